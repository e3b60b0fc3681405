/*
 * RecyclerView adapter for upload lists that renders each UploadData as a file row or a folder
 * row, depending on whether its extension contains "collection". A file row looks different when
 * the item is already uploaded (remote thumbnail) and when it is still on the phone (local
 * thumbnail plus an upload button), and it also shows a readable size, a pop-up menu and its
 * selection state. Selection lives in selectedStates, one Boolean per adapter position, together
 * with the selectionMode flag; taps toggle entries and report the whole list to the drive
 * callback, and clearSelection resets both. Folder rows take an icon and tint from the folder name
 * and pass taps to ClickHandler.
 */
package app.support;

import androidx.core.content.ContextCompat;

import in.gov.torvolin.utils.StaticFunctions;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.appcompat.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torvolin.android.R;

import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.views.upload.UploadFragment;
import in.gov.lordatro.ui.uploads.service.Upload_Service;

import java.util.ArrayList;
import java.util.Collections;

public final class UploadAdapter
        extends RecyclerView.Adapter {
    /**
     * Receives menu picks from rows through UploadMenuClickListener.
     */
    public final UploadFragment popUpMenuCallback;
    /**
     * Passed unchanged to the row menus, the open calls and the upload launcher.
     */
    public final String route;
    public final ArrayList allItems;
    /**
     * Receives selection changes and file-menu picks, and is passed to selectItem on a long press.
     */
    public final UploadFragment driveCallback;
    /**
     * One Boolean per row, indexed by adapter position; it must be non-null and at least as long
     * as items, because bind reads get(position).
     */
    public ArrayList selectedStates;
    /**
     * When true, file rows show a checkbox instead of the menu button and taps toggle selection;
     * clearSelection sets it back to false.
     */
    public boolean selectionMode;
    public final int VIEW_TYPE_FILE;
    public final int VIEW_TYPE_FOLDER;
    /**
     * The rows shown; its size is the item count, and each position indexes it directly.
     */
    public ArrayList items;

    public UploadAdapter(
            ArrayList arrayList,
            UploadFragment popUpMenuCallback,
            String route,
            ArrayList arrayListTotal,
            UploadFragment driveCallback,
            ArrayList selectedStates
    ) {
        // Only the two lists and route are checked here; the callbacks are checked later, on each
        // bind.
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(arrayListTotal, "arrayListTotal");

        this.items = arrayList;
        this.popUpMenuCallback = popUpMenuCallback;
        this.route = route;
        this.allItems = arrayListTotal;
        this.driveCallback = driveCallback;
        this.selectedStates = selectedStates;

        // These values must match what getItemViewType returns and what onCreateViewHolder
        // accepts.
        VIEW_TYPE_FILE = 1;
        VIEW_TYPE_FOLDER = 2;
    }

    public final void clearSelection() {
        selectionMode = false;

        // Keeps the list length and sets every entry to false, then rebinds all rows so checkboxes
        // and backgrounds clear.
        Collections.fill(selectedStates, false);

        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        UploadData data = (UploadData) item;

        // Example: an extension containing "collection" gives a folder row (2), and "pdf" gives a
        // file row (1).
        if (StringExtensions.containsText(data.getExt(), "collection", true)) {
            return VIEW_TYPE_FOLDER;
        } else {
            return VIEW_TYPE_FILE;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // 🔹 FILE ITEM
        if (holder.getItemViewType() == VIEW_TYPE_FILE) {

            // onCreateViewHolder builds DocumentViewHolder2 for type 1, so this cast matches.
            DocumentViewHolder2 holderObj = (DocumentViewHolder2) holder;

            Object item = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            UploadData data = (UploadData) item;

            View llOptions = holderObj.getLinearLayout();
            CheckBox checkbox = holderObj.getCheckBox();
            ImageView moreButton = holderObj.getMenuImage();
            TextView size = holderObj.getSizeText();
            TextView name = holderObj.getTitleText();

            View normal = holderObj.getImageContainer();
            ImageView uploadImg = holderObj.getUploadImage();

            UploadFragment popUpMenuInterface = this.popUpMenuCallback;
            String route = this.route;
            ArrayList allItems = this.allItems;
            UploadFragment driveCallback = this.driveCallback;

            // Binding a file row fails with an exception if either callback is null.
            Intrinsics.checkNotNullParameter(popUpMenuInterface, "popUpMenuInterface");
            Intrinsics.checkNotNullParameter(route, "route");
            Intrinsics.checkNotNullParameter(allItems, "arrayListTotal");
            Intrinsics.checkNotNullParameter(driveCallback, "driveCallback");

            moreButton.setContentDescription(StringResources.localize("More Actions"));
            // The row's root view; its context serves Glide, the drawables and the click actions.
            View binding = holderObj.itemView;
            UploadAdapter adapter = holderObj.getAdapter();

            // thumbnail visible by default
            holderObj.getThumbnail().setVisibility(View.VISIBLE);

            // ---------------- CLOUD FILES ----------------
            if (data.isUploaded()) {

                // Uploaded items show the remote thumbnail and hide both the upload button and the
                // local image.
                holderObj.getUploadImage().setVisibility(View.GONE);
                holderObj.getThumbnail().setVisibility(View.VISIBLE);
                holderObj.getThumbImage().setVisibility(View.GONE);

                // The checks run in order, so an extension containing both "pdf" and "png" gets
                // the PDF placeholder; any other extension gets the JPG one.
                if (StringExtensions.containsText(data.getExt(), "pdf", true)) {

                    ((RequestBuilder) Glide.with(binding.getContext())
                            .load(data.getThumbnailImage())
                            .placeholder(R.drawable.ic_pdf))
                            .into(holderObj.getThumbnail());

                    normal.setBackground(
                            ContextCompat.getDrawable(
                                    binding.getContext(),
                                    R.drawable.default_folder_background
                            )
                    );

                } else if (StringExtensions.containsText(data.getExt(), "png", true)) {

                    ((RequestBuilder) Glide.with(binding.getContext())
                            .load(data.getThumbnailImage())
                            .placeholder(R.drawable.ic_png))
                            .into(holderObj.getThumbnail());

                    normal.setBackground(
                            ContextCompat.getDrawable(
                                    binding.getContext(),
                                    R.drawable.health_background
                            )
                    );

                } else {

                    ((RequestBuilder) Glide.with(binding.getContext())
                            .load(data.getThumbnailImage())
                            .placeholder(R.drawable.ic_jpg))
                            .into(holderObj.getThumbnail());

                    normal.setBackground(
                            ContextCompat.getDrawable(
                                    binding.getContext(),
                                    R.drawable.education_background
                            )
                    );
                }
            }

            // ---------------- PHONE FILES ----------------
            else {

                // Local items reverse the visibility: upload button and local image shown, remote
                // thumbnail hidden, with the same placeholder choice.
                holderObj.getUploadImage().setVisibility(View.VISIBLE);
                holderObj.getThumbnail().setVisibility(View.GONE);
                holderObj.getThumbImage().setVisibility(View.VISIBLE);

                if (StringExtensions.containsText(data.getExt(), "pdf", true)) {

                    ((RequestBuilder) Glide.with(binding.getContext())
                            .load(data.getThumbnailImage())
                            .placeholder(R.drawable.ic_pdf))
                            .into(holderObj.getThumbImage());

                } else if (StringExtensions.containsText(data.getExt(), "png", true)) {

                    ((RequestBuilder) Glide.with(binding.getContext())
                            .load(data.getThumbnailImage())
                            .placeholder(R.drawable.ic_png))
                            .into(holderObj.getThumbImage());

                } else {

                    ((RequestBuilder) Glide.with(binding.getContext())
                            .load(data.getThumbnailImage())
                            .placeholder(R.drawable.ic_jpg))
                            .into(holderObj.getThumbImage());
                }

                // Every local row uses the same background whatever its type.
                normal.setBackground(
                        ContextCompat.getDrawable(
                                binding.getContext(),
                                R.drawable.shadow_background
                        )
                );
            }

            // ---------------- SELECTION MODE ----------------
            if (adapter.selectionMode) {
                // Both states are set on every bind, so a recycled row never shows a stale button
                // or checkbox.
                moreButton.setVisibility(View.GONE);
                checkbox.setVisibility(View.VISIBLE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
                checkbox.setVisibility(View.GONE);
            }

            // The entry is unboxed here, so a null in selectedStates throws.
            if ((Boolean) adapter.selectedStates.get(position)) {
                llOptions.setBackgroundColor(Color.parseColor("#eeeeee"));
                checkbox.setChecked(true);
            } else {
                llOptions.setBackgroundColor(Color.parseColor("#ffffff"));
                checkbox.setChecked(false);
            }

            // ---------------- SIZE ----------------
            double sizeDouble = Integer.parseInt(data.getSize());
            // Example: "1536" gives 1.50 KB and "3145728" gives 3.00 MB, while "500" stays "500.0
            // byte" because the value is a double. A non-numeric size, or one above
            // Integer.MAX_VALUE, makes parseInt throw.
            String sizeInString = sizeDouble + " byte";

            // 1024 * 1024 is 1048576, where the MB range starts; %.2f uses the default locale, so
            // the decimal separator may be a comma.
            if (sizeDouble >= 1024 && sizeDouble < (1024 * 1024)) {
                double kb = sizeDouble / 1024;
                sizeInString = String.format("%.2f", kb) + " KB";
            } else if (sizeDouble >= (1024 * 1024)) {
                double mb = sizeDouble / (1024 * 1024);
                sizeInString = String.format("%.2f", mb) + " MB";
            }

            size.setText(sizeInString);

            // Hide progress
            holderObj.getProgressBar().setVisibility(View.GONE);

            // Name
            name.setText(StringResources.localize(data.getName()));

            // Menu click
            moreButton.setOnClickListener(v -> showRowMenu(v, R.menu.docs_drive_file_menu,
                    new UploadMenuClickListener(binding.getContext(), holderObj, data, route, position,
                            popUpMenuInterface, driveCallback)));

            // Listeners are replaced on every bind, so a recycled row never keeps the previous
            // item or position.
            // In selection mode a tap selects or clears the row; otherwise it opens the file.
            llOptions.setOnClickListener(v -> {
                // Toggles only this row's entry, rebinds just that row, then passes the whole list
                // to the drive callback.
                if (adapter.selectionMode) {
                    adapter.selectedStates.set(position, !((Boolean) adapter.selectedStates.get(position)));
                    adapter.notifyItemChanged(position);
                    driveCallback.onSelectionChanged(adapter.selectedStates);
                } else if (data.isUploaded()) {
                    DocumentViewHolder2.Companion.openIfConnected(binding.getContext(), data, "view", route);
                } else {
                    DocumentViewHolder2.Companion.openDocumentView(binding.getContext(), data, "view", route);
                }
            });

            llOptions.setOnLongClickListener(v -> {
                // Returning true consumes the long press, so the click listener above does not
                // also fire.
                holderObj.selectItem(position, driveCallback);
                return true;
            });

            // ---------------- UPLOAD ----------------
            Upload_Service service = new Upload_Service();
            String rootFolder = AppConstants.ROOT_FOLDER_NAME;

            Context context = binding.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            // Progress shows only while Upload_Service runs, the item is not uploaded, and its name
            // equals ROOT_FOLDER_NAME.
            if (StaticFunctions.isServiceRunning(
                    context,
                    Upload_Service.class
            ) && !data.isUploaded() &&
                    Intrinsics.areEqual(data.getName(), AppConstants.ROOT_FOLDER_NAME)) {

                holderObj.getProgressBar().setVisibility(View.VISIBLE);

            } else {
                // Hiding the bar explicitly keeps a recycled row from showing it.
                holderObj.getProgressBar().setVisibility(View.GONE);
            }

            // Uploads this local file into the folder shown, at its bind-time position.
            uploadImg.setOnClickListener(v -> {
                // Each tap builds a new launcher, bound to this row's context, before launching.
                UploadLauncher launcher = new UploadLauncher(0, false);
                launcher.setContext(context);
                launcher.launch(data.getFilePath(), data.getName(), data.getExt(), route, "adapter",
                        data.getLastModified(), data.getCurrentPos(), String.valueOf(position), data.getKey());
            });
        }

        // 🔹 FOLDER ITEM
        if (holder.getItemViewType() == VIEW_TYPE_FOLDER) {

            // onCreateViewHolder builds FolderViewHolder2 for type 2, which matches this cast;
            // this branch does not check the drive callback.
            FolderViewHolder2 holderObj = (FolderViewHolder2) holder;

            Object item = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            UploadData data = (UploadData) item;

            UploadFragment popUpMenuInterface = this.popUpMenuCallback;
            String route = this.route;
            ArrayList allItems = this.allItems;

            Intrinsics.checkNotNullParameter(popUpMenuInterface, "popUpMenuInterface");
            Intrinsics.checkNotNullParameter(route, "route");
            Intrinsics.checkNotNullParameter(allItems, "arrayListTotal");

            holderObj.menuView.setContentDescription(
                    StringResources.localize("More Actions")
            );

            View binding = holderObj.itemView;
            UploadAdapter adapter = holderObj.adapter;

            // Default visible
            holderObj.thumbView.setVisibility(View.VISIBLE);

            holderObj.titleView.setText(
                    StringResources.localize(data.getName())
            );

            // ---------------- FOLDER ICONS ----------------
            holderObj.thumbView.setImageResource(R.drawable.default_folder_background);
            // The image was reset just above because only the LBSNAA branch changes it, and a
            // recycled row would otherwise keep that icon. Name checks run in order: "health",
            // then "education", then an exact "LBSNAA", so a name containing both words gets the
            // health style.
            if (StringExtensions.containsText(data.getName(), "health", true)) {

                holderObj.thumbView.setBackground(
                        ContextCompat.getDrawable(
                                binding.getContext(),
                                R.drawable.health_background
                        )
                );

                // SRC_IN paints the icon in this colour wherever the icon has alpha.
                holderObj.thumbView.setColorFilter(
                        ContextCompat.getColor(
                                binding.getContext(),
                                R.color.color_folder_health
                        ),
                        PorterDuff.Mode.SRC_IN
                );

            } else if (StringExtensions.containsText(data.getName(), "education", true)) {

                holderObj.thumbView.setBackground(
                        ContextCompat.getDrawable(
                                binding.getContext(),
                                R.drawable.education_background
                        )
                );

                holderObj.thumbView.setColorFilter(
                        ContextCompat.getColor(
                                binding.getContext(),
                                R.color.color_folder_education
                        ),
                        PorterDuff.Mode.SRC_IN
                );

            } else if (Intrinsics.areEqual(data.getName(), "LBSNAA")) {

                // Clears both the background and the tint so the LBSNAA icon shows unstyled, even
                // in a recycled row that had a tint.
                holderObj.thumbView.setBackground(null);
                holderObj.thumbView.clearColorFilter();
                holderObj.thumbView.setImageResource(R.drawable.ic_lbsnaa_folder);

            } else {

                holderObj.thumbView.setBackground(
                        ContextCompat.getDrawable(
                                binding.getContext(),
                                R.drawable.default_folder_background
                        )
                );

                holderObj.thumbView.setColorFilter(
                        ContextCompat.getColor(
                                binding.getContext(),
                                R.color.color_folder_default
                        ),
                        PorterDuff.Mode.SRC_IN
                );
            }

            // ---------------- SIZE ----------------
            double sizeDouble = Integer.parseInt(data.getSize());
            // Same byte, KB and MB formatting as file rows; for example, "2048" gives 2.00 KB.
            String sizeInString = sizeDouble + " byte";

            if (sizeDouble >= 1024 && sizeDouble < (1024 * 1024)) {
                double kb = sizeDouble / 1024;
                sizeInString = String.format("%.2f", kb) + " KB";
            } else if (sizeDouble >= (1024 * 1024)) {
                double mb = sizeDouble / (1024 * 1024);
                sizeInString = String.format("%.2f", mb) + " MB";
            }

            holderObj.sizeView.setText(sizeInString);

            // ---------------- CLICK LISTENERS ----------------
            holderObj.container.setOnClickListener(

                    new ClickHandler(
                            adapter, holderObj,
                            binding, data, route
                    )
            );

            // Folder menus use the listener overload that takes the adapter instead of the drive
            // callback.
            holderObj.menuView.setOnClickListener(v -> showRowMenu(v, R.menu.docs_drive_folder_menu,
                    new UploadMenuClickListener(holderObj, binding.getContext(), data, route, position,
                            popUpMenuInterface, adapter)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (viewType == VIEW_TYPE_FILE) {
            View binding = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_upload_rows_list, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

            // Both holders are given this adapter, which bind reads back for selection state.
            return new DocumentViewHolder2(this, binding);

        } else if (viewType == VIEW_TYPE_FOLDER) {
            View binding = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_upload_rows_horizontal, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

            return new FolderViewHolder2(this, binding);
        }

        // Any view type other than 1 or 2 throws; getItemViewType returns only those two.
        throw new RuntimeException("The type has to be ONE or TWO");
    }

    /** The row's pop-up menu (menuRes) under anchor, its picks going to listener. */
    private static void showRowMenu(View anchor, int menuRes, PopupMenu.OnMenuItemClickListener listener) {
        // A new PopupMenu is built on each tap, anchored to the tapped view.
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        popupMenu.inflate(menuRes);
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }
}
