/*
 * Binds a menu screen's nine text labels to title LiveData objects supplied by a WelcomeViewModel,
 * and refreshes only the labels whose sources changed. The public constructor collects every view
 * from the inflated layout. It keeps the nine label TextViews, hands the other views to the base
 * class, then invalidates everything so the first pass fills all labels. Change callbacks from the
 * view model or its title LiveData arrive through onFieldChange, which sets one bit per source in
 * mDirtyFlags. executeBindings takes and clears those bits under the instance lock, re-reads only
 * the affected titles and writes them into their labels.
 */
package in.gov.torvolin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.torvolin.android.R;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;

public class FragmentMenuNewBindingImpl extends FragmentMenuNewBinding  {

    /**
     * Maps layout view ids to slots in the array built by mapBindings. These 15 entries fill slots
     * 10 to 24; the constructor reads slot 0 as the root ScrollView and slots 1 to 9 as the nine
     * labels.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_container, 10);
        sViewsWithIds.put(R.id.profile_image, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.tv_verified, 13);
        sViewsWithIds.put(R.id.iv_verified, 14);
        sViewsWithIds.put(R.id.menu_drive, 15);
        sViewsWithIds.put(R.id.myaccount_container, 16);
        sViewsWithIds.put(R.id.nominee_container, 17);
        sViewsWithIds.put(R.id.setting_container, 18);
        sViewsWithIds.put(R.id.qrcode_container, 19);
        sViewsWithIds.put(R.id.activity_container, 20);
        sViewsWithIds.put(R.id.help_container, 21);
        sViewsWithIds.put(R.id.about_container, 22);
        sViewsWithIds.put(R.id.logout_container, 23);
        sViewsWithIds.put(R.id.app_version, 24);
    }
    // views
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and gathers the views into a 25-slot array
     * indexed as in sViewsWithIds. The private constructor then unpacks that array.
     */
    public FragmentMenuNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * The casts run in the order of the base constructor's parameter list, not in slot order: slot
     * 22 (about_container) comes first and slot 13 (tv_verified) last. Reordering them would hand
     * views to the wrong fields or fail a cast.
     */
    private FragmentMenuNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Each label is captured from its slot and then has its tag cleared, removing the marker
        // that mapBindings used to find it in the layout.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll comes last, after all nine label fields are assigned, because the pass it
        // schedules writes to every label. It also replaces the all-ones start value of
        // mDirtyFlags with the single invalidate bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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

