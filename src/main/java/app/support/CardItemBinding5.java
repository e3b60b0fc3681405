/*
 * Data-binding base for a card layout that holds seven views: a title, subtitle, detail and footer
 * text, an icon, a divider and the enclosing card. Generated subclasses pass in views that are
 * already inflated.
 */
package app.support;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding5 extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final View dividerView;
    public final ImageView iconView;
    public final MaterialCardView cardView;
    public final MaterialTextView detailView;
    public final MaterialTextView footerView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public CardItemBinding5(DataBindingComponent dataBindingComponent, View view, MaterialTextView title, View divider, ImageView icon, MaterialCardView card, MaterialTextView subtitle, MaterialTextView detail, MaterialTextView footer) {
        // The zero passed as the local field count matches LOCAL_FIELD_COUNT, so this binding
        // observes no fields of its own.
        super(dataBindingComponent, view, 0);
        this.titleView = title;
        this.dividerView = divider;
        this.iconView = icon;
        this.cardView = card;
        this.subtitleView = subtitle;
        this.detailView = detail;
        this.footerView = footer;
    }
}
