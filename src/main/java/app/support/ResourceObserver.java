/*
 * Reacts to each network Resource update for the address update screen, and mode chooses the body
 * type: mode 0 reads AddressUpdateProcessParent bodies, and any other mode reads OtpData bodies.
 * In both modes, LOADING only calls updateLoader, a SUCCESS carrying HTTP 401 logs the user out,
 * and the body's contents decide between the normal path and an error message. Mode 0 passes
 * success to onProcessResponse and reports each failure through onRequestFailed. The other mode
 * opens AddressUpdateVerifyOTPActivity on success and only shows messages on failure.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;
import in.gov.torvolin.source.Common;
import in.gov.torvolin.views.addressupdate.AddressUpdateProcessActivity;
import in.gov.torvolin.views.addressupdate.AddressUpdateVerifyOTPActivity;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateProcessModel;
import in.gov.torvolin.views.addressupdate.models.AddressUpdateProcessParent;
import in.gov.torvolin.views.profile.models.OtpData;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public final class ResourceObserver implements Observer {

   /**
    * A value of 0 selects the process-response handling; any other value takes the OTP handling in
    * the default branch.
    */
   public final int mode;
   public final AddressUpdateProcessActivity activity;

   public ResourceObserver(AddressUpdateProcessActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public void onChanged(Object value) {
      int mode = this.mode;
      AddressUpdateProcessActivity activity = this.activity;
      // The value is cast to Resource unchecked, and each branch below re-reads getData and casts
      // it to a retrofit Response, so the observed data must hold Resource objects wrapping
      // Responses.
      Resource resource = (Resource)value;
      switch(mode){
      case 0: {
         int flag = AddressUpdateProcessActivity.instanceFlag;
         // The status picks the branch, and each SUCCESS path ends with break, so control never
         // falls into ERROR.
         Status status = resource.getStatus();
         switch(status){
         case SUCCESS: {
            Response data = (Response)resource.getData();
            // The 401 check comes before any body read, so an unauthorised reply logs out even
            // when it carries a body.
            if(data != null && data.code() == 401) {
               Common.logoutUnauthorised(activity.getActivityContext());
               break;
            }

            Response bodyData = (Response)resource.getData();
            // Success needs both a body and a non-null inner response; a body without a response
            // falls through to the status check below.
            if((bodyData != null ? (AddressUpdateProcessParent)bodyData.body() : null) != null) {
               Response responseData = (Response)resource.getData();
               AddressUpdateProcessParent responseParent;
               AddressUpdateProcessModel response;
               if(responseData != null && (responseParent = (AddressUpdateProcessParent)responseData.body()) != null) {
                  response = responseParent.getResponse();
               } else {
                  response = null;
               }

               if(response != null) {
                  String tag = AppConstants.TAG;
                  // Every SUCCESS path in this mode except 401 calls updateLoader before
                  // reporting.
                  ToastUtils.updateLoader((Activity)activity.getActivityContext());

                  try {
                     AddressUpdateProcessParent parent = null;
                     Response parentData = (Response)resource.getData();
                     if(parentData != null) {
                        parent = (AddressUpdateProcessParent)parentData.body();
                     }

                     // The body is read again here, and checkNotNull throws if it is null. That
                     // exception, like any thrown by onProcessResponse, is caught and ends as
                     // onRequestFailed(true, true) with a printed stack trace.
                     Intrinsics.checkNotNull(parent);
                     activity.onProcessResponse(parent.getResponse());
                     break;
                  } catch (Exception e) {
                     activity.onRequestFailed(true, true);
                     e.printStackTrace();
                     break;
                  }
               }
            }

            // This point is reached with a body whose response is null, or with no body at all;
            // with no body, control skips straight to the error body parse.
            Response statusData = (Response)resource.getData();
            if((statusData != null ? (AddressUpdateProcessParent)statusData.body() : null) != null) {
               Response statusBodyData = (Response)resource.getData();
               AddressUpdateProcessParent statusParent;
               String statusText;
               if(statusBodyData != null && (statusParent = (AddressUpdateProcessParent)statusBodyData.body()) != null) {
                  statusText = statusParent.getStatus();
               } else {
                  statusText = null;
               }

               // Only a status matching "false" gets the description handling; any other status
               // drops through to the error body parse.
               if(StringExtensions.textEquals(statusText, "false", false)) {
                  String tag = AppConstants.TAG;
                  ToastUtils.updateLoader((Activity)activity.getActivityContext());
                  Response errorData = (Response)resource.getData();
                  AddressUpdateProcessParent errorParent;
                  String errorDescription;
                  if(errorData != null && (errorParent = (AddressUpdateProcessParent)errorData.body()) != null) {
                     errorDescription = errorParent.getError_description();
                  } else {
                     errorDescription = null;
                  }

                  if(errorDescription != null) {
                     Response checkData = (Response)resource.getData();
                     AddressUpdateProcessParent checkParent;
                     String checkedDescription;
                     if(checkData != null && (checkParent = (AddressUpdateProcessParent)checkData.body()) != null) {
                        checkedDescription = checkParent.getError_description();
                     } else {
                        checkedDescription = null;
                     }

                     // An empty description counts as missing and ends in the generic message at
                     // the bottom of this block.
                     if(!Intrinsics.areEqual(checkedDescription, "")) {
                        Context context = activity.getActivityContext();
                        Response messageData = (Response)resource.getData();
                        AddressUpdateProcessParent messageParent;
                        String message;
                        if(messageData != null && (messageParent = (AddressUpdateProcessParent)messageData.body()) != null) {
                           message = messageParent.getError_description();
                        } else {
                           message = null;
                        }

                        // checkNotNull holds here because the same body gave a non-null
                        // description just above.
                        Intrinsics.checkNotNull(message);
                        ToastUtils.showMessage(context, StringResources.localize(message));
                        Response shownData = (Response)resource.getData();
                        String shownDescription = null;
                        if(shownData != null) {
                           AddressUpdateProcessParent shownParent = (AddressUpdateProcessParent)shownData.body();
                           if(shownParent != null) {
                              shownDescription = shownParent.getError_description();
                           }
                        }

                        Intrinsics.checkNotNull(shownDescription);
                        // The failure callback runs after the toast, so the screen learns of the
                        // error on this path just as on the generic one.
                        activity.onRequestFailed(true, true);
                        break;
                     }
                  }

                  activity.onRequestFailed(true, true);
                  ToastUtils.showMessage(activity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
                  break;
               }
            }

            // Retrofit leaves body null and fills errorBody for unsuccessful HTTP codes, so a
            // SUCCESS resource holding such a reply ends here.
            String tag = AppConstants.TAG;
            ToastUtils.updateLoader((Activity)activity.getActivityContext());

            try {
               ResponseBody body = null;
               Response errorBodyData = (Response)resource.getData();
               if(errorBodyData != null) {
                  body = errorBodyData.errorBody();
               }

               if(body != null) {
                  // The error body is read once as UTF-8 JSON. For a body
                  // {"error_description":"Bad input"}, the toast shows Bad input; text that is not
                  // JSON, or that has no error_description key, throws into the catch, which shows
                  // the generic message.
                  JSONObject object = new JSONObject(new String(body.bytes(), kotlin.text.Charsets.UTF_8));
                  Toast.makeText(activity, object.getString("error_description"), Toast.LENGTH_LONG).show();
                  NullChecks.checkValueNotNull(object.getString("error_description"), "getString(...)");
                  activity.onRequestFailed(true, true);
                  break;
               }

               activity.onRequestFailed(true, true);
               ToastUtils.showMessage(activity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
               break;
            } catch (Exception e) {
               activity.onRequestFailed(true, true);
               String catchTag = AppConstants.TAG;
               ToastUtils.showMessage(activity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
               break;
            }
         }
         // In ERROR, onRequestFailed runs on every path, and the alert below is shown only when
         // no message was shown above.
         case ERROR: {
            boolean shown = false;
            try {
               Response data = (Response)resource.getData();
               ResponseBody errorBody;
               if(data != null) {
                  errorBody = data.errorBody();
               } else {
                  errorBody = null;
               }

               if(errorBody != null) {
                  // This is the same parse as in SUCCESS: a missing key throws JSONException, so
                  // the catch shows the generic message and marks it as shown.
                  JSONObject object = new JSONObject(new String(errorBody.bytes(), kotlin.text.Charsets.UTF_8));
                  Toast.makeText(activity, object.getString("error_description"), Toast.LENGTH_LONG).show();
                  shown = true;
                  NullChecks.checkValueNotNull(object.getString("error_description"), "getString(...)");
                  activity.onRequestFailed(true, true);
               } else {
                  activity.onRequestFailed(true, true);
               }
            } catch (Exception e) {
               activity.onRequestFailed(true, true);
               String catchTag = AppConstants.TAG;
               ToastUtils.showMessage(activity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
               shown = true;
            }

            // A null description falls back to the generic message. The data is read only here,
            // where the try above has found it a Response (or null).
            if(!shown) {
               String tag = AppConstants.TAG;
               Activity alertActivity = (Activity)activity.getActivityContext();
               Response data = (Response)resource.getData();
               String description = null;
               if(data != null) {
                  AddressUpdateProcessParent parent = (AddressUpdateProcessParent)data.body();
                  if(parent != null) {
                     description = parent.getError_description();
                  }
               }

               ToastUtils.showAlert(alertActivity, description != null ? description : StringResources.localize("Oops,something went wrong. Please try again."));
            }
            break;
         }
         // Loading only refreshes the loader; no callback runs.
         case LOADING: {
            String tag = AppConstants.TAG;
            ToastUtils.updateLoader((Activity)activity.getActivityContext());
            break;
         }
         default:
            // A status outside the three handled here throws; a null status fails earlier, at the
            // switch itself, with NullPointerException.
            throw new NoWhenBranchMatchedException();
         }
         return;
      }
      default: {
         int flag = AddressUpdateProcessActivity.instanceFlag;
         // OTP handling: no onRequestFailed call appears in this branch, so failures are reported
         // only as messages.
         Status status = resource.getStatus();
         switch(status){
         case SUCCESS: {
            Response data = (Response)resource.getData();
            if(data != null && data.code() == 401) {
               Common.logoutUnauthorised(activity.getActivityContext());
               break;
            }

            // The flow matches mode 0 but reads OtpData, and the "true" status is tested before
            // "false".
            Response statusData = (Response)resource.getData();
            OtpData statusOtp;
            String statusText;
            if(statusData != null && (statusOtp = (OtpData)statusData.body()) != null) {
               statusText = statusOtp.getStatus();
            } else {
               statusText = null;
            }

            // A status matching "true" opens the verify screen with the current uri and the body's
            // response text, which is null if the body is missing.
            if(StringExtensions.textEquals(statusText, "true", false)) {
               String tag = AppConstants.TAG;
               ToastUtils.updateLoader((Activity)activity.getActivityContext());
               Intent intent = new Intent(activity.getActivityContext(), AddressUpdateVerifyOTPActivity.class).putExtra("uri", activity.getUri());
               Response responseData = (Response)resource.getData();
               String otpResponse = null;
               if(responseData != null) {
                  OtpData responseOtp = (OtpData)responseData.body();
                  if(responseOtp != null) {
                     otpResponse = responseOtp.getResponse();
                  }
               }

               // The intent carries "uri" and "response" extras; this observer does not finish the
               // current screen.
               activity.startActivity(intent.putExtra("response", otpResponse));
               break;
            }

            Response falseData = (Response)resource.getData();
            OtpData falseOtp;
            String falseStatus;
            if(falseData != null && (falseOtp = (OtpData)falseData.body()) != null) {
               falseStatus = falseOtp.getStatus();
            } else {
               falseStatus = null;
            }

            // A "false" status shows its own description when that is non-null and non-empty, and
            // otherwise shows the generic message; unlike mode 0, nothing else is called.
            if(StringExtensions.textEquals(falseStatus, "false", false)) {
               String tag = AppConstants.TAG;
               ToastUtils.updateLoader((Activity)activity.getActivityContext());
               Response errorData = (Response)resource.getData();
               OtpData errorOtp;
               String errorDescription;
               if(errorData != null && (errorOtp = (OtpData)errorData.body()) != null) {
                  errorDescription = errorOtp.getError_description();
               } else {
                  errorDescription = null;
               }

               if(errorDescription != null) {
                  Response checkData = (Response)resource.getData();
                  OtpData checkOtp;
                  String checkedDescription;
                  if(checkData != null && (checkOtp = (OtpData)checkData.body()) != null) {
                     checkedDescription = checkOtp.getError_description();
                  } else {
                     checkedDescription = null;
                  }

                  if(!Intrinsics.areEqual(checkedDescription, "")) {
                     Context context = activity.getActivityContext();
                     Response messageData = (Response)resource.getData();
                     String message = null;
                     if(messageData != null) {
                        OtpData messageOtp = (OtpData)messageData.body();
                        if(messageOtp != null) {
                           message = messageOtp.getError_description();
                        }
                     }

                     // checkNotNull holds because the description was just read as non-null from
                     // the same body.
                     Intrinsics.checkNotNull(message);
                     ToastUtils.showMessage(context, StringResources.localize(message));
                     break;
                  }
               }

               // This line is reached with a "false" status and a null or empty description.
               ToastUtils.showMessage(activity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
               break;
            }

            String tag = AppConstants.TAG;
            ToastUtils.updateLoader((Activity)activity.getActivityContext());

            try {
               ResponseBody body = null;
               Response errorBodyData = (Response)resource.getData();
               if(errorBodyData != null) {
                  body = errorBodyData.errorBody();
               }

               if(body != null) {
                  // With neither a true nor a false status, the error_description from the error
                  // body is toasted; an unparsable body goes to the catch.
                  Toast.makeText(activity, new JSONObject(new String(body.bytes(), kotlin.text.Charsets.UTF_8)).getString("error_description"), Toast.LENGTH_LONG).show();
                  break;
               }

               // A missing body with no error body, or a body whose status is neither "true" nor
               // "false", ends in the generic message.
               ToastUtils.showMessage(activity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
               break;
            } catch (Exception e) {
               String catchTag = AppConstants.TAG;
               ToastUtils.showMessage(activity.getActivityContext(), StringResources.localize("Oops,something went wrong. Please try again."));
               break;
            }
         }
         case ERROR: {
            String tag = AppConstants.TAG;
            // Unlike ERROR in mode 0, this branch updates the loader before reporting.
            ToastUtils.updateLoader((Activity)activity.getActivityContext());
            // The alert text is the Resource's own message, not anything from the response body.
            ToastUtils.showAlert((Activity)activity.getActivityContext(), resource.getMessage());
            break;
         }
         case LOADING: {
            String tag = AppConstants.TAG;
            ToastUtils.updateLoader((Activity)activity.getActivityContext());
            break;
         }
         default:
            throw new NoWhenBranchMatchedException();
         }
         return;
      }
      }
   }
}
