/*
 * Shows a clear-text end icon on a text input only while its EditText has text and either the
 * EditText or the icon has focus, as decided by shouldShowEndIcon. createAnimators builds a show
 * set, made of a 0.8→1 animator with the emphasized interpolator and a 0→1 animator with the
 * linear one played together, and a separate 1→0 hide animator. animateEndIcon switches between
 * them and uses both fields without null checks, so createAnimators must run first. The same focus
 * listener is handed out for the icon and for the EditText.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.torvolin.android.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public EditText editText;
    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;

    public final ClearClickListener endIconClickListener = new ClearClickListener(this, 6);
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);
    public final int shortDuration;
    public final int mediumDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public ClearTextEndIconDelegate(com.google.android.material.textfield.b textInputLayout) {
        super(textInputLayout);

        // The last argument is the default duration handed to resolveInteger along with the theme
        // attribute.
        this.shortDuration = ListFactory.resolveInteger(textInputLayout.getContext(), R.attr.motionDurationShort3,
                100);
        this.mediumDuration = ListFactory.resolveInteger(textInputLayout.getContext(), R.attr.motionDurationShort3,
                150);
        this.linearInterpolator = ListFactory.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, MotionEasing.LINEAR);
        this.emphasizedInterpolator = ListFactory.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, MotionEasing.EMPHASIZED);
    }

    @Override
    public final void refreshEndIcon() {
        if (endLayout.s != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return this.endIconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // When an EditText is attached, the icon's visibility is set directly, with no animation.
        this.textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onFocusChanged(boolean visible) {
        if (endLayout.s == null) {
            return;
        }
        animateEndIcon(visible);
    }

    @Override
    public final void createAnimators() {
        // Both show animators run together in one AnimatorSet, so the two values reach 1 together
        // only when their durations match.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8F, 1.0F);
        ofFloat.setInterpolator(this.emphasizedInterpolator);
        ofFloat.setDuration(this.mediumDuration);
        ofFloat.addUpdateListener(new ViewAnimationUpdater(this, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0F, 1.0F);
        ofFloat2.setInterpolator(this.linearInterpolator);
        ofFloat2.setDuration(this.shortDuration);
        ofFloat2.addUpdateListener(new ViewAnimationUpdater(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.showAnimatorSet.addListener(new VisibilityAnimatorListener(this, 0));
        // The hide animator runs alone, fading from 1 to 0 on the short duration with the linear
        // interpolator.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0F, 0.0F);
        ofFloat3.setInterpolator(this.linearInterpolator);
        ofFloat3.setDuration(this.shortDuration);
        ofFloat3.addUpdateListener(new ViewAnimationUpdater(this, 0));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new VisibilityAnimatorListener(this, 1));
    }

    @Override
    public final void postEndIconUpdate() {
        View view = this.editText;
        if (view != null) {
            // Posting to the EditText runs the update after the view's pending work. Nothing is
            // posted while no EditText is attached.
            view.post(new DispatchRunnable4(this, 17));
        }
    }

    public final void animateEndIcon(boolean visible) {
        boolean iconVisible = endLayout.d();
        // Already in the target state: jump straight to the end of the animation
        boolean noAnimation = iconVisible == visible;
        // A show request is ignored while showAnimatorSet is already running, so repeated focus or
        // text events do not restart it. A hide request always cancels the show set and restarts
        // hideAnimator.
        if (visible && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (noAnimation) {
                this.showAnimatorSet.end();
            }
        } else if (!visible) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (noAnimation) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        // For example, a focused field holding "a" gives true. An empty field, a null editText, or
        // neither view having focus gives false.
        return this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
