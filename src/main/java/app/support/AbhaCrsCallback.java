/*
 * Acts as a kind-dispatched callback for the ABHA CRS status screen. Each instance carries a kind
 * number and an AbhaCrsStatusActivity, and is invoked with either a response body or a loading
 * flag. Response branches parse JSON, pick a UI state from status, status code and message, and
 * swap the activity's list and message panels through its binding. Each state wires the action
 * button to an AbhaCrsClickListener with its own kind number, so what the button does depends on
 * which branch ran last. The binding and loader are read fresh at every use, so they must be set
 * on the activity before any call.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.GsonBuilder;

import in.gov.torvolin.views.abha.AbhaLoaderDialog;
import in.gov.torvolin.views.abha.activity.AbhaCrsStatusActivity;
import in.gov.torvolin.views.abha.model.abhacrsstatus.AbhaCrsResponse;
import in.gov.torvolin.views.abha.model.abhacrsstatus.AbhaPullRecordResponse;
import in.gov.torvolin.views.abha.model.abhacrsstatus.EitherObjectOrList;
import in.gov.torvolin.views.abha.model.abhacrsstatus.EitherStringOrListOfName;
import in.gov.torvolin.views.abha.model.abhacrsstatus.EitherStringOrListOfNameDeserializer;
import in.gov.torvolin.views.abha.model.abhacrsstatus.IdentifierDeserializer;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;
import in.gov.torvolin.databinding.ActivityAbhaCrsStatusBinding;
import android.view.View;

/** Handles pull-record results (kind 0), loader state (kind 1) and CRS status results (other kinds). */
public final class AbhaCrsCallback implements Function1 {
  /**
   * Selects the branch of invoke. Only 0 and 1 are special; any other value, including negatives,
   * takes the CRS status path, so unknown kinds are never rejected.
   */
  public final int kind;
  /**
   * Activity whose _binding, helper and crsHelper fields this callback reads and writes; each is
   * re-read where it is used rather than cached.
   */
  public final AbhaCrsStatusActivity activity;

  public AbhaCrsCallback(AbhaCrsStatusActivity abhaCrsStatusActivity, int kind) {
    this.kind = kind;
    this.activity = abhaCrsStatusActivity;
  }

