/*
 * An AppCompatImageView with only a null-context constructor; the annotation suppresses lint's
 * missing-constructor warning.
 */
package in.gov.torvolin.utils.viewobjects;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressLint("ViewConstructor")
public class HorizontalImageView extends AppCompatImageView {
    protected HorizontalImageView() {
        super(null);
    }
}
