/*
 * Builds one view model per invoke call, chosen by the kind fixed at construction. Each call reads
 * owner.dependencies again, wraps it in a new repository-style object, and passes that to a new
 * view model. Kinds 0 to 28 have their own cases; any other value, negatives included, reaches the
 * default. Every call returns a fresh instance, so a caller that needs one shared view model must
 * keep the first result.
 */
package app.support;

import in.gov.torvolin.database.repository.AddressUpdateRepository;
import in.gov.torvolin.database.repository.IssuedDocRepository;
import in.gov.torvolin.database.repository.ProfileRepository;
import in.gov.torvolin.database.repository.UploadRepository;

import in.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel;
import in.gov.torvolin.views.welcome.viewmodel.OnboardingViewModel;
import in.gov.torvolin.viewmodels.UploadViewModel;
import in.gov.torvolin.viewmodels.SharedProfileViewModel;
import in.gov.torvolin.views.mainactivity.viewmodel.SplashScreenViewModel;
import in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel;
import in.gov.torvolin.views.abha.viewmodel.RegisterAbhaViewModel;
import in.gov.torvolin.views.abha.viewmodel.CreateNewAbhaViewModel;
import in.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel;
import in.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel;
import in.gov.torvolin.views.pulldoc.viewmodel.DocumentFetchViewModel;
import in.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel;
import in.gov.torvolin.viewmodels.ProfileViewModel;
import in.gov.torvolin.viewmodels.AddressUpdateViewModel;
import in.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel;
import in.gov.torvolin.viewmodels.LoginViewModel;
import in.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel;
import in.gov.torvolin.views.authenticator.viewmodel.AuthenticatorViewModel;
import in.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel;
import in.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel;
import in.gov.torvolin.viewmodels.ProfileUpdateViewodel;
import in.gov.torvolin.viewmodels.NomineeViewModel;
import in.gov.torvolin.viewmodels.MyActivitiesViewModel;
import in.gov.torvolin.viewmodels.IssuedDocViewModel;
import in.gov.torvolin.views.categories.viewmodel.CategoriesViewModel;
import in.gov.torvolin.viewmodels.AccountSettingsViewModel;
import in.gov.torvolin.viewmodels.SecurityPinEditViewModel;

import kotlin.jvm.functions.Function0;

// Creates the view model selected by kind from the owner's dependencies.
public final class ViewModelFactory implements Function0 {
   /**
    * Selects the case in invoke; it never changes after construction, so one factory always yields
    * the same view model type.
    */
   public final int kind;

   /**
    * Only its dependencies are read, and they are read on each call, not captured at construction.
    */
   public final ViewModelGraph owner;

