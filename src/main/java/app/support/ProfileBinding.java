/*
 * Binds sixteen LiveData text values from a ProfileViewModel onto the profile screen's views,
 * either as TextView text or as content descriptions. The constructor takes a 39-slot view array
 * from mapBindings, hands part of it to the base binding, keeps eleven TextViews itself and
 * schedules a full rebind. Each LiveData has an index from 0 to 15 and a matching dirty bit 1 <<
 * index. onFieldChange sets that bit when the value changes, and invalidateAll sets bit 17.
 * executeBindings snapshots and clears the bits under the object's lock, then re-reads,
 * re-registers and applies only the values whose own bit, or bit 16 or 17, is set.
 */
package app.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.textview.MaterialTextView;

import in.gov.torvolin.utils.viewobjects.CircularImageView;
import in.gov.torvolin.viewmodels.ProfileViewModel;

public final class ProfileBinding extends BaseProfileBinding {
    /**
     * Maps each id-bearing view to its slot in the mapBindings array. The 22 entries use slots 17
     * to 38, so the highest slot fixes the array size of 39 passed in the constructor. Slots 0 to
     * 16 are not in this map.
     */
    public static final SparseIntArray VIEW_ID_TO_KEY = new SparseIntArray();
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to bit 17 (0x20000). Bits 0 to 15 mark changed
     * LiveData values, and executeBindings reads them through masks of the form 0x30000 | (1 <<
     * index).
     */
    public long dirtyFlags = -1L;
    /**
     * TextViews kept by this class, each named after its array slot: textView10 is os[10],
     * textView4 is os[4], and so on. executeBindings writes one label into each.
     */
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;

