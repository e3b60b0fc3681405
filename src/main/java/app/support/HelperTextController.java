/*
 * Manages the caption row under a TextInputLayout, where an error view and a helper-text view are
 * shown one at a time. Caption views go into a horizontal LinearLayout that is built on first use.
 * Indexes 0 and 1 go into a weighted FrameLayout and other views are appended after it, while
 * captionCount tracks how many are attached. The visible caption is an int state: 1 for the error
 * view, 2 for helper text and 0 for neither. setCaptionState moves from currentState to a target
 * either at once or through an AnimatorSet built by addCaptionAnimators, then calls the layout's
 * t, w and z in that order.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvolin.android.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class HelperTextController {
    /**
     * Distance the incoming caption slides down from, applied as a negative starting translation.
     */
    public final float captionTranslationY;
    public int captionTextAppearance;
    public LinearLayout captionContainer;
    /**
     * Number of caption views currently attached; the container is hidden when it reaches zero.
     */
    public int captionCount;
    public AppCompatTextView errorView;
    public CharSequence errorMessage;
    public boolean errorEnabled;
    public int errorTextAppearance;
    public FrameLayout errorFrame;
    public final int hideDuration;
    public final TimeInterpolator hideInterpolator;
    public AppCompatTextView helperTextView;
    public ColorStateList helperTextColorList;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public int helperTextAppearance;
    public Typeface helperTypeface;
    public final TimeInterpolator showAlphaInterpolator;
    public final int showDuration;
    public final int showDurationShort;
    public final TimeInterpolator showTranslationInterpolator;
    public final TextInputLayout inputLayout;
    /**
     * Last animation started by setCaptionState; refreshErrorState cancels it before choosing a
     * new state.
     */
    public AnimatorSet animatorSet;
    /**
     * Caption state now shown: 0 none, 1 error, 2 helper text.
     */
    public int currentState;
    public final Context context;
    /**
     * Target state for the next transition, set before setCaptionState is called.
     */
    public int nextState;
    public ColorStateList helperTextColor;
    public CharSequence pendingErrorText;

    public HelperTextController(TextInputLayout inputLayout) {
        Context context = inputLayout.getContext();
        this.context = context;
        this.inputLayout = inputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        LinearInterpolator linearInterpolator = MotionEasing.LINEAR;
        // Durations come from theme attributes and fall back to 217 ms for the slide and 167 ms
        // for the fades; showDurationShort and hideDuration read the same attribute with different
        // fallbacks.
        this.showDurationShort = ListFactory.resolveInteger(context, R.attr.motionDurationShort4, 217);
        this.showDuration = ListFactory.resolveInteger(context, R.attr.motionDurationMedium4, 167);
        this.hideDuration = ListFactory.resolveInteger(context, R.attr.motionDurationShort4, 167);
        this.showTranslationInterpolator = ListFactory.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, MotionEasing.EMPHASIZED_DECELERATE);
        // The alpha fade-in reads the same emphasized-decelerate attribute as the slide but falls
        // back to linear rather than to emphasized decelerate.
        TimeInterpolator alphaInterpolator = ListFactory.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.showAlphaInterpolator = alphaInterpolator;
        this.hideInterpolator = ListFactory.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addCaptionView(AppCompatTextView appCompatTextView, int i) {
        if (this.captionContainer == null && this.errorFrame == null) {
            // The container and frame are created together on first use. The container is
            // horizontal, full width and wrap-content height inside the input layout, and the
            // frame gets width 0 with weight 1 so it fills the space other captions leave.
            LinearLayout linearLayout = new LinearLayout(this.context);
            this.captionContainer = linearLayout;
            linearLayout.setOrientation(0);
            this.inputLayout.addView(this.captionContainer, -1, -2);
            this.errorFrame = new FrameLayout(this.context);
            this.captionContainer.addView(this.errorFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Padding can be copied only once the input layout has its EditText;
            // updateCaptionPadding repeats the same check.
            if (this.inputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }
        // Indexes 0 and 1 share the error frame; other views are appended after it at wrap-content
        // size. Each call shows the container and counts one more view.
        if (i == 0 || i == 1) {
            this.errorFrame.setVisibility(0);
            this.errorFrame.addView(appCompatTextView);
        } else {
            this.captionContainer.addView(appCompatTextView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.captionContainer.setVisibility(0);
        this.captionCount++;
    }

    public final void updateCaptionPadding() {
        if (this.captionContainer != null && this.inputLayout.getEditText() != null) {
            EditText editText = this.inputLayout.getEditText();
            Context context = this.context;
            // At a font scale of 1.3 or more, fixed dimens replace the EditText's start and end
            // padding and the default top padding; bottom padding is always 0.
            boolean largeFont = FontScaleUtils.isFontScaleAtLeast1_3(context);
            LinearLayout linearLayout = this.captionContainer;
            int paddingStart = editText.getPaddingStart();
            if (largeFont) {
                paddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            if (largeFont) {
                dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
            }
            int paddingEnd = editText.getPaddingEnd();
            if (largeFont) {
                paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
            }
            linearLayout.setPaddingRelative(paddingStart, dimensionPixelSize, paddingEnd, 0);
        }
    }

    public final void cancelRunningAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Adds animators for one caption view whose own state is i, during a move from i2 to i3.
     * Nothing is added if the view is null or disabled, or if it is neither leaving nor entering.
     * An entering view fades to 1 over showDuration; if a caption was showing (i2 not 0), it waits
     * hideDuration and also slides from -captionTranslationY to 0. A leaving view fades to 0 over
     * hideDuration. For example, error to helper (1 to 2) fades the error out while the helper
     * text fades and slides in after that fade time.
     */
    public final void addCaptionAnimators(ArrayList arrayList, boolean z, AppCompatTextView textView, int i, int i2, int i3) {
        if (textView != null && z) {
            if (i3 != i && i3 != i2) {
                return;
            }
            int i4 = i3 == i ? 1 : 0;
            float[] fArr = new float[1];
            fArr[0] = i4 != 0 ? 1.0f : 0.0f;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, fArr);
            ofFloat.setDuration(i4 != 0 ? (long) this.showDuration : (long) this.hideDuration);
            ofFloat.setInterpolator(i4 != 0 ? this.showAlphaInterpolator : this.hideInterpolator);
            if (i3 == i && i2 != 0) {
                ofFloat.setStartDelay(this.hideDuration);
            }
            arrayList.add(ofFloat);
            if (i3 == i && i2 != 0) {
                float[] fArr2 = new float[2];
                fArr2[0] = -this.captionTranslationY;
                fArr2[1] = 0.0f;
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, fArr2);
                ofFloat2.setDuration(this.showDurationShort);
                ofFloat2.setInterpolator(this.showTranslationInterpolator);
                ofFloat2.setStartDelay(this.hideDuration);
                arrayList.add(ofFloat2);
            }
        }
    }

    /**
     * Maps a state to its view: 1 gives the error view, 2 the helper view, and anything else,
     * including 0, gives null.
     */
    public final TextView getCaptionView(int i) {
        if (i == 1) {
            return this.errorView;
        }
        if (i != 2) {
            return null;
        }
        return this.helperTextView;
    }

    public final void refreshErrorState() {
        // Clears the pending error text and stops any running animation before the next state is
        // chosen.
        this.pendingErrorText = null;
        cancelRunningAnimation();
        // Only while the error is showing does the target change: to helper text if it is enabled
        // and non-empty, otherwise to no caption. In other states nextState keeps its earlier
        // value.
        if (this.currentState == 1) {
            if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.nextState = 2;
            } else {
                this.nextState = 0;
            }
        }
        // Because the comparison is against empty text, an error view with any text counts as
        // changed and may animate.
        setCaptionState(this.currentState, this.nextState, shouldAnimateCaption(this.errorView, ""));
    }

    public final void removeCaptionView(AppCompatTextView appCompatTextView, int i) {
        LinearLayout linearLayout = this.captionContainer;
        if (linearLayout != null) {
            // Views at indexes 0 and 1 come out of the error frame; if the frame is missing, they
            // are removed from the container instead.
            if ((i == 0 || i == 1) && this.errorFrame != null) {
                this.errorFrame.removeView(appCompatTextView);
            } else {
                linearLayout.removeView(appCompatTextView);
            }
            int i2 = this.captionCount - 1;
            this.captionCount = i2;
            // GONE (8) hides the container once the last caption is removed, so it takes no space.
            if (i2 == 0) {
                this.captionContainer.setVisibility(8);
            }
        }
    }

    public final boolean shouldAnimateCaption(AppCompatTextView appCompatTextView, CharSequence charSequence) {
        // Animates only when the layout is laid out and enabled and something changes: a new
        // state, a missing view or different text.
        if (this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.nextState != this.currentState || appCompatTextView == null || !TextUtils.equals(appCompatTextView.getText(), charSequence))) {
            return true;
        }
        return false;
    }

    public final void setCaptionState(int i, int i2, boolean z) {
        // The same state returns at once and skips the layout calls at the end.
        if (i == i2) {
            return;
        }
        if (z) {
            // The new set is stored so cancelRunningAnimation can stop it. currentState is not
            // assigned in this branch; the listener receives the target state and both views
            // instead.
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList arrayList = new ArrayList();
            addCaptionAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 2, i, i2);
            addCaptionAnimators(arrayList, this.errorEnabled, this.errorView, 1, i, i2);
            AnimatorSetUtils.playTogether(animatorSet, arrayList);
            TextView captionView = getCaptionView(i);
            TextView captionView2 = getCaptionView(i2);
            animatorSet.addListener(new CaptionAnimatorListener(this, i2, captionView, i, captionView2));
            animatorSet.start();
        } else if (i != i2) {
            // Without animation the target view is shown fully opaque and the old one is made
            // INVISIBLE (4), so it keeps its space; only the error view has its text cleared.
            if (i2 != 0) {
                TextView captionView = getCaptionView(i2);
                if (captionView != null) {
                    captionView.setVisibility(0);
                    captionView.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView captionView2 = getCaptionView(i);
                if (captionView2 != null) {
                    captionView2.setVisibility(4);
                    if (i == 1) {
                        captionView2.setText((CharSequence) null);
                    }
                }
            }
            this.currentState = i2;
        }
        // Both paths end by calling the layout's t, then w with the animate flag and false, then
        // z.
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.t();
        textInputLayout.w(z, false);
        textInputLayout.z();
    }
}
