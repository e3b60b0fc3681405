/*
 * Keeps twelve TextViews in step with string LiveData fields of a VCredentialsWalletViewModel.
 * Changes arrive two ways: each LiveData is observed under local field ids 0–9, 11 and 12, and the
 * view model itself is observed under id 10. Each notification only sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, re-reads only the LiveData
 * whose own bit, the view-model bit or the "all" bit is set, re-registers observers on what it
 * read, and writes the resulting strings into the matching TextViews. When the view model is null,
 * each bound text becomes the string "null".
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvolin.android.R;

import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;

/**
 * Binds the wallet view model's string LiveData fields into twelve TextViews. Bits 0–12 of
 * mDirtyFlags each mark one source as changed, and bit 13 (0x2000) marks everything. The sources (named in
 * the flag mapping below as another version's view model had them) are the wallet view model's info texts,
 * in layout order: vcrefNO = whyUseVcTitle, vcstatusInfo = privacyPowerTitle, Name = cryptographicSafetyText,
 * vcName = credentialSharingHeading, expiryDate = vcSharingTitle, orgName = howItWorksTitle, then the three
 * steps: vcissuedDate/vcpinformation = selectDocumentPrompt/issuedDocumentsChoice, vcSourceDate/vcValidityDate =
 * createVcTitle/generateVcTitle, vcHeader/vcredentialtype = shareConfidenceTitle/credentialReadyMessage.
 */
public class FragmentVcInfoBindingImpl extends FragmentVcInfoBinding  {

    /**
     * Gives indexes 13–23 to views that have an id but no binding expression, after the root at 0
     * and the twelve bound TextViews at 1–12; mapBindings puts each view it finds at its index in
     * the 24-slot array the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until invalidateAll() and d() have run.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player_view, 13);
        sViewsWithIds.put(R.id.iv_info, 14);
        sViewsWithIds.put(R.id.ll_title1, 15);
        sViewsWithIds.put(R.id.iv_arrow1, 16);
        sViewsWithIds.put(R.id.ll_info1, 17);
        sViewsWithIds.put(R.id.ll_title2, 18);
        sViewsWithIds.put(R.id.iv_arrow2, 19);
        sViewsWithIds.put(R.id.ll_info2, 20);
        sViewsWithIds.put(R.id.ll1, 21);
        sViewsWithIds.put(R.id.ll2, 22);
        sViewsWithIds.put(R.id.ll3, 23);
    }
    // views
    public final android.widget.TextView primaryLabel;
    /**
     * These fields and primaryLabel take slots 1–7, 9 and 11 of the mapped views; slots 8, 10 and
     * 12 go to the superclass constructor instead.
     */
    public final android.widget.TextView statusText;
    public final android.widget.TextView privacyPowerText;
    public final android.widget.TextView issuerText;
    public final android.widget.TextView typeText;
    public final android.widget.TextView numberText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView countText;