    @Override
    public final void setViewModel(WelcomeViewModel viewModel) {
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners of this binding are told the variable changed, and requestRebind then
        // schedules the pass that applies the new flags.
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNomineeTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelActivityTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoutTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSettingsTitle((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelHelpTitle((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDriveTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModel((WelcomeViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelMyAccountTitle((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelQrCodeTitle((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelAboutTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on. The other LiveData handlers below follow the same pattern, each
     * setting the bit of its own local field id.
     */
    private boolean onChangeViewModelNomineeTitle(MutableLiveData<String> nomineeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTitle(MutableLiveData<String> activityTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoutTitle(MutableLiveData<String> logoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettingsTitle(MutableLiveData<String> settingsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelpTitle(MutableLiveData<String> helpTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriveTitle(MutableLiveData<String> driveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyAccountTitle(MutableLiveData<String> myAccountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeTitle(MutableLiveData<String> qrCodeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Callbacks from the view model itself. fieldId 0 marks the whole view model dirty (0x40),
     * which refreshes all labels. Each listed id marks just one title's bit. For example, fieldId
     * 129 sets 0x20, so in executeBindings only the 0x460 blocks match and only mboundView1 is
     * re-read and re-set. Unlisted ids return false and leave the flags untouched.
     */
    private boolean onChangeViewModel(WelcomeViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered as local field 9, this handler sets bit 9 (0x200). The view model's fieldId 127
     * sets the same bit.
     */
    private boolean onChangeViewModelAboutTitle(MutableLiveData<String> aboutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives while this
        // pass runs sets fresh bits and stays pending for the next pass. Clearing at the end would
        // wipe it out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing view model or a missing LiveData leaves null
        // for the matching setText call.
        MutableLiveData<String> viewModelNomineeTitle = null;
        String viewModelNomineeTitleGetValue = null;
        MutableLiveData<String> viewModelActivityTitle = null;
        String viewModelActivityTitleGetValue = null;
        WelcomeViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelLogoutTitle = null;
        MutableLiveData<String> viewModelSettingsTitle = null;
        String viewModelLogoutTitleGetValue = null;
        MutableLiveData<String> viewModelHelpTitle = null;
        String viewModelSettingsTitleGetValue = null;
        MutableLiveData<String> viewModelDriveTitle = null;
        String viewModelHelpTitleGetValue = null;
        MutableLiveData<String> viewModelMyAccountTitle = null;
        String viewModelDriveTitleGetValue = null;
        MutableLiveData<String> viewModelQrCodeTitle = null;
        String viewModelMyAccountTitleGetValue = null;
        String viewModelQrCodeTitleGetValue = null;
        MutableLiveData<String> viewModelAboutTitle = null;
        String viewModelAboutTitleGetValue = null;

        // 0x7ff covers bits 0 to 10, so any set bit enters the read section.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each title block tests its own bit plus 0x40 (view model) and 0x400 (invalidate
            // all); here 0x441 uses bit 0 for the nominee title. The LiveData is fetched again
            // from the current view model and re-registered under the same local id. This keeps
            // callbacks tied to whichever instance the view model returns now.
            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nomineeTitle
                        viewModelNomineeTitle = viewModel.getNomineeMenu();
                    }
                    updateLiveDataRegistration(0, viewModelNomineeTitle);


                    if (viewModelNomineeTitle != null) {
                        // read viewModel.nomineeTitle.getValue()
                        viewModelNomineeTitleGetValue = viewModelNomineeTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activityTitle
                        viewModelActivityTitle = viewModel.getMyActivityMenu();
                    }
                    updateLiveDataRegistration(1, viewModelActivityTitle);


                    if (viewModelActivityTitle != null) {
                        // read viewModel.activityTitle.getValue()
                        viewModelActivityTitleGetValue = viewModelActivityTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logoutTitle
                        viewModelLogoutTitle = viewModel.getLogoutMenu();
                    }
                    updateLiveDataRegistration(2, viewModelLogoutTitle);


                    if (viewModelLogoutTitle != null) {
                        // read viewModel.logoutTitle.getValue()
                        viewModelLogoutTitleGetValue = viewModelLogoutTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.settingsTitle
                        viewModelSettingsTitle = viewModel.getSettingsMenu();
                    }
                    updateLiveDataRegistration(3, viewModelSettingsTitle);


                    if (viewModelSettingsTitle != null) {
                        // read viewModel.settingsTitle.getValue()
                        viewModelSettingsTitleGetValue = viewModelSettingsTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.helpTitle
                        viewModelHelpTitle = viewModel.getHelpMenu();
                    }
                    updateLiveDataRegistration(4, viewModelHelpTitle);


                    if (viewModelHelpTitle != null) {
                        // read viewModel.helpTitle.getValue()
                        viewModelHelpTitleGetValue = viewModelHelpTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.driveTitle
                        viewModelDriveTitle = viewModel.getDriveMenu();
                    }
                    updateLiveDataRegistration(5, viewModelDriveTitle);


                    if (viewModelDriveTitle != null) {
                        // read viewModel.driveTitle.getValue()
                        viewModelDriveTitleGetValue = viewModelDriveTitle.getValue();
                    }
            }
            // 0x4c0 is 0x80 | 0x40 | 0x400: the my-account title is local field 7, so it skips bit
            // 6, which belongs to the view model.
            if ((dirtyFlags & 0x4c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.myAccountTitle
                        viewModelMyAccountTitle = viewModel.getMyAccount();
                    }
                    updateLiveDataRegistration(7, viewModelMyAccountTitle);


                    if (viewModelMyAccountTitle != null) {
                        // read viewModel.myAccountTitle.getValue()
                        viewModelMyAccountTitleGetValue = viewModelMyAccountTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.qrCodeTitle
                        viewModelQrCodeTitle = viewModel.getScanQrMenu();
                    }
                    updateLiveDataRegistration(8, viewModelQrCodeTitle);


                    if (viewModelQrCodeTitle != null) {
                        // read viewModel.qrCodeTitle.getValue()
                        viewModelQrCodeTitleGetValue = viewModelQrCodeTitle.getValue();
                    }
            }
            // 0x640 is 0x200 | 0x40 | 0x400, with bit 9 for the about title.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aboutTitle
                        viewModelAboutTitle = viewModel.getAboutMenu();
                    }
                    updateLiveDataRegistration(9, viewModelAboutTitle);


                    if (viewModelAboutTitle != null) {
                        // read viewModel.aboutTitle.getValue()
                        viewModelAboutTitleGetValue = viewModelAboutTitle.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a label is set only when its value was just
        // read. The labels map as drive to mboundView1, my account to 2, nominee to 3, settings to
        // 4, QR code to 5, activity to 6, help to 7, about to 8 and logout to 9. Example:
        // dirtyFlags 0x4 (logout LiveData changed) matches only 0x444, so only mboundView9 is
        // touched.
        if ((dirtyFlags & 0x460L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDriveTitleGetValue);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMyAccountTitleGetValue);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNomineeTitleGetValue);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSettingsTitleGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelQrCodeTitleGetValue);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelActivityTitleGetValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelHelpTitleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAboutTitleGetValue);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelLogoutTitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nomineeTitle
        flag 1 (0x2L): viewModel.activityTitle
        flag 2 (0x4L): viewModel.logoutTitle
        flag 3 (0x8L): viewModel.settingsTitle
        flag 4 (0x10L): viewModel.helpTitle
        flag 5 (0x20L): viewModel.driveTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.myAccountTitle
        flag 8 (0x100L): viewModel.qrCodeTitle
        flag 9 (0x200L): viewModel.aboutTitle
        flag 10 (0x400L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. It goes through setViewModel so registration
        // and flags stay in step, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false.
        if (com.torvolin.android.BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }
}
