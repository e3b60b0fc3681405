/*
 * Abstract data-binding base for a file row with title, file-name and view text views, plus an
 * inflate helper. fileSizeText and fileDateText are not separate views: the constructor points
 * them at the title and view text views, so writing through either alias changes the view it
 * shares.
 */
package in.gov.torvolin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public abstract class DynamicCrsFilesItemBinding extends ViewDataBinding {
    public DynamicCrsFilesItemBinding(Object wxDataBindingComponent,
            View wxRoot, TextView titleText, TextView fileNameText, TextView viewText) {
        super(wxDataBindingComponent, wxRoot, 0);
        this.titleText = titleText;
        this.fileNameText = fileNameText;
        this.viewText = viewText;
        // Example: setting text on fileSizeText replaces what titleText shows, and the same holds
        // for fileDateText and viewText, because each pair holds one object.
        this.fileSizeText = titleText;
        this.fileDateText = viewText;
    }

    public final TextView titleText;

    public final TextView fileNameText;

    public final TextView viewText;

    /** The same views under the names the CRS card adapter uses: header, and the "View" button. */
    public final TextView fileSizeText;

    public final TextView fileDateText;

    public static DynamicCrsFilesItemBinding inflate(LayoutInflater inflater,
        CircularRevealLinearLayout parent) {

        // Never attaches to the parent and passes a null binding component; the parent only
        // supplies layout params for the row.
        return (DynamicCrsFilesItemBinding) DataBindingUtil.inflate(inflater, R.layout.dynamic_crs_files_item,
            parent, false, null);
    }

}
