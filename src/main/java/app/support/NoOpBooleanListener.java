/*
 * Supplies a BooleanCallback whose onResult ignores the value it is given.
 */
package app.support;

public final class NoOpBooleanListener extends BooleanCallback {
    @Override
    public final void onResult(boolean value) {
    }
}
