/*
 * Handles a click on one list item, either showing a popup menu or starting one of two screens,
 * depending on a mode fixed at construction. The constructor's parameter order decides the mode.
 * On the screen path it looks up a preference string keyed by the item's address, stores the
 * item's photo in shared AppState, and launches the activity from the adapter's listener.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.torvolin.android.R;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.abha.activity.AbhaProfileActivity;
import in.gov.torvolin.views.abha.activity.AbhaServiceActivity;
import in.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaAddressActivity;
import in.gov.torvolin.views.abha.model.abhaservice.AbhaData;

import java.util.ArrayList;

// Click listener for an ABHA list row. Mode 0 opens the overflow menu for the
// item; any other mode opens the ABHA profile when a stored value exists for
// the address, otherwise the ABHA address login screen.
public final class AbhaListClickListener implements View.OnClickListener {
    public final AbhaData abhaData;
    public final MultiTypeAdapter2 activityHolder;
    public final int mode;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (mode) {
            case 0:
            Intrinsics.checkNotNull(view);
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            // Menu selections are handed to AbhaMenuItemClickListener with the same adapter and
            // item.
            popupMenu.inflate(R.menu.abha_service_data);
            popupMenu.setOnMenuItemClickListener(new AbhaMenuItemClickListener(activityHolder, abhaData));
            popupMenu.show();
            break;
        default:
                    // The adapter's listener must be an AbhaServiceActivity, or this cast throws
                    // ClassCastException.
                    AbhaServiceActivity appUtils = (AbhaServiceActivity) activityHolder.listener;
                    String abhaAddress = abhaData.getAbhaAddress();
                    // The empty default means that a missing key and an empty stored value both
                    // lead to the login branch.
                    String temp = ((DLPreferenceManager) DLPreferenceManager.creator.get()).getString(abhaAddress, "");

                    if (temp.length() > 0) {
                        ArrayList items = AppState.entries;
                        String profilePhoto = abhaData.getProfilePhoto();
                        // A null photo throws here, so no screen is started for that item.
                        NullChecks.checkParameterNotNull(profilePhoto, "<set-?>");
                        AppState.abhaProfilePhoto = profilePhoto;

                        Intent intent = new Intent(appUtils, AbhaProfileActivity.class);

                        // The stored value is passed under an extra whose key is the address
                        // itself, alongside the fixed-name extras.
                        intent.putExtra(abhaData.getAbhaAddress(), temp);
                        intent.putExtra("ABHA_ADDRESS", abhaData.getAbhaAddress());
                        intent.putExtra("ABHA_NUMBER", abhaData.getAbhaNumber());
                        intent.putExtra("SEND_FROM", "ABHA_LIST_ADAPTER");
                        appUtils.startActivity(intent);
                    } else {
                        ArrayList items = AppState.entries;
                        String profilePhoto = abhaData.getProfilePhoto();
                        NullChecks.checkParameterNotNull(profilePhoto, "<set-?>");
                        AppState.abhaProfilePhoto = profilePhoto;

                        Intent intent = new Intent(appUtils, LoginAbhaViaAbhaAddressActivity.class);
                        intent.putExtra("ABHA_ADDRESS", abhaData.getAbhaAddress());
                        intent.putExtra("SEND_FROM", "ABHA_LIST_ADAPTER");
                        intent.putExtra("ABHA_NUMBER", abhaData.getAbhaNumber());
                        appUtils.startActivity(intent);
                    }
                    break;
        }
    }

    /**
     * Adapter-first parameter order selects mode 0, the popup menu.
     */
    public AbhaListClickListener(MultiTypeAdapter2 activityHolder, AbhaData abhaData) {
            mode = 0;
            this.activityHolder = activityHolder;
            this.abhaData = abhaData;
        }
    /**
     * Data-first parameter order selects mode 1, the screen routing path.
     */
    public AbhaListClickListener(AbhaData abhaData,MultiTypeAdapter2 activityHolder) {
        mode = 1;
        this.abhaData = abhaData;
        this.activityHolder = activityHolder;
    }
}
