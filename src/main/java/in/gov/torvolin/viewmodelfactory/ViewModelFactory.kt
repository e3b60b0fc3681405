/*
 * Builds the app's view models on demand for ViewModelProvider: each supported class is mapped to
 * a lambda that constructs it, usually around a newly created repository that wraps the one
 * ApiHelper held by the factory. When a screen asks ViewModelProvider for a view model that is not
 * yet stored, the provider calls create with the class. create looks that class up in the map and
 * runs the matching lambda. A class with no entry ends in IllegalArgumentException, so every new
 * view model must be registered here before any screen requests it through this factory.
 */
package `in`.gov.torvolin.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.database.repository.AddressUpdateRepository
import `in`.gov.torvolin.database.repository.HealthIDRepository
import `in`.gov.torvolin.database.repository.IssuedDocRepository
import `in`.gov.torvolin.database.repository.ProfileRepository
import `in`.gov.torvolin.database.repository.UploadRepository
import `in`.gov.torvolin.network.ApiHelper
import `in`.gov.torvolin.qrscanner.viewmodel.PreScanViewModel
import `in`.gov.torvolin.qrscanner.viewmodel.ScannerViewModel
import `in`.gov.torvolin.viewmodels.AccountSettingsViewModel
import `in`.gov.torvolin.viewmodels.AddressUpdateViewModel
import `in`.gov.torvolin.viewmodels.DLServicesViewModel
import `in`.gov.torvolin.viewmodels.HealthIDViewModel
import `in`.gov.torvolin.viewmodels.HlDocRecordViewModel
import `in`.gov.torvolin.viewmodels.HlHospitalViewodel
import `in`.gov.torvolin.viewmodels.HlLinkedFacilitiesViewodel
import `in`.gov.torvolin.viewmodels.HlListViewModel
import `in`.gov.torvolin.viewmodels.HlLoginViewodel
import `in`.gov.torvolin.viewmodels.HlProfileViewModel
import `in`.gov.torvolin.viewmodels.IssuedDocDetailViewModel
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.viewmodels.MPINResetViewModel
import `in`.gov.torvolin.viewmodels.MyActivitiesViewModel
import `in`.gov.torvolin.viewmodels.MyConsentViewModel
import `in`.gov.torvolin.viewmodels.NomineeGetViewModel
import `in`.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel
import `in`.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel
import `in`.gov.torvolin.viewmodels.ProfileUpdateViewodel
import `in`.gov.torvolin.viewmodels.ProfileViewModel
import `in`.gov.torvolin.viewmodels.SecurityPinEditViewModel
import `in`.gov.torvolin.viewmodels.SharedProfileViewModel
import `in`.gov.torvolin.viewmodels.UploadViewModel
import `in`.gov.torvolin.viewmodels.VerifyPinViewModel
import `in`.gov.torvolin.views.aadhaar.repository.AadhaarRepository
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel
import `in`.gov.torvolin.views.abha.repository.AbhaServiceRepository
import `in`.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel
import `in`.gov.torvolin.views.abha.viewmodel.CreateNewAbhaViewModel
import `in`.gov.torvolin.views.abha.viewmodel.FetchAbhaViewModel
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import `in`.gov.torvolin.views.abha.viewmodel.RegisterAbhaViewModel
import `in`.gov.torvolin.views.categories.viewmodel.DocTypesViewModel
import `in`.gov.torvolin.views.mainactivity.viewmodel.SplashScreenViewModel
import `in`.gov.torvolin.views.pulldoc.repository.PullDocRepository
import `in`.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel
import `in`.gov.torvolin.views.qrcode.viewmodel.VCScannedResultViewModel
import `in`.gov.torvolin.views.vcredentials.repository.VCredentialsRepository
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel
import `in`.gov.torvolin.views.welcome.repository.WelcomeApiRepository
import `in`.gov.torvolin.views.welcome.viewmodel.DemoAuthViewModel
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

/**
 * The ApiHelper passed in is the only dependency the factory holds, and every repository built
 * below receives this same instance, so all view models created by one factory share it.
 */
class ViewModelFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {
    /**
     * The map is built once, when the factory is constructed, but the lambdas run only on lookup,
     * so each create call builds a fresh repository and view model. Two view models using the same
     * repository type therefore never share a repository instance. Keys are matched by exact Class
     * equality, so a subclass of a registered view model finds no entry. In mapOf a repeated key
     * keeps only its last lambda. Entries such as PreScanViewModel, ScannerViewModel,
     * HlHospitalViewodel and DLServicesViewModel take no repository and never touch apiHelper.
     */
    private val creators: Map<Class<out Any>, () -> ViewModel> = mapOf<Class<out Any>, () -> ViewModel>(
        WelcomeViewModel::class.java to { WelcomeViewModel(WelcomeApiRepository(this.apiHelper)) },
        UploadViewModel::class.java to { UploadViewModel(UploadRepository(this.apiHelper)) },
        ProfileViewModel::class.java to { ProfileViewModel(ProfileRepository(this.apiHelper)) },
        ProfileMobileUpdateViewodel::class.java to { ProfileMobileUpdateViewodel(ProfileRepository(this.apiHelper)) },
        ProfileEmailUpdateViewodel::class.java to { ProfileEmailUpdateViewodel(ProfileRepository(this.apiHelper)) },
        ProfileUpdateViewodel::class.java to { ProfileUpdateViewodel(ProfileRepository(this.apiHelper)) },
        NomineeGetViewModel::class.java to { NomineeGetViewModel(ProfileRepository(this.apiHelper)) },
        MyActivitiesViewModel::class.java to { MyActivitiesViewModel(ProfileRepository(this.apiHelper)) },
        IssuedDocViewModel::class.java to { IssuedDocViewModel(IssuedDocRepository(this.apiHelper)) },
        PullDocViewModel::class.java to { PullDocViewModel(app.support.NetworkRepository(this.apiHelper)) },
        AadhaarViewModel::class.java to { AadhaarViewModel(AadhaarRepository(this.apiHelper)) },
        DocTypesViewModel::class.java to { DocTypesViewModel(AadhaarRepository(this.apiHelper)) },
        DemoAuthViewModel::class.java to { DemoAuthViewModel(WelcomeApiRepository(this.apiHelper)) },
        PreScanViewModel::class.java to { PreScanViewModel() },
        ScannerViewModel::class.java to { ScannerViewModel() },
        AccountSettingsViewModel::class.java to { AccountSettingsViewModel(ProfileRepository(this.apiHelper)) },
        SecurityPinEditViewModel::class.java to { SecurityPinEditViewModel(ProfileRepository(this.apiHelper)) },
        MyConsentViewModel::class.java to { MyConsentViewModel(ProfileRepository(this.apiHelper)) },
        IssuedDocDetailViewModel::class.java to {
            // IssuedDocDetailViewModel gets its own IssuedDocRepository, separate from the one
            // built for IssuedDocViewModel, so any state one repository keeps is not visible
            // through the other.
            IssuedDocDetailViewModel(
                IssuedDocRepository(this.apiHelper)
            )
        },
        HealthIDViewModel::class.java to { HealthIDViewModel(HealthIDRepository(this.apiHelper)) },
        MPINResetViewModel::class.java to { MPINResetViewModel(ProfileRepository(this.apiHelper)) },
        HlLoginViewodel::class.java to { HlLoginViewodel(HealthIDRepository(this.apiHelper)) },
        HlListViewModel::class.java to { HlListViewModel(ProfileRepository(this.apiHelper)) },
        HlProfileViewModel::class.java to { HlProfileViewModel(HealthIDRepository(this.apiHelper)) },
        HlLinkedFacilitiesViewodel::class.java to { HlLinkedFacilitiesViewodel(HealthIDRepository(this.apiHelper)) },
        HlHospitalViewodel::class.java to { HlHospitalViewodel() },
        SharedProfileViewModel::class.java to { SharedProfileViewModel(ProfileRepository(this.apiHelper)) },
        HlDocRecordViewModel::class.java to { HlDocRecordViewModel(HealthIDRepository(this.apiHelper)) },
        VerifyPinViewModel::class.java to { VerifyPinViewModel(ProfileRepository(this.apiHelper)) },
        SplashScreenViewModel::class.java to { SplashScreenViewModel(ProfileRepository(this.apiHelper)) },
        DLServicesViewModel::class.java to { DLServicesViewModel() },
        AbhaServiceViewModel::class.java to { AbhaServiceViewModel(AbhaServiceRepository(this.apiHelper)) },
        FetchAbhaViewModel::class.java to { FetchAbhaViewModel(AbhaServiceRepository(this.apiHelper)) },
        RegisterAbhaViewModel::class.java to { RegisterAbhaViewModel(AbhaServiceRepository(this.apiHelper)) },
        CreateNewAbhaViewModel::class.java to { CreateNewAbhaViewModel(AbhaServiceRepository(this.apiHelper)) },
        LoginAbhaViewModel::class.java to { LoginAbhaViewModel(AbhaServiceRepository(this.apiHelper)) },
        AbhaUploadDocumentViewModel::class.java to {
            // This is the last of the six entries built on AbhaServiceRepository, and each of
            // those six lambdas constructs its own repository instance around the shared
            // apiHelper.
            AbhaUploadDocumentViewModel(
                AbhaServiceRepository(this.apiHelper)
            )
        },
        AddressUpdateViewModel::class.java to { AddressUpdateViewModel(AddressUpdateRepository(this.apiHelper)) },
        VCredentialsWalletViewModel::class.java to {
            // The wallet view model and the scanned-result view model below both take a
            // VCredentialsRepository, but each one receives a separate instance created at the
            // moment it is built.
            VCredentialsWalletViewModel(
                VCredentialsRepository(this.apiHelper)
            )
        },
        VCScannedResultViewModel::class.java to {
            // This is the final map entry. Adding a view model means adding a pair like this one,
            // with the key class matching the class that its lambda constructs.
            VCScannedResultViewModel(
                VCredentialsRepository(this.apiHelper)
            )
        },
    )

    /**
     * creators[modelClass] returns null for an unregistered class, so invoke is skipped, as? T
     * yields null and the elvis throws. For example, create(ProfileViewModel::class.java) finds
     * its lambda and returns a new ProfileViewModel backed by a new ProfileRepository. A class
     * missing from the map throws "Unknown class name". Because T is erased at runtime, as? T only
     * checks against ViewModel. An entry whose lambda builds a different class than its key
     * therefore passes this check and fails later with ClassCastException where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creators[modelClass]?.invoke() as? T
        ?: throw IllegalArgumentException("Unknown class name")
}
