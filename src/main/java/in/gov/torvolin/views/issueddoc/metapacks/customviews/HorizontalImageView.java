/*
 * An image view subclass that stores its context and PropertiesAndroid at construction and defines
 * no behaviour of its own.
 */
package in.gov.torvolin.views.issueddoc.metapacks.customviews;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import in.gov.torvolin.views.issueddoc.metapacks.metadatamodel.PropertiesAndroid;

/**
 * Lint is silenced because the only constructor takes the properties object, so the view cannot be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class HorizontalImageView extends AppCompatImageView {
    public final Context context;
    public final PropertiesAndroid properties;

    public HorizontalImageView(Context context, PropertiesAndroid properties) {
        super(context);
        this.context = context;
        this.properties = properties;
    }
}
