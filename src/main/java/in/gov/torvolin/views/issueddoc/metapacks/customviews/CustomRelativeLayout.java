/*
 * A RelativeLayout subclass whose protected constructor limits creation to subclasses and the
 * package.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

    protected CustomRelativeLayout() {
        super(null);
    }
}
