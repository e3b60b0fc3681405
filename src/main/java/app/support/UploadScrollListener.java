package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.torvolin.android.R;

import in.gov.torvolin.views.upload.UploadFragment;

public final class UploadScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final UploadFragment fragment;

    public UploadScrollListener(UploadFragment uploadFragment, int kind) {
        this.kind = kind;
        this.fragment = uploadFragment;
    }

    /**
     * scrollY is the new and oldScrollY the old vertical scroll. Kind 0 switches the status bar to the app
     * colour once scrolled off the top, and back to the splash colour at the top.
     */
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        UploadFragment uploadFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (scrollY > 0) {
                    IntMixer.setStatusBarColor(uploadFragment, R.color.app_background_color, true);
                    return;
                } else {
                    IntMixer.setStatusBarColor(uploadFragment, R.color.splash_background_color_2, false);
                    return;
                }
            default:
                // Scrolling down shrinks the action button, and reaching the top extends it.
                if (scrollY > oldScrollY) {
                    AbstractHomeBinding uploadBinding = uploadFragment.binding;
                    Intrinsics.checkNotNull(uploadBinding);
                    uploadBinding.fabAction.shrink();
                }
                if (scrollY == 0) {
                    AbstractHomeBinding uploadBinding2 = uploadFragment.binding;
                    Intrinsics.checkNotNull(uploadBinding2);
                    uploadBinding2.fabAction.extend();
                    return;
                }
                return;
        }
    }
}
