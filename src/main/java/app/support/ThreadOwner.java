package app.support;

public final class ThreadOwner {
    /**
     * A shared instance built by the non-registering constructor, so its owner stays null.
     */
    public static final ThreadOwner SENTINEL = new ThreadOwner(0);
    public volatile ThreadOwner next;
    public volatile Thread owner;

    public ThreadOwner() {
        ThreadRegistry.HELPER.setThread(this, Thread.currentThread());
    }

    // Builds an instance without registering the current thread.
    public ThreadOwner(int i) {
    }
}
