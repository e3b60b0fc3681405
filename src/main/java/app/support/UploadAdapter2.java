/*
 * Turns a list of UploadData entries into RecyclerView rows of two kinds: folder rows for entries
 * whose extension matches "collection", and file rows for everything else. getItemViewType picks
 * the kind for a position. onCreateViewHolder inflates the matching layout, looks up its child
 * views and wraps them in a FolderViewHolder or FileViewHolder. onBindViewHolder then fills those
 * views from the item at that position. Folder thumbnails get a background and tint chosen by
 * folder name, file rows get a Glide thumbnail with a placeholder chosen by extension, and clicks
 * are passed to ActionClickListener2 or DocumentClickListener together with this adapter.
 */
package app.support;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import in.gov.torvolin.utils.StaticFunctions;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvolin.android.R;

import in.gov.torvolin.database.entity.uploads.UploadData;
import in.gov.torvolin.views.profile.nominee.models.Nominator;

import java.util.ArrayList;

public final class UploadAdapter2 extends RecyclerView.Adapter {

    /**
     * Used for Glide requests and for resolving drawables and colors through ContextCompat while
     * binding.
     */
    public final Context context;
    /**
     * Raw list whose elements are each cast to UploadData; its size is the row count, and it is
     * read again on every type and bind call.
     */
    public final ArrayList items;
    public final Nominator nominator;
    public final String route;
    public final NominatorDriveFragment itemListener;
    public final UploadResultHandler menuListener;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder: 1 for
     * file rows, 2 for folder rows.
     */
    public final int typeList;
    public final int typeFolder;

