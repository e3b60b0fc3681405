/*
 * Creates view models by looking up their class in a map of creator lambdas. Each constructor
 * argument is built by reflection from one ApiServiceFactory. create finds the lambda for the
 * requested class and casts its result. Most lambdas call user() or settings(), which pass the
 * reified parameter type to buildDependency. buildDependency returns the factory or its apiService
 * when the type already matches. Otherwise it picks a one-argument constructor whose parameter it
 * can build the same way, and recurses. A few view models take no argument, and
 * AuthenticatorViewModel gets a MultiRoleAdapter built directly from the factory.
 */
package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel
import `in`.gov.torvolin.views.abha.viewmodel.CreateNewAbhaViewModel
import `in`.gov.torvolin.views.abha.viewmodel.FetchAbhaViewModel as AbhaViewModel
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import `in`.gov.torvolin.views.abha.viewmodel.RegisterAbhaViewModel
import `in`.gov.torvolin.views.aadhaar.viewmodel.AadhaarViewModel
import `in`.gov.torvolin.views.authenticator.viewmodel.AuthenticatorViewModel
import `in`.gov.torvolin.views.categories.viewmodel.DocTypesViewModel as CategoriesViewModel
import `in`.gov.torvolin.views.mainactivity.viewmodel.SplashScreenViewModel
import `in`.gov.torvolin.views.pulldoc.viewmodel.DocumentFetchViewModel
import `in`.gov.torvolin.views.pulldoc.viewmodel.PullDocViewModel
import `in`.gov.torvolin.views.vcredentials.viewmodel.VCredentialsWalletViewModel as VcViewModel
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel as WelcomeIntroViewModel
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel
import `in`.gov.torvolin.viewmodels.AccountSettingsViewModel
import `in`.gov.torvolin.viewmodels.AddressUpdateViewModel
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.viewmodels.MyActivitiesViewModel
import `in`.gov.torvolin.viewmodels.MyConsentViewModel
import `in`.gov.torvolin.viewmodels.NomineeViewModel
import `in`.gov.torvolin.viewmodels.NomineeGetViewModel
import `in`.gov.torvolin.viewmodels.LoginViewModel
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel as OnboardingViewModel
import `in`.gov.torvolin.viewmodels.ProfileEmailUpdateViewodel
import `in`.gov.torvolin.viewmodels.ProfileMobileUpdateViewodel
import `in`.gov.torvolin.viewmodels.ProfileUpdateViewodel
import `in`.gov.torvolin.viewmodels.ProfileViewModel
import `in`.gov.torvolin.viewmodels.SecurityPinEditViewModel
import `in`.gov.torvolin.viewmodels.SharedProfileViewModel
import `in`.gov.torvolin.viewmodels.UploadViewModel
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel as DocumentViewModel
import `in`.gov.torvolin.viewmodels.VerifyPinViewModel as PinViewModel
import `in`.gov.torvolin.qrscanner.viewmodel.PreScanViewModel as QrViewModel
import `in`.gov.torvolin.qrscanner.viewmodel.ScannerViewModel as ScanViewModel
import app.support.HomeActivityViewModel as HeaderViewModel

/**
 * dependencies is read only inside the creator lambdas. The map itself is built with the factory,
 * but no view model or repository is created until create asks for that class.
 */
