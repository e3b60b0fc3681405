/*
 * A LinearLayout subclass whose only constructor passes a null context.
 */
package in.gov.torvolin.utils.viewobjects;

import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {
    protected CustomLinearLayout() {
        super(null);
    }
}
