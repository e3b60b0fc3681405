/*
 * A bare View subclass with a public RelativeLayout params field that its constructor leaves null.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class CustomBorderView extends View {
    public RelativeLayout.LayoutParams layoutParams;

    public CustomBorderView(Context context) {
        super(context);
    }
}