    static {
        VIEW_ID_TO_KEY.put(R.id.toolbar_holder, 17);
        VIEW_ID_TO_KEY.put(R.id.profile_holder, 18);
        VIEW_ID_TO_KEY.put(R.id.profile_image, 19);
        VIEW_ID_TO_KEY.put(R.id.camera_image, 20);
        VIEW_ID_TO_KEY.put(R.id.username_profile, 21);
        VIEW_ID_TO_KEY.put(R.id.edit_profile, 22);
        VIEW_ID_TO_KEY.put(R.id.iv_verified, 23);
        VIEW_ID_TO_KEY.put(R.id.adhaar_verified_holder, 24);
        VIEW_ID_TO_KEY.put(R.id.verified_image, 25);
        VIEW_ID_TO_KEY.put(R.id.verified_text_profile, 26);
        VIEW_ID_TO_KEY.put(R.id.ll_generate_vcard, 27);
        VIEW_ID_TO_KEY.put(R.id.dob_profile, 28);
        VIEW_ID_TO_KEY.put(R.id.gender_profile, 29);
        VIEW_ID_TO_KEY.put(R.id.mobile_profile, 30);
        VIEW_ID_TO_KEY.put(R.id.add_mobile_profile_holder, 31);
        VIEW_ID_TO_KEY.put(R.id.useremail_profile, 32);
        VIEW_ID_TO_KEY.put(R.id.add_email_profile_holder, 33);
        VIEW_ID_TO_KEY.put(R.id.notverified_email, 34);
        VIEW_ID_TO_KEY.put(R.id.my_activities_holder, 35);
        VIEW_ID_TO_KEY.put(R.id.nominee_holder, 36);
        VIEW_ID_TO_KEY.put(R.id.profile_my_account, 37);
        VIEW_ID_TO_KEY.put(R.id.quick_access_recyclerView, 38);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // 39 is the slot count, indices 0 to 38. Slot 0 is the root ConstraintLayout, slots 17 to
        // 38 come from VIEW_ID_TO_KEY, and mapBindings fills the remaining slots itself.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 39, null, VIEW_ID_TO_KEY));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Each cast must match the layout: a view whose type differs from the cast for its slot
        // throws ClassCastException here. Example: R.id.profile_image maps to 19 in
        // VIEW_ID_TO_KEY, so os[19] must be a CircularImageView.
        super(bindingComponent, view, (LinearLayout)os[33], (LinearLayout)os[31], (LinearLayout)os[24], (ImageView)os[1], (TextView)os[28], (ImageView)os[12], (ImageView)os[9], (ImageView)os[22], (TextView)os[29], (ImageView)os[23], (LinearLayout)os[27], (TextView)os[30], (LinearLayout)os[35], (LinearLayout)os[36], (ImageView)os[34], (CircularImageView)os[19], (LinearLayout)os[37], (ImageView)os[3], (TextView)os[2], (TextView)os[32], (MaterialTextView)os[21], (ImageView)os[25], (TextView)os[26]);
        // Views with ids that the base binding does not hold.
        CircularImageView cameraImage = (CircularImageView)os[20];
        RelativeLayout profileHolder = (RelativeLayout)os[18];
        RecyclerView quickAccessList = (RecyclerView)os[38];
        RelativeLayout toolbarHolder = (RelativeLayout)os[17];
        // Tags are cleared after slot lookup, so the tag values the layout carried do not stay on
        // these base-binding views, on the root in os[0] or on the kept TextViews.
        this.shareView.setTag(null);
        this.editEmailView.setTag(null);
        this.profileListView.setTag(null);
        ((ConstraintLayout)os[0]).setTag(null);
        // Slot numbers line up with field names. Slots 1, 2, 3, 9 and 12 go to the base
        // constructor instead, which is why textView1, textView9 and similar fields do not exist.
        this.textView10 = (TextView)os[10];
        this.textView10.setTag(null);
        this.textView11 = (TextView)os[11];
        this.textView11.setTag(null);
        this.textView13 = (TextView)os[13];
        this.textView13.setTag(null);
        this.textView14 = (TextView)os[14];
        this.textView14.setTag(null);
        this.textView15 = (TextView)os[15];
        this.textView15.setTag(null);
        this.textView16 = (TextView)os[16];
        this.textView16.setTag(null);
        this.textView4 = (TextView)os[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView)os[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView)os[6];
        this.textView6.setTag(null);
        this.textView7 = (TextView)os[7];
        this.textView7.setTag(null);
        this.textView8 = (TextView)os[8];
        this.textView8.setTag(null);

        this.editMobileView.setTag(null);
        this.titleView.setTag(null);

        // Both calls come after every view is mapped. invalidateAll replaces the initial -1L with
        // bit 17 and requests a rebind, so the first executeBindings runs every value block.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that the change handlers and executeBindings use
        // when writing it. Right after construction it returns true, because bit 17 is set.
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending LiveData bits are dropped. This loses
            // nothing: bit 17 (131072 = 0x20000) is in every mask executeBindings tests, so all
            // sixteen values are re-read anyway.
            this.dirtyFlags = 131072;
        }
        this.requestRebind();
    }

    /**
     * index is the same number a() passes to updateRegistration() for that value, 0 to 15. An index outside that
     * range returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object observable, int fieldId) {
        boolean handled = false;
        // Example: a change on the LiveData registered under index 3, with fieldId 0, reaches
        // onChangeProfileTitle, which ORs in 0x8 and returns true.
        switch(index) {
            case 0:
                handled = onChangeAddMobileLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 1:
                handled = onChangeProfileList((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 2:
                handled = onChangeProfileDobLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 3:
                handled = onChangeProfileTitle((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 4:
                handled = onChangePrintQrLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 5:
                handled = onChangeEditMobileLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 6:
                handled = onChangeProfileNameLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 7:
                handled = onChangeMyActivitiesLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 8:
                handled = onChangeEditEmailLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 9:
                handled = onChangeQuickLinksLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 10:
                handled = onChangeAddEmailLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 11:
                handled = onChangeProfileGenderLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 12:
                handled = onChangeGenerateVcardLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 13:
                handled = onChangeMyAccountLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 14:
                handled = onChangeNomineeLabel((androidx.lifecycle.LiveData)observable, fieldId);
                break;
            case 15:
                handled = onChangeShareButton((androidx.lifecycle.LiveData)observable, fieldId);
                break;
        }
        return handled;
    }

    /**
     * Index 0. fieldId 0 is the only id accepted: it ORs in bit 0 (0x1), which later drives
     * textView7 through mask 0x30001. Any other fieldId leaves dirtyFlags alone and returns false.
     */
    private boolean onChangeAddMobileLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                // The OR runs under the lock on this, the same lock executeBindings takes to
                // snapshot and clear. A bit set during a pass therefore either lands in that
                // pass's snapshot or stays set for the next pass.
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * Index 1 sets 0x2. executeBindings tests it with 0x30002 to refresh profileListView's content
     * description from profileList.
     */
    private boolean onChangeProfileList(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x2;
                }
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * Index 2 sets 0x4. Mask 0x30004 then writes the profileDobLabel text into textView10.
     */
    private boolean onChangeProfileDobLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x4;
                }
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * Index 3 sets 0x8, read through mask 0x30008 to set titleView's text from profileTitle.
     */
    private boolean onChangeProfileTitle(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x8;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 4 sets 16 (0x10). textView15 gets printQrLabel's text when mask 0x30010 matches.
     */
    private boolean onChangePrintQrLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 16;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 5 sets 0x20. With mask 0x30020 this updates editMobileView's content description, on
     * SDK 4 and above.
     */
    private boolean onChangeEditMobileLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x20;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 6 sets 0x40 for profileNameLabel, which is shown in textView6 under mask 0x30040.
     */
    private boolean onChangeProfileNameLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x40;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 7 sets 0x80. textView14 shows myActivitiesLabel when 0x30080 matches.
     */
    private boolean onChangeMyActivitiesLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x80;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 8 sets 0x100, used with 0x30100 for editEmailView's content description.
     */
    private boolean onChangeEditEmailLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x100;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 9 sets 0x200. Its text goes to textView8 under mask 0x30200.
     */
    private boolean onChangeQuickLinksLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x200;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 10 sets 0x400. textView11 shows addEmailLabel under mask 0x30400.
     */
    private boolean onChangeAddEmailLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x400;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 11 sets 0x800. profileGenderLabel goes to textView5 under mask 0x30800.
     */
    private boolean onChangeProfileGenderLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x800;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 12 sets 0x1000. generateVcardLabel goes to textView4 under 0x31000.
     */
    private boolean onChangeGenerateVcardLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x1000;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 13 sets 0x2000. myAccountLabel goes to textView16 under 0x32000.
     */
    private boolean onChangeMyAccountLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x2000;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 14 sets 0x4000. nomineeLabel goes to textView13 under 0x34000.
     */
    private boolean onChangeNomineeLabel(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x4000;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Index 15 sets 0x8000, the highest LiveData bit. shareButton's value becomes shareView's
     * content description under 0x38000.
     */
    private boolean onChangeShareButton(final androidx.lifecycle.LiveData value, final int fieldId) {
        boolean handled = true;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 0x8000;
                }
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step. Changes that arrive after this point
        // set fresh bits, which stay for the next pass instead of being lost to the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model instance.
        ProfileViewModel profileViewModel = this.viewModel;
        // Each text variable stays null unless its block runs. Each setter below uses the same
        // mask as its block, so a null here is never written to a view.
        String addMobileLabelText = null;
        String profileList = null;
        String profileDobLabelText = null;
        String profileTitleText = null;
        String printQrLabelText = null;
        String editMobileLabelText = null;
        String profileNameLabelText = null;
        String myActivitiesLabelText = null;
        String editEmailLabelText = null;
        String quickLinksLableText = null;
        String addEmailLabelText = null;
        String genderLabelText = null;
        String vcardLabelText = null;
        String myAccountLabelText = null;
        String nomineeLabelText = null;
        String shareLabelText = null;
        // 0x3ffff covers bits 0 to 17: the sixteen LiveData bits plus bits 16 and 17. No method
        // here sets bit 16. With dirtyFlags at 0, nothing is read or registered.
        if ((0x3ffffL & dirtyFlags) != 0) {
            // Each block's mask is 0x30000 | (1 << index). Example: if only index 3 changed,
            // dirtyFlags is 0x8, so only the 0x30008 block runs. After invalidateAll it is
            // 0x20000, which every mask contains, so all sixteen blocks run.
            if ((dirtyFlags & 0x30001L) != 0) {
                androidx.lifecycle.LiveData addMobileLabel = null;
                if (profileViewModel != null) {
                    addMobileLabel = profileViewModel.addMobileLabel;
                }
                // updateRegistration() is called even when the view model or the value is null, with the index j()
                // uses for this value.
                this.updateLiveDataRegistration(0, addMobileLabel);
                if (addMobileLabel != null) {
                    // getValue is cast to String, so a LiveData holding any other type throws
                    // ClassCastException here.
                    addMobileLabelText = (String) addMobileLabel.getValue();
                }
                // String.valueOf on a null String resolves to valueOf(Object) and yields the text
                // "null". That is what a missing view model or an unset value shows.
                addMobileLabelText = String.valueOf(addMobileLabelText);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                androidx.lifecycle.LiveData profileListValue = null;
                if (profileViewModel != null) {
                    profileListValue = profileViewModel.profileList;
                }
                // profileList feeds a content description, not a list, and its value is cast to
                // String like the labels.
                this.updateLiveDataRegistration(1, profileListValue);
                if (profileListValue != null) {
                    profileList = (String) profileListValue.getValue();
                }
                profileList = String.valueOf(profileList);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                androidx.lifecycle.LiveData profileDobLabel = null;
                if (profileViewModel != null) {
                    profileDobLabel = profileViewModel.profileDobLabel;
                }
                this.updateLiveDataRegistration(2, profileDobLabel);
                if (profileDobLabel != null) {
                    profileDobLabelText = (String) profileDobLabel.getValue();
                }
                profileDobLabelText = String.valueOf(profileDobLabelText);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                androidx.lifecycle.LiveData profileTitle = null;
                if (profileViewModel != null) {
                    profileTitle = profileViewModel.profileTitle;
                }
                this.updateLiveDataRegistration(3, profileTitle);
                if (profileTitle != null) {
                    profileTitleText = (String) profileTitle.getValue();
                }
                profileTitleText = String.valueOf(profileTitleText);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                androidx.lifecycle.LiveData printQrLabel = null;
                if (profileViewModel != null) {
                    printQrLabel = profileViewModel.printQrLabel;
                }
                this.updateLiveDataRegistration(4, printQrLabel);
                if (printQrLabel != null) {
                    printQrLabelText = (String) printQrLabel.getValue();
                }
                printQrLabelText = String.valueOf(printQrLabelText);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.lifecycle.LiveData editMobileLabel = null;
                if (profileViewModel != null) {
                    editMobileLabel = profileViewModel.editMobileLabel;
                }
                this.updateLiveDataRegistration(5, editMobileLabel);
                if (editMobileLabel != null) {
                    editMobileLabelText = (String) editMobileLabel.getValue();
                }
                editMobileLabelText = String.valueOf(editMobileLabelText);
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                androidx.lifecycle.LiveData profileNameLabel = null;
                if (profileViewModel != null) {
                    profileNameLabel = profileViewModel.profileNameLabel;
                }
                this.updateLiveDataRegistration(6, profileNameLabel);
                if (profileNameLabel != null) {
                    profileNameLabelText = (String) profileNameLabel.getValue();
                }
                profileNameLabelText = String.valueOf(profileNameLabelText);
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                androidx.lifecycle.LiveData myActivitiesLabel = null;
                if (profileViewModel != null) {
                    myActivitiesLabel = profileViewModel.myActivitiesLabel;
                }
                this.updateLiveDataRegistration(7, myActivitiesLabel);
                if (myActivitiesLabel != null) {
                    myActivitiesLabelText = (String) myActivitiesLabel.getValue();
                }
                myActivitiesLabelText = String.valueOf(myActivitiesLabelText);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                androidx.lifecycle.LiveData editEmailLabel = null;
                if (profileViewModel != null) {
                    editEmailLabel = profileViewModel.editEmailLabel;
                }
                this.updateLiveDataRegistration(8, editEmailLabel);
                if (editEmailLabel != null) {
                    editEmailLabelText = (String) editEmailLabel.getValue();
                }
                editEmailLabelText = String.valueOf(editEmailLabelText);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.lifecycle.LiveData quickLinksLabel = null;
                if (profileViewModel != null) {
                    quickLinksLabel = profileViewModel.quickLinksLabel;
                }
                this.updateLiveDataRegistration(9, quickLinksLabel);
                if (quickLinksLabel != null) {
                    quickLinksLableText = (String) quickLinksLabel.getValue();
                }
                quickLinksLableText = String.valueOf(quickLinksLableText);
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                androidx.lifecycle.LiveData addEmailLabel = null;
                if (profileViewModel != null) {
                    addEmailLabel = profileViewModel.addEmailLabel;
                }
                this.updateLiveDataRegistration(10, addEmailLabel);
                if (addEmailLabel != null) {
                    addEmailLabelText = (String) addEmailLabel.getValue();
                }
                addEmailLabelText = String.valueOf(addEmailLabelText);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                androidx.lifecycle.LiveData profileGenderLabel = null;
                if (profileViewModel != null) {
                    profileGenderLabel = profileViewModel.profileGenderLabel;
                }
                this.updateLiveDataRegistration(11, profileGenderLabel);
                if (profileGenderLabel != null) {
                    genderLabelText = (String) profileGenderLabel.getValue();
                }
                genderLabelText = String.valueOf(genderLabelText);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                androidx.lifecycle.LiveData generateVcardLabel = null;
                if (profileViewModel != null) {
                    generateVcardLabel = profileViewModel.generateVcardLabel;
                }
                this.updateLiveDataRegistration(12, generateVcardLabel);
                if (generateVcardLabel != null) {
                    vcardLabelText = (String) generateVcardLabel.getValue();
                }
                vcardLabelText = String.valueOf(vcardLabelText);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                androidx.lifecycle.LiveData myAccountLabel = null;
                if (profileViewModel != null) {
                    myAccountLabel = profileViewModel.myAccountLabel;
                }
                this.updateLiveDataRegistration(13, myAccountLabel);
                if (myAccountLabel != null) {
                    myAccountLabelText = (String) myAccountLabel.getValue();
                }
                myAccountLabelText = String.valueOf(myAccountLabelText);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                androidx.lifecycle.LiveData nomineeLabel = null;
                if (profileViewModel != null) {
                    nomineeLabel = profileViewModel.nomineeLabel;
                }
                this.updateLiveDataRegistration(14, nomineeLabel);
                if (nomineeLabel != null) {
                    nomineeLabelText = (String) nomineeLabel.getValue();
                }
                nomineeLabelText = String.valueOf(nomineeLabelText);
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.lifecycle.LiveData shareButton = null;
                if (profileViewModel != null) {
                    shareButton = profileViewModel.shareButton;
                }
                this.updateLiveDataRegistration(15, shareButton);
                if (shareButton != null) {
                    shareLabelText = (String) shareButton.getValue();
                }
                shareLabelText = String.valueOf(shareLabelText);
            }
        }
        // Setters run after every value is computed, in an order that differs from the blocks.
        // Each is gated by the same mask as the block that filled its variable, and the
        // content-description setters also need SDK_INT >= 4.
        if ((dirtyFlags & 0x38000L) != 0 && android.os.Build.VERSION.SDK_INT >= 4) {
            this.shareView.setContentDescription(shareLabelText);
        }
        if ((dirtyFlags & 0x30100L) != 0 && android.os.Build.VERSION.SDK_INT >= 4) {
            this.editEmailView.setContentDescription(editEmailLabelText);
        }
        if ((dirtyFlags & 0x30002L) != 0 && android.os.Build.VERSION.SDK_INT >= 4) {
            this.profileListView.setContentDescription(profileList);
        }
        // TextViewBinder.setText receives the String from the matching block above. When that
        // block did not run, this call is skipped too.
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBinder.setText(this.textView10, profileDobLabelText);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            TextViewBinder.setText(this.textView11, addEmailLabelText);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBinder.setText(this.textView13, nomineeLabelText);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBinder.setText(this.textView14, myActivitiesLabelText);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBinder.setText(this.textView15, printQrLabelText);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBinder.setText(this.textView16, myAccountLabelText);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBinder.setText(this.textView4, vcardLabelText);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBinder.setText(this.textView5, genderLabelText);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBinder.setText(this.textView6, profileNameLabelText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBinder.setText(this.textView7, addMobileLabelText);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBinder.setText(this.textView8, quickLinksLableText);
        }
        if ((dirtyFlags & 0x30020L) != 0 && android.os.Build.VERSION.SDK_INT >= 4) {
            this.editMobileView.setContentDescription(editMobileLabelText);
        }
        // Each setter targets a different view and reads only its own variable, so running this
        // one last changes nothing.
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBinder.setText(this.titleView, profileTitleText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId and stores nothing, so the view model used is
        // whatever the base binding's viewModel field already holds.
        return false;
    }
}
