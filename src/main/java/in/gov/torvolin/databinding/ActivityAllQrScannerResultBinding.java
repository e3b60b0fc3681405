/*
 * Holds one typed view, resultText, for a binding whose subclass may register four observable
 * local fields, ids 0 to 3.
 */
package in.gov.torvolin.databinding;

import android.view.View;

public abstract class ActivityAllQrScannerResultBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView resultText;

    public ActivityAllQrScannerResultBinding(Object _bindingComponent, View _root
        , com.google.android.material.textview.MaterialTextView resultText
    ) {
        super(_bindingComponent, _root, 4);
        this.resultText = resultText;
    }
}
