/*
 * Data-binding class for the shared profile layout. The constructor maps the layout's views into a
 * 32-slot array using sIdsToViews, hands most of them to ProfileBindingBase, and keeps six text
 * views of its own. Seven uf4 label sources on the view model are registered under local field ids
 * 0 to 6. A change to source n sets bit 1<<n, and executeBindings then reads only the sources
 * whose mask tests pass and writes their text through kd6.a. invalidateAll and the constructor set
 * bits that every mask includes, which forces a full rebind.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.support.kd6;
import app.support.uf4;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.viewmodels.SharedProfileViewModel;

public final class SharedProfileBinding2 extends ProfileBindingBase
{
    /**
     * Maps the ids of views that need no expression to fixed slots 8 to 31; slots 0 to 7 hold the
     * root, the six value text views and the share button.
     */
    public static final SparseIntArray sIdsToViews;
    /**
     * Bits 0 to 6 belong to local field ids 0 to 6, and invalidateAll sets 0x100. Each write mask
     * combines one source bit with 0x80 and 0x100, e.g. 0x181 for field 0.
     */
    public long mDirtyFlags;
    public final MaterialTextView tvValueFive;

    public final MaterialTextView tvValueFour;

    public final TextView tvValueOne;

    public final MaterialTextView tvValueSix;

    public final TextView tvValueThree;

    public final TextView tvValueTwo;

    public SharedProfileBinding2(final DataBindingComponent bindingComponent, final View root)
    {
        // 32 is the slot count, one more than the highest index (31) in sIdsToViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null,
                sIdsToViews));
    }
    private SharedProfileBinding2(final DataBindingComponent bindingComponent, final View root,
                                  final Object[] bindings)
    {
        super(bindingComponent, root, (FrameLayout) bindings[26], (TextView) bindings[13], (TextView) bindings[15], (LinearLayout) bindings[14], (RecyclerView) bindings[20], (ImageView) bindings[24], (ImageView) bindings[28], (TextView) bindings[17], (LinearLayout) bindings[16], (MaterialTextView) bindings[12], (MaterialTextView) bindings[25], (TextView) bindings[19], (LinearLayout) bindings[18], (LinearLayout) bindings[23], (LinearLayout) bindings[9], (Button) bindings[7], (CircularImageView) bindings[11], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[29], (LinearLayout) bindings[21], (RecyclerView) bindings[22]);
        // All bits set means every mask test in the first executeBindings passes and all seven
        // texts are written.
        this.mDirtyFlags = -1L;
        final Object toolbarLayouts = bindings[8];
        // The toolbar slot is bound only when the mapped view is present.
        if (toolbarLayouts != null)
        {
            ToolbarBinding.bindChecked((View) toolbarLayouts);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        tvValueOne = (TextView) bindings[1];
        tvValueOne.setTag(null);
        tvValueTwo = (TextView) bindings[2];
        tvValueTwo.setTag(null);
        tvValueThree = (TextView) bindings[3];
        tvValueThree.setTag(null);
        tvValueFour = (MaterialTextView) bindings[4];
        tvValueFour.setTag(null);
        tvValueFive = (MaterialTextView) bindings[5];
        tvValueFive.setTag(null);
        tvValueSix = (MaterialTextView) bindings[6];
        tvValueSix.setTag(null);
        shareButton.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        g();
    }

    static
    {
        sIdsToViews = new SparseIntArray();
        SharedProfileBinding2.sIdsToViews.put(R.id.toolbar_layout, 8);
        SharedProfileBinding2.sIdsToViews.put(R.id.realProfileHolder, 9);
        SharedProfileBinding2.sIdsToViews.put(R.id.profile_holder_hl, 10);
        SharedProfileBinding2.sIdsToViews.put(R.id.shared_profile_image, 11);
        SharedProfileBinding2.sIdsToViews.put(R.id.name_shared_profile, 12);
        SharedProfileBinding2.sIdsToViews
                .put(R.id.dob_and_gender_text, 13);
        SharedProfileBinding2.sIdsToViews.put(R.id.email_shared_profile_holder, 14);
        SharedProfileBinding2.sIdsToViews.put(R.id.email_shared_profile, 15);
        SharedProfileBinding2.sIdsToViews.put(R.id.mobile_shared_profile_holder, 16);
        SharedProfileBinding2.sIdsToViews.put(R.id.mobile_shared_profile, 17);
        SharedProfileBinding2.sIdsToViews.put(R.id.purpose_shared_profile_holder, 18);
        SharedProfileBinding2.sIdsToViews.put(R.id.purpose_shared_profile, 19);
        SharedProfileBinding2.sIdsToViews.put(R.id.identity_recyclerview, 20);
        SharedProfileBinding2.sIdsToViews.put(R.id.verified_doc_holder, 21);
        SharedProfileBinding2.sIdsToViews.put(R.id.verified_recyclerview, 22);
        SharedProfileBinding2.sIdsToViews.put(R.id.qr_holder_shared_profile, 23);
        SharedProfileBinding2.sIdsToViews.put(R.id.imageview_qr, 24);
        SharedProfileBinding2.sIdsToViews.put(R.id.profile_generated_on_time, 25);
        SharedProfileBinding2.sIdsToViews.put(R.id.cv_qrcode, 26);
        SharedProfileBinding2.sIdsToViews.put(R.id.tv_qr_header, 27);
        SharedProfileBinding2.sIdsToViews.put(R.id.iv_qrcode, 28);
        SharedProfileBinding2.sIdsToViews.put(R.id.tv_qr_verify, 29);
        SharedProfileBinding2.sIdsToViews.put(R.id.tv_qr_step1, 30);
        SharedProfileBinding2.sIdsToViews.put(R.id.tv_qr_step2, 31);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field id n marks bit 1<<n, e.g. id 4 sets 0x10. Only fieldId 0 is handled;
        // anything else falls through to false.
        switch (localFieldId)
        {
            case 0:
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        // Flags are changed under the lock because executeBindings snapshots and
                        // clears them under the same monitor.
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // Unknown local field ids and other fieldIds return false, reporting that nothing changed.
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning rather than OR-ing replaces any pending bits, but 0x100 is in every mask,
            // so the next pass rebinds all seven values anyway.
            mDirtyFlags = 256L;
        }
        // Called outside the lock, after the flags are set.
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long mDirtyFlags;
        synchronized (this)
        {
            // Snapshot and clear under one lock, so a change that arrives during binding sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SharedProfileViewModel viewModel = this.mViewModel;
        String mobileText = null;
        String profileGeneratedOnText;
        String qrScanHintText;
        String shareButtonText;
        String verifiedDocsTitleText;
        String profileGeneratedForText;
        String selectDetailsText;
        // 0x1FF covers bits 0 to 8; when none are set all texts stay null and every later write
        // test fails too, so no view is touched.
        if ((0x1FFL & mDirtyFlags) != 0x0L)
        {
            if ((mDirtyFlags & 0x181L) != 0x0L)
            {
                uf4 profileGeneratedOnData;
                if (viewModel != null)
                {
                    profileGeneratedOnData = viewModel.profileGeneratedOnLabel;
                }
                else
                {
                    profileGeneratedOnData = null;
                }
                // Registers the source under local field id 0, so its later changes reach
                // onFieldChange with that id; it gets null when there is no view model.
                this.updateRegistration(0, profileGeneratedOnData);
                // String.valueOf turns a missing source or value into the text "null" rather than
                // an empty string, e.g. a null view model makes tvValueSix show "null".
                profileGeneratedOnText = String.valueOf(profileGeneratedOnData != null ? (String) profileGeneratedOnData.d() : null);
            }
            else
            {
                profileGeneratedOnText = null;
            }
            if ((mDirtyFlags & 0x182L) != 0x0L)
            {
                uf4 qrScanHintData;
                if (viewModel != null)
                {
                    qrScanHintData = viewModel.qrScanHint;
                }
                else
                {
                    qrScanHintData = null;
                }
                this.updateRegistration(1, qrScanHintData);
                qrScanHintText = String.valueOf(qrScanHintData != null ? (String) qrScanHintData.d() : null);
            }
            else
            {
                qrScanHintText = null;
            }
            if ((mDirtyFlags & 0x184L) != 0x0L)
            {
                uf4 shareButtonData;
                if (viewModel != null)
                {
                    shareButtonData = viewModel.shareButtonLabel;
                }
                else
                {
                    shareButtonData = null;
                }
                this.updateRegistration(2, shareButtonData);
                shareButtonText = String.valueOf(shareButtonData != null ? (String) shareButtonData.d() : null);
            }
            else
            {
                shareButtonText = null;
            }
            if ((mDirtyFlags & 0x188L) != 0x0L)
            {
                uf4 verifiedDocsTitleData;
                if (viewModel != null)
                {
                    verifiedDocsTitleData = viewModel.verifiedDocsTitle;
                }
                else
                {
                    verifiedDocsTitleData = null;
                }
                this.updateRegistration(3, verifiedDocsTitleData);
                verifiedDocsTitleText = String.valueOf(verifiedDocsTitleData != null ? (String) verifiedDocsTitleData.d() : null);
            }
            else
            {
                verifiedDocsTitleText = null;
            }
            if ((mDirtyFlags & 0x190L) != 0x0L)
            {
                uf4 profileGeneratedForData;
                if (viewModel != null)
                {
                    profileGeneratedForData = viewModel.profileGeneratedForLabel;
                }
                else
                {
                    profileGeneratedForData = null;
                }
                this.updateRegistration(4, profileGeneratedForData);
                profileGeneratedForText = String.valueOf(profileGeneratedForData != null ? (String) profileGeneratedForData.d() : null);
            }
            else
            {
                profileGeneratedForText = null;
            }
            if ((mDirtyFlags & 0x1A0L) != 0x0L)
            {
                uf4 selectDetailsData;
                if (viewModel != null)
                {
                    selectDetailsData = viewModel.selectDetailsText;
                }
                else
                {
                    selectDetailsData = null;
                }
                this.updateRegistration(5, selectDetailsData);
                selectDetailsText = String.valueOf(selectDetailsData != null ? (String) selectDetailsData.d() : null);
            }
            else
            {
                selectDetailsText = null;
            }
            if ((mDirtyFlags & 0x1C0L) != 0x0L)
            {
                uf4 mobileData;
                if (viewModel != null)
                {
                    mobileData = viewModel.mobileLabel;
                }
                else
                {
                    mobileData = null;
                }
                this.updateRegistration(6, mobileData);
                if (mobileData != null)
                {
                    // Same as the other sources, split over two statements: the value stays null
                    // unless mobileData exists, then becomes text.
                    mobileText = (String) mobileData.d();
                }
                mobileText = String.valueOf(mobileText);
            }
        }
        else
        {
            mobileText = null;
            profileGeneratedOnText = null;
            qrScanHintText = null;
            shareButtonText = null;
            verifiedDocsTitleText = null;
            profileGeneratedForText = null;
            selectDetailsText = null;
        }
        // Writes reuse the read masks, pairing selectDetails with tvValueOne, mobile with
        // tvValueTwo, profileGeneratedFor with tvValueThree, verifiedDocsTitle with tvValueFour,
        // qrScanHint with tvValueFive, profileGeneratedOn with tvValueSix and the share label with
        // shareButton.
        if ((mDirtyFlags & 0x1A0L) != 0x0L)
        {
            kd6.a(this.tvValueOne, selectDetailsText);
        }
        if ((mDirtyFlags & 0x1C0L) != 0x0L)
        {
            kd6.a(this.tvValueTwo, mobileText);
        }
        if ((mDirtyFlags & 0x190L) != 0x0L)
        {
            kd6.a(this.tvValueThree, profileGeneratedForText);
        }
        if ((mDirtyFlags & 0x188L) != 0x0L)
        {
            kd6.a(this.tvValueFour, verifiedDocsTitleText);
        }
        if ((mDirtyFlags & 0x182L) != 0x0L)
        {
            kd6.a(this.tvValueFive, qrScanHintText);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L)
        {
            kd6.a(this.tvValueSix, profileGeneratedOnText);
        }
        if ((mDirtyFlags & 0x184L) != 0x0L)
        {
            kd6.a(this.shareButton, shareButtonText);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True whenever any bit is set, including the -1 left by the constructor before the
            // first pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }
}
