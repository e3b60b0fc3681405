/*
 * A plain View subclass whose only constructor passes a null context.
 */
package in.gov.torvolin.utils.viewobjects;

import android.view.View;

public class CustomBorderView extends View {
    protected CustomBorderView() {
        super(null);
    }
}
