/*
 * An AppCompatImageView subclass whose only constructor passes a null context.
 */
package in.gov.torvolin.utils.viewobjects;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {


    protected CustomImageView() {
        super(null);
    }
}
