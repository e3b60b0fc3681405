/*
 * When run, hands first and then second to target.accept. The mode switch calls accept the same
 * way on both branches, so mode does not change the result.
 */
package app.support;

/** A {@link Runnable} that passes two strings to an {@link ActivityRef}. */
public final class StringPairRunnable implements Runnable {

    public final ActivityRef target;
    public final String first;
	public final String second;

	/**
	 * Any value is accepted; 0 and every other value lead to the same call.
	 */
	public final int mode;


	public StringPairRunnable(ActivityRef target, String first, String second, int mode) {
		this.mode = mode;
		this.target = target;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				String left = this.first;
				String right = this.second;
				target.accept(left, right);
				return;
			default:
				String leftValue = this.first;
				String rightValue = this.second;
				target.accept(leftValue, rightValue);
				return;
		}
    }
}
