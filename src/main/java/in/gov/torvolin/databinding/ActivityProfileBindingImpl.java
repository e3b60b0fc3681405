/*
 * Keeps a screen's labels and icon descriptions in step with a view model through a dirty-bit
 * scheme. Observer callbacks reach onFieldChange, and setViewModel and invalidateAll are called
 * directly; all three only set bits in mDirtyFlags under the object lock and ask for a rebind, and
 * none of them touches a view. executeBindings later copies and clears those bits in one locked
 * step. For each set bit it fetches the matching LiveData from the view model, registers it in the
 * same slot, reads its value and writes the text into one view. Slot number, bit position and
 * onFieldChange case share one index from 0 to 15, so all three must be changed together.
 */
package in.gov.torvolin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the profile screen to a ProfileViewModel. Sixteen LiveData<String> properties are observed
 * and copied into eleven text views, into titleText and into the content descriptions of four
 * icons. Each property owns one bit of mDirtyFlags. Bit 16 marks a new view model and bit 17 a
 * full invalidation, and either one forces every property to be read again.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Maps the resource ids of views that carry no binding expression to slots 17 to 37 of the
     * array that mapBindings fills. The private constructor reads those same slot numbers, so any
     * change here must be matched there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolin.android.R.id.toolbar_holder, 17);
        sViewsWithIds.put(com.torvolin.android.R.id.profile_holder, 18);
        sViewsWithIds.put(com.torvolin.android.R.id.profile_image, 19);
        sViewsWithIds.put(com.torvolin.android.R.id.camera_image, 20);
        sViewsWithIds.put(com.torvolin.android.R.id.username_profile, 21);
        sViewsWithIds.put(com.torvolin.android.R.id.edit_profile, 22);
        sViewsWithIds.put(com.torvolin.android.R.id.adhaar_verified_holder, 23);
        sViewsWithIds.put(com.torvolin.android.R.id.verified_image, 24);
        sViewsWithIds.put(com.torvolin.android.R.id.verified_text_profile, 25);
        sViewsWithIds.put(com.torvolin.android.R.id.ll_generate_vcard, 26);
        sViewsWithIds.put(com.torvolin.android.R.id.dob_profile, 27);
        sViewsWithIds.put(com.torvolin.android.R.id.gender_profile, 28);
        sViewsWithIds.put(com.torvolin.android.R.id.mobile_profile, 29);
        sViewsWithIds.put(com.torvolin.android.R.id.add_mobile_profile_holder, 30);
        sViewsWithIds.put(com.torvolin.android.R.id.useremail_profile, 31);
        sViewsWithIds.put(com.torvolin.android.R.id.add_email_profile_holder, 32);
        sViewsWithIds.put(com.torvolin.android.R.id.notverified_email, 33);
        sViewsWithIds.put(com.torvolin.android.R.id.my_activities_holder, 34);
        sViewsWithIds.put(com.torvolin.android.R.id.nominee_holder, 35);
        sViewsWithIds.put(com.torvolin.android.R.id.profile_my_account, 36);
        sViewsWithIds.put(com.torvolin.android.R.id.quick_access_recyclerView, 37);
    }
    // views
    @NonNull
    public final android.widget.TextView emailText;
    /**
     * Shows the value of the LiveData from getProfileMenu(), dirty bit 10 (0x400). emailText above
     * shows getEmailLabel() under bit 2 (0x4).
     */
    @NonNull
    public final android.widget.TextView addEmailText;
    /**
     * Shows the value from getMyAccountTitle(), dirty bit 14 (0x4000).
     */
    @NonNull
    public final android.widget.TextView quickLinksText;
    /**
     * Shows the value from getGenderLabel(), dirty bit 7 (0x80).
     */
    @NonNull
    public final android.widget.TextView myActivityText;
    /**
     * Shows the value from getShareVCardText(), dirty bit 4 (0x10).
     */
    @NonNull
    public final android.widget.TextView shareCardText;
    /**
     * Shows the value from getAddEmailText(), dirty bit 13 (0x2000).
     */
    @NonNull
    public final android.widget.TextView mobileText;
    /**
     * Shows the value from getDownloadVCardText(), dirty bit 12 (0x1000).
     */
    @NonNull
    public final android.widget.TextView generateCardText;
    /**
     * Shows the value from getLabelData(), dirty bit 11 (0x800).
     */
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Shows the value from getNameLabel(), dirty bit 6 (0x40).
     */
    @NonNull
    public final android.widget.TextView genderText;
    /**
     * Shows the value from getMobileLabel(), dirty bit 0 (0x1).
     */
    @NonNull
    public final android.widget.TextView nomineeNameText;
    /**
     * Shows the value from getQuickLinksTitle(), dirty bit 9 (0x200).
     */
    @NonNull
    public final android.widget.TextView addMobileText;

    /**
     * Walks the view tree under root into an array of 38 slots, indices 0 to 37. The id table
     * places the id-only views at 17 to 37, and mapBindings fills the slots not listed there, 0 to
     * 16, from the layout itself.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * Hands 22 slots to the parent constructor in the order its parameters expect, then stores the
     * eleven text views declared in this class. Each cast is checked at run time, so a layout with
     * a view of another type at one of these slots fails here with ClassCastException.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (in.gov.torvolin.utils.viewobjects.CircularImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Tags are cleared on every view that executeBindings later writes to: these four icons,
        // the root, the eleven text views below and titleText.
        this.backImage.setTag(null);
        this.editEmailImage.setTag(null);
        this.editMobileImage.setTag(null);
        this.shareImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // These eleven fields belong to this class rather than the parent, so they are filled
        // here, after super returns, from slots 4 to 8, 10, 11 and 13 to 16.
        this.emailText = (android.widget.TextView) bindings[10];
        this.emailText.setTag(null);
        this.addEmailText = (android.widget.TextView) bindings[11];
        this.addEmailText.setTag(null);
        this.quickLinksText = (android.widget.TextView) bindings[13];
        this.quickLinksText.setTag(null);
        this.myActivityText = (android.widget.TextView) bindings[14];
        this.myActivityText.setTag(null);
        this.shareCardText = (android.widget.TextView) bindings[15];
        this.shareCardText.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[16];
        this.mobileText.setTag(null);
        this.generateCardText = (android.widget.TextView) bindings[4];
        this.generateCardText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[5];
        this.nameText.setTag(null);
        this.genderText = (android.widget.TextView) bindings[6];
        this.genderText.setTag(null);
        this.nomineeNameText = (android.widget.TextView) bindings[7];
        this.nomineeNameText.setTag(null);
        this.addMobileText = (android.widget.TextView) bindings[8];
        this.addMobileText.setTag(null);
        this.titleText.setTag(null);
        // Ties root to this binding. invalidateAll then schedules the first pass, so every view is
        // filled from the view model, or with the text "null" while no view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Schedules a pass that refreshes every property.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 17 alone is enough: every block mask in
                // executeBindings contains 0x20000, so pending single bits add nothing. For
                // example, 0x5 becomes 0x20000, and the next pass still refreshes all sixteen
                // properties and every view.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Because 0x10000 is part of every block mask, the next pass fetches all sixteen LiveData
     * objects from the new model and moves each registration slot onto them. With null, every slot
     * is registered with null and every view shows "null". notifyPropertyChanged tells observers
     * of this binding that its viewModel variable changed, before the rebind is requested.
     */
    @Override
    public final void setViewModel(@Nullable in.gov.torvolin.viewmodels.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed into the existing bits, so any pending single-property bits stay set alongside
            // bit 16.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(com.torvolin.android.BR.viewModel);
        super.requestRebind();
    }

    // a change counts only when it concerns all properties (field id 0)
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 to
        // 15, one per property. Any other id returns false and marks nothing. The casts are
        // unchecked, so they rely on every slot holding a LiveData<String>.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNomineName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileMenu((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShareCard((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShareProfile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGenderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMyactivity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEditEmailMenu((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddMobile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAddEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGenerateCard((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMobile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelQuickLinks((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelMyAccount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, the nomineeNameText bit, and returns true so the caller treats the change as
     * needing a rebind. For any other fieldId it returns false and leaves the bits alone. The
     * fifteen handlers below differ only in the bit they set.
     */
    private boolean onChangeViewModelNomineName(androidx.lifecycle.LiveData<java.lang.String> ViewModelNomineName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), used only for the content description of editMobileImage.
     */
    private boolean onChangeViewModelProfileMenu(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), for emailText.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), for titleText.
     */
    private boolean onChangeViewModelProfileTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), for shareCardText.
     */
    private boolean onChangeViewModelShareCard(androidx.lifecycle.LiveData<java.lang.String> ViewModelShareCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), for the content description of shareImage.
     */
    private boolean onChangeViewModelShareProfile(androidx.lifecycle.LiveData<java.lang.String> ViewModelShareProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), for genderText.
     */
    private boolean onChangeViewModelGenderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), for myActivityText.
     */
    private boolean onChangeViewModelMyactivity(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyactivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), for the content description of editEmailImage.
     */
    private boolean onChangeViewModelEditEmailMenu(androidx.lifecycle.LiveData<java.lang.String> ViewModelEditEmailMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200), for addMobileText.
     */
    private boolean onChangeViewModelAddMobile(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), for addEmailText.
     */
    private boolean onChangeViewModelAddEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800), for nameText.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), for generateCardText.
     */
    private boolean onChangeViewModelGenerateCard(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenerateCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), for mobileText.
     */
    private boolean onChangeViewModelMobile(androidx.lifecycle.LiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), for quickLinksText.
     */
    private boolean onChangeViewModelQuickLinks(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuickLinks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000), the highest property bit, for the content description of backImage.
     */
    private boolean onChangeViewModelMyAccount(androidx.lifecycle.LiveData<java.lang.String> ViewModelMyAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It takes the bits, fetches and converts the properties whose bits are set,
     * then writes only the views whose masks match. Properties whose bits are clear are neither
     * read nor written, so their views keep what an earlier pass put there.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero happen under one lock. A callback that fires after the copy sets a fresh
        // bit in the zeroed field and requests another rebind, so its change is handled by the
        // next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. A skipped block leaves its string null, but the view that would
        // use it is written under the same mask, so that write is skipped too.
        java.lang.String viewModelNomineNameGetValue = null;
        java.lang.String viewModelProfileMenuGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelProfileTitleGetValue = null;
        java.lang.String viewModelShareCardGetValue = null;
        java.lang.String viewModelShareProfileGetValue = null;
        java.lang.String viewModelGenderNameGetValue = null;
        java.lang.String viewModelMyactivityGetValue = null;
        java.lang.String viewModelEditEmailMenuGetValue = null;
        java.lang.String viewModelAddMobileGetValue = null;
        java.lang.String viewModelAddEmailGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelGenerateCardGetValue = null;
        java.lang.String viewModelMobileGetValue = null;
        java.lang.String viewModelQuickLinksGetValue = null;
        java.lang.String viewModelMyAccountGetValue = null;
        java.lang.String stringValueOfViewModelNomineNameGetValue = null;
        java.lang.String stringValueOfViewModelProfileMenuGetValue = null;
        java.lang.String stringValueOfViewModelEmailGetValue = null;
        java.lang.String stringValueOfViewModelProfileTitleGetValue = null;
        java.lang.String stringValueOfViewModelShareCardGetValue = null;
        java.lang.String stringValueOfViewModelShareProfileGetValue = null;
        java.lang.String stringValueOfViewModelGenderNameGetValue = null;
        java.lang.String stringValueOfViewModelMyactivityGetValue = null;
        java.lang.String stringValueOfViewModelEditEmailMenuGetValue = null;
        java.lang.String stringValueOfViewModelAddMobileGetValue = null;
        java.lang.String stringValueOfViewModelAddEmailGetValue = null;
        java.lang.String stringValueOfViewModelNameGetValue = null;
        java.lang.String stringValueOfViewModelGenerateCardGetValue = null;
        java.lang.String stringValueOfViewModelMobileGetValue = null;
        java.lang.String stringValueOfViewModelQuickLinksGetValue = null;
        java.lang.String stringValueOfViewModelMyAccountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNomineName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileMenu = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        // The view model is read once into a local, so every block in this pass works on the same
        // instance even if setViewModel runs meanwhile; that call sets bit 16 for a later pass.
        in.gov.torvolin.viewmodels.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShareCard = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShareProfile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGenderName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyactivity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEditEmailMenu = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddMobile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGenerateCard = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMobile = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuickLinks = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMyAccount = null;

        // 0x3ffff covers bits 0 to 17; with none of them set, all reads are skipped. Each inner
        // mask is one property bit plus 0x30000. For example, after only an email change
        // mDirtyFlags is 0x4, so just the 0x30004 block passes, while 0x10000 or 0x20000 passes
        // all sixteen.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            if ((dirtyFlags & 0x30001L) != 0) {

                    // With no view model the LiveData stays null, so no value is read.
                    if (viewModel != null) {
                        // read viewModel.nomineName
                        viewModelNomineName = (androidx.lifecycle.LiveData) viewModel.getMobileLabel();
                    }
                    // Runs even when the LiveData is null, so slot 0 always follows the current
                    // view model's object. Changes to that object come back through onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelNomineName);

                if (viewModelNomineName != null) {
                    // read viewModel.nomineName.getValue()
                    viewModelNomineNameGetValue = viewModelNomineName.getValue();
                }
                // String.valueOf turns a null value into the four-character text "null". A
                // LiveData with no value therefore writes "null" to its view rather than clearing
                // it.
                stringValueOfViewModelNomineNameGetValue = java.lang.String.valueOf(viewModelNomineNameGetValue);
            }
            // Slot and bit 1; the string ends up only as the content description of
            // editMobileImage.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileMenu
                        viewModelProfileMenu = (androidx.lifecycle.LiveData) viewModel.getShareText();
                    }
                    updateLiveDataRegistration(1, viewModelProfileMenu);

                if (viewModelProfileMenu != null) {
                    // read viewModel.profileMenu.getValue()
                    viewModelProfileMenuGetValue = viewModelProfileMenu.getValue();
                }
                stringValueOfViewModelProfileMenuGetValue = java.lang.String.valueOf(viewModelProfileMenuGetValue);
            }
            // Slot and bit 2, for emailText.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = (androidx.lifecycle.LiveData) viewModel.getEmailLabel();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                stringValueOfViewModelEmailGetValue = java.lang.String.valueOf(viewModelEmailGetValue);
            }
            // Slot and bit 3, for titleText.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileTitle
                        viewModelProfileTitle = (androidx.lifecycle.LiveData) viewModel.getProfileTitle();
                    }
                    updateLiveDataRegistration(3, viewModelProfileTitle);

                if (viewModelProfileTitle != null) {
                    // read viewModel.profileTitle.getValue()
                    viewModelProfileTitleGetValue = viewModelProfileTitle.getValue();
                }
                stringValueOfViewModelProfileTitleGetValue = java.lang.String.valueOf(viewModelProfileTitleGetValue);
            }
            // Slot and bit 4, for shareCardText.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCard
                        viewModelShareCard = (androidx.lifecycle.LiveData) viewModel.getShareVCardText();
                    }
                    updateLiveDataRegistration(4, viewModelShareCard);

                if (viewModelShareCard != null) {
                    // read viewModel.shareCard.getValue()
                    viewModelShareCardGetValue = viewModelShareCard.getValue();
                }
                stringValueOfViewModelShareCardGetValue = java.lang.String.valueOf(viewModelShareCardGetValue);
            }
            // Slot and bit 5, for the content description of shareImage.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareProfile
                        viewModelShareProfile = (androidx.lifecycle.LiveData) viewModel.getGenerateVCardText();
                    }
                    updateLiveDataRegistration(5, viewModelShareProfile);

                if (viewModelShareProfile != null) {
                    // read viewModel.shareProfile.getValue()
                    viewModelShareProfileGetValue = viewModelShareProfile.getValue();
                }
                stringValueOfViewModelShareProfileGetValue = java.lang.String.valueOf(viewModelShareProfileGetValue);
            }
            // Slot and bit 6, for genderText.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.genderName
                        viewModelGenderName = (androidx.lifecycle.LiveData) viewModel.getNameLabel();
                    }
                    updateLiveDataRegistration(6, viewModelGenderName);

                if (viewModelGenderName != null) {
                    // read viewModel.genderName.getValue()
                    viewModelGenderNameGetValue = viewModelGenderName.getValue();
                }
                stringValueOfViewModelGenderNameGetValue = java.lang.String.valueOf(viewModelGenderNameGetValue);
            }
            // Slot and bit 7, for myActivityText.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myactivity
                        viewModelMyactivity = (androidx.lifecycle.LiveData) viewModel.getGenderLabel();
                    }
                    updateLiveDataRegistration(7, viewModelMyactivity);

                if (viewModelMyactivity != null) {
                    // read viewModel.myactivity.getValue()
                    viewModelMyactivityGetValue = viewModelMyactivity.getValue();
                }
                stringValueOfViewModelMyactivityGetValue = java.lang.String.valueOf(viewModelMyactivityGetValue);
            }
            // Slot and bit 8, for the content description of editEmailImage.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEmailMenu
                        viewModelEditEmailMenu = (androidx.lifecycle.LiveData) viewModel.getNomineeLabel();
                    }
                    updateLiveDataRegistration(8, viewModelEditEmailMenu);

                if (viewModelEditEmailMenu != null) {
                    // read viewModel.editEmailMenu.getValue()
                    viewModelEditEmailMenuGetValue = viewModelEditEmailMenu.getValue();
                }
                stringValueOfViewModelEditEmailMenuGetValue = java.lang.String.valueOf(viewModelEditEmailMenuGetValue);
            }
            // Slot and bit 9, for addMobileText.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addMobile
                        viewModelAddMobile = (androidx.lifecycle.LiveData) viewModel.getQuickLinksTitle();
                    }
                    updateLiveDataRegistration(9, viewModelAddMobile);

                if (viewModelAddMobile != null) {
                    // read viewModel.addMobile.getValue()
                    viewModelAddMobileGetValue = viewModelAddMobile.getValue();
                }
                stringValueOfViewModelAddMobileGetValue = java.lang.String.valueOf(viewModelAddMobileGetValue);
            }
            // Slot and bit 10, for addEmailText.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addEmail
                        viewModelAddEmail = (androidx.lifecycle.LiveData) viewModel.getProfileMenu();
                    }
                    updateLiveDataRegistration(10, viewModelAddEmail);

                if (viewModelAddEmail != null) {
                    // read viewModel.addEmail.getValue()
                    viewModelAddEmailGetValue = viewModelAddEmail.getValue();
                }
                stringValueOfViewModelAddEmailGetValue = java.lang.String.valueOf(viewModelAddEmailGetValue);
            }
            // Slot and bit 11, for nameText.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = (androidx.lifecycle.LiveData) viewModel.getLabelData();
                    }
                    updateLiveDataRegistration(11, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
                stringValueOfViewModelNameGetValue = java.lang.String.valueOf(viewModelNameGetValue);
            }
            // Slot and bit 12, for generateCardText.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.generateCard
                        viewModelGenerateCard = (androidx.lifecycle.LiveData) viewModel.getDownloadVCardText();
                    }
                    updateLiveDataRegistration(12, viewModelGenerateCard);

                if (viewModelGenerateCard != null) {
                    // read viewModel.generateCard.getValue()
                    viewModelGenerateCardGetValue = viewModelGenerateCard.getValue();
                }
                stringValueOfViewModelGenerateCardGetValue = java.lang.String.valueOf(viewModelGenerateCardGetValue);
            }
            // Slot and bit 13, for mobileText.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = (androidx.lifecycle.LiveData) viewModel.getAddEmailText();
                    }
                    updateLiveDataRegistration(13, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.getValue()
                    viewModelMobileGetValue = viewModelMobile.getValue();
                }
                stringValueOfViewModelMobileGetValue = java.lang.String.valueOf(viewModelMobileGetValue);
            }
            // Slot and bit 14, for quickLinksText.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quickLinks
                        viewModelQuickLinks = (androidx.lifecycle.LiveData) viewModel.getMyAccountTitle();
                    }
                    updateLiveDataRegistration(14, viewModelQuickLinks);

                if (viewModelQuickLinks != null) {
                    // read viewModel.quickLinks.getValue()
                    viewModelQuickLinksGetValue = viewModelQuickLinks.getValue();
                }
                stringValueOfViewModelQuickLinksGetValue = java.lang.String.valueOf(viewModelQuickLinksGetValue);
            }
            // Slot and bit 15, for the content description of backImage.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.myAccount
                        viewModelMyAccount = (androidx.lifecycle.LiveData) viewModel.getAddMobileText();
                    }
                    updateLiveDataRegistration(15, viewModelMyAccount);

                if (viewModelMyAccount != null) {
                    // read viewModel.myAccount.getValue()
                    viewModelMyAccountGetValue = viewModelMyAccount.getValue();
                }
                stringValueOfViewModelMyAccountGetValue = java.lang.String.valueOf(viewModelMyAccountGetValue);
            }
        }
        // Content descriptions are set only when getBuildSdkInt() is at least 4. backImage shows
        // myAccount, editEmailImage editEmailMenu, editMobileImage profileMenu and shareImage shareProfile, so the
        // icon numbers do not follow the property order.
        if ((dirtyFlags & 0x38000L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.backImage.setContentDescription(stringValueOfViewModelMyAccountGetValue);
            }
        }
        // The writes follow view order rather than bit order. Each one uses only its own string,
        // so their order has no effect on the result.
        if ((dirtyFlags & 0x30100L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.editEmailImage.setContentDescription(stringValueOfViewModelEditEmailMenuGetValue);
            }
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.editMobileImage.setContentDescription(stringValueOfViewModelProfileMenuGetValue);
            }
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.shareImage.setContentDescription(stringValueOfViewModelShareProfileGetValue);
            }
        }
        // TextViewBindingAdapter.setText compares the new text with the view's current text and
        // returns without calling setText when they match, so a refresh that yields the same
        // string leaves the view as it is.
        if ((dirtyFlags & 0x30004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, stringValueOfViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addEmailText, stringValueOfViewModelAddEmailGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickLinksText, stringValueOfViewModelQuickLinksGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myActivityText, stringValueOfViewModelMyactivityGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCardText, stringValueOfViewModelShareCardGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, stringValueOfViewModelMobileGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generateCardText, stringValueOfViewModelGenerateCardGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, stringValueOfViewModelGenderNameGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nomineeNameText, stringValueOfViewModelNomineNameGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addMobileText, stringValueOfViewModelAddMobileGetValue);
        }
        // titleText shows profileTitle. It is a parent field, not one of the views declared in this
        // class.
        if ((dirtyFlags & 0x30008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfViewModelProfileTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nomineName
        flag 1 (0x2L): viewModel.profileMenu
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.profileTitle
        flag 4 (0x10L): viewModel.shareCard
        flag 5 (0x20L): viewModel.shareProfile
        flag 6 (0x40L): viewModel.genderName
        flag 7 (0x80L): viewModel.myactivity
        flag 8 (0x100L): viewModel.editEmailMenu
        flag 9 (0x200L): viewModel.addMobile
        flag 10 (0x400L): viewModel.addEmail
        flag 11 (0x800L): viewModel.name
        flag 12 (0x1000L): viewModel.generateCard
        flag 13 (0x2000L): viewModel.mobile
        flag 14 (0x4000L): viewModel.quickLinks
        flag 15 (0x8000L): viewModel.myAccount
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only the viewModel id and routes it through setViewModel, so bit 16 and the
        // rebind follow. A non-null object of another type makes the cast throw
        // ClassCastException. Any other id returns false and stores nothing.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((in.gov.torvolin.viewmodels.ProfileViewModel) variable);
            return true;
        }
        return false;
    }
}
