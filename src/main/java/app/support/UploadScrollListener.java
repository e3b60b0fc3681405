package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.torvolin.android.R;

import in.gov.torvolin.views.upload.UploadFragment;

public final class UploadScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final UploadFragment fragment;

    public UploadScrollListener(UploadFragment uploadFragment, int i) {
        this.kind = i;
        this.fragment = uploadFragment;
    }

    /**
     * i2 is the new and i4 the old vertical scroll. Kind 0 switches the status bar to the app
     * colour once scrolled off the top, and back to the splash colour at the top.
     */
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = this.kind;
        UploadFragment uploadFragment = this.fragment;
        switch (i5) {
            case 0:
                if (i2 > 0) {
                    IntMixer.setStatusBarColor(uploadFragment, R.color.app_background_color, true);
                    return;
                } else {
                    IntMixer.setStatusBarColor(uploadFragment, R.color.splash_background_color_2, false);
                    return;
                }
            default:
                // Scrolling down shrinks the action button, and reaching the top extends it.
                if (i2 > i4) {
                    AbstractHomeBinding uploadBinding = uploadFragment.binding;
                    Intrinsics.checkNotNull(uploadBinding);
                    uploadBinding.fabAction.shrink();
                }
                if (i2 == 0) {
                    AbstractHomeBinding uploadBinding2 = uploadFragment.binding;
                    Intrinsics.checkNotNull(uploadBinding2);
                    uploadBinding2.fabAction.extend();
                    return;
                }
                return;
        }
    }
}