    public FragmentVcInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the size of the slot array (root, twelve bound TextViews and eleven id-only
        // views), and null means the layout has no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentVcInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15–20 (the title rows, arrows and info layouts listed in sViewsWithIds) and the
        // TextViews in slots 8, 10 and 12 are passed to the superclass constructor in the order it
        // declares.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.primaryLabel = (android.widget.TextView) bindings[1];
        // setTag(null) on each bound view clears the layout tag that mapBindings used to find it;
        // the same is done for every bound TextView below.
        this.primaryLabel.setTag(null);
        this.statusText = (android.widget.TextView) bindings[11];
        this.statusText.setTag(null);
        this.privacyPowerText = (android.widget.TextView) bindings[2];
        this.privacyPowerText.setTag(null);
        this.issuerText = (android.widget.TextView) bindings[3];
        this.issuerText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[4];
        this.typeText.setTag(null);
        this.numberText = (android.widget.TextView) bindings[5];
        this.numberText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[7];
        this.dateText.setTag(null);
        this.countText = (android.widget.TextView) bindings[9];
        this.countText.setTag(null);
        // These three TextViews are reached through superclass fields, which must already hold the
        // views from slots 8, 10 and 12 for these calls to succeed.
        this.vcpInformationText.setTag(null);
        this.validityDateText.setTag(null);
        this.credentialTypeText.setTag(null);
        // The binding must be fully wired up before invalidateAll() marks everything dirty.
        setRootTag(root);
        // Replaces the initial -1 with 0x2000 and schedules the first executeBindings, which then
        // writes every TextView.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bits pending from before collapse into the single
                // "all" bit, and that bit alone is enough because every read and write mask in
                // executeBindings contains 0x2000.
                mDirtyFlags = 0x2000L;
        }
        // The texts change only when the scheduled executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use; this binding has no child bindings, so any
        // nonzero bit means a pass is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration: 10
        // is the view model and every other case is one LiveData; an unknown id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                // Each cast relies on that id having been registered with an object of the named
                // type.
                return onChangeVCredentialsWalletViewModelOrgName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVCredentialsWalletViewModelExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVCredentialsWalletViewModelVcValidityDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVCredentialsWalletViewModelVcSourceDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVCredentialsWalletViewModelVcName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVCredentialsWalletViewModelVcrefNO((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVCredentialsWalletViewModelVcredentialtype((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVCredentialsWalletViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVCredentialsWalletViewModelVcpinformation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVCredentialsWalletViewModelVcHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVCredentialsWalletViewModel((in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel) object, fieldId);
            case 11 :
                return onChangeVCredentialsWalletViewModelVcstatusInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVCredentialsWalletViewModelVcissuedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelOrgName(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelOrgName, int fieldId) {
        // For a LiveData, fieldId 0 reports a value change; returning true makes the framework
        // request a rebind, and bit 0x1 makes executeBindings re-read getHowItWorksTitle and
        // rewrite nameText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelExpiryDate, int fieldId) {
        // Bit 0x2 makes the next pass re-read getVcSharingTitle and rewrite numberText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcValidityDate(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcValidityDate, int fieldId) {
        // Bit 0x4 makes the next pass re-read getGenerateVcTitle and rewrite validityDateText
        // only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcSourceDate(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcSourceDate, int fieldId) {
        // Bit 0x8 makes the next pass re-read getCreateVcTitle and rewrite countText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcName(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcName, int fieldId) {
        // Bit 0x10 makes the next pass re-read getCredentialSharingHeading and rewrite typeText
        // only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcrefNO(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcrefNO, int fieldId) {
        // Bit 0x20 makes the next pass re-read getWhyUseVcTitle and rewrite primaryLabel only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcredentialtype(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcredentialtype, int fieldId) {
        // Bit 0x40 makes the next pass re-read getCredentialReadyMessage and rewrite
        // credentialTypeText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelName, int fieldId) {
        // Bit 0x80 makes the next pass re-read getCryptographicSafetyText and rewrite issuerText
        // only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcpinformation(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcpinformation, int fieldId) {
        // Bit 0x100 makes the next pass re-read getIssuedDocumentsChoice and rewrite
        // vcpInformationText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcHeader(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcHeader, int fieldId) {
        // Bit 0x200 makes the next pass re-read getShareConfidenceTitle and rewrite statusText
        // only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // fieldId is the generated id of the view model property that changed; 0 means all of them
    private boolean onChangeVCredentialsWalletViewModel(in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel VCredentialsWalletViewModel, int fieldId) {
        // Bit 0x400 is part of every source mask in executeBindings, so a whole-object change
        // re-reads all twelve getters and re-registers their observers, which also picks up any
        // getter that now returns a different LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 224) {
            // 0x800 is the bit onChangeVCredentialsWalletViewModelVcstatusInfo sets, tied to
            // getPrivacyPowerTitle and privacyPowerText.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    // 0x1000 is the bit onChangeVCredentialsWalletViewModelVcissuedDate sets, tied
                    // to getSelectDocumentPrompt and dateText.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id of the view model feeds nothing in this layout, so it returns
        // false and no rebind follows.
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcstatusInfo(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcstatusInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 makes the next pass re-read getPrivacyPowerTitle and rewrite
                    // privacyPowerText; the source sits at bit 11 because bit 10 is the view
                    // model's.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCredentialsWalletViewModelVcissuedDate(androidx.lifecycle.MutableLiveData<java.lang.String> VCredentialsWalletViewModelVcissuedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 makes the next pass re-read getSelectDocumentPrompt and rewrite
                    // dateText only.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change that arrives while this
        // pass runs sets a fresh bit and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelOrgName = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelExpiryDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcpinformation = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelOrgName = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcValidityDate = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcissuedDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcSourceDate = null;
        // The view model is read once into a local, so every block below works on the same object
        // during this pass.
        in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel VCredentialsWalletViewModel = walletViewModel;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcSourceDate = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcpinformation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcrefNO = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelExpiryDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcstatusInfo = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcstatusInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcName = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcissuedDate = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcrefNO = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcredentialtype = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelVcredentialtype = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vCredentialsWalletViewModelVcValidityDate = null;
        java.lang.String stringValueOfVCredentialsWalletViewModelName = null;

        // 0x3fff covers bits 0 through 13, every bit this binding uses, so any pending flag enters
        // the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is one source bit plus 0x400 and 0x2000: 0x2401 = 0x1 + 0x400 + 0x2000, so
            // this block runs after the howItWorksTitle LiveData changes, after the view model
            // changes, or after invalidateAll; with only 0x20 dirty, 0x20 & 0x2401 is 0 and it is
            // skipped.
            if ((dirtyFlags & 0x2401L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.orgName
                    vCredentialsWalletViewModelOrgName = VCredentialsWalletViewModel.getHowItWorksTitle();
                }
                // Index 0 must match case 0 of onFieldChange; passing the freshly read LiveData
                // moves the observer if the getter now returns another instance, and passing null
                // removes the observation.
                updateLiveDataRegistration(0, vCredentialsWalletViewModelOrgName);


                if (vCredentialsWalletViewModelOrgName != null) {
                    // read VCredentialsWalletViewModel.orgName.getValue()
                    stringValueOfVCredentialsWalletViewModelOrgName = vCredentialsWalletViewModelOrgName.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.orgName.getValue())
                stringValueOfVCredentialsWalletViewModelOrgName = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelOrgName);
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.expiryDate
                    vCredentialsWalletViewModelExpiryDate = VCredentialsWalletViewModel.getVcSharingTitle();
                }
                // Index 1 matches case 1 of onFieldChange, whose handler sets the same 0x2 bit
                // this block tests.
                updateLiveDataRegistration(1, vCredentialsWalletViewModelExpiryDate);


                if (vCredentialsWalletViewModelExpiryDate != null) {
                    // read VCredentialsWalletViewModel.expiryDate.getValue()
                    stringValueOfVCredentialsWalletViewModelExpiryDate = vCredentialsWalletViewModelExpiryDate.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.expiryDate.getValue())
                stringValueOfVCredentialsWalletViewModelExpiryDate = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelExpiryDate);
            }
            if ((dirtyFlags & 0x2404L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcValidityDate
                    vCredentialsWalletViewModelVcValidityDate = VCredentialsWalletViewModel.getGenerateVcTitle();
                }
                updateLiveDataRegistration(2, vCredentialsWalletViewModelVcValidityDate);


                if (vCredentialsWalletViewModelVcValidityDate != null) {
                    // read VCredentialsWalletViewModel.vcValidityDate.getValue()
                    stringValueOfVCredentialsWalletViewModelVcValidityDate = vCredentialsWalletViewModelVcValidityDate.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcValidityDate.getValue())
                stringValueOfVCredentialsWalletViewModelVcValidityDate = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcValidityDate);
            }
            if ((dirtyFlags & 0x2408L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcSourceDate
                    vCredentialsWalletViewModelVcSourceDate = VCredentialsWalletViewModel.getCreateVcTitle();
                }
                updateLiveDataRegistration(3, vCredentialsWalletViewModelVcSourceDate);


                if (vCredentialsWalletViewModelVcSourceDate != null) {
                    // read VCredentialsWalletViewModel.vcSourceDate.getValue()
                    stringValueOfVCredentialsWalletViewModelVcSourceDate = vCredentialsWalletViewModelVcSourceDate.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcSourceDate.getValue())
                stringValueOfVCredentialsWalletViewModelVcSourceDate = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcSourceDate);
            }
            if ((dirtyFlags & 0x2410L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcName
                    vCredentialsWalletViewModelVcName = VCredentialsWalletViewModel.getCredentialSharingHeading();
                }
                updateLiveDataRegistration(4, vCredentialsWalletViewModelVcName);


                if (vCredentialsWalletViewModelVcName != null) {
                    // read VCredentialsWalletViewModel.vcName.getValue()
                    stringValueOfVCredentialsWalletViewModelVcName = vCredentialsWalletViewModelVcName.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcName.getValue())
                stringValueOfVCredentialsWalletViewModelVcName = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcName);
            }
            if ((dirtyFlags & 0x2420L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcrefNO
                    vCredentialsWalletViewModelVcrefNO = VCredentialsWalletViewModel.getWhyUseVcTitle();
                }
                updateLiveDataRegistration(5, vCredentialsWalletViewModelVcrefNO);


                if (vCredentialsWalletViewModelVcrefNO != null) {
                    // read VCredentialsWalletViewModel.vcrefNO.getValue()
                    stringValueOfVCredentialsWalletViewModelVcrefNO = vCredentialsWalletViewModelVcrefNO.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcrefNO.getValue())
                stringValueOfVCredentialsWalletViewModelVcrefNO = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcrefNO);
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcredentialtype
                    vCredentialsWalletViewModelVcredentialtype = VCredentialsWalletViewModel.getCredentialReadyMessage();
                }
                updateLiveDataRegistration(6, vCredentialsWalletViewModelVcredentialtype);


