/*
 * Runs one of two updates on a ValueHolder: mode 0 copies pendingValue into currentValue, and any
 * other mode clears pendingValue to null.
 */
package app.support;

public final class FieldResetRunnable implements Runnable
{
    public final int mode;
    public final ValueHolder target;

    public FieldResetRunnable(ValueHolder target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    public final void run()
    {
        switch (mode) 
        {
            case 0:
                target.currentValue = target.pendingValue;
                break;

            default:
                target.pendingValue = null;
                break;
        }
    }

}
