/*
 * Handles clicks on the upload screen by running one of several fragment operations, chosen by the
 * action code fixed at construction. Each branch reads state straight off the UploadFragment
 * (binding, viewModel, adapterFile, callBackFromFragment, selection strings, launcher) and calls
 * its methods, and nothing is kept between clicks. Fields guarded by
 * throwUninitializedPropertyAccessException must already be set, and binding must be non-null, so
 * a click after the view is gone throws instead of doing nothing. Cases 0 and 3 gate the add sheet
 * on storage permission, and case 10 builds a delete confirmation dialog for the parsed selection.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.torvolin.android.R;
import com.google.android.material.button.MaterialButton;

import in.gov.torvolin.viewmodels.UploadViewModel;
import in.gov.torvolin.views.upload.DeleteDialogClickListener;
import in.gov.torvolin.views.upload.MoveToActivity;
import in.gov.torvolin.views.upload.UploadFragment;
import in.gov.lordatro.ui.uploads.interfaces.CallBackFromFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 to 10 each have a case, and any other value runs the default
     * branch, which downloads the selection.
     */
    public final int action;
    /**
     * Fragment that every branch reads from and acts on.
     */
    public final UploadFragment fragment;

    public ActionClickListener(UploadFragment uploadFragment, int action) {
        this.action = action;
        this.fragment = uploadFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // If getActivity() gives null, granted stays null and the else branch runs, passing false to
                // showPermissionMessage, with no permission request made.
                Activity activity = fragment.getActivity();
                // Three states: TRUE when no request is needed, FALSE when a request was just
                // sent, and null when the fragment has no activity.
                Boolean granted;
                if (activity != null) {
                    boolean checkSelfPermission;
                    permissionCheck:
                    {
                        // Storage permissions only need a runtime request below API 33.
                        if (Build.VERSION.SDK_INT < 33) {
                            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"};
                            // The loop walks a copy of the list. The first permission not yet
                            // granted triggers one request for both, even if the other one is
                            // already granted.
                            String[] copyOf = Arrays.copyOf(permissions, 2);
                            Intrinsics.checkNotNullParameter(copyOf, "permissions");
                            for (String permission : copyOf) {
                                Intrinsics.checkNotNull(permission);
                                // 0 is PackageManager.PERMISSION_GRANTED, so any other result
                                // counts as missing.
                                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                                    // The request is asynchronous and its outcome arrives later
                                    // with request code 222 in the activity's permission callback.
                                    // This click only records false and never opens the sheet.
                                    activity.requestPermissions(permissions, 222);
                                    checkSelfPermission = false;
                                    // Leaving the labelled block skips the assignment of true
                                    // below.
                                    break permissionCheck;
                                }
                            }
                        }
                        // Reached on API 33 and above, or when both permissions are already
                        // granted.
                        checkSelfPermission = true;
                    }
                    granted = checkSelfPermission;
                } else {
                    granted = null;
                }
                if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
                    UploadViewModel uploadViewModel = fragment.viewModel;
                    if (uploadViewModel == null) {
                        // Throws UninitializedPropertyAccessException when viewModel has not been
                        // set.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    uploadViewModel.showPermissionMessage(true);
                    AbstractHomeBinding binding = fragment.binding;
                    // checkNotNull throws if the fragment's view binding has already been cleared.
                    Intrinsics.checkNotNull(binding);
                    // Only this branch shrinks fabAction before showing the sheet; case 3 does
                    // not.
                    binding.fabAction.shrink();
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    fragment.showAddBottomSheet(fragment.requireContext());
                } else {
                    UploadViewModel uploadViewModel = fragment.viewModel;
                    if (uploadViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    uploadViewModel.showPermissionMessage(false);
                }
                return;
            }
            case 1: {
                UploadAdapter uploadAdapter = fragment.adapterFile;
                if (uploadAdapter == null) {
                    // Throws when adapterFile has not been set, before the selection or footer is
                    // touched.
                    Intrinsics.throwUninitializedPropertyAccessException("adapterFile");
                    throw null;
                }
                // The selection is cleared and the footer hidden before the
                // download starts.
                uploadAdapter.clearSelection();
                AbstractHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.footerLayout.setVisibility(View.GONE);
                // Case 1 and the default branch are identical apart from this mode string, share
                // here and download there.
                fragment.downloadFiles("share");
                return;
            }
            case 2: {
                AbstractHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The popup is anchored to the view bound as amountText; the local name tvSort is
                // only a label.
                TextView tvSort = binding.amountText;
                Intrinsics.checkNotNullExpressionValue(tvSort, "tvSort");
                PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), tvSort);
                popupMenu.getMenuInflater().inflate(R.menu.drive_sort_menu, popupMenu.getMenu());
                // The titles inflated from the menu resource are replaced with these fixed English
                // strings, while case 10 passes its texts through StringResources.translate.
                popupMenu.getMenu().findItem(R.id.menu_recommended).setTitle("Recommended");
                popupMenu.getMenu().findItem(R.id.menu_name_az).setTitle("Name - A to Z");
                popupMenu.getMenu().findItem(R.id.menu_name_za).setTitle("Name - Z to A");
                popupMenu.getMenu().findItem(R.id.menu_date_new_old).setTitle("Date - New to Old");
                popupMenu.getMenu().findItem(R.id.menu_date_old_new).setTitle("Date - Old to New");
                popupMenu.getMenu().findItem(R.id.menu_size_high_low).setTitle("Size - High to Low");
                popupMenu.getMenu().findItem(R.id.menu_size_low_high).setTitle("Size - Low to High");
                // SortMenuClickListener receives the fragment and handles whichever item is
                // chosen.
                popupMenu.setOnMenuItemClickListener(new SortMenuClickListener(fragment));
                popupMenu.show();
                return;
            }
            // Runs the same permission flow as case 0 as a separate copy, so a change to the check
            // or the request code must be made in both cases.
            case 3: {
                Activity activity = fragment.getActivity();
                Boolean granted;
                if (activity != null) {
                    boolean checkSelfPermission;
                    permissionCheck:
                    {
                        // Storage permissions only need a runtime request below API 33.
                        if (Build.VERSION.SDK_INT < 33) {
                            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"};
                            String[] copyOf = Arrays.copyOf(permissions, 2);
                            Intrinsics.checkNotNullParameter(copyOf, "permissions");
                            for (String permission : copyOf) {
                                Intrinsics.checkNotNull(permission);
                                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                                    activity.requestPermissions(permissions, 222);
                                    checkSelfPermission = false;
                                    break permissionCheck;
                                }
                            }
                        }
                        checkSelfPermission = true;
                    }
                    granted = checkSelfPermission;
                } else {
                    granted = null;
                }
                if (Intrinsics.areEqual(granted, Boolean.TRUE)) {
                    UploadViewModel uploadViewModel = fragment.viewModel;
                    if (uploadViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    uploadViewModel.showPermissionMessage(true);
                    fragment.showAddBottomSheet(fragment.requireContext());
                } else {
                    UploadViewModel uploadViewModel = fragment.viewModel;
                    if (uploadViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    uploadViewModel.showPermissionMessage(false);
                }
                return;
            }
            case 4: {
                // Cases 4 and 5 behave the same: they tell the host through callBackFromFragment
                // that the fragment is closing, and throw if the callback was never set.
                CallBackFromFragment callBackFromFragment = this.fragment.callBackFromFragment;
                if (callBackFromFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callBackFromFragment");
                    throw null;
                }
                callBackFromFragment.onFragmentClosed();
                return;
            }
            case 5: {
                CallBackFromFragment callBackFromFragment = this.fragment.callBackFromFragment;
                if (callBackFromFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callBackFromFragment");
                    throw null;
                }
                callBackFromFragment.onFragmentClosed();
                return;
            }
            case 6: {
                // Type 1 is Animation.RELATIVE_TO_SELF, so the 0.5f pivots rotate the icon about
                // its centre, one full turn every 500 ms at linear speed.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(500L);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // -1 is Animation.INFINITE, so the icon keeps spinning until something else clears
                // or replaces its animation.
                rotateAnimation.setRepeatCount(-1);
                AbstractHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.emptyIcon.startAnimation(rotateAnimation);
                // Each icon gets its own animation object.
                RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation2.setDuration(500L);
                rotateAnimation2.setInterpolator(new LinearInterpolator());
                rotateAnimation2.setRepeatCount(-1);
                AbstractHomeBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.errorIcon.startAnimation(rotateAnimation2);
                fragment.refreshFolder();
                return;
            }
            case 7: {
                // Same as case 6, except that only errorIcon spins.
                RotateAnimation rotateAnimation3 = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation3.setDuration(500L);
                rotateAnimation3.setInterpolator(new LinearInterpolator());
                rotateAnimation3.setRepeatCount(-1);
                AbstractHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.errorIcon.startAnimation(rotateAnimation3);
                fragment.refreshFolder();
                return;
            }
            case 8: {
                // Clears the selection and hides the footer without starting any download, unlike
                // case 1 and the default branch.
                UploadAdapter uploadAdapter = fragment.adapterFile;
                if (uploadAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterFile");
                    throw null;
                }
                uploadAdapter.clearSelection();
                AbstractHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.footerLayout.setVisibility(View.GONE);
                return;
            }
            case 9: {
                // MoveToActivity receives the folder on screen and the selection. selectedPaths
                // goes over whole, as the comma-separated string that case 10 splits.
                Intent intent = new Intent(fragment.getContext(), (Class<?>) MoveToActivity.class);
                intent.putExtra("moveType", "file");
                intent.putExtra("fileRoute", fragment.currentPath);
                intent.putExtra("fileName", fragment.selectedPaths);
                intent.putExtra("fileNameOnly", fragment.selectedNames);
                // The result comes back through the callback registered with pickFolderLauncher;
                // nothing here waits for it.
                fragment.pickFolderLauncher.launch(intent);
                return;
            }
            case 10: {
                final Context context = fragment.requireContext();
                // Both selection strings are comma-separated and read by position. For example,
                // selectedPaths "docs/a.pdf,docs/b.pdf,c.txt" yields pathLists [a.pdf, b.pdf,
                // c.txt].
                List pathParts = StringUtils.split(fragment.selectedPaths, new String[]{","}, 6);
                List indexParts = StringUtils.split(fragment.selectedIndexes, new String[]{","}, 6);
                final ArrayList pathLists = new ArrayList();
                final ArrayList idList = new ArrayList();
                String folder = "";
                int pathIndex = 0;
                for (Object pathPart : pathParts) {
                    int nextPathIndex = pathIndex + 1;
                    // The index only goes negative if the counter overflows int, and then this
                    // throws.
                    if (pathIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String path = (String) pathPart;
                    // Entries with a folder part keep only the file name.
                    if (StringUtils.contains(path, "/", false)) {
                        if (folder.length() == 0) {
                            folder = StringUtils.substringBeforeLast(path, "/", path);
                        }
                        pathLists.add(StringUtils.substringAfterLast(path, "/"));
                    } else {
                        pathLists.add(path);
                    }
                    pathIndex = nextPathIndex;
                }
                int idIndex = 0;
                for (Object indexPart : indexParts) {
                    int nextIdIndex = idIndex + 1;
                    if (idIndex < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String id = (String) indexPart;
                    // Empty ids are dropped, so "3,5," gives [3, 5]. Paths are not filtered, so
                    // the two lists can differ in length.
                    if (id.length() > 0) {
                        idList.add(id);
                    }
                    idIndex = nextIdIndex;
                }
                final Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, and the platform throws if it comes later.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_rename);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // A transparent window background leaves only what the layout itself draws.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    attributes.windowAnimations = R.style.DialogAnimation2;
                }
                WindowManager.LayoutParams attributes2 = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes2, "getAttributes(...)");
                // 17 is Gravity.CENTER, and the mask -5 clears bit 4, FLAG_BLUR_BEHIND. The
                // attributes are then written back so the changes take effect.
                attributes2.gravity = 17;
                attributes2.flags &= -5;
                window.setAttributes(attributes2);
                // -1 and -2 give MATCH_PARENT width and WRAP_CONTENT height.
                window.setLayout(-1, -2);
                dialog.show();
                // The rename layout is reused for deletion by hiding its edit field and its
                // allowed-characters hint and showing the description instead.
                View findViewById = dialog.findViewById(R.id.cancel_button);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                final MaterialButton cancelButton = (MaterialButton) findViewById;
                View findViewById2 = dialog.findViewById(R.id.textOK);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                final MaterialButton deleteButton = (MaterialButton) findViewById2;
                View findViewById3 = dialog.findViewById(R.id.desc_of_operation);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                final TextView description = (TextView) findViewById3;
                View findViewById4 = dialog.findViewById(R.id.rename_edit);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                final EditText editText = (EditText) findViewById4;
                View findViewById5 = dialog.findViewById(R.id.allowed_char_text);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                final TextView allowedCharText = (TextView) findViewById5;
                cancelButton.setText(StringResources.translate("Cancel"));
                allowedCharText.setVisibility(View.GONE);
                deleteButton.setText(StringResources.translate("Delete"));
                description.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                description.setText(StringResources.translate("Are you sure you want to delete multiple files?"));
                // The delete button hands the fragment, the dialog, the bare file names, the ids
                // and the context to DeleteDialogClickListener. The cancel button is wired to
                // DialogDismissListener with this dialog.
                deleteButton.setOnClickListener(new DeleteDialogClickListener(fragment, dialog, pathLists, idList, context));
                cancelButton.setOnClickListener(new DialogDismissListener(dialog, 17));
                return;
            }
            default: {
                UploadAdapter uploadAdapter = fragment.adapterFile;
                if (uploadAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterFile");
                    throw null;
                }
                uploadAdapter.clearSelection();
                AbstractHomeBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.footerLayout.setVisibility(View.GONE);
                // Download counterpart of case 1, reached for any action code without its own
                // case.
                fragment.downloadFiles("download");
                return;
            }
        }
    }
}