    /**
     * Only context and route are checked for null; nominator and both listeners are stored as
     * given.
     */
    public UploadAdapter2(Context context, ArrayList items, Nominator nominator, String route, NominatorDriveFragment itemListener, UploadResultHandler menuListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(route, "route");
        this.context = context;
        this.items = items;
        this.nominator = nominator;
        this.route = route;
        this.itemListener = itemListener;
        this.menuListener = menuListener;
        this.typeList = 1;
        this.typeFolder = 2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Entries with the "collection" extension are folders; everything else is a file.
    @Override
    public final int getItemViewType(int position) {
        Object item = this.items.get(position);
        // A null element at this position throws here before the cast.
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        String ext = ((UploadData) item).getExt();
        // For example, an item with ext "pdf" gets typeList (1), so onCreateViewHolder inflates
        // the list layout for it.
        return StringExtensions.equalsIgnoreCase(ext, "collection", true) ? this.typeFolder : this.typeList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object value = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        UploadData item = (UploadData) value;
        Context context = this.context;
        // The holder's view type comes from getItemViewType when the holder was created, so each
        // cast below matches the holder class built in onCreateViewHolder.
        if (holder.getItemViewType() == this.typeFolder) {
            ResourceColorHelper binding = ((FolderViewHolder) holder).binding;
            ImageView driveMenu = (ImageView) binding.driveMenu;
            ImageView folderThumb = (ImageView) binding.folderThumb;
            driveMenu.setImageResource(R.drawable.arrow_right);
            folderThumb.setVisibility(View.VISIBLE);
            String resolve = StringResources.resolve(item.getName());
            ((TextView) binding.uploadTitle).setText(resolve);
            // Restores the layout's original thumbnail, which onCreateViewHolder stashed as a tag.
            // This is needed because the LBSNAA branch replaces the image, and a recycled holder
            // would otherwise keep the LBSNAA icon for another folder.
            folderThumb.setImageDrawable((Drawable) folderThumb.getTag(R.id.folder_thumb));
            // "health" and "education" are matched through equalsIgnoreCase, while "LBSNAA" must
            // match exactly. Any other name falls to the default background and tint.
            if (StringExtensions.equalsIgnoreCase(item.getName(), "health", true)) {
                folderThumb.setBackground(ContextCompat.getDrawable(context, R.drawable.health_background));
                folderThumb.setColorFilter(ContextCompat.getColor(context, R.color.color_folder_health), PorterDuff.Mode.SRC_IN);
            } else if (StringExtensions.equalsIgnoreCase(item.getName(), "education", true)) {
                folderThumb.setBackground(ContextCompat.getDrawable(context, R.drawable.education_background));
                folderThumb.setColorFilter(ContextCompat.getColor(context, R.color.color_folder_education), PorterDuff.Mode.SRC_IN);
            } else if (Intrinsics.areEqual(item.getName(), "LBSNAA")) {
                // Clears the background and tint so the LBSNAA icon shows as drawn. The other
                // branches set both values explicitly, so a recycled view does not carry this
                // state over.
                folderThumb.setBackground(null);
                folderThumb.clearColorFilter();
                folderThumb.setImageResource(R.drawable.ic_lbsnaa_folder);
            } else {
                folderThumb.setBackground(ContextCompat.getDrawable(context, R.drawable.default_folder_background));
                folderThumb.setColorFilter(ContextCompat.getColor(context, R.color.color_folder_default), PorterDuff.Mode.SRC_IN);
            }

            TextView uploadSize = (TextView) binding.uploadSize;
            String tag = AppConstants.TAG;
            uploadSize.setText(StaticFunctions.formatFileSize(item.getSize()));
            ((LinearLayout) binding.folderContainer).setOnClickListener(new ActionClickListener2(15, this, item));
            // Returns early so the file-row code below never touches a folder holder.
            return;
        }

        ContextHolder binding = ((FileViewHolder) holder).binding;
        ImageView uploadImageMenu = (ImageView) binding.uploadImageMenu;
        View imageContainer = (RelativeLayout) binding.imageContainer;
        ImageView uploadCheck = (ImageView) binding.uploadCheck;
        uploadImageMenu.setImageResource(R.drawable.arrow_right);
        ((ImageView) binding.rightCheck).setVisibility(View.GONE);
        uploadCheck.setVisibility(View.VISIBLE);
        ((ImageView) binding.uploadSelect).setVisibility(View.GONE);
        // The placeholder shows until Glide loads the thumbnail, or if loading fails. "pdf" and
        // "png" get their own icon and background, and every other extension (including a null
        // one) falls to the jpg icon with education_background.
        if (StringExtensions.equalsIgnoreCase(item.getExt(), "pdf", true)) {
            Glide.with(context).load(item.getThumbnailImage()).placeholder(R.drawable.ic_pdf).into(uploadCheck);
            imageContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.default_folder_background));
        } else if (StringExtensions.equalsIgnoreCase(item.getExt(), "png", true)) {
            Glide.with(context).load(item.getThumbnailImage()).placeholder(R.drawable.ic_png).into(uploadCheck);
            imageContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.health_background));
        } else {
            Glide.with(context).load(item.getThumbnailImage()).placeholder(R.drawable.ic_jpg).into(uploadCheck);
            imageContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.education_background));
        }

        TextView uploadSize = (TextView) binding.uploadSize;
        String tag = AppConstants.TAG;
        uploadSize.setText(StaticFunctions.formatFileSize(item.getSize()));
        ((TextView) binding.uploadTitle).setText(StringResources.resolve(item.getName()));
        ((LinearLayout) binding.root).setOnClickListener(new DocumentClickListener(position, 12, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each layout is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        if (viewType == this.typeFolder) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_upload_rows_horizontal, parent, false);
            // i always holds the ID currently being looked up. If a lookup returns null, the
            // exception after the nested checks names that view; for example, a missing
            // size_upload yields "Missing required view with ID: " followed by its resource name.
            int i = R.id.folder_thumb;
            ImageView folderThumb = (ImageView) ViewBindings.findChildViewById(view, R.id.folder_thumb);
            if (folderThumb != null) {
                // Saves the layout's default thumbnail drawable on the view so onBindViewHolder
                // can reset it on every bind.
                folderThumb.setTag(R.id.folder_thumb, folderThumb.getDrawable());
                // The inflated root is both the item view and the folder click container.
                LinearLayout root = (LinearLayout) view;
                i = R.id.menuImage;
                ImageView menuImage = (ImageView) ViewBindings.findChildViewById(view, R.id.menuImage);
                if (menuImage != null) {
                    i = R.id.size_upload;
                    TextView sizeUpload = (TextView) ViewBindings.findChildViewById(view, R.id.size_upload);
                    if (sizeUpload != null) {
                        i = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            ResourceColorHelper binding = new ResourceColorHelper();
                            binding.root = root;
                            binding.folderThumb = folderThumb;
                            binding.folderContainer = root;
                            binding.driveMenu = menuImage;
                            binding.uploadSize = sizeUpload;
                            binding.uploadTitle = title;
                            return new FolderViewHolder(binding);
                        }
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == this.typeList) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_upload_rows_list, parent, false);
            // checkBox must exist for the row to be built, but it is not passed into the binding.
            int i = R.id.checkBox;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
            if (checkBox != null) {
                i = R.id.image_container_relative;
                RelativeLayout imageContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.image_container_relative);
                if (imageContainer != null) {
                    i = R.id.image_thumb;
                    ImageView imageThumb = (ImageView) ViewBindings.findChildViewById(view, R.id.image_thumb);
                    if (imageThumb != null) {
                        i = R.id.image_thumbnail;
                        ImageView imageThumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.image_thumbnail);
                        if (imageThumbnail != null) {
                            i = R.id.linearLayout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                            if (linearLayout != null) {
                                i = R.id.menuImage;
                                ImageView menuImage = (ImageView) ViewBindings.findChildViewById(view, R.id.menuImage);
                                if (menuImage != null) {
                                    i = R.id.size_upload;
                                    TextView sizeUpload = (TextView) ViewBindings.findChildViewById(view, R.id.size_upload);
                                    if (sizeUpload != null) {
                                        i = R.id.title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (title != null) {
                                            i = R.id.uploadImage;
                                            ImageView uploadImage = (ImageView) ViewBindings.findChildViewById(view, R.id.uploadImage);
                                            if (uploadImage != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                // Argument order sets the mapping: imageThumb
                                                // becomes rightCheck, imageThumbnail becomes
                                                // uploadCheck, menuImage becomes uploadImageMenu,
                                                // and uploadImage becomes uploadSelect.
                                                ContextHolder binding = new ContextHolder(root, imageContainer, imageThumb, imageThumbnail, linearLayout, menuImage, sizeUpload, title, uploadImage);
                                                return new FileViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Only reached for a view type other than 1 or 2, which getItemViewType never returns.
            throw new RuntimeException("The type has to be ONE or TWO");
        }
    }

    /** The views of a file row (custom_upload_rows_list). */
    static final class ContextHolder {
        /**
         * The root LinearLayout, used as the holder's item view and as the file row's click
         * target.
         */
        final View root;
        final RelativeLayout imageContainer;
        final ImageView rightCheck;
        final ImageView uploadCheck;
        final LinearLayout linearLayout;
        final ImageView uploadImageMenu;
        final TextView uploadSize;
        final TextView uploadTitle;
        final ImageView uploadSelect;

        ContextHolder(View root, RelativeLayout imageContainer, ImageView imageThumb, ImageView imageThumbnail, LinearLayout linearLayout,
                ImageView menuImage, TextView sizeUpload, TextView title, ImageView uploadImage) {
            this.root = root;
            this.imageContainer = imageContainer;
            // Field names differ from the layout IDs, so each field is stored from the parameter
            // listed here rather than one with the same name.
            this.rightCheck = imageThumb;
            this.uploadCheck = imageThumbnail;
            this.linearLayout = linearLayout;
            this.uploadImageMenu = menuImage;
            this.uploadSize = sizeUpload;
            this.uploadTitle = title;
            this.uploadSelect = uploadImage;
        }
    }

    /**
     * Holds the folder-row views; the binding is kept so onBindViewHolder can reach them without
     * new lookups.
     */
    static final class FolderViewHolder extends RecyclerView.ViewHolder {
        final ResourceColorHelper binding;

        FolderViewHolder(ResourceColorHelper binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the file-row views. The binding's root becomes the item view, which is the same view
     * that gets the click listener in onBindViewHolder.
     */
    static final class FileViewHolder extends RecyclerView.ViewHolder {
        final ContextHolder binding;

        FileViewHolder(ContextHolder binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
