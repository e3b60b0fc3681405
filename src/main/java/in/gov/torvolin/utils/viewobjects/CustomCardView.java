/*
 * A CardView subclass whose only constructor passes a null context and null attributes.
 */
package in.gov.torvolin.utils.viewobjects;

import androidx.cardview.widget.CardView;

public class CustomCardView extends CardView {
    

    protected CustomCardView() {
        super(null, null);
    }
}
