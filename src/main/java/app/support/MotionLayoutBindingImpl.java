package app.support;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torvolin.android.BR;
import com.torvolin.android.R;

/** Maps activity_home's views by id; the view model is held for the screen, no view reads it. */
public class MotionLayoutBindingImpl extends MotionLayoutBinding {
    public long mDirtyFlags = 0x1L;

    public MotionLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, (MotionLayout) root,
                (CircularRevealLinearLayout) root.findViewById(R.id.home_left_panel),
                (CircularRevealLinearLayout) root.findViewById(R.id.home_right_panel),
                (ShapeableImageView) root.findViewById(R.id.home_avatar_view),
                (ShapeableImageView) root.findViewById(R.id.home_thumb_view),
                (MaterialButton) root.findViewById(R.id.home_action_button),
                (ShapeableImageView) root.findViewById(R.id.home_badge_view),
                (ShapeableImageView) root.findViewById(R.id.home_photo_view),
                (ShapeableImageView) root.findViewById(R.id.home_icon_view),
                (ShapeableImageView) root.findViewById(R.id.home_banner_view));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (HomeActivityViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
