/*
 * Abstract broadcast receiver base sharing a static registry and a request-code counter that
 * starts at one.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class CallbackReceiver extends BroadcastReceiver {

    public static final SparseArray receiverList = new SparseArray<>();

    public static int nextRequestCode = 1;
}
