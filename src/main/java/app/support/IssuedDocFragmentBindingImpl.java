/*
 * Binds the views of an issued-documents screen to nine observable strings on an
 * IssuedDocViewModel, and uses a long of dirty bits so that only changed values are redone. The
 * public constructor has mapBindings collect 36 views into an array, and the private constructor
 * casts the slots of that array and hands them to the superclass. Each observable registered in
 * executeBindings reports changes through onFieldChange, which sets that field's bit. The next
 * executeBindings pass reads and clears the bits, recomputes the matching strings and writes them
 * to their views. The constructor and invalidateAll set bits that force every string to be
 * recomputed, and toolbarBinding is invalidated and checked for pending work together with this
 * binding.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.viewmodels.IssuedDocViewModel;

public final class IssuedDocFragmentBindingImpl extends IssuedDocFragmentBinding {

    /**
     * Include table passed to mapBindings, sized for 36 binding slots.
     */
    public static final WorkDaoImpl INCLUDES;

    /**
     * Maps each view id to its binding slot, 13 to 35, for mapBindings to fill.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new WorkDaoImpl(36);
        // Puts the custom_nodata_drive layout in binding slot 12, which the private constructor
        // casts to EmptyStateBinding, so the slot numbers here and in the casts must agree.
        INCLUDES.setRows(9, new String[]{"custom_nodata_drive"}, new int[]{12}, new int[]{R.layout.custom_nodata_drive});

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rv_top, 13);
        VIEWS_WITH_IDS.put(R.id.iv_back, 14);
        VIEWS_WITH_IDS.put(R.id.issued_motion_layout, 15);
        VIEWS_WITH_IDS.put(R.id.toolbar_image_container_after, 16);
        VIEWS_WITH_IDS.put(R.id.emblum_after, 17);
        VIEWS_WITH_IDS.put(R.id.view_after, 18);
        VIEWS_WITH_IDS.put(R.id.toolbar_image_after, 19);
        VIEWS_WITH_IDS.put(R.id.search_after, 20);
        VIEWS_WITH_IDS.put(R.id.notification_after, 21);
        VIEWS_WITH_IDS.put(R.id.image_container, 22);
        VIEWS_WITH_IDS.put(R.id.toolbar_image_container_before, 23);
        VIEWS_WITH_IDS.put(R.id.emblum, 24);
        VIEWS_WITH_IDS.put(R.id.view, 25);
        VIEWS_WITH_IDS.put(R.id.toolbar_image, 26);
        VIEWS_WITH_IDS.put(R.id.notification, 27);
        VIEWS_WITH_IDS.put(R.id.search_container, 28);
        VIEWS_WITH_IDS.put(R.id.clear_search_image, 29);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 30);
        VIEWS_WITH_IDS.put(R.id.authDocsProgressBar, 31);
        VIEWS_WITH_IDS.put(R.id.total_issued_doc_text, 32);
        VIEWS_WITH_IDS.put(R.id.ll_govt_header, 33);
        VIEWS_WITH_IDS.put(R.id.issued_recyclerView, 34);
        VIEWS_WITH_IDS.put(R.id.get_more_issued, 35);
    }

    /**
     * Bits 0x1 to 0x200 stand for the ten local field ids of onFieldChange, and 0x400 and 0x800
     * appear in every mask in executeBindings. After construction, every read and write in this
     * class happens under synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView captionText;
    public final TextView searchHintText;
    public final MaterialTextView subtitleText2;
    public final TextView titleText2;

    public IssuedDocFragmentBindingImpl(DataBindingComponent component, View root) {
        // Slot 12 comes from INCLUDES and slots 13 to 35 from VIEWS_WITH_IDS. The remaining slots,
        // 0 to 11, are the root and the other views bound below.
        this(component, root, mapBindings(component, root, 36, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Casts each slot to the type the superclass expects, so a slot that does not match the
     * layout's view fails with ClassCastException when the binding is built.
     */
    private IssuedDocFragmentBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        super(
                component,
                root,
                (ImageView) bindings[29],
                (ExtendedFloatingActionButton) bindings[11],
                (LinearLayout) bindings[22],
                (MotionLayout) bindings[15],
                (RecyclerView) bindings[34],
                (ImageView) bindings[14],
                (EmptyStateBinding) bindings[12],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[9],
                (ShapeableImageView) bindings[2],
                (ShapeableImageView) bindings[1],
                (RelativeLayout) bindings[13],
                (ShapeableImageView) bindings[20],
                (CircularRevealRelativeLayout) bindings[28],
                (AppCompatEditText) bindings[5],
                (CircularRevealRelativeLayout) bindings[16],
                (TextView) bindings[32],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // Sets every bit, so the first executeBindings pass matches every mask and fills every
        // view.
        mDirtyFlags = -1L;
        // Clears the tag on each bound view once mapBindings has found it.
        fabSubmit.setTag(null);
        // Link the included layout's binding back to this one
        androidx.databinding.e containedBinding = toolbarBinding;
        if (containedBinding != null) {
            containedBinding.j = this;
        }
        rightContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Only this class holds these four views, and executeBindings writes their text.
        subtitleText2 = (MaterialTextView) bindings[10];
        subtitleText2.setTag(null);
        titleText2 = (TextView) bindings[6];
        titleText2.setTag(null);
        captionText = (TextView) bindings[7];
        captionText.setTag(null);
        searchHintText = (TextView) bindings[8];
        searchHintText.setTag(null);
        avatarImage.setTag(null);
        thumbImage.setTag(null);
        inputField.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        g();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String costumeAvatarText;
        String descriptionLabelText;
        String emptyStateMessageText;
        String governmentHeaderText;
        String issuedDocsHintText;
        String costumeTitleText;
        String downloadedDocsSectionText;
        String toolbarTitleText;
        String docDetailsText;

        // Read once, so every value in this pass comes from the same view model reference.
        IssuedDocViewModel viewModel = mViewModel;
        // 4091 is 0xFFB, every bit from 0x1 to 0x800 except 0x4. If none of these bits is set, all
        // nine strings stay null and none of the guarded setters below runs, since each setter's
        // mask lies inside 4091.
        if ((flags & 4091L) != 0L) {

            // Each mask is one field bit plus 0x400 and 0x800. For example, 3073 is 0x800 | 0x400
            // | 0x1, so this block runs when issuedHeader changed or on a full rebind.
            if ((flags & 3073L) != 0L) {
                ObservableString issuedHeaderMessage = viewModel != null ? viewModel.issuedHeader : null;
                // Registering under local id 0 means later changes to this observable reach
                // onFieldChange with localFieldId 0, which sets bit 0x1.
                updateRegistration(0, issuedHeaderMessage);
                // String concatenation turns a null view model, observable or value into the text
                // "null" rather than a null reference.
                costumeAvatarText = "" + (issuedHeaderMessage != null ? (String) issuedHeaderMessage.get() : null);
            } else {
                costumeAvatarText = null;
            }

            // 3074 is 0xC02, which pairs emptyMessage with bit 0x2.
            if ((flags & 3074L) != 0L) {
                ObservableString emptyStateMessage = viewModel != null ? viewModel.emptyMessage : null;
                updateRegistration(1, emptyStateMessage);
                emptyStateMessageText = "" + (emptyStateMessage != null ? (String) emptyStateMessage.get() : null);
            } else {
                emptyStateMessageText = null;
            }

            // 3080 is 0xC08, and local id 3 with bit 0x8 belongs to issuedDocsSection.
            if ((flags & 3080L) != 0L) {
                ObservableString invisibleTypefaceLabel = viewModel != null ? viewModel.issuedDocsSection : null;
                updateRegistration(3, invisibleTypefaceLabel);
                downloadedDocsSectionText = "" + (invisibleTypefaceLabel != null ? (String) invisibleTypefaceLabel.get() : null);
            } else {
                downloadedDocsSectionText = null;
            }

            if ((flags & 3088L) != 0L) {
                ObservableString cacheGuid = viewModel != null ? viewModel.governmentHeader : null;
                updateRegistration(4, cacheGuid);
                governmentHeaderText = "" + (cacheGuid != null ? (String) cacheGuid.get() : null);
            } else {
                governmentHeaderText = null;
            }

            if ((flags & 3104L) != 0L) {
                ObservableString titleText = viewModel != null ? viewModel.governmentDescription : null;
                updateRegistration(5, titleText);
                costumeTitleText = "" + (titleText != null ? (String) titleText.get() : null);
            } else {
                costumeTitleText = null;
            }

            if ((flags & 3136L) != 0L) {
                ObservableString footer = viewModel != null ? viewModel.addNewDocumentLabel : null;
                updateRegistration(6, footer);
                descriptionLabelText = "" + (footer != null ? (String) footer.get() : null);
            } else {
                descriptionLabelText = null;
            }

            if ((flags & 3200L) != 0L) {
                ObservableString searchHint = viewModel != null ? viewModel.searchHint : null;
                updateRegistration(7, searchHint);
                issuedDocsHintText = "" + (searchHint != null ? (String) searchHint.get() : null);
            } else {
                issuedDocsHintText = null;
            }

            if ((flags & 3328L) != 0L) {
                ObservableString icon = viewModel != null ? viewModel.governmentSection : null;
                updateRegistration(8, icon);
                docDetailsText = "" + (icon != null ? (String) icon.get() : null);
            } else {
                docDetailsText = null;
            }

            // 3584 is 0xE00, which covers the last of the nine fields at bit 0x200.
            if ((flags & 3584L) != 0L) {
                ObservableString toolbarTitle = viewModel != null ? viewModel.issuedDocsTitle : null;
                updateRegistration(9, toolbarTitle);
                toolbarTitleText = "" + (toolbarTitle != null ? (String) toolbarTitle.get() : null);
            } else {
                toolbarTitleText = null;
            }
        } else {
            costumeAvatarText = null;
            costumeTitleText = null;
            emptyStateMessageText = null;
            governmentHeaderText = null;
            descriptionLabelText = null;
            docDetailsText = null;
            issuedDocsHintText = null;
            downloadedDocsSectionText = null;
            toolbarTitleText = null;
        }


        // Each setter reuses the mask of the string it writes, so a view is written only when its
        // own source changed or a full rebind is flagged.
        if ((flags & 3136L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fabSubmit, descriptionLabelText);
        }
        if ((flags & 3328L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText2, docDetailsText);
        }
        if ((flags & 3104L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText2, costumeTitleText);
        }
        if ((flags & 3088L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(captionText, governmentHeaderText);
        }
        if ((flags & 3074L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(searchHintText, emptyStateMessageText);
        }
        if ((flags & 3073L) != 0L) {
            // Content descriptions are set only on API level 4 and above.
            if (android.os.Build.VERSION.SDK_INT >= 4) {
                avatarImage.setContentDescription(costumeAvatarText);
                thumbImage.setContentDescription(costumeAvatarText);
            }
        }
        if ((flags & 3080L) != 0L) {
            inputField.setHint(downloadedDocsSectionText);
        }
        if ((flags & 3200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, issuedDocsHintText);
        }
        if ((flags & 3584L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, toolbarTitleText);
        }
        // Runs on every pass, including a pass where no mask matched.
        toolbarBinding.b();
    }

    /**
     * Reports pending work if this binding or toolbarBinding still has any.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 alone matches every mask in executeBindings, so all nine strings are
            // recomputed; the assignment also overwrites any field bits that were already set.
            mDirtyFlags = 0x800L;
        }
        // The child binding is invalidated before requestRebind schedules the pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n sets bit 1 << n for n from 0 to 9, but only when fieldId is 0. For
        // example, id 4 sets 0x10, which mask 3088 picks up so captionText is rewritten. Any other
        // pair returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0x4 lies outside 4091, so this change alone makes hasPendingBindings
                        // true but updates none of this class's own text views.
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Accepts no variable id, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
