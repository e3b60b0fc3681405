/*
 * Pushes two strings from the upload-document view model into the folder container's text views,
 * reading plain getters rather than LiveData. setViewModel registers the model at slot 0, so its
 * property-change events reach onFieldChange, which sets a bit per view. invalidateAll sets the
 * full-rebind bit instead. executeBindings takes and clears the flags under the lock, then reads
 * and writes only the views whose masks match.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;

/**
 * Copies the view model's title into titleText and documentType into subtitleText.
 */
public class FragmentFolderContainerBindingImpl extends FragmentFolderContainerBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.folder_container_title_layout, 3);
        VIEWS_WITH_IDS.put(R.id.folder_container_inner_layout, 4);
        VIEWS_WITH_IDS.put(R.id.folder_container_left_image_view, 5);
        VIEWS_WITH_IDS.put(R.id.folder_container_right_arrow_image_view, 6);
    }
    // bit 1: view model, bit 2: counter text, bit 4: folder title, bit 8: full rebind
    public long dirtyFlags;

    public FragmentFolderContainerBindingImpl(Object bindingComponent, View root, MaterialTextView titleText, CircularRevealFrameLayout folderContainerTitleLayoutInnerLayout, MaterialTextView subtitleText) {
        super(bindingComponent, root, titleText, folderContainerTitleLayoutInnerLayout, subtitleText);
    }

    @Override
    public final void setViewModel(final AbhaUploadDocumentViewModel viewModel) {

        // Slot 0 is the only observable slot; registering here replaces any earlier model in it,
        // so only the current model's events reach onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in both 0xb and 0xd, so a new model refreshes both texts.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(236);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 lies inside 0xf, 0xb and 0xd, so a full invalidate rewrites both views even though
            // any earlier bits are overwritten.
            this.dirtyFlags = 0x8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((AbhaUploadDocumentViewModel) object, fieldId);

        }
        return false;
    }

    private boolean onChangeViewModel(final AbhaUploadDocumentViewModel Observable, final int fieldId) {

        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        // Property 17 sets bit 2, which only mask 0xb includes, so only titleText is refreshed.
        // Property 99 sets bit 4, found only in 0xd, so only subtitleText is refreshed. Any other
        // id returns false.
        switch (fieldId) {
            case 17: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 99: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The getters run only when their mask matches; with no model both strings stay null and
        // the matching views receive null.
        final long maskedFlags = flags & 0xfL;
        AbhaUploadDocumentViewModel viewModel = this.viewModel;
        String titlenull = null;
        String subtitlenull = null;
        if (maskedFlags != 0) {
            // For example, after property 99 changes, flags is 4. Then 4 & 0xb = 0 skips getTitle,
            // while 4 & 0xd = 4 reads getDocumentType, so only subtitleText is written.
            if ((flags & 0xbL) != 0) {
                if (viewModel != null) {
                    titlenull = viewModel.getTitle();
                }
            }
            if ((flags & 0xdL) != 0) {
                if (viewModel != null) {
                    subtitlenull = viewModel.getDocumentType();
                }
            }
        }

        // Writes happen outside the lock and reuse the read masks, so a view is only set when its
        // string was just read.
        if ((flags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titlenull);
        }
        if ((flags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitlenull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
