package com.torvolin.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import static androidx.databinding.DataBinderMapperImpl.bound;
import static androidx.databinding.DataBinderMapperImpl.views;

public class DataBinderMapperImpl extends DataBinderMapper {

  static {
    new SparseIntArray(0);
  }

  /** The app's bound layouts: layout id to the binding it makes, in the order of LAYOUTS. */
  private static final int[] LAYOUT_IDS = {
      R.layout.activity_email_result,
      R.layout.activity_event_result,
      R.layout.activity_help,
      R.layout.activity_hl_hospital_record,
      R.layout.activity_qr_scanner_ml,
      R.layout.activity_settings,
      R.layout.activity_sms_result,
      R.layout.activity_text_result,
      R.layout.activity_umang_web,
      R.layout.activity_upload,
      R.layout.activity_url_result,
      R.layout.activity_vcard_result,
      R.layout.adapter_abha_service_data_list,
      R.layout.adapter_abha_uploaded_document_list_item,
      R.layout.adapter_category_container,
      R.layout.adapter_credential,
      R.layout.adapter_dlservice_container,
      R.layout.adapter_doctypes_container,
      R.layout.adapter_document_suggestion_container,
      R.layout.adapter_my_consent,
      R.layout.adapter_myaccount_container,
      R.layout.adapter_newly_added_list,
      R.layout.adapter_qr_scanner,
      R.layout.adapter_records_container,
      R.layout.adapter_resource_container,
      R.layout.adapter_search_list_container,
      R.layout.adapter_search_tabs,
      R.layout.adapter_select_vc_issuer,
      R.layout.adapter_state_list_container,
      R.layout.adapter_statewise_document_container,
      R.layout.adapter_subcategory_container,
      R.layout.adapter_trending_records,
      R.layout.app_toolbar,
      R.layout.app_toolbar_with_images,
      R.layout.appbar_torvolin_view,
      R.layout.consent_revoke_dialog,
      R.layout.custom_dialog_view,
      R.layout.custom_dl_services_list,
      R.layout.custom_folder_item,
      R.layout.custom_nodata_drive,
      R.layout.demo_view_bottom_sheet,
      R.layout.dynamic_create_vc_item,
      R.layout.dynamic_crs_files_item,
      R.layout.dynamic_preview_vc_item,
      R.layout.force_close_dialog,
      R.layout.force_update_dialog,
      R.layout.fragment_health_locker_list,
      R.layout.fragment_link_health_locker,
      R.layout.fragment_split_scren_bottom_dialog,
      R.layout.hip_provider_adapter,
      R.layout.jp_device_item_view,
      R.layout.linked_facility_care_context,
      R.layout.linked_facility_item_adapter,
      R.layout.select_doc_to_create_vc_item_list_layout,
      R.layout.split_screen_issued_doc_list_adapter,
      R.layout.user_profile_dialog,
  };

