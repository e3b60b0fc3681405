/*
 * Tells the data-binding runtime which binding object to build for a bound layout, working from
 * the LAYOUTS table. When the class loads, static blocks index that table by layout id and
 * register the BR names. getDataBinder finds a row through that index, checks the root view's tag,
 * loads the row's binding class, collects slot views through includedViews when the row has slots,
 * and fills the constructor's arguments from the row's token string. getLayoutId goes the other
 * way, from a root tag to a layout id, and includedViews uses it for included layouts;
 * convertBrIdToString looks names up in BR_NAMES.
 */
package com.torvolin.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data-binding mapper: each bound layout, the binding class made from it, and how that
 * binding takes its views. A binding is made by name, so a binding that is not in the build (its
 * classes are missing) gives null, as for a layout no binding covers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  static {
    new SparseIntArray(0);
  }

  /**
   * One row a layout: layout id, layout name, binding class, number of view slots, constructor
   * arguments and included bound layouts. Arguments: c the binding component, v the root view, bN
   * the view in slot N (the root is slot 0, the others are tagged binding_N in the layout), iN the
   * number N. Includes: name:slot, each directly under the root. A binding whose constructor takes
   * only the component and the root maps its views itself (slot count 0).
   */
  private static final Object[][] LAYOUTS = {
      {R.layout.fragment_nominator_issued, "fragment_nominator_issued", "app.support.NomineeBinding2", 0, "c v", ""},
      {R.layout.activity_aadhaar, "activity_aadhaar", "in.gov.torvolin.databinding.ActivityAadhaarBindingImpl", 40, "c v b22 b23 b24 b25 b26 b27 b28 b29 b30 b31 b32 b33 b34 b35 b36 b37 b38 b39 b10", "app_toolbar:10"},
      {R.layout.adapter_rss_feed_item, "adapter_rss_feed_item", "app.support.RssFeedItemBinding", 0, "c v", ""},
      {R.layout.adapter_search_doc_item, "adapter_search_doc_item", "app.support.FileItemBinding2Impl", 0, "c v", ""},
      {R.layout.adapter_rss_feed_header, "adapter_rss_feed_header", "app.support.RssFeedHeaderBinding", 0, "c v", ""},
      {R.layout.adapter_select_login_profile, "adapter_select_login_profile", "app.support.CardItemBindingImpl", 0, "c v", ""},
      {R.layout.activity_home, "activity_home", "app.support.MotionLayoutBindingImpl", 0, "c v", ""},
      {R.layout.activity_aadhaar_verification, "activity_aadhaar_verification", "in.gov.torvolin.databinding.ActivityAadhaarVerificationBindingImpl", 0, "c v", ""},
      {R.layout.activity_abha_crs_status, "activity_abha_crs_status", "in.gov.torvolin.databinding.ActivityAbhaCrsStatusBindingImpl", 15, "c v b12 b6 b7 b9 b13 b11 b10 b5 b3 b14", "app_toolbar:3"},
      {R.layout.activity_abha_profile, "activity_abha_profile", "in.gov.torvolin.databinding.ActivityAbhaProfileBindingImpl", 0, "c v", ""},
      {R.layout.activity_abha_profile_download, "activity_abha_profile_download", "in.gov.torvolin.databinding.ActivityAbhaProfileDownloadBindingImpl", 0, "c v", ""},
      {R.layout.activity_abha_service, "activity_abha_service", "in.gov.torvolin.databinding.ActivityAbhaServiceBindingImpl", 0, "c v", ""},
      {R.layout.activity_abha_upload_document, "activity_abha_upload_document", "in.gov.torvolin.databinding.ActivityAbhaUploadDocumentBindingImpl", 8, "c v b5 b2 b6 b7", "app_toolbar:2"},
      {R.layout.activity_hl_profile, "activity_hl_profile", "in.gov.torvolin.databinding.ActivityHlProfileBinding", 0, "c v", ""},
      {R.layout.abha_crs_item_adapter, "abha_crs_item_adapter", "app.support.CrsItemBinding", 0, "c v", ""},
      {R.layout.fragment_my_nominee, "fragment_my_nominee", "app.support.HomeDashboardBindingImpl", 0, "c v", ""},
      {R.layout.activity_doc_view, "activity_doc_view", "app.support.ActivityDocViewBinding", 0, "c v", ""},
      {R.layout.activity_pull_document, "activity_pull_document", "app.support.PullDocBindingImpl", 0, "c v", ""},
      {R.layout.fragment_vc_banner, "fragment_vc_banner", "app.support.NotificationSliderBindingImpl", 3, "c v b1 b2", ""},
      {R.layout.custom_nominator_recycler_item, "custom_nominator_recycler_item", "app.support.ProfileInitialsBinding", 3, "c v b0 b1 b2", ""},
      {R.layout.activity_account_settings, "activity_account_settings", "in.gov.torvolin.databinding.ActivityAccountSettingsBindingImpl", 0, "c v", ""},
      {R.layout.activity_accounts, "activity_accounts", "in.gov.torvolin.databinding.ActivityAccountsBindingImpl", 0, "c v", ""},
      {R.layout.activity_add_details_to_share, "activity_add_details_to_share", "in.gov.torvolin.databinding.ActivityAddDetailsToShareBindingImpl", 0, "c v", ""},
      {R.layout.activity_add_mobile, "activity_add_mobile", "in.gov.torvolin.databinding.ActivityAddMobileBindingImpl", 0, "c v", ""},
      {R.layout.activity_add_nominee, "activity_add_nominee", "in.gov.torvolin.databinding.ActivityAddNomineeBindingImpl", 0, "c v", ""},
      {R.layout.activity_address_update, "activity_address_update", "in.gov.torvolin.databinding.ActivityAddressUpdateBindingImpl", 0, "c v", ""},
      {R.layout.activity_address_update_process, "activity_address_update_process", "in.gov.torvolin.databinding.ActivityAddressUpdateProcessBindingImpl", 0, "c v", ""},
      {R.layout.activity_address_update_verify_otpactivity, "activity_address_update_verify_otpactivity", "in.gov.torvolin.databinding.ActivityAddressUpdateVerifyOtpactivityBindingImpl", 0, "c v", ""},
      {R.layout.activity_all_qr_scanner_result, "activity_all_qr_scanner_result", "in.gov.torvolin.databinding.ActivityAllQrScannerResultBindingImpl", 0, "c v", ""},
      {R.layout.activity_browse_document, "activity_browse_document", "in.gov.torvolin.databinding.ActivityBrowseDocumentBindingImpl", 19, "c v b13 b14 b15 b16 b11 b17 b9 b18 b5", "app_toolbar_with_images:5"},
      {R.layout.activity_choose_login, "activity_choose_login", "app.support.ChooseLoginBindingImpl", 0, "c v", ""},
      {R.layout.aadhaar_consent_dialog, "aadhaar_consent_dialog", "app.support.AadhaarConsentBindingImpl", 0, "c v", ""},
      {R.layout.activity_aadhaar_face_auth_info, "activity_aadhaar_face_auth_info", "in.gov.torvolin.databinding.ActivityAadhaarFaceAuthInfoBindingImpl", 0, "c v", ""},
      {R.layout.activity_login_signup, "activity_login_signup", "app.support.LoginBindingImpl", 0, "c v", ""},
      {R.layout.activity_verify_otp_login_signup, "activity_verify_otp_login_signup", "app.support.ActivityVerifyOtpLoginSignupBindingImpl", 0, "c v", ""},
      {R.layout.activity_enter_security_pin, "activity_enter_security_pin", "app.support.EnterPinBindingImpl", 0, "c v", ""},
      {R.layout.activity_login_profile, "activity_login_profile", "app.support.LoginProfileBindingImpl", 0, "c v", ""},
      {R.layout.activity_set_security_pin, "activity_set_security_pin", "app.support.ProfileFormBindingImpl", 0, "c v", ""},
      {R.layout.activity_add_mobile_signup, "activity_add_mobile_signup", "app.support.AddMobileSignUpBindingImpl", 0, "c v", ""},
      {R.layout.activity_enter_identity, "activity_enter_identity", "app.support.EnterIdentityBindingImpl", 0, "c v", ""},
      {R.layout.activity_select_login_profile, "activity_select_login_profile", "app.support.CardListBindingImpl", 0, "c v", ""},
      {R.layout.activity_verify_identity, "activity_verify_identity", "app.support.InputFormBindingImpl", 0, "c v", ""},
      {R.layout.activity_create_new_abha_address, "activity_create_new_abha_address", "in.gov.torvolin.databinding.ActivityCreateNewAbhaAddressBindingImpl", 0, "c v", ""},
      {R.layout.activity_create_vc, "activity_create_vc", "in.gov.torvolin.databinding.ActivityCreateVcBindingImpl", 0, "c v", ""},
      {R.layout.activity_credential_wallet, "activity_credential_wallet", "in.gov.torvolin.databinding.ActivityCredentialWalletBindingImpl", 0, "c v", ""},
      {R.layout.activity_dlservices, "activity_dlservices", "in.gov.torvolin.databinding.ActivityDlservicesBindingImpl", 0, "c v", ""},
      {R.layout.activity_doctype_container, "activity_doctype_container", "in.gov.torvolin.databinding.ActivityDoctypeContainerBindingImpl", 17, "c v b11 b6 b12 b13 b14 b15 b9 b8 b16 b3", "app_toolbar:3"},
      {R.layout.activity_either_pdf_or_image, "activity_either_pdf_or_image", "in.gov.torvolin.databinding.ActivityEitherPdfOrImageBindingImpl", 10, "c v b6 b7 b8 b2 b9", "app_toolbar:2"},
      {R.layout.activity_email_edit, "activity_email_edit", "in.gov.torvolin.databinding.ActivityEmailEditBindingImpl", 0, "c v", ""},
      {R.layout.activity_email_result, "activity_email_result", "in.gov.torvolin.databinding.ActivityEmailResultBindingImpl", 11, "c v b2 b3 b4 b9 b5 b6 b7 b8 b10", ""},
      {R.layout.activity_event_result, "activity_event_result", "in.gov.torvolin.databinding.ActivityEventResultBindingImpl", 15, "c v b11 b7 b9 b5 b3 b13 b2 b14 b12 b8 b10 b6 b4", ""},
      {R.layout.activity_fetch_abha, "activity_fetch_abha", "in.gov.torvolin.databinding.ActivityFetchAbhaBindingImpl", 0, "c v", ""},
      {R.layout.activity_help, "activity_help", "in.gov.torvolin.databinding.ActivityHelpBindingImpl", 15, "c v b2 b8 b6 b10 b4 b13 b12 b9 b3 b7 b11 b5 b14", ""},
      {R.layout.activity_hl_hospital_record, "activity_hl_hospital_record", "in.gov.torvolin.databinding.ActivityHlHospitalRecordBindingImpl", 14, "c v b9 b5 b8 b7 b12 b10 b11 b13", "progress:12 custom_retry_hl:13"},
      {R.layout.activity_hl_login, "activity_hl_login", "in.gov.torvolin.databinding.ActivityHlLoginBindingImpl", 0, "c v", ""},
      {R.layout.activity_issued_doc_detail, "activity_issued_doc_detail", "in.gov.torvolin.databinding.ActivityIssuedDocDetailBindingImpl", 19, "c v b13 b6 b14 b15 b16 b17 b18 b9 b11 b7 b12", "toolbar_with_app_color:18"},
      {R.layout.activity_language, "activity_language", "in.gov.torvolin.databinding.ActivityLanguageBindingImpl", 14, "c v b9 b10 b11 b7 b12 b13 b5", "app_toolbar:5"},
      {R.layout.activity_linked_health_facilities, "activity_linked_health_facilities", "in.gov.torvolin.databinding.ActivityLinkedHealthFacilitiesBindingImpl", 0, "c v", ""},
      {R.layout.activity_login_abha_via_abha_address, "activity_login_abha_via_abha_address", "in.gov.torvolin.databinding.ActivityLoginAbhaViaAbhaAddressBindingImpl", 0, "c v", ""},
      {R.layout.activity_login_abha_via_abha_number, "activity_login_abha_via_abha_number", "app.support.AbhaNumberLoginBinding", 0, "c v", ""},
      {R.layout.activity_login_abha_via_mobile, "activity_login_abha_via_mobile", "in.gov.torvolin.databinding.ActivityLoginAbhaViaMobileBindingImpl", 0, "c v", ""},
      {R.layout.activity_manage_accounts, "activity_manage_accounts", "in.gov.torvolin.databinding.ActivityManageAccountsBindingImpl", 0, "c v", ""},
      {R.layout.activity_mobile_edit, "activity_mobile_edit", "in.gov.torvolin.databinding.ActivityMobileEditBindingImpl", 0, "c v", ""},
      {R.layout.activity_move_to, "activity_move_to", "in.gov.torvolin.databinding.ActivityMoveToBindingImpl", 0, "c v", ""},
      {R.layout.activity_mpin_reset, "activity_mpin_reset", "in.gov.torvolin.databinding.ActivityMpinResetBindingImpl", 0, "c v", ""},
      {R.layout.activity_pre_scan, "activity_pre_scan", "in.gov.torvolin.databinding.ActivityPreScanBindingImpl", 0, "c v", ""},
      {R.layout.activity_present_vc, "activity_present_vc", "in.gov.torvolin.databinding.ActivityPresentVcBindingImpl", 0, "c v", ""},
      {R.layout.activity_preview_vc, "activity_preview_vc", "in.gov.torvolin.databinding.ActivityPreviewVcBindingImpl", 0, "c v", ""},
      {R.layout.activity_profile, "activity_profile", "in.gov.torvolin.databinding.ActivityProfileBindingImpl", 0, "c v", ""},
      {R.layout.activity_qr_scanner_ml, "activity_qr_scanner_ml", "in.gov.torvolin.databinding.ActivityQrScannerMlBindingImpl", 8, "c v b6 b1 b3 b5 b2 b7", ""},
      {R.layout.activity_records_container, "activity_records_container", "in.gov.torvolin.databinding.ActivityRecordsContainerBindingImpl", 13, "c v b11 b7 b8 b12 b9 b5 b4 b3", "app_toolbar:3"},
      {R.layout.activity_register_abha, "activity_register_abha", "in.gov.torvolin.databinding.ActivityRegisterAbhaBindingImpl", 0, "c v", ""},
      {R.layout.activity_register_health_id_for_mobile_user, "activity_register_health_id_for_mobile_user", "in.gov.torvolin.databinding.ActivityRegisterHealthIdForMobileUserBindingImpl", 0, "c v", ""},
      {R.layout.activity_resource_list, "activity_resource_list", "in.gov.torvolin.databinding.ActivityResourceListBindingImpl", 10, "c v b8 b9 b2", "app_toolbar:2"},
      {R.layout.activity_resources_web_view, "activity_resources_web_view", "in.gov.torvolin.databinding.ActivityResourcesWebViewBindingImpl", 13, "c v b8 b9 b10 b11 b12 b4 b3", "app_toolbar:3"},
      {R.layout.activity_scanner, "activity_scanner", "in.gov.torvolin.databinding.ActivityScannerBindingImpl", 1, "c v i1", ""},
      {R.layout.activity_search, "activity_search", "in.gov.torvolin.databinding.ActivitySearchBindingImpl", 6, "c v b1 b5 b4 b3", ""},
      {R.layout.activity_search_hip_facility, "activity_search_hip_facility", "in.gov.torvolin.databinding.ActivitySearchHipFacilityBindingImpl", 35, "c v b19 b20 b21 b22 b23 b24 b25 b26 b27 b28 b29 b30 b31 b32 b6 b33 b34", "app_toolbar:6"},
      {R.layout.activity_search_new, "activity_search_new", "in.gov.torvolin.databinding.ActivitySearchNewBindingImpl", 6, "c v b1 b4 b5 b2", ""},
      {R.layout.activity_search_view_all, "activity_search_view_all", "in.gov.torvolin.databinding.ActivitySearchViewAllBindingImpl", 9, "c v b3 b6 b7 b8 b2", "app_toolbar:2"},
      {R.layout.activity_security_pin_edit, "activity_security_pin_edit", "in.gov.torvolin.databinding.ActivitySecurityPinEditBindingImpl", 0, "c v", ""},
      {R.layout.activity_select_account, "activity_select_account", "in.gov.torvolin.databinding.ActivitySelectAccountBindingImpl", 0, "c v", ""},
      {R.layout.activity_select_doc_to_create_vcredentials, "activity_select_doc_to_create_vcredentials", "in.gov.torvolin.databinding.ActivitySelectDocToCreateVcredentialsBindingImpl", 0, "c v", ""},
      {R.layout.activity_select_vc_issuer, "activity_select_vc_issuer", "in.gov.torvolin.databinding.ActivitySelectVcIssuerBindingImpl", 0, "c v", ""},
      {R.layout.activity_settings, "activity_settings", "in.gov.torvolin.databinding.ActivitySettingsBindingImpl", 11, "c v b2 b9 b8 b10 b7 b3 b5 b4", ""},
      {R.layout.activity_share_vcard, "activity_share_vcard", "in.gov.torvolin.databinding.ActivityShareVcardBindingImpl", 0, "c v", ""},
      {R.layout.activity_signup, "activity_signup", "in.gov.torvolin.databinding.ActivitySignupBindingImpl", 8, "c v b4 b5 b6 b7", "app_toolbar:7"},
      {R.layout.activity_sms_result, "activity_sms_result", "in.gov.torvolin.databinding.ActivitySmsResultBindingImpl", 16, "c v b9 b10 b11 b12 b13 b14 b15", ""},
      {R.layout.activity_splash_screen, "activity_splash_screen", "in.gov.torvolin.databinding.ActivitySplashScreenBindingImpl", 8, "c v b5 b6 b7", ""},
      {R.layout.activity_state_list, "activity_state_list", "in.gov.torvolin.databinding.ActivityStateListBindingImpl", 18, "c v b11 b12 b13 b14 b15 b16 b17", "app_toolbar:17"},
      {R.layout.activity_text_result, "activity_text_result", "in.gov.torvolin.databinding.ActivityTextResultBindingImpl", 10, "c v b6 b7 b8 b9", ""},
      {R.layout.activity_umang_web, "activity_umang_web", "com.normevik.umangwebview.databinding.ActivityUmangWebBindingImpl", 21, "c v b5 b17 b11 b4 b3 b1 b6 b10 b8 b12 b18 b7 b19 b20", ""},
      {R.layout.activity_my_consent, "activity_my_consent", "in.gov.torvolin.databinding.ActivityMyConsentBindingImpl", 0, "c v", ""},
      {R.layout.activity_profile_edit, "activity_profile_edit", "in.gov.torvolin.databinding.ActivityProfileEditBindingImpl", 0, "c v", ""},
      {R.layout.activity_my_activities, "activity_my_activities", "in.gov.torvolin.databinding.ActivityMyActivitiesBindingImpl", 0, "c v", ""},
      {R.layout.activity_update_consent, "activity_update_consent", "in.gov.torvolin.databinding.ActivityUpdateConsentBindingImpl", 0, "c v", ""},
      {R.layout.activity_upload, "activity_upload", "in.gov.torvolin.databinding.ActivityUploadBindingImpl", 1, "c v i0", ""},
      {R.layout.activity_url_result, "activity_url_result", "in.gov.torvolin.databinding.ActivityUrlResultBindingImpl", 12, "c v b7 b8 b9 b10 b11", ""},
      {R.layout.activity_vc_info, "activity_vc_info", "in.gov.torvolin.databinding.ActivityVcInfoBindingImpl", 0, "c v", ""},
      {R.layout.activity_vc_scanned_result, "activity_vc_scanned_result", "in.gov.torvolin.databinding.ActivityVcScannedResultBindingImpl", 26, "c v b14 b15 b16 b17 b18 b19 b20 b21 b22 b23 b24 b25", ""},
      {R.layout.activity_vcard_result, "activity_vcard_result", "in.gov.torvolin.databinding.ActivityVcardResultBindingImpl", 32, "c v b17 b18 b19 b20 b21 b22 b23 b24 b25 b26 b27 b28 b29 b30 b31", ""},
      {R.layout.activity_verify_pin, "activity_verify_pin", "in.gov.torvolin.databinding.ActivityVerifyPinBindingImpl", 0, "c v", ""},
      {R.layout.activity_view_pdf, "activity_view_pdf", "in.gov.torvolin.databinding.ActivityViewPdfBindingImpl", 0, "c v", ""},
      {R.layout.activity_view_vc, "activity_view_vc", "app.support.ActivityViewVcBinding", 0, "c v", ""},
      {R.layout.activity_welcome, "activity_welcome", "in.gov.torvolin.databinding.ActivityWelcomeBindingImpl", 14, "c v b9 b10 b11 b12 b13 b7 b1", ""},
      {R.layout.activity_wifi_result, "activity_wifi_result", "in.gov.torvolin.databinding.ActivityWifiResultBindingImpl", 0, "c v", ""},
      {R.layout.adapter_abha_service_data_list, "adapter_abha_service_data_list", "in.gov.torvolin.databinding.AdapterAbhaServiceDataListBindingImpl", 9, "c v b6 b1 b3 b5 b7 b4", ""},
      {R.layout.adapter_abha_uploaded_document_list_item, "adapter_abha_uploaded_document_list_item", "in.gov.torvolin.databinding.AdapterAbhaUploadedDocumentListItemBindingImpl", 9, "c v b1 b3 b5 b8", ""},
      {R.layout.adapter_category_container, "adapter_category_container", "in.gov.torvolin.databinding.AdapterCategoryContainerBindingImpl", 8, "v b4 b5 b6 b7 c", ""},
      {R.layout.adapter_credential, "adapter_credential", "in.gov.torvolin.databinding.AdapterCredentialBindingImpl", 14, "c v b10 b11 b2 b12 b13 b5 b7 b6 b8", ""},
      {R.layout.adapter_dlservice_container, "adapter_dlservice_container", "in.gov.torvolin.databinding.AdapterDlserviceContainerBindingImpl", 6, "v b4 b5 b2 b3 c", ""},
      {R.layout.adapter_doctypes_container, "adapter_doctypes_container", "in.gov.torvolin.databinding.AdapterDoctypesContainerBindingImpl", 5, "v b4 b1 b3 b2 c", ""},
      {R.layout.adapter_document_suggestion_container, "adapter_document_suggestion_container", "in.gov.torvolin.databinding.AdapterDocumentSuggestionContainerBindingImpl", 5, "v b4 b1 b2 b3 c", ""},
      {R.layout.adapter_update_consent, "adapter_update_consent", "app.support.RecyclerDialogBindingImpl", 0, "c v", ""},
      {R.layout.adapter_consent_given, "adapter_consent_given", "in.gov.torvolin.databinding.AdapterConsentGivenBindingImpl", 0, "c v", ""},
      {R.layout.adapter_my_consent, "adapter_my_consent", "in.gov.torvolin.databinding.AdapterMyConsentBindingImpl", 22, "c v b21 b15 b19 b17 b11 b13 b1 b8 b10 b12 b9 b16 b5 b4 b20 b18 b3 b6", ""},
      {R.layout.adapter_myaccount_container, "adapter_myaccount_container", "in.gov.torvolin.databinding.AdapterMyaccountContainerBindingImpl", 3, "c v b1 b2", ""},
      {R.layout.adapter_newly_added_list, "adapter_newly_added_list", "in.gov.torvolin.databinding.AdapterNewlyAddedListBindingImpl", 8, "v b5 b1 b6 b7 c", ""},
      {R.layout.adapter_nominee_list_container, "adapter_nominee_list_container", "in.gov.torvolin.databinding.AdapterNomineeListContainerBindingImpl", 13, "c v b1 b2 b3 b4 b5 b6 b7 b8 b9 b10 b11 b12", ""},
      {R.layout.adapter_qr_scanner, "adapter_qr_scanner", "in.gov.torvolin.databinding.AdapterQrScannerBindingImpl", 7, "c v b6", ""},
      {R.layout.adapter_records_container, "adapter_records_container", "in.gov.torvolin.databinding.AdapterRecordsContainerBindingImpl", 6, "v b3 b4 b5 c", ""},
      {R.layout.adapter_resource_container, "adapter_resource_container", "in.gov.torvolin.databinding.AdapterResourceContainerBindingImpl", 4, "c v b2 b3", ""},
      {R.layout.adapter_search_list_container, "adapter_search_list_container", "in.gov.torvolin.databinding.AdapterSearchListContainerBindingImpl", 8, "v b4 b5 b6 b7 c", ""},
      {R.layout.adapter_search_tabs, "adapter_search_tabs", "in.gov.torvolin.databinding.AdapterSearchTabsBindingImpl", 6, "c v b3 b4 b5", ""},
      {R.layout.adapter_select_vc_issuer, "adapter_select_vc_issuer", "in.gov.torvolin.databinding.AdapterSelectVcIssuerBindingImpl", 13, "c v b7 b8 b9 b10 b4 b11 b12", ""},
      {R.layout.adapter_state_list_container, "adapter_state_list_container", "in.gov.torvolin.databinding.AdapterStateListContainerBindingImpl", 6, "v b3 b4 b5 c", ""},
      {R.layout.adapter_statewise_document_container, "adapter_statewise_document_container", "in.gov.torvolin.databinding.AdapterStatewiseDocumentContainerBindingImpl", 8, "v b4 b5 b6 b7 c", ""},
      {R.layout.adapter_subcategory_container, "adapter_subcategory_container", "in.gov.torvolin.databinding.AdapterSubcategoryContainerBindingImpl", 6, "v b3 b4 b5 c", ""},
      {R.layout.adapter_trending_records, "adapter_trending_records", "in.gov.torvolin.databinding.AdapterTrendingRecordsBindingImpl", 4, "c v b2 b3", ""},
      {R.layout.app_toolbar, "app_toolbar", "in.gov.torvolin.databinding.AppToolbarBindingImpl", 2, "c v b1", ""},
      {R.layout.app_toolbar_with_images, "app_toolbar_with_images", "in.gov.torvolin.databinding.AppToolbarWithImagesBindingImpl", 6, "c v b5", ""},
      {R.layout.activity_bar_code_scanner, "activity_bar_code_scanner", "app.support.BarCodeScannerBinding", 0, "c v", ""},
      {R.layout.activity_device_info, "activity_device_info", "app.support.DeviceInfoBinding", 0, "c v", ""},
      {R.layout.appbar_torvolin_view, "appbar_torvolin_view", "com.normevik.umangwebview.databinding.AppbarTorvolinViewBindingImpl", 4, "c v b1 b3 b2", ""},
      {R.layout.consent_revoke_dialog, "consent_revoke_dialog", "in.gov.torvolin.databinding.ConsentRevokeDialogBindingImpl", 5, "c v i0", ""},
      {R.layout.custom_dialog_view, "custom_dialog_view", "com.normevik.umangwebview.databinding.CustomDialogViewBindingImpl", 11, "c v b7 b8 b9 b2 b5 b10", ""},
      {R.layout.custom_dl_services_list, "custom_dl_services_list", "in.gov.torvolin.databinding.CustomDlServicesListBindingImpl", 7, "c v b2 b4 b5 b6", ""},
      {R.layout.custom_folder_item, "custom_folder_item", "in.gov.torvolin.databinding.CustomFolderItemBindingImpl", 5, "c v b3 b1 b4 b2", ""},
      {R.layout.custom_nodata_drive, "custom_nodata_drive", "in.gov.torvolin.databinding.CustomNodataDriveBindingImpl", 9, "c v b3 b5 b6 b7 b8 b1", ""},
      {R.layout.demo_view_bottom_sheet, "demo_view_bottom_sheet", "in.gov.torvolin.databinding.DemoViewBottomSheetBindingImpl", 7, "c v i0", ""},
      {R.layout.dynamic_create_vc_item, "dynamic_create_vc_item", "in.gov.torvolin.databinding.DynamicCreateVcItemBindingImpl", 6, "c v b3 b4 b5", ""},
      {R.layout.dynamic_crs_files_item, "dynamic_crs_files_item", "in.gov.torvolin.databinding.DynamicCrsFilesItemBindingImpl", 7, "c v b4 b5 b6", ""},
      {R.layout.dynamic_preview_vc_item, "dynamic_preview_vc_item", "in.gov.torvolin.databinding.DynamicPreviewVcItemBindingImpl", 5, "c v b3 b4", ""},
      {R.layout.force_close_dialog, "force_close_dialog", "in.gov.torvolin.databinding.ForceCloseDialogBindingImpl", 3, "c v i0", ""},
      {R.layout.force_update_dialog, "force_update_dialog", "in.gov.torvolin.databinding.ForceUpdateDialogBindingImpl", 4, "c v i0", ""},
      {R.layout.fragment_aadhaar, "fragment_aadhaar", "in.gov.torvolin.databinding.FragmentAadhaarBindingImpl", 0, "c v", ""},
      {R.layout.fragment_aadhaar_user_home, "fragment_aadhaar_user_home", "in.gov.torvolin.databinding.FragmentAadhaarUserHomeBindingImpl", 0, "c v", ""},
      {R.layout.fragment_abha_uploaded_document_list, "fragment_abha_uploaded_document_list", "app.support.LayoutBinding2Impl", 14, "c v b8 b9 b10 b11 b12 b13", ""},
      {R.layout.fragment_browse, "fragment_browse", "in.gov.torvolin.databinding.FragmentBrowseBindingImpl", 15, "c v b10 b11 b12 b13 b14 b4", "app_toolbar_with_images:4"},
      {R.layout.fragment_category, "fragment_category", "in.gov.torvolin.databinding.FragmentCategoryBindingImpl", 6, "v b3 b4 b5 c", ""},
      {R.layout.fragment_demo_auth, "fragment_demo_auth", "in.gov.torvolin.databinding.FragmentDemoAuthBindingImpl", 0, "c v", ""},
      {R.layout.fragment_document_suggestion, "fragment_document_suggestion", "in.gov.torvolin.databinding.FragmentDocumentSuggestionBindingImpl", 7, "c v b3 b4 b5 b6", ""},
      {R.layout.fragment_dynamic_top_banner, "fragment_dynamic_top_banner", "in.gov.torvolin.databinding.FragmentDynamicTopBannerBindingImpl", 4, "c v b2 b3", ""},
      {R.layout.fragment_folder_container, "fragment_folder_container", "in.gov.torvolin.databinding.FragmentFolderContainerBindingImpl", 10, "c v b7 b8 b9", ""},
      {R.layout.fragment_health_locker_list, "fragment_health_locker_list", "in.gov.torvolin.databinding.FragmentHealthLockerListBindingImpl", 0, "c v", ""},
      {R.layout.fragment_hl_link_abha_id, "fragment_hl_link_abha_id", "in.gov.torvolin.databinding.FragmentHlLinkAbhaIdBindingImpl", 0, "c v", ""},
      {R.layout.fragment_issued_doc, "fragment_issued_doc", "in.gov.torvolin.databinding.FragmentIssuedDocBindingImpl", 0, "c v", ""},
      {R.layout.fragment_issued_welcome, "fragment_issued_welcome", "in.gov.torvolin.databinding.FragmentIssuedWelcomeBindingImpl", 9, "c v b6 b7 b8", ""},
      {R.layout.fragment_know_more, "fragment_know_more", "in.gov.torvolin.databinding.FragmentKnowMoreBindingImpl", 5, "v b2 b3 b4 c", ""},
      {R.layout.fragment_link_health_locker, "fragment_link_health_locker", "in.gov.torvolin.databinding.FragmentLinkHealthLockerBindingImpl", 19, "c v b3 b13 b6 b7 b10 b2 b14 b15 b16 b17 b18", ""},
      {R.layout.fragment_menu_new, "fragment_menu_new", "in.gov.torvolin.databinding.FragmentMenuNewBindingImpl", 0, "c v", ""},
      {R.layout.fragment_my_account, "fragment_my_account", "in.gov.torvolin.databinding.FragmentMyAccountBindingImpl", 0, "c v", ""},
      {R.layout.fragment_most_popular, "fragment_most_popular", "in.gov.torvolin.databinding.FragmentMostPopularBindingImpl", 6, "v b3 b4 b5 c", ""},
      {R.layout.fragment_new_added, "fragment_new_added", "in.gov.torvolin.databinding.FragmentNewAddedBindingImpl", 6, "v b3 b4 b5 c", ""},
      {R.layout.fragment_new_notification, "fragment_new_notification", "in.gov.torvolin.databinding.FragmentNewNotificationBindingImpl", 7, "c v b4 b5 b6", ""},
      {R.layout.fragment_non_aadhaar_user_home, "fragment_non_aadhaar_user_home", "in.gov.torvolin.databinding.FragmentNonAadhaarUserHomeBindingImpl", 0, "c v", ""},
      {R.layout.fragment_on_boarding, "fragment_on_boarding", "in.gov.torvolin.databinding.FragmentOnBoardingBindingImpl", 17, "c v b9 b10 b11 b12 b13 b14 b15 b16", ""},
      {R.layout.fragment_resource, "fragment_resource", "in.gov.torvolin.databinding.FragmentResourceBindingImpl", 8, "v b4 b5 b6 b7 c", ""},
      {R.layout.fragment_show_drive, "fragment_show_drive", "in.gov.torvolin.databinding.FragmentShowDriveBindingImpl", 9, "c v b5 b4 b6 b7 b8", ""},
      {R.layout.fragment_upload, "fragment_upload", "app.support.AbstractHomeBindingImpl", 0, "c v", ""},
      {R.layout.fragment_show_issued_document_card, "fragment_show_issued_document_card", "in.gov.torvolin.databinding.FragmentShowIssuedDocumentCardBindingImpl", 7, "c v b4 b5 b6", ""},
      {R.layout.fragment_split_scren_bottom_dialog, "fragment_split_scren_bottom_dialog", "in.gov.torvolin.databinding.FragmentSplitScrenBottomDialogBindingImpl", 16, "c v i0", ""},
      {R.layout.fragment_state_wise_records, "fragment_state_wise_records", "in.gov.torvolin.databinding.FragmentStateWiseRecordsBindingImpl", 9, "c v b5 b6 b4 b7 b8", ""},
      {R.layout.fragment_statistics, "fragment_statistics", "in.gov.torvolin.databinding.FragmentStatisticsBindingImpl", 4, "v b1 b2 b3 c", ""},
      {R.layout.fragment_trending_documents, "fragment_trending_documents", "in.gov.torvolin.databinding.FragmentTrendingDocumentsBindingImpl", 3, "c v b1 b2", ""},
      {R.layout.fragment_top_banner, "fragment_top_banner", "in.gov.torvolin.databinding.FragmentTopBannerBindingImpl", 4, "c v b2 b3", ""},
      {R.layout.fragment_torvolin_services, "fragment_torvolin_services", "in.gov.torvolin.databinding.FragmentTorvolinServicesBindingImpl", 5, "v b2 b3 b4 c", ""},
      {R.layout.fragment_vc_info, "fragment_vc_info", "in.gov.torvolin.databinding.FragmentVcInfoBindingImpl", 0, "c v", ""},
      {R.layout.fragment_vc_card, "fragment_vc_card", "in.gov.torvolin.databinding.FragmentVcCardBindingImpl", 8, "c v b1 b2 b3 b4 b5 b6 b7", ""},
      {R.layout.fragment_vc_data, "fragment_vc_data", "in.gov.torvolin.databinding.FragmentVcDataBindingImpl", 2, "c v b1", ""},
      {R.layout.hip_provider_adapter, "hip_provider_adapter", "in.gov.torvolin.databinding.HipProviderAdapterBindingImpl", 10, "v b7 b8 b9 c", ""},
      {R.layout.jp_device_item_view, "jp_device_item_view", "com.normevik.umangwebview.databinding.JpDeviceItemViewBindingImpl", 5, "c v i0", ""},
      {R.layout.linked_facility_care_context, "linked_facility_care_context", "in.gov.torvolin.databinding.LinkedFacilityCareContextBindingImpl", 9, "c v i0", ""},
      {R.layout.linked_facility_item_adapter, "linked_facility_item_adapter", "in.gov.torvolin.databinding.LinkedFacilityItemAdapterBindingImpl", 13, "c v b9 b10 b11 b12", ""},
      {R.layout.select_doc_to_create_vc_item_list_layout, "select_doc_to_create_vc_item_list_layout", "in.gov.torvolin.databinding.SelectDocToCreateVcItemListLayoutBindingImpl", 9, "c v b8", ""},
      {R.layout.split_screen_issued_doc_list_adapter, "split_screen_issued_doc_list_adapter", "in.gov.torvolin.databinding.SplitScreenIssuedDocListAdapterBindingImpl", 6, "c v b3 b4 b5", ""},
      {R.layout.user_profile_dialog, "user_profile_dialog", "in.gov.torvolin.databinding.UserProfileDialogBindingImpl", 11, "c v i0", ""},
      {R.layout.government_issued_doc_items_adapter, "government_issued_doc_items_adapter", "app.support.GovernmentIssuedDocItemsAdapterBindingImpl", 0, "c v", ""},
      {R.layout.activity_pull_issued_document, "activity_pull_issued_document", "aobf.ActivityPullIssuedDocumentBindingImpl", 0, "c v", ""},
      {R.layout.activity_document_fetch_progress, "activity_document_fetch_progress", "app.support.FetchProgressBindingImpl", 0, "c v", ""},
      {R.layout.activity_abha_upload_file, "activity_abha_upload_file", "app.support.ActivityAbhaUploadFileBindingImpl", 0, "c v", ""},
      {R.layout.activity_abha_uploaded_record_files, "activity_abha_uploaded_record_files", "app.support.ActivityAbhaUploadedRecordFilesBindingImpl", 0, "c v", ""},
      {R.layout.activity_abha_uploaded_records, "activity_abha_uploaded_records", "app.support.ActivityAbhaUploadedRecordsBindingImpl", 0, "c v", ""},
      {R.layout.activity_rss_feed, "activity_rss_feed", "app.support.ActivityRssFeedBindingImpl", 0, "c v", ""},
      {R.layout.activity_rss_feed_detailed, "activity_rss_feed_detailed", "app.support.ActivityRssFeedDetailedBindingImpl", 0, "c v", ""},
      {R.layout.activity_selective_disclosure, "activity_selective_disclosure", "app.support.ActivitySelectiveDisclosureBindingImpl", 0, "c v", ""},
      {R.layout.dynamic_selective_disclosure_item, "dynamic_selective_disclosure_item", "app.support.DynamicSelectiveDisclosureItemBindingImpl", 0, "c v", ""},
      {R.layout.activity_authenticator, "activity_authenticator", "app.support.AuthenticatorScreenBindingImpl", 0, "c v", ""},
      {R.layout.activity_preview_vc_pdf, "activity_preview_vc_pdf", "app.support.PreviewVcPdfBindingImpl", 0, "c v", ""},
      {R.layout.aadhaar_consent_dialog, "aadhaar_consent_dialog", "app.support.AadhaarConsentBindingImpl", 0, "c v", ""},
      {R.layout.activity_switch_account, "activity_switch_account", "app.support.SwitchAccountBindingImpl", 0, "c v", ""},
      {R.layout.activity_login_signup, "activity_login_signup", "app.support.LoginBindingImpl", 0, "c v", ""},
      {R.layout.activity_verify_otp_login_signup, "activity_verify_otp_login_signup", "app.support.ActivityVerifyOtpLoginSignupBindingImpl", 0, "c v", ""},
      {R.layout.activity_verify_add_mobile_signup, "activity_verify_add_mobile_signup", "app.support.VerifyAddMobileSignupBindingImpl", 0, "c v", ""},
      {R.layout.activity_forgot_pin_enter_aadhaar, "activity_forgot_pin_enter_aadhaar", "app.support.ForgotPinEnterAadhaarBindingImpl", 0, "c v", ""},
      {R.layout.heading_item, "heading_item", "app.support.HeadingItemBindingImpl", 0, "c v", ""},
      {R.layout.row_item, "row_item", "app.support.RowItemBindingImpl", 0, "c v", ""},
      {R.layout.row_text_item, "row_text_item", "app.support.RowTextItemBindingImpl", 0, "c v", ""},
      {R.layout.adapter_abha_document, "adapter_abha_document", "app.support.AdapterAbhaDocumentBindingImpl", 0, "c v", ""},
      {R.layout.activity_govt_docs, "activity_govt_docs", "in.gov.torvolin.databinding.ActivityGovtDocsBindingImpl", 0, "c v", ""},
      {R.layout.activity_government_document, "activity_government_document", "in.gov.torvolin.databinding.GovtDocsBindingImpl", 0, "c v", ""},
      {R.layout.activity_enter_security_pin, "activity_enter_security_pin", "app.support.EnterPinBindingImpl", 0, "c v", ""},
      {R.layout.activity_login_profile, "activity_login_profile", "app.support.LoginProfileBindingImpl", 0, "c v", ""},
      {R.layout.activity_enter_user_details, "activity_enter_user_details", "app.support.RegistrationFormBinding", 0, "c v", ""},
      {R.layout.activity_forgot_pin, "activity_forgot_pin", "app.support.DateFormBinding", 0, "c v", ""},
  };

  /**
   * Maps a layout resource id to its row index plus one. The offset matters because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can only mean an unknown layout:
   * fragment_nominator_issued, the first row, is stored as 1, never 0. The array is sized to the
   * row count, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);

  static {
    // Must follow the declarations of LAYOUTS and this lookup, because static initialisers run in
    // source order. When one layout id appears in more than one row, put overwrites it, so the
    // later row wins here, while getLayoutId's forward scan by name returns the first.
    for (int i = 0; i < LAYOUTS.length; i++) {
      // Column 0 holds an int resource id boxed into the Object array. The cast unboxes it, and a
      // row whose first cell is not an Integer would fail with ClassCastException while the class
      // loads.
      INTERNAL_LAYOUT_ID_LOOKUP.put((Integer) LAYOUTS[i][0], i + 1);
    }
  }

  /**
   * Returns the base-adapters library's mapper as the only dependency, so the data-binding runtime
   * can consult it for layouts and BR ids this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers;
    mappers = new ArrayList<DataBinderMapper>(1);
    // A new mapper object is made on every call; nothing is cached.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Returns null for a layout this table does not list. Throws when the root view lacks the
   * expected tag, when no public constructor has the row's token count, or when construction
   * fails. For rows with a positive slot count, the root's views are collected through
   * includedViews, and the new binding is passed to bound together with the root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id gives 0 and every stored value is at least 1, so this one check covers every
    // unlisted layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    // Undoes the one-based offset: a stored 1 selects LAYOUTS[0]. Rows are never removed, so the
    // index stays in range.
    Object[] row = LAYOUTS[localizedLayoutId - 1];
    Object tag = view.getTag();
    // The root must carry the tag layout/<name>_0 built from the row's name. A null tag throws a
    // RuntimeException, and any other value throws an IllegalArgumentException that quotes it.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The comparison is exact and case-sensitive: the activity_home row accepts only
    // layout/activity_home_0, so a root tagged layout/activity_home_1 is rejected.
    if (!("layout/" + row[1] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + row[1] + " is invalid. Received: " + tag);
    }
    Class<?> type;
    try {
      // The class is found from its name string, so this code holds no compile-time reference to
      // any binding class; loading errors other than ClassNotFoundException, such as a failing
      // static initialiser, still propagate.
      type = Class.forName((String) row[2]);
    } catch (ClassNotFoundException notInBuild) {
      return null;
    }
    // Each token becomes one constructor argument, in order. Tokens must be separated by single
    // spaces, because a double space yields an empty token and charAt(0) on it throws
    // StringIndexOutOfBoundsException; the string c v gives exactly two arguments.
    String[] args = ((String) row[4]).split(" ");
    // Null marks a row without slots; that decides both whether b tokens can be served and whether
    // the result goes through bound.
    Object[] slots = null;
    // Every slot index named by a b token or an include must be below the count.
    // activity_state_list, for example, has count 18 and includes app_toolbar at slot 17, the
    // highest index allowed. A row may gather slots yet use none as arguments, as activity_scanner
    // does with count 1 and tokens c v i1.
    if ((Integer) row[3] > 0) {
      slots = includedViews(component, view, (Integer) row[3], (String) row[5]);
    }
    // One value per token, so values.length equals the parameter count the constructor search
    // below requires.
    Object[] values = new Object[args.length];
    // Fills values position by position, so the token order must match the constructor's parameter
    // order. For activity_abha_upload_document, count 8 and tokens c v b5 b2 b6 b7, the values
    // become component, view, slots[5], slots[2], slots[6] and slots[7]. For
    // adapter_category_container, tokens v b4 b5 b6 b7 c, the component comes last.
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      // c and v match only as whole tokens, so a longer token starting with c or v falls to the
      // number branch and fails to parse.
      if (arg.equals("c")) {
        values[i] = component;
      } else if (arg.equals("v")) {
        values[i] = view;
      } else if (arg.charAt(0) == 'b') {
        values[i] = slots[Integer.parseInt(arg.substring(1))];
      } else {
        // Any other token loses its first character and the rest is parsed as an int, so i0 gives
        // Integer 0 and i1 gives 1. The leading letter itself is never checked, and text after it
        // that is not a number throws NumberFormatException.
        values[i] = Integer.parseInt(arg.substring(1));
      }
    }
    try {
      // Takes the first public constructor whose parameter count equals the token count.
      // getConstructors returns constructors in no set order, so a binding with two public
      // constructors of that length could get either one. Argument types are checked only by
      // newInstance, which throws an uncaught IllegalArgumentException when a value does not fit.
      for (Constructor<?> constructor : type.getConstructors()) {
        if (constructor.getParameterTypes().length == args.length) {
          // The array fills the varargs parameter, so its elements become the constructor's
          // arguments one by one.
          ViewDataBinding binding = (ViewDataBinding) constructor.newInstance(values);
          // slots is non-null exactly when the row's count is positive. Such a binding is handed
          // with the root view to bound and that result is returned; a row without slots returns
          // the binding as made.
          return slots == null ? binding : androidx.databinding.DataBinderMapperImpl.bound(binding, view);
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot make the binding of " + row[1], e);
    }
    // Reached only when no public constructor has as many parameters as the row has tokens.
    throw new IllegalStateException("No constructor for the binding of " + row[1]);
  }

  /**
   * Produces the slot array for a row: count is the row's slot count and includes its name:slot
   * list. An empty list is answered by the runtime helper with just the count. Otherwise each pair
   * is split into three parallel arrays sharing one index. For example, progress:12
   * custom_retry_hl:13 gives names progress and custom_retry_hl, indexes 12 and 13, and ids from
   * getLayoutId. Neither name has a row here, so both ids are 0, while app_toolbar:10 resolves to
   * R.layout.app_toolbar.
   */
  private Object[] includedViews(DataBindingComponent component, View view, int count, String includes) {
    if (includes.isEmpty()) {
      // With no includes, the views helper receives only the component, the root and the slot
      // count.
      return androidx.databinding.DataBinderMapperImpl.views(component, view, count);
    }
    // Pairs are separated by single spaces, as in the argument string.
    String[] parts = includes.split(" ");
    String[] names = new String[parts.length];
    int[] indexes = new int[parts.length];
    int[] layoutIds = new int[parts.length];
    for (int i = 0; i < parts.length; i++) {
      // Each pair needs a colon: without one, indexOf gives -1 and substring(0, -1) throws
      // StringIndexOutOfBoundsException. The part after the colon must parse as an int.
      int colon = parts[i].indexOf(':');
      names[i] = parts[i].substring(0, colon);
      indexes[i] = Integer.parseInt(parts[i].substring(colon + 1));
      // The id is looked up through the include's own tag form, layout/<name>_0, so a name the
      // table lacks gives 0.
      layoutIds[i] = getLayoutId("layout/" + names[i] + "_0");
    }
    return androidx.databinding.DataBinderMapperImpl.views(component, view, count, names, indexes, layoutIds);
  }

  /**
   * An empty array also returns null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No bound layout of the app has a <merge> root, so there is never more than one root view.
    return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
  }

  /**
   * Turns a root tag back into a layout id by a linear scan of the table, so the cost grows with
   * the row count and the first row with a matching name wins. A null tag, one without both marks,
   * or an unknown name gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The prefix has seven characters and the suffix two and they cannot overlap, so any tag
    // passing both checks is at least nine characters long and the substring bounds below are
    // valid.
    if (tag != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
      // layout/app_toolbar_0 yields app_toolbar, which then returns R.layout.app_toolbar;
      // layout/_0 yields an empty name that matches no row.
      String name = tag.substring(7, tag.length() - 2);
      for (Object[] row : LAYOUTS) {
        if (row[1].equals(name)) {
          return (Integer) row[0];
        }
      }
    }
    return 0;
  }

  /**
   * SparseArray.get returns null for an id without an entry, so only the four BR ids registered
   * below have names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  /**
   * Filled by the static block that follows while the class loads, before any instance method can
   * run, so convertBrIdToString always sees the complete map.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // Keys are the BR ids; the values are the property names exactly as spelled, _all included.
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.walletViewModel, "walletViewModel");
    BR_NAMES.put(BR.welcomeViewModel, "welcomeViewModel");
  }
}
