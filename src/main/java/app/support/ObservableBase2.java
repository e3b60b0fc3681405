/*
 * Observable base that keeps its property callbacks in a list created lazily on first
 * registration. Each method reads or creates the list under the object's lock, then adds, removes
 * or notifies outside that lock. While no callback has ever been added, notifications and removals
 * do nothing.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

public abstract class ObservableBase2 implements Observable {
    /**
     * Marked transient, so the callback list is left out of Java serialization.
     */
    private transient PropertyCallbacks mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(@NonNull FieldChangeCallback callback) {
        synchronized (this) {
            if (this.mCallbacks == null) {
                this.mCallbacks = new PropertyCallbacks(PropertyCallbacks.NOTIFIER);
            }
        }
        this.mCallbacks.add(callback);
    }

    public void notifyChange() {
        CallbackList mCallbacks;
        synchronized (this) {
            mCallbacks = this.mCallbacks;
            if (mCallbacks == null) {
                return;
            }
        }
        // Notifies with property id 0 rather than a specific property, and passes no extra
        // argument.
        mCallbacks.notifyCallbacks(0, this,null);
    }

    public void notifyPropertyChanged(int i) {
        CallbackList mCallbacks;
        synchronized (this) {
            mCallbacks = this.mCallbacks;
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(i, this, null);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull FieldChangeCallback callback) {
        CallbackList mCallbacks;
        synchronized (this) {
            mCallbacks = this.mCallbacks;
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }
}
