/*
 * Holder with final fields that groups a task owner, a dispatcher and a completion Runnable; none
 * of the three is checked for null.
 */
package app.support;

public final class TaskBundle {
    public final TaskOwner owner;
    public final DelegatingHolder dispatcher;
    public final Runnable onComplete;

    public TaskBundle(TaskOwner owner,
                      DelegatingHolder dispatcher,
                      Runnable onComplete) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.onComplete = onComplete;
    }
}
