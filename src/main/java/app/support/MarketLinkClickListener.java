/*
 * Serves the two buttons of an install bottom sheet. Action 0 opens the store listing for the
 * package name kept in resources and then closes the sheet; any other action only closes it.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvolin.android.R;

import support.UmangInstallBottomSheet;

public final class MarketLinkClickListener implements View.OnClickListener {
    public final int action;
    public final UmangInstallBottomSheet fragment;

    public MarketLinkClickListener(UmangInstallBottomSheet umangInstallBottomSheet, int i) {
        this.action = i;
        this.fragment = umangInstallBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UmangInstallBottomSheet umangInstallBottomSheet = this.fragment;
                // The package name becomes the id query value of both the store-app link and the
                // web link below.
                String pkgName = umangInstallBottomSheet.requireContext().getResources().getString(R.string.umang_package_name);
                Intrinsics.checkNotNullExpressionValue(pkgName, "getString(...)");
                // open the store app, falling back to the web listing when no store app is installed
                try {
                    umangInstallBottomSheet.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(pkgName))));
                } catch (ActivityNotFoundException e) {
                    umangInstallBottomSheet.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=".concat(pkgName))));
                }
                // Dismissal runs after either launch path, so the sheet closes whether the store
                // app or the web listing opened.
                umangInstallBottomSheet.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
