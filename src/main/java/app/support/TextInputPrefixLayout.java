/*
 * Horizontal strip at the start of a Material TextInputLayout that holds an optional start icon
 * and an optional prefix text view. The constructor reads the icon drawable, tint, size and scale
 * type, and the prefix text and its appearance, from the style attributes, then adds the icon and
 * then the prefix. updatePrefixVisibility keeps the strip shown whenever either child is visible
 * and notifies the owning layout. The prefix padding depends on the edit text's padding and on
 * whether the icon shows, so it is recomputed on every measure and whenever the icon's visibility
 * changes.
 */
package app.support;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvolin.android.R;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputPrefixLayout extends LinearLayout {
    public final TextInputLayout inputLayout;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public CharSequence prefixText;
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;
    /**
     * Long-click listener for the icon; it is cleared together with the click listener whenever
     * the icon is removed.
     */
    public View.OnLongClickListener startIconOnLongClickListener;
    /**
     * Current minimum width and height of the icon in pixels; the views are only updated when a
     * new size differs.
     */
    public int startIconSize = 0;
    public ImageView.ScaleType iconScaleType = null;
    /**
     * When true, the prefix stays hidden even if prefixText is set.
     */
    public boolean hidePrefix = false;

    public TextInputPrefixLayout(TextInputLayout textInputLayout, StyleAttributes styleAttributes) {
        super(textInputLayout.getContext());
        this.inputLayout = textInputLayout;
        // Starts GONE (8) with horizontal orientation (0); the layout params are wrap_content
        // width, match_parent height and start gravity (8388611).
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        CheckableImageButton checkableImageButton = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup) this, false);
        this.startIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext(), null);
        this.prefixTextView = appCompatTextView;
        // At a large font scale, the icon's end margin is dropped.
        if (LayoutUtils.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams()).setMarginEnd(0);
        }
        // Clear the start icon's click and long-click listeners
        View.OnLongClickListener longClickListener = this.startIconOnLongClickListener;
        checkableImageButton.setOnClickListener(null);
        RootIndicators.updateIconClickable(checkableImageButton, longClickListener);
        this.startIconOnLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        RootIndicators.updateIconClickable(checkableImageButton, null);
        TypedArray typedArray = styleAttributes.typedArray;
        // Tint list (70) and tint mode (71) are read before the drawable at 67, because
        // setStartIconDrawable applies them as soon as a drawable is set.
        if (typedArray.hasValue(70)) {
            this.iconTintList = LayoutUtils.getColorStateList(getContext(), styleAttributes, 70);
        }
        if (typedArray.hasValue(71)) {
            this.iconTintMode = TintModeParser.parseTintMode(typedArray.getInt(71, -1), null);
        }
        if (typedArray.hasValue(67)) {
            setStartIconDrawable(styleAttributes.getDrawable(67));
            // The content description (66) and the checkable flag (65, default true) are applied
            // only when a drawable attribute exists.
            if (typedArray.hasValue(66)) {
                CharSequence contentDescription = typedArray.getText(66);
                // The reference comparison skips setting the same description object again.
                if (checkableImageButton.getContentDescription() != contentDescription) {
                    checkableImageButton.setContentDescription(contentDescription);
                }
            }
            checkableImageButton.setCheckable(typedArray.getBoolean(65, true));
        }
        // Icon size defaults to the minimum touch-target dimension, and a negative size from the
        // style throws; since startIconSize starts at 0, any positive size is applied as both
        // minimum width and height.
        int dimensionPixelSize = typedArray.getDimensionPixelSize(68, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (dimensionPixelSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (dimensionPixelSize != this.startIconSize) {
            this.startIconSize = dimensionPixelSize;
            checkableImageButton.setMinimumWidth(dimensionPixelSize);
            checkableImageButton.setMinimumHeight(dimensionPixelSize);
        }
        if (typedArray.hasValue(69)) {
            this.iconScaleType = RootIndicators.toScaleType(typedArray.getInt(69, -1));
            checkableImageButton.setScaleType(this.iconScaleType);
        }
        appCompatTextView.setVisibility(8);
        appCompatTextView.setId(R.id.textinput_prefix_text);
        appCompatTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 is polite, so accessibility services announce changes to the prefix text.
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            appCompatTextView.setTextColor(styleAttributes.getColorStateList(62));
        }
        CharSequence text = typedArray.getText(60);
        // An empty prefix is stored as null, so updatePrefixVisibility treats it as absent,
        // although the view still receives the text.
        this.prefixText = TextUtils.isEmpty(text) ? null : text;
        appCompatTextView.setText(text);
        updatePrefixVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    /**
     * Does nothing until inputLayout.e holds an edit text. The start padding copies the edit
     * text's start padding only when the icon is hidden, so the prefix lines up with the input;
     * the top and bottom follow its compound padding, and the end uses a fixed dimension.
     */
    public final void updatePrefixPadding() {
        EditText editText = this.inputLayout.e;
        if (editText == null) {
            return;
        }
        this.prefixTextView.setPaddingRelative(this.startIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart(), editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    /**
     * Space before the input text: strip start padding plus prefix start padding plus, if the icon
     * is visible, its measured width and end margin. For example, a 48 px icon with no margin and
     * zero paddings gives 48.
     */
    public final int getStartWidth() {
        int width;
        CheckableImageButton checkableImageButton = this.startIconView;
        if (checkableImageButton.getVisibility() == 0) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) checkableImageButton.getLayoutParams();
            width = marginLayoutParams.getMarginEnd() + checkableImageButton.getMeasuredWidth();
        } else {
            width = 0;
        }
        return this.prefixTextView.getPaddingStart() + getPaddingStart() + width;
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Padding is refreshed on every measure pass, so later changes to the edit text's padding
        // are picked up.
        updatePrefixPadding();
    }

    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = this.startIconView;
        checkableImageButton.setImageDrawable(drawable);
        if (drawable != null) {
            // The tint is applied before the icon is shown and refreshed after it becomes visible.
            RootIndicators.applyIconTint(this.inputLayout, checkableImageButton, this.iconTintList, this.iconTintMode);
            setStartIconVisible(true);
            RootIndicators.refreshIconTint(this.inputLayout, checkableImageButton, this.iconTintList);
        } else {
            // A null drawable hides the icon and clears both listeners and the content
            // description, so the removed icon leaves no clickable or announced target.
            setStartIconVisible(false);
            View.OnLongClickListener longClickListener = this.startIconOnLongClickListener;
            checkableImageButton.setOnClickListener(null);
            RootIndicators.updateIconClickable(checkableImageButton, longClickListener);
            this.startIconOnLongClickListener = null;
            checkableImageButton.setOnLongClickListener(null);
            RootIndicators.updateIconClickable(checkableImageButton, null);
            if (checkableImageButton.getContentDescription() != null) {
                checkableImageButton.setContentDescription(null);
            }
        }
    }

    public final void setStartIconVisible(boolean z) {
        // Acts only on a real change, which avoids repeated padding and visibility updates.
        if ((this.startIconView.getVisibility() == 0) != z) {
            this.startIconView.setVisibility(z ? 0 : 8);
            updatePrefixPadding();
            updatePrefixVisibility();
        }
    }

    public final void updatePrefixVisibility() {
        // 8 is GONE and 0 is VISIBLE; the prefix is GONE when it has no text or when hidePrefix is
        // set.
        int i = (this.prefixText == null || this.hidePrefix) ? 8 : 0;
        setVisibility((this.startIconView.getVisibility() == 0 || i == 0) ? 0 : 8);
        this.prefixTextView.setVisibility(i);
        this.inputLayout.s();
    }
}
