/*
 * Immutable holder carrying one ToastUtils reference set at construction.
 */
package app.support;

public final class HelperHolder {
    public final ToastUtils helper;

    public HelperHolder(ToastUtils helper) {
        this.helper = helper;
    }
}
