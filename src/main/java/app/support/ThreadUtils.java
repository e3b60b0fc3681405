/*
 * Returns the ID of whichever thread calls currentThreadId.
 */
package app.support;

public abstract class ThreadUtils {


    public static final long currentThreadId(){
        return Thread.currentThread().getId();
    }
}