  private static final String[] LAYOUTS = {
      "activity_email_result",
      "activity_event_result",
      "activity_help",
      "activity_hl_hospital_record",
      "activity_qr_scanner_ml",
      "activity_settings",
      "activity_sms_result",
      "activity_text_result",
      "activity_umang_web",
      "activity_upload",
      "activity_url_result",
      "activity_vcard_result",
      "adapter_abha_service_data_list",
      "adapter_abha_uploaded_document_list_item",
      "adapter_category_container",
      "adapter_credential",
      "adapter_dlservice_container",
      "adapter_doctypes_container",
      "adapter_document_suggestion_container",
      "adapter_my_consent",
      "adapter_myaccount_container",
      "adapter_newly_added_list",
      "adapter_qr_scanner",
      "adapter_records_container",
      "adapter_resource_container",
      "adapter_search_list_container",
      "adapter_search_tabs",
      "adapter_select_vc_issuer",
      "adapter_state_list_container",
      "adapter_statewise_document_container",
      "adapter_subcategory_container",
      "adapter_trending_records",
      "app_toolbar",
      "app_toolbar_with_images",
      "appbar_torvolin_view",
      "consent_revoke_dialog",
      "custom_dialog_view",
      "custom_dl_services_list",
      "custom_folder_item",
      "custom_nodata_drive",
      "demo_view_bottom_sheet",
      "dynamic_create_vc_item",
      "dynamic_crs_files_item",
      "dynamic_preview_vc_item",
      "force_close_dialog",
      "force_update_dialog",
      "fragment_health_locker_list",
      "fragment_link_health_locker",
      "fragment_split_scren_bottom_dialog",
      "hip_provider_adapter",
      "jp_device_item_view",
      "linked_facility_care_context",
      "linked_facility_item_adapter",
      "select_doc_to_create_vc_item_list_layout",
      "split_screen_issued_doc_list_adapter",
      "user_profile_dialog",
  };

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUT_IDS.length);

  static {
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IDS[i], i + 1);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers;
    mappers = new ArrayList<DataBinderMapper>(1);
    // Only the base adapters mapper is registered; the list is sized for that single entry.
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    String name = LAYOUTS[localizedLayoutId - 1];
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    Object[] b;
    switch (localizedLayoutId) {
      case 1:
        b = views(component, view, 11);
        return bound(new in.gov.torvolin.databinding.ActivityEmailResultBindingImpl(component, view, (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.LinearLayout) b[9], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[10]), view);
      case 2:
        b = views(component, view, 15);
        return bound(new in.gov.torvolin.databinding.ActivityEventResultBindingImpl(component, view, (android.widget.TextView) b[11], (android.widget.TextView) b[7], (android.widget.TextView) b[9], (android.widget.TextView) b[5], (android.widget.TextView) b[3], (android.widget.LinearLayout) b[13], (android.widget.TextView) b[2], (android.widget.TextView) b[14], (android.widget.TextView) b[12], (android.widget.TextView) b[8], (android.widget.TextView) b[10], (android.widget.TextView) b[6], (android.widget.TextView) b[4]), view);
      case 3:
        b = views(component, view, 15);
        return bound(new in.gov.torvolin.databinding.ActivityHelpBindingImpl(component, view, (android.widget.ImageView) b[2], (android.widget.LinearLayout) b[8], (android.widget.LinearLayout) b[6], (android.widget.LinearLayout) b[10], (android.widget.LinearLayout) b[4], (android.widget.LinearLayout) b[13], (android.widget.TextView) b[12], (android.widget.TextView) b[9], (android.widget.TextView) b[3], (android.widget.TextView) b[7], (android.widget.TextView) b[11], (android.widget.TextView) b[5], (android.widget.TextView) b[14]), view);
      case 4:
        b = views(component, view, 14, new String[] {"progress", "custom_retry_hl"}, new int[] {12, 13},
            new int[] {R.layout.progress, R.layout.custom_retry_hl});
        return bound(new in.gov.torvolin.databinding.ActivityHlHospitalRecordBindingImpl(component, view, (android.widget.LinearLayout) b[9], (android.widget.ImageView) b[5], (android.widget.TextView) b[8], (android.widget.TextView) b[7], (in.gov.torvolin.databinding.ProgressBinding) b[12], (androidx.recyclerview.widget.RecyclerView) b[10], (android.widget.Button) b[11], (in.gov.torvolin.databinding.CustomRetryHlBinding) b[13]), view);
      case 5:
        b = views(component, view, 8);
        return bound(new in.gov.torvolin.databinding.ActivityQrScannerMlBindingImpl(component, view, (android.widget.ImageView) b[6], (androidx.camera.view.PreviewView) b[1], (android.widget.ImageView) b[3], (android.widget.LinearLayout) b[5], (android.widget.ImageView) b[2], (android.widget.RelativeLayout) b[7]), view);
      case 6:
        b = views(component, view, 11);
        return bound(new in.gov.torvolin.databinding.ActivitySettingsBindingImpl(component, view, (android.widget.ImageView) b[2], (android.widget.TextView) b[9], (android.widget.LinearLayout) b[8], (android.widget.TextView) b[10], (android.widget.TextView) b[7], (android.widget.TextView) b[3], (android.widget.LinearLayout) b[5], (android.widget.TextView) b[4]), view);
      case 7:
        b = views(component, view, 16);
        return bound(new in.gov.torvolin.databinding.ActivitySmsResultBindingImpl(component, view, (android.widget.TextView) b[9], (android.widget.TextView) b[10], (android.widget.LinearLayout) b[11], (android.widget.TextView) b[12], (android.widget.TextView) b[13], (android.widget.TextView) b[14], (android.widget.TextView) b[15]), view);
      case 8:
        b = views(component, view, 10);
        return bound(new in.gov.torvolin.databinding.ActivityTextResultBindingImpl(component, view, (android.widget.LinearLayout) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[9]), view);
      case 9:
        b = views(component, view, 21);
        return bound(new com.normevik.umangwebview.databinding.ActivityUmangWebBindingImpl(component, view, (android.widget.FrameLayout) b[5], (android.widget.FrameLayout) b[17], (android.widget.FrameLayout) b[11], (androidx.appcompat.widget.AppCompatTextView) b[4], (androidx.appcompat.widget.AppCompatImageView) b[3], (android.widget.LinearLayout) b[1], (android.widget.LinearLayout) b[6], (android.widget.LinearLayout) b[10], (androidx.appcompat.widget.LinearLayoutCompat) b[8], (android.widget.LinearLayout) b[12], (androidx.appcompat.widget.Toolbar) b[18], (androidx.appcompat.widget.AppCompatTextView) b[7], (androidx.appcompat.widget.AppCompatTextView) b[19], (androidx.appcompat.widget.AppCompatTextView) b[20]), view);
      case 10:
        b = views(component, view, 1);
        return bound(new in.gov.torvolin.databinding.ActivityUploadBindingImpl(component, view, 0), view);
      case 11:
        b = views(component, view, 12);
        return bound(new in.gov.torvolin.databinding.ActivityUrlResultBindingImpl(component, view, (android.widget.TextView) b[7], (android.widget.LinearLayout) b[8], (android.widget.TextView) b[9], (android.widget.TextView) b[10], (android.widget.TextView) b[11]), view);
      case 12:
        b = views(component, view, 32);
        return bound(new in.gov.torvolin.databinding.ActivityVcardResultBindingImpl(component, view, (android.widget.TextView) b[17], (android.widget.TextView) b[18], (android.widget.TextView) b[19], (android.widget.TextView) b[20], (android.widget.TextView) b[21], (android.widget.TextView) b[22], (android.widget.LinearLayout) b[23], (android.widget.TextView) b[24], (android.widget.TextView) b[25], (android.widget.TextView) b[26], (android.widget.TextView) b[27], (android.widget.TextView) b[28], (android.widget.TextView) b[29], (android.widget.TextView) b[30], (android.widget.TextView) b[31]), view);
      case 13:
        b = views(component, view, 9);
        return bound(new in.gov.torvolin.databinding.AdapterAbhaServiceDataListBindingImpl(component, view, (com.google.android.material.textview.MaterialTextView) b[6], (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[1], (com.google.android.material.imageview.ShapeableImageView) b[3], (com.google.android.material.textview.MaterialTextView) b[5], (com.google.android.material.textview.MaterialTextView) b[7], (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[4]), view);
      case 14:
        b = views(component, view, 9);
        return bound(new in.gov.torvolin.databinding.AdapterAbhaUploadedDocumentListItemBindingImpl(component, view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[1], (com.google.android.material.imageview.ShapeableImageView) b[3], (com.google.android.material.textview.MaterialTextView) b[5], (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[8]), view);
      case 15:
        b = views(component, view, 8);
        return bound(new in.gov.torvolin.databinding.AdapterCategoryContainerBindingImpl(view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[4], (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[5], (com.google.android.material.imageview.ShapeableImageView) b[6], (com.google.android.material.textview.MaterialTextView) b[7], component), view);
      case 16:
        b = views(component, view, 14);
        return bound(new in.gov.torvolin.databinding.AdapterCredentialBindingImpl(component, view, (com.google.android.material.card.MaterialCardView) b[10], (android.widget.LinearLayout) b[11], (android.widget.ImageView) b[2], (android.widget.TextView) b[12], (android.widget.TextView) b[13], (android.widget.TextView) b[5], (android.widget.TextView) b[7], (android.widget.TextView) b[6], (android.widget.TextView) b[8]), view);
      case 17:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.AdapterDlserviceContainerBindingImpl(view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[4], (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[5], (com.google.android.material.imageview.ShapeableImageView) b[2], (com.google.android.material.textview.MaterialTextView) b[3], component), view);
      case 18:
        b = views(component, view, 5);
        return bound(new in.gov.torvolin.databinding.AdapterDoctypesContainerBindingImpl(view, (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[4], (com.google.android.material.imageview.ShapeableImageView) b[1], (com.google.android.material.textview.MaterialTextView) b[3], (com.google.android.material.textview.MaterialTextView) b[2], component), view);
      case 19:
        b = views(component, view, 5);
        return bound(new in.gov.torvolin.databinding.AdapterDocumentSuggestionContainerBindingImpl(view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[4], (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[1], (com.google.android.material.imageview.ShapeableImageView) b[2], (com.google.android.material.textview.MaterialTextView) b[3], component), view);
      case 20:
        b = views(component, view, 22);
        return bound(new in.gov.torvolin.databinding.AdapterMyConsentBindingImpl(component, view, (android.widget.ImageView) b[21], (android.widget.TextView) b[15], (android.widget.TextView) b[19], (android.widget.TextView) b[17], (android.widget.TextView) b[11], (android.widget.TextView) b[13], (android.widget.LinearLayout) b[1], (android.widget.LinearLayout) b[8], (android.widget.LinearLayout) b[10], (android.widget.LinearLayout) b[12], (android.widget.LinearLayout) b[9], (androidx.recyclerview.widget.RecyclerView) b[16], (android.widget.TextView) b[5], (android.widget.TextView) b[4], (android.widget.TextView) b[20], (android.widget.TextView) b[18], (android.widget.TextView) b[3], (android.widget.TextView) b[6]), view);
      case 21:
        b = views(component, view, 3);
        return bound(new in.gov.torvolin.databinding.AdapterMyaccountContainerBindingImpl(component, view, (com.google.android.material.button.MaterialButton) b[1], (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[2]), view);
      case 22:
        b = views(component, view, 8);
        return bound(new in.gov.torvolin.databinding.AdapterNewlyAddedListBindingImpl(view, (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[5], (com.google.android.material.imageview.ShapeableImageView) b[1], (com.google.android.material.textview.MaterialTextView) b[6], (com.google.android.material.textview.MaterialTextView) b[7], component), view);
      case 23:
        b = views(component, view, 7);
        return bound(new in.gov.torvolin.databinding.AdapterQrScannerBindingImpl(component, view, (android.widget.LinearLayout) b[6]), view);
      case 24:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.AdapterRecordsContainerBindingImpl(view, (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[3], (com.google.android.material.imageview.ShapeableImageView) b[4], (com.google.android.material.textview.MaterialTextView) b[5], component), view);
      case 25:
        b = views(component, view, 4);
        return bound(new in.gov.torvolin.databinding.AdapterResourceContainerBindingImpl(component, view, (com.google.android.material.button.MaterialButton) b[2], (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[3]), view);
      case 26:
        b = views(component, view, 8);
        return bound(new in.gov.torvolin.databinding.AdapterSearchListContainerBindingImpl(view, (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[4], (com.google.android.material.imageview.ShapeableImageView) b[5], (com.google.android.material.textview.MaterialTextView) b[6], (com.google.android.material.textview.MaterialTextView) b[7], component), view);
      case 27:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.AdapterSearchTabsBindingImpl(component, view, (android.view.View) b[3], (com.google.android.material.button.MaterialButton) b[4], (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[5]), view);
      case 28:
        b = views(component, view, 13);
        return bound(new in.gov.torvolin.databinding.AdapterSelectVcIssuerBindingImpl(component, view, (com.google.android.material.card.MaterialCardView) b[7], (android.widget.LinearLayout) b[8], (android.widget.ImageView) b[9], (android.widget.ImageView) b[10], (android.widget.ProgressBar) b[4], (android.widget.TextView) b[11], (android.widget.TextView) b[12]), view);
      case 29:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.AdapterStateListContainerBindingImpl(view, (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[3], (com.google.android.material.imageview.ShapeableImageView) b[4], (com.google.android.material.textview.MaterialTextView) b[5], component), view);
      case 30:
        b = views(component, view, 8);
        return bound(new in.gov.torvolin.databinding.AdapterStatewiseDocumentContainerBindingImpl(view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[4], (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[5], (com.google.android.material.imageview.ShapeableImageView) b[6], (com.google.android.material.textview.MaterialTextView) b[7], component), view);
      case 31:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.AdapterSubcategoryContainerBindingImpl(view, (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[3], (com.google.android.material.imageview.ShapeableImageView) b[4], (com.google.android.material.textview.MaterialTextView) b[5], component), view);
      case 32:
        b = views(component, view, 4);
        return bound(new in.gov.torvolin.databinding.AdapterTrendingRecordsBindingImpl(component, view, (com.google.android.material.button.MaterialButton) b[2], (android.widget.LinearLayout) b[3]), view);
      case 33:
        b = views(component, view, 2);
        return bound(new in.gov.torvolin.databinding.AppToolbarBindingImpl(component, view, (com.google.android.material.appbar.MaterialToolbar) b[1]), view);
      case 34:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.AppToolbarWithImagesBindingImpl(component, view, (com.google.android.material.appbar.MaterialToolbar) b[5]), view);
      case 35:
        b = views(component, view, 4);
        return bound(new com.normevik.umangwebview.databinding.AppbarTorvolinViewBindingImpl(component, view, (androidx.appcompat.widget.Toolbar) b[1], (androidx.appcompat.widget.AppCompatTextView) b[3], (androidx.appcompat.widget.AppCompatImageView) b[2]), view);
      case 36:
        b = views(component, view, 5);
        return bound(new in.gov.torvolin.databinding.ConsentRevokeDialogBindingImpl(component, view, 0), view);
      case 37:
        b = views(component, view, 11);
        return bound(new com.normevik.umangwebview.databinding.CustomDialogViewBindingImpl(component, view, (androidx.appcompat.widget.AppCompatButton) b[7], (androidx.appcompat.widget.AppCompatButton) b[8], (androidx.appcompat.widget.AppCompatTextView) b[9], (android.view.View) b[2], (android.widget.Space) b[5], (androidx.appcompat.widget.AppCompatTextView) b[10]), view);
      case 38:
        b = views(component, view, 7);
        return bound(new in.gov.torvolin.databinding.CustomDlServicesListBindingImpl(component, view, (android.widget.ImageView) b[2], (android.widget.LinearLayout) b[4], (com.google.android.material.circularreveal.cardview.CircularRevealCardView) b[5], (android.widget.TextView) b[6]), view);
      case 39:
        b = views(component, view, 5);
        return bound(new in.gov.torvolin.databinding.CustomFolderItemBindingImpl(component, view, (android.widget.ImageView) b[3], (android.widget.ImageView) b[1], (android.widget.LinearLayout) b[4], (android.widget.TextView) b[2]), view);
      case 40:
        b = views(component, view, 9);
        return bound(new in.gov.torvolin.databinding.CustomNodataDriveBindingImpl(component, view, (android.widget.TextView) b[3], (android.widget.Button) b[5], (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) b[6], (android.widget.LinearLayout) b[7], (android.widget.TextView) b[8], (android.widget.ImageView) b[1]), view);
      case 41:
        b = views(component, view, 7);
        return bound(new in.gov.torvolin.databinding.DemoViewBottomSheetBindingImpl(component, view, 0), view);
      case 42:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.DynamicCreateVcItemBindingImpl(component, view, (com.google.android.material.switchmaterial.SwitchMaterial) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5]), view);
      case 43:
        b = views(component, view, 7);
        return bound(new in.gov.torvolin.databinding.DynamicCrsFilesItemBindingImpl(component, view, (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6]), view);
      case 44:
        b = views(component, view, 5);
        return bound(new in.gov.torvolin.databinding.DynamicPreviewVcItemBindingImpl(component, view, (android.widget.TextView) b[3], (android.widget.TextView) b[4]), view);
      case 45:
        b = views(component, view, 3);
        return bound(new in.gov.torvolin.databinding.ForceCloseDialogBindingImpl(component, view, 0), view);
      case 46:
        b = views(component, view, 4);
        return bound(new in.gov.torvolin.databinding.ForceUpdateDialogBindingImpl(component, view, 0), view);
      case 47:
        return new in.gov.torvolin.databinding.FragmentHealthLockerListBindingImpl(component, view);
      case 48:
        b = views(component, view, 19);
        return bound(new in.gov.torvolin.databinding.FragmentLinkHealthLockerBindingImpl(component, view, (android.widget.TextView) b[3], (android.widget.LinearLayout) b[13], (android.widget.TextView) b[6], (android.widget.EditText) b[7], (android.widget.TextView) b[10], (android.widget.TextView) b[2], (android.widget.LinearLayout) b[14], (android.widget.LinearLayout) b[15], (android.widget.LinearLayout) b[16], (android.widget.Button) b[17], (android.widget.TextView) b[18]), view);
      case 49:
        b = views(component, view, 16);
        return bound(new in.gov.torvolin.databinding.FragmentSplitScrenBottomDialogBindingImpl(component, view, 0), view);
      case 50:
        b = views(component, view, 10);
        return bound(new in.gov.torvolin.databinding.HipProviderAdapterBindingImpl(view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[7], (com.google.android.material.textview.MaterialTextView) b[8], (com.google.android.material.textview.MaterialTextView) b[9], component), view);
      case 51:
        b = views(component, view, 5);
        return bound(new com.normevik.umangwebview.databinding.JpDeviceItemViewBindingImpl(component, view, 0), view);
      case 52:
        b = views(component, view, 9);
        return bound(new in.gov.torvolin.databinding.LinkedFacilityCareContextBindingImpl(component, view, 0), view);
      case 53:
        b = views(component, view, 13);
        return bound(new in.gov.torvolin.databinding.LinkedFacilityItemAdapterBindingImpl(component, view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[9], (com.google.android.material.textview.MaterialTextView) b[10], (com.google.android.material.textview.MaterialTextView) b[11], (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[12]), view);
      case 54:
        b = views(component, view, 9);
        return bound(new in.gov.torvolin.databinding.SelectDocToCreateVcItemListLayoutBindingImpl(component, view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[8]), view);
      case 55:
        b = views(component, view, 6);
        return bound(new in.gov.torvolin.databinding.SplitScreenIssuedDocListAdapterBindingImpl(component, view, (com.google.android.material.circularreveal.CircularRevealLinearLayout) b[3], (com.google.android.material.imageview.ShapeableImageView) b[4], (com.google.android.material.textview.MaterialTextView) b[5]), view);
      case 56:
        b = views(component, view, 11);
        return bound(new in.gov.torvolin.databinding.UserProfileDialogBindingImpl(component, view, 0), view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No bound layout of the app has a <merge> root, so there is never more than one root view.
    return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
      String name = tag.substring(7, tag.length() - 2);
      for (int i = 0; i < LAYOUTS.length; i++) {
        if (LAYOUTS[i].equals(name)) {
          return LAYOUT_IDS[i];
        }
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.walletViewModel, "walletViewModel");
    BR_NAMES.put(BR.welcomeViewModel, "welcomeViewModel");
  }
}