class TorvolinViewModelFactory(val dependencies: ApiServiceFactory) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup matches the exact Class object. A subclass or an unlisted view model throws
        // IllegalArgumentException.
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("Unknown class name")
        // The unchecked cast holds only because each key's lambda builds an instance of that same
        // key class. Any new entry must keep that pairing.
        return creator() as T
    }

    /**
     * Several imports alias one class. WelcomeViewModel, OnboardingViewModel and
     * WelcomeIntroViewModel are the same class, and so are IssuedDocViewModel and
     * DocumentViewModel. mapOf keeps the last pair for a repeated key, so each of those groups
     * ends up as one entry. The duplicated lambdas all build the same thing.
     */
    val creators: Map<Class<*>, () -> ViewModel> = mapOf(
        Pair<Class<*>, () -> ViewModel>(WelcomeViewModel::class.java) { WelcomeViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(OnboardingViewModel::class.java) { OnboardingViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(ProfileViewModel::class.java) { ProfileViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(ProfileMobileUpdateViewodel::class.java) { ProfileMobileUpdateViewodel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(ProfileEmailUpdateViewodel::class.java) { ProfileEmailUpdateViewodel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(ProfileUpdateViewodel::class.java) { ProfileUpdateViewodel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(NomineeViewModel::class.java) { NomineeViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(NomineeGetViewModel::class.java) { NomineeGetViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(MyActivitiesViewModel::class.java) { MyActivitiesViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(IssuedDocViewModel::class.java) { IssuedDocViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(PullDocViewModel::class.java) { PullDocViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(DocumentFetchViewModel::class.java) { DocumentFetchViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(AadhaarViewModel::class.java) { AadhaarViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(CategoriesViewModel::class.java) { CategoriesViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(WelcomeIntroViewModel::class.java) { WelcomeIntroViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(HeaderViewModel::class.java) { HeaderViewModel() },
        Pair<Class<*>, () -> ViewModel>(`in`.gov.torvolin.viewmodels.DLServicesViewModel::class.java) { `in`.gov.torvolin.viewmodels.DLServicesViewModel() },
        Pair<Class<*>, () -> ViewModel>(AccountSettingsViewModel::class.java) { AccountSettingsViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(SecurityPinEditViewModel::class.java) { SecurityPinEditViewModel(dependencies.settings()) },
        Pair<Class<*>, () -> ViewModel>(MyConsentViewModel::class.java) { MyConsentViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(DocumentViewModel::class.java) { DocumentViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(UploadViewModel::class.java) { UploadViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(SharedProfileViewModel::class.java) { SharedProfileViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(QrViewModel::class.java) { QrViewModel() },
        Pair<Class<*>, () -> ViewModel>(SplashScreenViewModel::class.java) { SplashScreenViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(PinViewModel::class.java) { PinViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(AbhaServiceViewModel::class.java) { AbhaServiceViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(AbhaViewModel::class.java) { AbhaViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(RegisterAbhaViewModel::class.java) { RegisterAbhaViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(CreateNewAbhaViewModel::class.java) { CreateNewAbhaViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(LoginAbhaViewModel::class.java) { LoginAbhaViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(AbhaUploadDocumentViewModel::class.java) { AbhaUploadDocumentViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(AddressUpdateViewModel::class.java) { AddressUpdateViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(VcViewModel::class.java) { VcViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(DashboardViewModel::class.java) { DashboardViewModel() },
        Pair<Class<*>, () -> ViewModel>(ScanViewModel::class.java) { ScanViewModel() },
        Pair<Class<*>, () -> ViewModel>(LoginViewModel::class.java) { LoginViewModel(dependencies.user()) },
        Pair<Class<*>, () -> ViewModel>(AuthenticatorViewModel::class.java) { AuthenticatorViewModel(MultiRoleAdapter(dependencies, 4)) },
    )
}

/**
 * The one network dependency, in the form a view model's constructor takes it: the
 * ApiServiceFactory itself, or a repository built on it or on its ApiService
 * (ProfileRepository(dependencies), AadhaarRepository(ApiHelper(apiService)) ...).
 */
inline fun <reified T> ApiServiceFactory.user(): T = buildDependency(T::class.java, this) as T

/** The settings-side view models take the same dependency. */
inline fun <reified T> ApiServiceFactory.settings(): T = user()

/**
 * Resolves a type recursively. Take a type whose constructor takes a class that itself takes the
 * ApiService. The first call picks that constructor. The recursive call on the parameter class
 * finds its ApiService constructor. The innermost call then returns apiService at the second
 * check.
 */
fun buildDependency(type: Class<*>, dependencies: ApiServiceFactory): Any {
    // This check comes first, so a type the factory satisfies gets the factory even if apiService
    // would also fit.
    if (type.isInstance(dependencies)) return dependencies
    if (type.isInstance(dependencies.apiService)) return dependencies.apiService
    // type.constructors lists only public constructors, and the JVM does not fix their order. With
    // two usable constructors, which one wins is not defined.
    for (constructor in type.constructors) {
        // Zero-argument and multi-argument constructors are skipped. A type that can only be built
        // that way ends at the throw below.
        if (constructor.parameterTypes.size != 1) continue
        val parameter = constructor.parameterTypes[0]
        // The lookahead goes one level. The parameter must match the factory or apiService, or
        // have its own one-argument constructor taking the apiService. A parameter that can be
        // built only through a longer chain, or only from the factory one level down, is rejected
        // here.
        if (parameter.isInstance(dependencies) || parameter.isInstance(dependencies.apiService) ||
            parameter.constructors.any { it.parameterTypes.size == 1 && it.parameterTypes[0].isInstance(dependencies.apiService) }
        ) {
            // The recursive call checks the parameter again from the top, so it returns the
            // factory or apiService directly when either matches. If the constructor itself
            // throws, newInstance wraps that exception in InvocationTargetException.
            return constructor.newInstance(buildDependency(parameter, dependencies))
        }
    }
    // Reached when the type matches neither object and no public one-argument constructor passes
    // the check. The message names the class.
    throw IllegalArgumentException("No way to build " + type.name)
}
