/*
 * Holds typed references to the text views and one linear layout of a data-bound details layout.
 * The constructor stores each view in a public final field. It passes 0 observable local fields to
 * ViewDataBinding, so this binding tracks no observable variables of its own.
 */
package app.support;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class DetailsBinding extends androidx.databinding.ViewDataBinding {
    public final TextView detailAmount;
    public final TextView detailDate;
    public final TextView detailFooter;
    public final TextView detailLabel;
    public final LinearLayout detailLayout;
    public final TextView detailNote;
    public final TextView detailStatus;
    public final TextView detailSubtitle;
    public final TextView detailTitle;
    public final TextView detailValue;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Twelve TextView parameters are mixed with one LinearLayout, and argument position alone
     * decides which field each view lands in. For example, the third TextView argument becomes
     * detailView, so reordering arguments at a call site compiles but shows data in the wrong
     * view.
     */
    public DetailsBinding(DataBindingComponent component, View view, TextView titleView, TextView subtitleView, TextView detailView, TextView detailTitle, TextView detailSubtitle, LinearLayout detailLayout, TextView detailLabel, TextView detailValue, TextView detailNote, TextView detailStatus, TextView detailAmount, TextView detailDate, TextView detailFooter) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.detailTitle = detailTitle;
        this.detailSubtitle = detailSubtitle;
        this.detailLayout = detailLayout;
        this.detailLabel = detailLabel;
        this.detailValue = detailValue;
        this.detailNote = detailNote;
        this.detailStatus = detailStatus;
        this.detailAmount = detailAmount;
        this.detailDate = detailDate;
        this.detailFooter = detailFooter;
    }
}
