/*
 * End-icon delegate for a password visibility toggle. It supplies a checkable icon, using the
 * default eye drawable unless the constructor passes a nonzero resource, plus a content
 * description and one click listener created with the instance. The attached EditText counts as
 * visible whenever its transformation is not a PasswordTransformationMethod. setUp and setEditText
 * both refresh the icon state, and the two mask methods apply password masking, the second only
 * for certain input types.
 */
package app.support;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolin.android.R;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public EditText editText;
    public int endIconRes = R.drawable.design_password_eye;
    /**
     * Built once per delegate with this instance and 23, and returned on every
     * getOnIconClickListener call.
     */
    public final ClearClickListener onIconClickListener = new ClearClickListener(this, 23);

    @Override
    public final void setUp() {
        refreshIconState();
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return this.endIconRes;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.b endLayout, int icon) {
        super(endLayout);
        // A zero icon keeps the default drawable, so callers pass 0 to mean no override.
        if (icon != 0) {
            this.endIconRes = icon;
        }
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override
    public final boolean isPasswordVisible() {
        TextView editText = this.editText;
        // With no EditText attached this returns true, so the text is reported as visible.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Refreshes right after attaching, so the icon state reflects the new field.
        refreshIconState();
    }

    @Override
    public final void maskPassword() {
        TextView editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void maskPasswordIfNeeded() {
        TextView editText = this.editText;
        // Masks only when the input type equals one of these four exact values; any other value
        // leaves the field untouched.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
