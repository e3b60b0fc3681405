/*
 * BaseState subclass with no members of its own; both constructors only delegate to BaseState.
 */
package app.support;

public final class FallbackState extends BaseState {

    public FallbackState(BaseState other) {
        super(other);
    }

    public FallbackState() {
    }
}