  /**
   * Returns DefaultSentinel.INSTANCE from every branch that completes, since Function1 must yield
   * a result. It casts value to String or Boolean according to kind, so a value of the wrong type
   * raises ClassCastException.
   */
  @Override
  public final Object invoke(Object value) {
    switch (this.kind) {
      case 0: {
        String body = (String) value;
        if (body != null) {
          AbhaPullRecordResponse pullResponse = (AbhaPullRecordResponse) CodeUtils.fromJson(AbhaPullRecordResponse.class, body);
          // A false status and any code other than 200 both show the server's own message; the
          // success check runs only after both pass. Example: status true with code 500 shows the
          // message and attaches button kind 6.
          if (!pullResponse.getStatus()
              || pullResponse.getStatusCode() != 200) {
            AbhaCrsBinding binding = this.activity._binding;
            if (binding != null) {
              // The list and the message panel are always
              // toggled opposite to each other.
              binding.listContainer.setVisibility(View.GONE);
              binding.messageContainer.setVisibility(View.VISIBLE);
              binding.messageText.setText(StringResources.translate(pullResponse.getMessage()));
              binding.actionButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 6));
            } else {
              // throwUninitialized reports the missing field by name. The throw null after it
              // stops the branch even if that call were to return.
              NullChecks.throwUninitialized("_binding");
              throw null;
            }
          } else if (Intrinsics.areEqual(pullResponse.getMessage(), "success")) {
            AbhaCrsBinding binding = this.activity._binding;
            if (binding != null) {
              MaterialButton materialButton = binding.actionButton;
              binding.listContainer.setVisibility(View.GONE);
              binding.messageContainer.setVisibility(View.VISIBLE);
              binding.messageText.setText(
                  StringResources.translate(
                      "Your Data has been added to Your Account Please refresh to view it."));
              // The button label is set only in this branch, so the other branches keep whatever
              // label it already had.
              materialButton.setText(StringResources.translate("Refresh"));
              materialButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 4));
            } else {
              NullChecks.throwUninitialized("_binding");
              throw null;
            }
          } else {
            AbhaCrsBinding binding = this.activity._binding;
            if (binding != null) {
              binding.listContainer.setVisibility(View.GONE);
              binding.messageContainer.setVisibility(View.VISIBLE);
              binding.messageText.setText(
                  StringResources.translate(pullResponse.getMessage()));
              binding.actionButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 5));
            } else {
              NullChecks.throwUninitialized("_binding");
              throw null;
            }
          }
        } else {
          // With no body, the message text is left as it was and only the toast explains the
          // failure; button kind 7 is attached.
          AbhaCrsBinding binding = this.activity._binding;
          if (binding != null) {
            binding.listContainer.setVisibility(View.GONE);
            binding.messageContainer.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 7));
            Toast.makeText(this.activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_SHORT).show();
          } else {
            NullChecks.throwUninitialized("_binding");
            throw null;
          }
        }
        return DefaultSentinel.INSTANCE;
      }
      case 1: {
        Boolean isLoading = (Boolean) value;
        // Unboxing means a null flag throws NullPointerException instead of choosing either
        // branch.
        if (isLoading.booleanValue()) {
          // helper holds the activity's AbhaLoaderDialog; when it is absent, the failure is
          // reported under the name abhaLoaderDialog.
          AbhaLoaderDialog loaderDialog = this.activity.helper;
          if (loaderDialog != null) {
            loaderDialog.showLoader();
          } else {
            NullChecks.throwUninitialized("abhaLoaderDialog");
            throw null;
          }
        } else {
          AbhaLoaderDialog loaderDialog = this.activity.helper;
          if (loaderDialog != null) {
            loaderDialog.dismissLoader();
          } else {
            NullChecks.throwUninitialized("abhaLoaderDialog");
            throw null;
          }
        }
        return DefaultSentinel.INSTANCE;
      }
      default: {
        String body = (String) value;
        if (body != null) {
          String json;
          try {
            // Newlines are stripped and the text is sanitized. It is then round-tripped through
            // JSONObject, so malformed JSON raises JSONException before Gson sees it. sneakyThrow
            // rethrows that exception unwrapped and undeclared.
            json = new JSONObject(StringSanitizer.sanitize(
                StringExtensions.replace(body, "\n", "")).toString()).toString();
          } catch (JSONException e) {
            throw sneakyThrow(e);
          }
          GsonBuilder gsonBuilder = new GsonBuilder();
          // Two custom deserializers are registered, so fields typed EitherStringOrListOfName and
          // EitherObjectOrList are built by those adapters instead of Gson's defaults.
          GsonBuilder builder = gsonBuilder.registerTypeAdapter(EitherStringOrListOfName.class, new EitherStringOrListOfNameDeserializer());
          AbhaCrsResponse crsResponse = (AbhaCrsResponse) builder.registerTypeAdapter(EitherObjectOrList.class, new IdentifierDeserializer()).create().fromJson(json, AbhaCrsResponse.class);
          // Comparing with Boolean.TRUE sends a null response, a null status and a false status
          // alike to the generic error at the end.
          if (crsResponse != null ? Intrinsics.areEqual(crsResponse.getStatus(), Boolean.TRUE) : false) {
            Integer statusCode = crsResponse.getStatusCode();
            // A null code also counts as failure. Example: status true with code 202 ends in the
            // error toast with button kind 1.
            if (statusCode != null && statusCode.intValue() == 200) {
              String message = crsResponse.getMessage();
              // PROCESSING shows the pending message with button kind 8 and returns at once.
              if (Intrinsics.areEqual(message, "PROCESSING")) {
                AbhaCrsBinding binding = this.activity._binding;
                if (binding != null) {
                  binding.listContainer.setVisibility(View.GONE);
                  binding.messageContainer.setVisibility(View.VISIBLE);
                  binding.messageText.setText(
                      StringResources.translate(
                          "At present, we haven't received the requested data from the facility."));
                  binding.actionButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 8));
                } else {
                  NullChecks.throwUninitialized("_binding");
                  throw null;
                }
                return DefaultSentinel.INSTANCE;
              }
              // PROCESSED is the only message that reveals the list. Panel visibility is set
              // before the try, and set again inside it on the same binding.
              if (Intrinsics.areEqual(message, "PROCESSED")) {
                AbhaCrsBinding binding = this.activity._binding;
                if (binding != null) {
                  binding.listContainer.setVisibility(View.VISIBLE);
                  binding.messageContainer.setVisibility(View.GONE);
                  try {
                    AbhaCrsBinding listBinding = this.activity._binding;
                    if (listBinding != null) {
                      RecyclerView recyclerView = listBinding.recyclerView;
                      AbhaCrsStatusActivity statusActivity = this.activity;
                      listBinding.messageContainer.setVisibility(View.GONE);
                      listBinding.listContainer.setVisibility(View.VISIBLE);
                      // Orientation 1 gives a vertical list, not reversed.
                      recyclerView.setLayoutManager(new LinearLayoutManager(statusActivity, 1, false));
                      recyclerView.setHasFixedSize(true);
                      // A new CrsAdapter replaces any earlier one on every PROCESSED response. It
                      // is built from this response plus getTxnId() and getAbhaAddress(), and is
                      // stored on the activity before being read back and attached.
                      statusActivity.crsHelper = new CrsAdapter(statusActivity, crsResponse, statusActivity.getTxnId(), statusActivity.getAbhaAddress());
                      recyclerView.setNestedScrollingEnabled(false);
                      CrsAdapter crsAdapter = statusActivity.crsHelper;
                      if (crsAdapter != null) {
                        recyclerView.setAdapter(crsAdapter);
                      } else {
                        NullChecks.throwUninitialized("abhaCrsItemAdapter");
                        throw null;
                      }
                    } else {
                      NullChecks.throwUninitialized("_binding");
                      throw null;
                    }
                  } catch (Exception e) {
                    // Any exception while building the list falls back to the message panel with
                    // button kind 2. The toast shows the raw exception message, which is not
                    // passed through translate.
                    AbhaCrsBinding listBinding = this.activity._binding;
                    if (listBinding != null) {
                      listBinding.listContainer.setVisibility(View.GONE);
                      AbhaCrsBinding messageBinding = this.activity._binding;
                      if (messageBinding != null) {
                        messageBinding.messageContainer.setVisibility(View.VISIBLE);
                        AbhaCrsBinding buttonBinding = this.activity._binding;
                        if (buttonBinding != null) {
                          buttonBinding.actionButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 2));
                          Toast.makeText(this.activity, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                          NullChecks.throwUninitialized("_binding");
                          throw null;
                        }
                      } else {
                        NullChecks.throwUninitialized("_binding");
                        throw null;
                      }
                    } else {
                      NullChecks.throwUninitialized("_binding");
                      throw null;
                    }
                  }
                } else {
                  NullChecks.throwUninitialized("_binding");
                  throw null;
                }
                return DefaultSentinel.INSTANCE;
              }
              // Any other message with a good status shows the same pending text as PROCESSING,
              // but wires button kind 0 instead of 8.
              AbhaCrsBinding binding = this.activity._binding;
              if (binding != null) {
                binding.listContainer.setVisibility(View.GONE);
                binding.messageContainer.setVisibility(View.VISIBLE);
                binding.messageText.setText(
                    StringResources.translate(
                        "At present, we haven't received the requested data from the facility."));
                binding.actionButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 0));
              } else {
                NullChecks.throwUninitialized("_binding");
                throw null;
              }
              return DefaultSentinel.INSTANCE;
            }
          }
          // Reached for a null response, a status that is not true, or a code other than 200.
          AbhaCrsBinding binding = this.activity._binding;
          if (binding != null) {
            binding.listContainer.setVisibility(View.GONE);
            binding.messageContainer.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(new AbhaCrsClickListener(this.activity, 1));
            Toast.makeText(this.activity, StringResources.translate("Error: Abha is not able to process your request"), Toast.LENGTH_SHORT).show();
          } else {
            NullChecks.throwUninitialized("_binding");
            throw null;
          }
        } else {
          // A null body here only shows a toast; the panels and the button are left unchanged.
          Toast.makeText(this.activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_SHORT).show();
        }
        return DefaultSentinel.INSTANCE;
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original checked exception is thrown as it is.
    // The RuntimeException return type only lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
