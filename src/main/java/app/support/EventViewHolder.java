/*
 * RecyclerView view holder for one event card. It takes an inflated event item binding, uses the
 * binding's root as the item view, and copies each child view it needs into a final field so an
 * adapter can fill them without repeated lookups. Each view is null-checked as it is copied. A
 * binding whose layout lacks any of these views therefore fails at construction with an exception
 * naming that view, rather than later during binding.
 */
package app.support;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class EventViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ShapeableImageView eventIcon;
    public final MaterialTextView descriptionText;
    public final MaterialTextView publishOnText;
    public final MaterialTextView eventText;
    public final MaterialTextView headingText;
    public final MaterialTextView issuedByText;
    public final MaterialButton shareButton;
    public final MaterialCardView cardView;
    public final MaterialTextView eventDate;
    public final MaterialTextView areaEffected;

    public EventViewHolder(EventItemBinding binding) {
        super(binding.root);

        MaterialCardView cardView = binding.cardView;
        // checkNotNullExpressionValue throws if the binding field is null; the string is only the
        // name used in that error.
        Intrinsics.checkNotNullExpressionValue(cardView, "cardView");
        this.cardView = cardView;

        ShapeableImageView eventIcon = binding.eventIcon;
        Intrinsics.checkNotNullExpressionValue(eventIcon, "eventIcon");
        this.eventIcon = eventIcon;

        MaterialTextView eventText = binding.eventText;
        Intrinsics.checkNotNullExpressionValue(eventText, "eventText");
        this.eventText = eventText;

        MaterialTextView eventDate = binding.eventDate;
        Intrinsics.checkNotNullExpressionValue(eventDate, "eventDate");
        this.eventDate = eventDate;

        MaterialTextView headingText = binding.headingText;
        Intrinsics.checkNotNullExpressionValue(headingText, "headingText");
        this.headingText = headingText;

        MaterialTextView descriptionText = binding.descriptionText;
        Intrinsics.checkNotNullExpressionValue(descriptionText, "descriptionText");
        this.descriptionText = descriptionText;

        MaterialTextView areaEffected = binding.areaEffected;
        Intrinsics.checkNotNullExpressionValue(areaEffected, "areaEffected");
        this.areaEffected = areaEffected;

        MaterialTextView publishOnText = binding.publishOnText;
        Intrinsics.checkNotNullExpressionValue(publishOnText, "publishOnText");
        this.publishOnText = publishOnText;

        MaterialTextView issuedByText = binding.issuedByText;
        Intrinsics.checkNotNullExpressionValue(issuedByText, "issuedByText");
        this.issuedByText = issuedByText;

        // No click listener is attached in this class.
        MaterialButton shareButton = binding.shareButton;
        Intrinsics.checkNotNullExpressionValue(shareButton, "shareButton");
        this.shareButton = shareButton;
    }
}