   public ViewModelFactory(ViewModelGraph owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Cases 1 and 4 build PIN screens inline. Every other case is one repository plus one view
      // model: ProfileRepository is the most common, and ValueHolder2, NetworkRepository and the
      // dedicated repositories cover the rest.
      switch(this.kind) {
      case 0:
         // Every case casts the owner's dependencies to ApiServiceFactory, so a dependencies object of
         // another type fails here with ClassCastException.
         Object value = this.owner.dependencies;
         return new WelcomeViewModel(new ValueHolder2((ApiServiceFactory)value));
      case 1:
         value = this.owner.dependencies;
         new ProfileRepository((ApiServiceFactory)value);
         // The reset-PIN model gets four new ObservableString fields, assigned before any value is
         // set so the label join can use them.
         value = new ResetPinViewModel();
         ResetPinViewModel resetPinModel = (ResetPinViewModel)value;
         // The pin and title fields stay empty; the join below receives these same objects, not
         // copies of their text.
         ObservableString pinText = new ObservableString();
         resetPinModel.pinText = pinText;
         ObservableString titleText = new ObservableString();
         resetPinModel.titleText = titleText;
         ObservableString pinHintText = new ObservableString();
         resetPinModel.pinHintText = pinHintText;
         ObservableString labelText = new ObservableString();
         resetPinModel.labelText = labelText;
         // The label comes from LabelBuilder.join over three literal strings, interleaved with the
         // title and pin fields in that order.
         labelText.setValue(LabelBuilder.join("Disable app lock", titleText, "Enter your security pin", pinText, "Continue"));
         // Only the hint text is passed through StringResources.translate.
         pinHintText.setValue(StringResources.translate("Current PIN"));
         return value;
      case 2:
         value = this.owner.dependencies;
         value = new UploadRepository((ApiServiceFactory)value);
         return new UploadViewModel((UploadRepository)value);
      case 3:
         value = this.owner.dependencies;
         return new SharedProfileViewModel(new ProfileRepository((ApiServiceFactory)value));
      case 4:
         value = this.owner.dependencies;
         new ProfileRepository((ApiServiceFactory)value);
         // The PIN-entry model follows the same pattern with three fields: entered PIN, prompt and
         // label.
         value = new PinEntryViewModel();
         PinEntryViewModel pinEntryModel = (PinEntryViewModel)value;
         ObservableString enteredPin = new ObservableString();
         pinEntryModel.enteredPin = enteredPin;
         ObservableString pinPrompt = new ObservableString();
         pinEntryModel.pinPrompt = pinPrompt;
         ObservableString labelText = new ObservableString();
         pinEntryModel.labelText = labelText;
         // The join interleaves the literals with enteredPin and pinPrompt, just as case 1 does
         // with its title and pin fields.
         labelText.setValue(LabelBuilder.join("Enter PIN", enteredPin, "Please enter 6 digit security PIN", pinPrompt, "Submit"));
         return value;
      case 5:
         value = this.owner.dependencies;
         return new SplashScreenViewModel(new ProfileRepository((ApiServiceFactory)value));
      case 6:
         value = this.owner.dependencies;
         // NetworkRepository gets 0 in cases 6 to 9, 11 and 12, and 1 in cases 10 and 25; the view
         // models with the same flag share the same repository setup.
         value = new NetworkRepository((ApiServiceFactory)value, 0);
         return new AbhaServiceViewModel((NetworkRepository)value);
      case 7:
         value = this.owner.dependencies;
         value = new NetworkRepository((ApiServiceFactory)value, 0);
         return new AbhaAccountViewModel((NetworkRepository)value);
      case 8:
         value = this.owner.dependencies;
         value = new NetworkRepository((ApiServiceFactory)value, 0);
         return new RegisterAbhaViewModel((NetworkRepository)value);
      case 9:
         value = this.owner.dependencies;
         value = new NetworkRepository((ApiServiceFactory)value, 0);
         return new CreateNewAbhaViewModel((NetworkRepository)value);
      case 10:
         value = this.owner.dependencies;
         // One of only two cases that build NetworkRepository with 1; the other is case 25.
         value = new NetworkRepository((ApiServiceFactory)value, 1);
         return new DocumentFetchViewModel((NetworkRepository)value);
      case 11:
         value = this.owner.dependencies;
         value = new NetworkRepository((ApiServiceFactory)value, 0);
         return new LoginAbhaViewModel((NetworkRepository)value);
      case 12:
         value = this.owner.dependencies;
         value = new NetworkRepository((ApiServiceFactory)value, 0);
         return new AbhaUploadDocumentViewModel((NetworkRepository)value);
      case 13:
         value = this.owner.dependencies;
         return new ProfileViewModel(new ProfileRepository((ApiServiceFactory)value));
      case 14:
         value = this.owner.dependencies;
         value = new AddressUpdateRepository((ApiServiceFactory)value);
         return new AddressUpdateViewModel((AddressUpdateRepository)value);
      case 15:
         value = this.owner.dependencies;
         return new VCredentialsWalletViewModel(new VcRepository((ApiServiceFactory)value));
      case 16:
         value = this.owner.dependencies;
         return new LoginViewModel(new ProfileRepository((ApiServiceFactory)value));
      case 17:
         value = this.owner.dependencies;
         // The only case that uses MultiRoleAdapter, here built with 4.
         return new AuthenticatorViewModel(new MultiRoleAdapter((ApiServiceFactory)value, 4));
      case 18:
         value = this.owner.dependencies;
         return new ProfileMobileUpdateViewodel(new ProfileRepository((ApiServiceFactory)value));
      case 19:
         value = this.owner.dependencies;
         // ValueHolder2 wraps the dependencies in cases 0, 19, 26 and 27.
         return new AadhaarViewModel(new ValueHolder2((ApiServiceFactory)value));
      case 20:
         value = this.owner.dependencies;
         return new ProfileEmailUpdateViewodel(new ProfileRepository((ApiServiceFactory)value));
      case 21:
         value = this.owner.dependencies;
         return new ProfileUpdateViewodel(new ProfileRepository((ApiServiceFactory)value));
      case 22:
         value = this.owner.dependencies;
         return new NomineeViewModel(new ProfileRepository((ApiServiceFactory)value));
      case 23:
         value = this.owner.dependencies;
         return new MyActivitiesViewModel(new ProfileRepository((ApiServiceFactory)value));
      case 24:
         value = this.owner.dependencies;
         value = new IssuedDocRepository((ApiServiceFactory)value);
         return new IssuedDocViewModel((IssuedDocRepository)value);
      case 25:
         value = this.owner.dependencies;
         value = new NetworkRepository((ApiServiceFactory)value, 1);
         return new PullDocViewModel((NetworkRepository)value);
      case 26:
         value = this.owner.dependencies;
         return new CategoriesViewModel(new ValueHolder2((ApiServiceFactory)value));
      case 27:
         value = this.owner.dependencies;
         return new OnboardingViewModel(new ValueHolder2((ApiServiceFactory)value));
      case 28:
         value = this.owner.dependencies;
         return new AccountSettingsViewModel(new ProfileRepository((ApiServiceFactory)value));
      // Catches kind 29 and every value outside 0 to 28, so an unexpected kind quietly yields a
      // SecurityPinEditViewModel instead of failing.
      default:
         value = this.owner.dependencies;
         return new SecurityPinEditViewModel(new ProfileRepository((ApiServiceFactory)value));
      }
   }
}