                if (vCredentialsWalletViewModelVcredentialtype != null) {
                    // read VCredentialsWalletViewModel.vcredentialtype.getValue()
                    stringValueOfVCredentialsWalletViewModelVcredentialtype = vCredentialsWalletViewModelVcredentialtype.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcredentialtype.getValue())
                stringValueOfVCredentialsWalletViewModelVcredentialtype = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcredentialtype);
            }
            if ((dirtyFlags & 0x2480L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.Name
                    vCredentialsWalletViewModelName = VCredentialsWalletViewModel.getCryptographicSafetyText();
                }
                updateLiveDataRegistration(7, vCredentialsWalletViewModelName);


                if (vCredentialsWalletViewModelName != null) {
                    // read VCredentialsWalletViewModel.Name.getValue()
                    stringValueOfVCredentialsWalletViewModelName = vCredentialsWalletViewModelName.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.Name.getValue())
                stringValueOfVCredentialsWalletViewModelName = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelName);
            }
            if ((dirtyFlags & 0x2500L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcpinformation
                    vCredentialsWalletViewModelVcpinformation = VCredentialsWalletViewModel.getIssuedDocumentsChoice();
                }
                updateLiveDataRegistration(8, vCredentialsWalletViewModelVcpinformation);


                if (vCredentialsWalletViewModelVcpinformation != null) {
                    // read VCredentialsWalletViewModel.vcpinformation.getValue()
                    stringValueOfVCredentialsWalletViewModelVcpinformation = vCredentialsWalletViewModelVcpinformation.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcpinformation.getValue())
                stringValueOfVCredentialsWalletViewModelVcpinformation = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcpinformation);
            }
            if ((dirtyFlags & 0x2600L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcHeader
                    vCredentialsWalletViewModelVcHeader = VCredentialsWalletViewModel.getShareConfidenceTitle();
                }
                updateLiveDataRegistration(9, vCredentialsWalletViewModelVcHeader);


                if (vCredentialsWalletViewModelVcHeader != null) {
                    // read VCredentialsWalletViewModel.vcHeader.getValue()
                    stringValueOfVCredentialsWalletViewModelVcHeader = vCredentialsWalletViewModelVcHeader.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcHeader.getValue())
                stringValueOfVCredentialsWalletViewModelVcHeader = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcHeader);
            }
            // 0x2c00 = 0x800 + 0x400 + 0x2000.
            if ((dirtyFlags & 0x2c00L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcstatusInfo
                    vCredentialsWalletViewModelVcstatusInfo = VCredentialsWalletViewModel.getPrivacyPowerTitle();
                }
                // Registered under 11, matching case 11 of onFieldChange; 10 is left for the view
                // model registered in setWalletViewModel.
                updateLiveDataRegistration(11, vCredentialsWalletViewModelVcstatusInfo);


                if (vCredentialsWalletViewModelVcstatusInfo != null) {
                    // read VCredentialsWalletViewModel.vcstatusInfo.getValue()
                    stringValueOfVCredentialsWalletViewModelVcstatusInfo = vCredentialsWalletViewModelVcstatusInfo.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcstatusInfo.getValue())
                stringValueOfVCredentialsWalletViewModelVcstatusInfo = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcstatusInfo);
            }
            // 0x3400 = 0x1000 + 0x400 + 0x2000.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (VCredentialsWalletViewModel != null) {
                    // read VCredentialsWalletViewModel.vcissuedDate
                    vCredentialsWalletViewModelVcissuedDate = VCredentialsWalletViewModel.getSelectDocumentPrompt();
                }
                updateLiveDataRegistration(12, vCredentialsWalletViewModelVcissuedDate);


                if (vCredentialsWalletViewModelVcissuedDate != null) {
                    // read VCredentialsWalletViewModel.vcissuedDate.getValue()
                    stringValueOfVCredentialsWalletViewModelVcissuedDate = vCredentialsWalletViewModelVcissuedDate.getValue();
                }
                // read String.valueOf(VCredentialsWalletViewModel.vcissuedDate.getValue())
                stringValueOfVCredentialsWalletViewModelVcissuedDate = java.lang.String.valueOf(stringValueOfVCredentialsWalletViewModelVcissuedDate);
            }
        }
        // The writes test the same masks as the reads, so a TextView is set only in a pass that
        // just computed its string; writing without that read would push null. Example: 0x20 dirty
        // from the whyUseVcTitle LiveData reaches only this block and sets primaryLabel.
        if ((dirtyFlags & 0x2420L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.primaryLabel, stringValueOfVCredentialsWalletViewModelVcrefNO);
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, stringValueOfVCredentialsWalletViewModelVcHeader);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.privacyPowerText, stringValueOfVCredentialsWalletViewModelVcstatusInfo);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            TextViewBindingAdapter.setText(this.issuerText, stringValueOfVCredentialsWalletViewModelName);
        }
        if ((dirtyFlags & 0x2410L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, stringValueOfVCredentialsWalletViewModelVcName);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.numberText, stringValueOfVCredentialsWalletViewModelExpiryDate);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, stringValueOfVCredentialsWalletViewModelOrgName);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, stringValueOfVCredentialsWalletViewModelVcissuedDate);
        }
        if ((dirtyFlags & 0x2408L) != 0) {
            TextViewBindingAdapter.setText(this.countText, stringValueOfVCredentialsWalletViewModelVcSourceDate);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            // This and the next two writes target the superclass-held TextViews from slots 8, 10
            // and 12.
            TextViewBindingAdapter.setText(this.vcpInformationText, stringValueOfVCredentialsWalletViewModelVcpinformation);
        }
        if ((dirtyFlags & 0x2404L) != 0) {
            TextViewBindingAdapter.setText(this.validityDateText, stringValueOfVCredentialsWalletViewModelVcValidityDate);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            TextViewBindingAdapter.setText(this.credentialTypeText, stringValueOfVCredentialsWalletViewModelVcredentialtype);
        }
    }

    @Override
    public final void setWalletViewModel(VCredentialsWalletViewModel model) {
        // Registering under local field 10 routes property notifications from the new object to
        // onChangeVCredentialsWalletViewModel and replaces any earlier registration at that index;
        // null leaves nothing registered there.
        updateRegistration(10, model);
        walletViewModel = model;
        synchronized (this) {
            // Setting 0x400 rather than 0x2000 still re-reads every source, because each mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding hear of the variable change first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(217);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): vCredentialsWalletViewModel.orgName
        flag 1 (0x2L): vCredentialsWalletViewModel.expiryDate
        flag 2 (0x4L): vCredentialsWalletViewModel.vcValidityDate
        flag 3 (0x8L): vCredentialsWalletViewModel.vcSourceDate
        flag 4 (0x10L): vCredentialsWalletViewModel.vcName
        flag 5 (0x20L): vCredentialsWalletViewModel.vcrefNO
        flag 6 (0x40L): vCredentialsWalletViewModel.vcredentialtype
        flag 7 (0x80L): vCredentialsWalletViewModel.Name
        flag 8 (0x100L): vCredentialsWalletViewModel.vcpinformation
        flag 9 (0x200L): vCredentialsWalletViewModel.vcHeader
        flag 10 (0x400L): vCredentialsWalletViewModel
        flag 11 (0x800L): vCredentialsWalletViewModel.vcstatusInfo
        flag 12 (0x1000L): vCredentialsWalletViewModel.vcissuedDate
        flag 13 (0x2000L): all
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A matching id is cast without a type check, so a value of another type throws
        // ClassCastException; any other id returns false to signal that this layout has no such
        // variable.
        if (com.torvolin.android.BR.walletViewModel == variableId) {
            setWalletViewModel((VCredentialsWalletViewModel) variable);
            return true;
        }
        return false;
    }
}
