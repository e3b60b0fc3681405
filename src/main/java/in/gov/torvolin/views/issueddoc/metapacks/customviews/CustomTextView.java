/*
 * An AppCompatTextView subclass whose protected constructor limits creation to subclasses and the
 * package.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    protected CustomTextView() {
        super(null);
    }
}
