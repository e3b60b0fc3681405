/*
 * Handles clicks for several unrelated screens through one listener. The int kind chosen at
 * construction picks a branch of onClick, and the three Object fields carry that branch's
 * collaborators, which the branch casts to the types it needs. Kinds 0, 4 and 7 dismiss a
 * confirmation dialog, send a request through a view model and observe the returned LiveData with
 * the host as lifecycle owner. Kinds 1, 3, 5, 6 and 8 open screens, menus or fetches, while 2, 9
 * and any other value expand, collapse or extend list rows. The fields must match kind, or the
 * casts throw ClassCastException.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.gson.JsonObject;

import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.viewmodels.AddressUpdateViewModel;
import in.gov.torvolin.viewmodels.NomineeViewModel;
import in.gov.torvolin.views.abha.activity.AbhaCrsStatusActivity;
import in.gov.torvolin.views.abha.activity.AbhaServiceActivity;
import in.gov.torvolin.views.abha.activity.SearchHipFacilityActivity;
import in.gov.torvolin.views.abha.model.abhaservice.AbhaData;
import in.gov.torvolin.views.abha.model.hipprovider.CareContext;
import in.gov.torvolin.views.abha.model.hipprovider.Link;
import in.gov.torvolin.views.abha.viewmodel.AbhaServiceViewModel;
import in.gov.torvolin.views.addressupdate.AddressUpdateActivity;
import in.gov.torvolin.views.addressupdate.AddressUpdateProcessActivity;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModel;
import in.gov.torvolin.views.home.model.DocTypes;
import in.gov.torvolin.views.profile.nominee.NomineeActivity;
import in.gov.torvolin.views.profile.nominee.models.NomineeData;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel;
import in.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileParentModel;
import in.gov.torvolin.views.pulldoc.AnnadataPullDocActivity;

import java.util.HashMap;
import java.util.List;

// One click listener shared by several screens; kind selects which action runs.
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Third collaborator; its type depends on kind, e.g. the AbhaData to unlink for kind 0 or the
     * clicked row's view holder for kind 1.
     */
    public final Object extra;
    /**
     * Selects the branch of onClick; any value outside 0 to 9 runs the default branch, which
     * appends shared-profile children.
     */
    public final int kind;
    /**
     * First collaborator, e.g. the dialog to dismiss for kinds 0, 4 and 7, or the clicked row's
     * model for kinds 1, 2, 9 and the default.
     */
    public final Object target;
    /**
     * Second collaborator, e.g. for kind 0 the adapter whose tag and payload hold the view model
     * and the activity.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, kind, payload, extra, which differs from the field
     * order. Nothing is checked here; a mismatch only shows up when onClick casts them.
     */
    public ClickDispatcher2(Object target, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Dialog dialog = (Dialog)this.target;
                MultiTypeAdapter2 multiTypeAdapter = (MultiTypeAdapter2)this.payload;
                AbhaData abhaData = (AbhaData)this.extra;
                // The dialog is dismissed before the request is built, so it is gone whatever the
                // request's outcome.
                dialog.dismiss();
                ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                // Token and device id are read with "" as the fallback value, so headers and the
                // encryption key are built even when nothing is stored.
                String jwtToken = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("JWT_TOKEN", "");
                String deviceId = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "");
                ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_USERNAME", "");
                ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("ENC_PASSWORD", "");
                // The token goes both into Authorization as a Bearer value and into jtoken, and
                // the device id into device-security-id.
                HashMap map = new HashMap();
                map.put("content-type", "application/json");
                map.put("Authorization", "Bearer ".concat(jwtToken));
                map.put("device-security-id", deviceId);
                map.put("jtoken", jwtToken);
                // Only the profile's unique hash is sent. It is wrapped as JSON, encrypted by
                // HashMixer.encrypt with the stored DEVICE_ID, and placed as the single payload
                // property of the outer body.
                JsonObject unlinkAbhaProfileRequest = new JsonObject();
                unlinkAbhaProfileRequest.addProperty("unique_hash", abhaData.getUniqueHash());
                JsonObject allParams = new JsonObject();
                allParams.addProperty("payload", HashMixer.encrypt(unlinkAbhaProfileRequest.toString(), ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("DEVICE_ID", "")));
                // The adapter's tag holds the view model and its payload holds the
                // AbhaServiceActivity; both casts fail if the adapter was built for another
                // screen.
                AbhaServiceViewModel abhaServiceViewModel = (AbhaServiceViewModel)multiTypeAdapter.tag;
                String endpoint = ApiEndpoints.unlinkAbhaEndpoint;
                String body = allParams.toString();
                Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                // Observing with the activity as lifecycle owner stops delivery once that activity
                // is destroyed; DispatchLambda mode 2 handles the response against the same
                // adapter.
                LiveData response = abhaServiceViewModel.unlinkAbhaAccount(endpoint, body, map);
                AbhaServiceActivity abhaServiceActivity = (AbhaServiceActivity)multiTypeAdapter.payload;
                DispatchLambda dispatchLambda = new DispatchLambda(multiTypeAdapter, 2);
                response.observe(abhaServiceActivity, new LambdaObserver(dispatchLambda, 2));
                break;
            }
            case 1: {
                AddressUpdateAllDocsModel addressUpdateModel = (AddressUpdateAllDocsModel)this.target;
                MultiViewAdapter2 multiViewAdapter2 = (MultiViewAdapter2)this.payload;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.extra;
                // An available document opens the update flow only when it is not already sent and
                // its address update flag is not "0" (the row's "Coming Soon"). Any other available
                // document ignores the click.
                if (addressUpdateModel.isAvailable()) {
                    if (!addressUpdateModel.isSentForUpdate() && !Intrinsics.areEqual(addressUpdateModel.getAddressUpdate(), "0")) {
                        String uri = addressUpdateModel.getUri();
                        Context host = (Context)multiViewAdapter2.context;
                        Intent addressUpdateIntent = new Intent(host, AddressUpdateProcessActivity.class);
                        addressUpdateIntent.putExtra("uri", uri);
                        host.startActivity(addressUpdateIntent);
                        break;
                    }
                    break;
                }
                // A document that is not available is marked as fetching and opened through the
                // view model with its org and doc type ids. The row is redrawn afterwards in every
                // outcome; a failed open clears the mark and says so.
                addressUpdateModel.setFetching(true);
                // The adapter's extra field holds the host AddressUpdateActivity, whose view model
                // and result launcher the open call uses.
                AddressUpdateActivity addressUpdateActivity = (AddressUpdateActivity)multiViewAdapter2.extra;
                String orgId = addressUpdateModel.getOrgId();
                String docTypeId = addressUpdateModel.getDocTypeId();
                viewHolder.getBindingAdapterPosition();
                addressUpdateActivity.getClass();
                // These checks sit outside the try, so a null id throws out of onClick rather than
                // reaching the toast below.
                Intrinsics.checkNotNullParameter(orgId, "orgId");
                Intrinsics.checkNotNullParameter(docTypeId, "docTypeId");
                if (kotlin.text.StringsKt.contains("get_button", "button", true)) {
                    try {
                        // An unset view model throws UninitializedPropertyAccessException, a
                        // RuntimeException, so the catch below handles it like a failed open: the
                        // fetching mark is cleared and the error toast is shown.
                        if (addressUpdateActivity.viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AddressUpdateViewModel.Companion.openDocumentForUpdate(addressUpdateActivity, orgId, docTypeId, addressUpdateActivity.getResultLauncher());
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        addressUpdateModel.setFetching(false);
                        Toast.makeText(addressUpdateActivity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show();
                    }
                }
                // The redraw follows success and failure alike, so the row shows either the
                // fetching mark or its cleared state; the position is read again at this point.
                multiViewAdapter2.notifyItemChanged(viewHolder.getBindingAdapterPosition());
                break;
            }
            case 2: {
                AddressUpdateRequestListModel addressUpdateRequest = (AddressUpdateRequestListModel)this.target;
                PlaceViewHolder placeViewHolder = (PlaceViewHolder)this.payload;
                PermissionsAdapter consentListAdapter = (PermissionsAdapter)this.extra;
                // An open request collapses (card hidden, down arrow) and a closed one expands
                // (card shown, up arrow); the model's open flag is updated to match the view.
                if (addressUpdateRequest.isOpen()) {
                    placeViewHolder.cardView.setVisibility(View.GONE);
                    placeViewHolder.leadingIcon.setImageDrawable(ContextCompat.getDrawable(consentListAdapter.context, R.drawable.ic_baseline_keyboard_arrow_down_24));
                    addressUpdateRequest.setOpen(false);
                    break;
                }
                addressUpdateRequest.setOpen(true);
                placeViewHolder.leadingIcon.setImageDrawable(ContextCompat.getDrawable(consentListAdapter.context, R.drawable.ic_baseline_keyboard_arrow_up_24));
                placeViewHolder.cardView.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                RadioGroup radioGroup = (RadioGroup)this.target;
                AnnadataPullDocActivity annadataPullDocActivity = (AnnadataPullDocActivity)this.payload;
                Context context = (Context)this.extra;
                int code = AnnadataPullDocActivity.defaultCode;
                try {
                    // -1 is the RadioGroup value for no checked button; the click then only shows
                    // a prompt.
                    if (radioGroup.getCheckedRadioButtonId() == -1) {
                        Toast.makeText(annadataPullDocActivity, "Please select 'Credential Type' option.", Toast.LENGTH_LONG).show();
                        break;
                    }
                    String selectedCredential = annadataPullDocActivity.getSelectedCredential();
                    // A null or whitespace-only credential counts as unselected and falls through
                    // to the dropdown prompt.
                    if (selectedCredential != null && !kotlin.text.StringsKt.isBlank(selectedCredential)) {
                        DocTypes docTypes = annadataPullDocActivity.getDocTypes();
                        // A missing DocTypes gives a null org id, which checkNotNull turns into an
                        // exception that the catch below prints, so the click then shows nothing.
                        String orgId = docTypes != null ? docTypes.getOrgId() : null;
                        Intrinsics.checkNotNull(orgId);
                        annadataPullDocActivity.fetchPullDocs(context, orgId, selectedCredential);
                        break;
                    }
                    Toast.makeText(annadataPullDocActivity, "Please select a value from the dropdown.", Toast.LENGTH_LONG).show();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                Dialog dialog = (Dialog)this.target;
                NomineeDeleteHost nomineeFragment = (NomineeDeleteHost)this.payload;
                NomineeData nomineeData = (NomineeData)this.extra;
                dialog.dismiss();
                // The stored USERNAME, with "" as fallback, is sent with the nominee id to say
                // whose nominee is deleted.
                String userName = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("USERNAME", "");
                // An unset view model or context throws here without being caught, after the
                // dialog is already dismissed.
                NomineeViewModel nomineeViewModel = nomineeFragment.viewModel;
                if (nomineeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LiveData response = nomineeViewModel.deleteNominee(ApiEndpoints.deleteNomineeEndpoint, userName, nomineeData.getNomineeId());
                Context context = nomineeFragment.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // The context must be a LifecycleOwner, such as an activity, to observe the
                // response. ResultHandler2 receives the fragment and the deleted nominee to handle
                // the result.
                LifecycleOwner owner = (LifecycleOwner)context;
                ResultHandler2 resultHandler = new ResultHandler2(13, nomineeFragment, nomineeData);
                response.observe(owner, new ObserverAdapter(resultHandler, 16));
                break;
            }
            case 5: {
                IssuedDocsAdapter issuedDocsAdapter = (IssuedDocsAdapter)this.target;
                IssuedDocViewHolder issuedDocViewHolder = (IssuedDocViewHolder)this.payload;
                IssuedDocModel issuedDocModel = (IssuedDocModel)this.extra;
                Context context = issuedDocsAdapter.context;
                // The popup is anchored to the row's menu icon.
                PopupMenu popUp = new PopupMenu(context, issuedDocViewHolder.menuImage);
                popUp.getMenuInflater().inflate(R.menu.issued_doc_file_right_side_menu, popUp.getMenu());
                // Nine translated titles are written to menu items by position, so the inflated
                // menu must hold at least nine items in this order.
                List titles = kotlin.collections.CollectionsKt.listOf(new String[]{StringResources.translate("Retry"), StringResources.translate("View"), StringResources.translate("Share"), StringResources.translate("View PDF"), StringResources.translate("Download XML"), StringResources.translate("Download JSON"), StringResources.translate("Refresh"), StringResources.translate("Delete"), StringResources.translate("Details")});
                int itemCount = titles.size();
                for (int index = 0; index < itemCount; index++) {
                    Menu menu = popUp.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                    menu.getItem(index).setTitle((CharSequence)titles.get(index));
                }
                // Every action is hidden first, and only the ones the document's state allows are
                // shown again; ids not found in the menu are skipped.
                for (Number number : (List<Number>)(List)kotlin.collections.CollectionsKt.listOf(new Integer[]{R.id.delete_pending, R.id.retry_pending, R.id.jsonview, R.id.xmlview, R.id.downloadContent, R.id.viewContent, R.id.shareContent, R.id.refreshContent, R.id.details})) {
                    int id = number.intValue();
                    MenuItem item = popUp.getMenu().findItem(id);
                    if (item == null) continue;
                    item.setVisible(false);
                }
                // A document with a non-empty URI and status "S" in any case gets viewContent when
                // metadata is "1", downloadContent when the PDF flag is "1", always
                // refreshContent, and delete_pending when its delete flag is "1". E.g. status "s",
                // metadata "1", PDF "0" and delete "0" show viewContent and refreshContent. Any
                // other document gets only retry_pending.
                if (issuedDocModel.getUri().length() > 0 && kotlin.text.StringsKt.equals(issuedDocModel.getStatus(), "S", true)) {
                    MenuItem menuItem = popUp.getMenu().findItem(R.id.viewContent);
                    if (menuItem != null) {
                        menuItem.setVisible(Intrinsics.areEqual(issuedDocModel.getDataTypeMetadata(), "1"));
                    }
                    if ((menuItem = popUp.getMenu().findItem(R.id.downloadContent)) != null) {
                        menuItem.setVisible(Intrinsics.areEqual(issuedDocModel.getDataTypePdf(), "1"));
                    }
                    if ((menuItem = popUp.getMenu().findItem(R.id.refreshContent)) != null) {
                        menuItem.setVisible(true);
                    }
                    if ((menuItem = popUp.getMenu().findItem(R.id.delete_pending)) != null) {
                        menuItem.setVisible(kotlin.text.StringsKt.equals(issuedDocModel.getDelete(), "1", true));
                    }
                } else {
                    MenuItem retryMenuItem = popUp.getMenu().findItem(R.id.retry_pending);
                    if (retryMenuItem != null) {
                        retryMenuItem.setVisible(true);
                    }
                }
                popUp.show();
                // The item listener is attached after show(); it gets the adapter, the document
                // and the context to act on the chosen item.
                popUp.setOnMenuItemClickListener(new IssuedDocMenuClickListener(issuedDocsAdapter, issuedDocModel, context));
                break;
            }
            case 6: {
                LinkedFacilityAdapter linkedFacilityAdapter = (LinkedFacilityAdapter)this.target;
                CareContext careContext = (CareContext)this.payload;
                Link link = (Link)this.extra;
                // Opens the status screen for one linked care context, passing the ABHA address,
                // the care context's reference number as PATIENT_ID, and the link's HIP id and
                // name.
                Intent viewIntent = new Intent(linkedFacilityAdapter.context, AbhaCrsStatusActivity.class);
                String abhaAddress = (String)linkedFacilityAdapter.abhaAddress;
                viewIntent.putExtra(abhaAddress, linkedFacilityAdapter.transactionId);
                viewIntent.putExtra("ABHA_ADDRESS", abhaAddress);
                viewIntent.putExtra("PATIENT_ID", careContext.getReferenceNumber());
                viewIntent.putExtra("HIP_ID", link.getHip().getId());
                viewIntent.putExtra("HIP_NAME", link.getHip().getName());
                linkedFacilityAdapter.context.startActivity(viewIntent);
                break;
            }
            case 7: {
                Dialog dialog = (Dialog)this.target;
                NomineeActivity nomineeActivity = (NomineeActivity)this.payload;
                NomineeData nomineeData = (NomineeData)this.extra;
                // Same delete flow as kind 4, but the host is NomineeActivity, and its own context
                // field serves as lifecycle owner.
                dialog.dismiss();
                String userName = ((DLPreferenceManager)DLPreferenceManager.creator.getValue()).getString("USERNAME", "");
                NomineeViewModel nomineeViewModel = nomineeActivity.viewModel;
                if (nomineeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                LiveData response = nomineeViewModel.deleteNominee(ApiEndpoints.deleteNomineeEndpoint, userName, nomineeData.getNomineeId());
                // The cast comes before the null check, and casting null succeeds in Java, so an
                // unset context still reaches the uninitialized-property exception below.
                LifecycleOwner hostActivity = (LifecycleOwner) nomineeActivity.context;
                if (hostActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                ResultHandler2 resultHandler = new ResultHandler2(21, nomineeActivity, nomineeData);
                response.observe(hostActivity, new ObserverAdapter(resultHandler, 27));
                break;
            }
            case 8: {
                SearchHipFacilityActivity searchHipFacilityActivity = (SearchHipFacilityActivity)this.target;
                String firstValue = (String)this.payload;
                String secondValue = (String)this.extra;
                int requestCode = SearchHipFacilityActivity.REQUEST_CODE_DEFAULT;
                // Both strings were fixed at construction and are handed unchanged to
                // submitDiscoverRequest.
                searchHipFacilityActivity.submitDiscoverRequest(firstValue, secondValue);
                break;
            }
            case 9: {
                SharedProfileParentModel sharedProfileParentModel = (SharedProfileParentModel)this.target;
                ProfileParentViewHolder viewHolder = (ProfileParentViewHolder)this.payload;
                LinkedFacilityAdapter linkedFacilityAdapter = (LinkedFacilityAdapter)this.extra;
                Context mContext = linkedFacilityAdapter.context;
                // Collapsing hides the children, shows the down arrow and clears the expand text;
                // expanding shows them with the up arrow.
                if (sharedProfileParentModel.isShowing()) {
                    viewHolder.childContainer.setVisibility(View.GONE);
                    viewHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_keyboard_arrow_down_24));
                    sharedProfileParentModel.setShowing(false);
                    viewHolder.expandText.setText((CharSequence)"");
                    viewHolder.expandText.setVisibility(View.GONE);
                } else {
                    viewHolder.childContainer.setVisibility(View.VISIBLE);
                    viewHolder.arrowIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_baseline_keyboard_arrow_up_24));
                    sharedProfileParentModel.setShowing(true);
                    // expandState lives on the adapter, so only the first expansion across all
                    // rows takes this branch and sets it to 1. Every branch still leaves
                    // expandText hidden; only that first expansion of the "Others" parent sets
                    // text on it.
                    if (linkedFacilityAdapter.expandState == 0) {
                        linkedFacilityAdapter.expandState = 1;
                        if (sharedProfileParentModel.getTitleParent().equals("Others")) {
                            viewHolder.expandText.setText((CharSequence)StringResources.translate("view more"));
                            viewHolder.expandText.setVisibility(View.GONE);
                        } else {
                            viewHolder.expandText.setText((CharSequence)"");
                            viewHolder.expandText.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.expandText.setText((CharSequence)"");
                        viewHolder.expandText.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                SharedProfileParentModel sharedProfileParentModel = (SharedProfileParentModel)this.target;
                ProfileParentViewHolder viewHolder = (ProfileParentViewHolder)this.payload;
                SharedProfileChildAdapter sharedProfileChildAdapter = (SharedProfileChildAdapter)this.extra;
                // Each click appends two children built from childTitles entries 3 and 4 and filed
                // under "Others", so a second click appends the same two again. The expand text is
                // then hidden and the whole child adapter refreshed.
                for (int i = 3; i < 5; ++i) {
                    sharedProfileParentModel.getListChild().add(new SharedProfileChildModel(ByteWriter.childTitles[i], false, true, false, false, "Others", "", "", "", "", ""));
                }
                viewHolder.expandText.setVisibility(View.GONE);
                sharedProfileChildAdapter.notifyDataSetChanged();
            }
        }
    }
}
