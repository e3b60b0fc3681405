package unnamed;

import android.os.Parcelable;

/** The file a dialog acts on, kept in the dialog's arguments. */
public interface TargetFile extends Parcelable {
}
