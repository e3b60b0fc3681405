/*
 * A RelativeLayout built from a context, with a public field that can hold its layout parameters.
 */
package in.gov.torvolin.utils.viewobjects;

import android.content.Context;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout  {

    public RelativeLayout.LayoutParams layoutParams;

    public CustomRelativeLayout(Context context) {
        super(context);
    }
}
