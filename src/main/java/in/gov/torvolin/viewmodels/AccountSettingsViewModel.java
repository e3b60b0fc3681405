/*
 * Fills twelve uf4 holders with the texts of an account settings screen and hands profile requests
 * to a background block. The constructor gives accountSettingsItems a nested StringUtils2
 * combination of ten of the other holders interleaved with fixed English strings, and gives
 * editSecurityPinButton the one string here passed through StringResources.localize. getProfile
 * passes the view model, the URL and the headers to AccountSettingsViewModel$getProfile$1 through
 * k45.E.
 */
package in.gov.torvolin.viewmodels;

import app.support.StringResources;
import app.support.k45;
import app.support.ox6;
import app.support.uf4;
import app.support.ux1;

import in.gov.torvolin.database.repository.ProfileRepository;

import java.util.HashMap;

import app.support.StringUtils2;

public final class AccountSettingsViewModel extends ox6 {
    public final ProfileRepository profileRepository;
    public final uf4 usernameLabel;
    public final uf4 accountSection;
    public final uf4 securityPinLabel;
    public final uf4 accountLinkedSection;
    public final uf4 academicRepoLabel;
    public final uf4 dataAccessText;
    public final uf4 upstockAccessLabel;
    public final uf4 profileSection;
    public final uf4 goBackLabel;
    public final uf4 accountSettingsItems;
    public final uf4 addNomineeLabel;
    public final uf4 editSecurityPinButton;

    public AccountSettingsViewModel(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;

        this.usernameLabel = new uf4();
        this.accountSection = new uf4();
        this.securityPinLabel = new uf4();
        this.accountLinkedSection = new uf4();
        this.academicRepoLabel = new uf4();
        this.dataAccessText = new uf4();
        this.upstockAccessLabel = new uf4();
        this.profileSection = new uf4();
        this.goBackLabel = new uf4();
        this.addNomineeLabel = new uf4();
        this.accountSettingsItems = new uf4();
        this.editSecurityPinButton = new uf4();


        // The nest reads outward: labeled puts addNomineeLabel and usernameLabel among the
        // innermost strings, then each combine adds one holder in front and a string, holder,
        // string group after it. For example, accountSection's group is "Security PIN",
        // securityPinLabel, "Account Linked", and the outermost, profileSection's, is "Has access
        // to TorvoLin Profile", goBackLabel, "Go Back". None of these strings goes through
        // StringResources.localize.
        accountSettingsItems.k(
                StringUtils2.combine(
                        profileSection,
                        StringUtils2.combine(dataAccessText,
                                StringUtils2.combine(accountLinkedSection,
                                        StringUtils2.combine(accountSection, StringUtils2.labeled("My Account", addNomineeLabel, "Add Nominee to your TorvoLin account", usernameLabel, "Username"), "Security PIN", securityPinLabel, "Account Linked"), "You gave these sites and apps access to some of your TorvoLin Account data, including info that may be sensitive. Remove access for those you no longer trust or use. Learn about the risks", academicRepoLabel, "National Academic Repository"), "Has full access to TorvoLin Account", upstockAccessLabel, "Upstock/RKSV"), "Has access to TorvoLin Profile", goBackLabel, "Go Back")
        );

        editSecurityPinButton.k(StringResources.localize("Edit Security PIN"));


    }

    public final androidx.lifecycle.a getProfile(HashMap headerMap, String url) {
        // url and headerMap reach the block in the reverse of this method's parameter order; the
        // trailing null and 2 are passed as they stand.
        return k45.E(ux1.getIO(), new AccountSettingsViewModel$getProfile$1(this, url, headerMap, null), 2);
    }
}
