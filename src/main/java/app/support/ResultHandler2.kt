/*
 * Turns callback results into screen, database and runtime actions through one Function1: each
 * instance holds a kind, a target and an argument, and invoke(value) branches on kind, casts all
 * three to the types that branch expects and acts on them. Most branches take a network reply,
 * either a Resource wrapping a Retrofit Response or a raw String, and answer with toasts, intents,
 * preference writes or view updates. Other kinds pass the value to Room DAO routines, a cache
 * editor's fault handler, a coroutine Mutex or Compose runtime objects. Kinds 14 and 21 to 28 run
 * private helpers that read the same fields.
 */
package app.support

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.SQLiteConnection
import com.torvolin.android.R
import com.google.gson.Gson
import `in`.gov.torvolin.database.entity.accounts.Accounts
import `in`.gov.torvolin.database.entity.accounts.AccountsDao_Impl
import `in`.gov.torvolin.database.entity.issueddocs.DataType
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDao_Impl
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.network.utils.CommonResponse
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.EncryptedPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.aadhaar.model.SendOtpErrorResponse
import `in`.gov.torvolin.views.aadhaar.model.SendOtpResponse
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadedRecordFilesActivity
import `in`.gov.torvolin.views.abha.activity.CreateNewAbhaAddressActivity
import `in`.gov.torvolin.views.abha.activity.EitherPdfOrImageActivity
import `in`.gov.torvolin.views.abha.activity.LoginAbhaViaAbhaAddressActivity
import `in`.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentReadResponse
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.abha.model.register.NewAbhaAddressResponse
import `in`.gov.torvolin.views.govtdocs.GovernmentDocumentActivity
import `in`.gov.torvolin.views.govtdocs.model.GovtDocs
import `in`.gov.torvolin.views.issueddoc.AadhaarVerificationActivity
import `in`.gov.torvolin.views.login.EnterSecurityPinActivity
import `in`.gov.torvolin.views.login.EnterUserDetailsActivity
import `in`.gov.torvolin.views.login.ForgotPinActivity
import `in`.gov.torvolin.views.login.SetSecurityPinActivity
import `in`.gov.torvolin.views.login.VerifyOtpLoginSignupActivity
import `in`.gov.torvolin.views.login.model.UserData
import `in`.gov.torvolin.views.mainactivity.SplashScreenActivity
import `in`.gov.torvolin.views.profile.nominee.NominatorViewFileActivity
import `in`.gov.torvolin.views.profile.nominee.NomineeActivity
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import `in`.gov.torvolin.views.profile.nominee.models.NomineeData
import `in`.gov.torvolin.views.profile.sharedprofile.SharedProfileAddEmailActivity
import `in`.gov.torvolin.views.pulldoc.AnnadataPullDocActivity
import `in`.gov.torvolin.views.pulldoc.DocumentFetchProgressActivity
import `in`.gov.torvolin.views.pulldoc.PendingStateHandler
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.pulldoc.RequestIdModel
import `in`.gov.torvolin.views.pulldoc.viewmodel.DocumentFetchViewModel
import `in`.gov.torvolin.views.vcredentials.PresentVCActivity
import `in`.gov.torvolin.views.vcredentials.SelectiveDisclosureActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import `in`.gov.torvolin.views.welcome.model.DemoAuthErrorResponse
import java.io.IOException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import okhttp3.internal.cache.DiskLruCache
import org.json.JSONObject
import retrofit2.Response

/**
 * The three fields never change after construction, so one instance can be invoked for each value
 * an observer or callback delivers. The target is the object acted on, and the argument is a value
 * captured when the callback was built, such as an id, a PIN, a Context or a shared list holder. A
 * kind paired with the wrong types fails with ClassCastException at its first cast.
 */
class ResultHandler2(
	val kind: Int,
	val target: Any?,
	val argument: Any?,
) : Function1<Any?, Any?> {
	/**
	 * Most branches return Unit. Kinds 5, 8, 16, 17, 18, 19 and 20 return whatever
	 * the delegate returns. The else branch handles every kind not listed, including negative
	 * values and 29 or more.
	 */
	override fun invoke(value: Any?): Any? {
		// Local aliases; each branch casts them once for its own kind.
		val text = argument
		val content = target
		when (kind) {
			0 -> {
				val activity = content as AadhaarActivity
				val uidNumber = text as String
				val response = value as Resource<Response<SendOtpResponse>>
				val loader = activity.progressBar
				// The loader closes before the status is checked, so it is dismissed for SUCCESS,
				// ERROR and LOADING alike.
				loader.dismissDialog()
				when (response.status) {
					Status.SUCCESS -> {
						// A SUCCESS resource still carries the HTTP code, and 401 ends the session
						// before any body is read.
						if (response.data != null && response.data!!.code() == 401) {
							Common.logoutUnauthorised(activity)
						} else if (response.data != null && response.data!!.code() == 200) {
							if (response.data!!.body() != null) {
								val responseBody = response.data!!.body()!!
								// Only the exact string "success" counts; any other status value
								// shows the server's error_description instead.
								if (responseBody.status == "success") {
									val intent = Intent(activity, AadhaarActivity::class.java)
									intent.putExtra("uid", uidNumber)
									intent.putExtra("aadhaar-msg", responseBody.message)
									intent.putExtra("REFRESH", "aadhaar")
									// This finishes first and then starts a fresh copy of the same
									// activity with the uid, message and REFRESH extras. The zero
									// transitions on both sides make the relaunch look like an
									// in-place refresh.
									activity.finish()
									activity.overridePendingTransition(0, 0)
									activity.startActivity(intent)
									activity.overridePendingTransition(0, 0)
								} else {
									// Re-enabling the submit button lets the user retry, and the
									// three failure paths below all do it.
									val binding = activity.binding
									binding.submitButton.isEnabled = true
									activity.binding.submitButton.isClickable = true
									Toast.makeText(activity, StringResources.translate(responseBody.error_description!!), Toast.LENGTH_LONG).show()
								}
							} else {
								val binding = activity.binding
								binding.submitButton.isEnabled = true
								activity.binding.submitButton.isClickable = true
								Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
							}
						} else {
							// Any code other than 200 and 401 lands here. errorBody().string()
							// consumes the body, so it can be read only once.
							val errorBody = response.data?.errorBody()
							if (errorBody != null) {
								val errorText = errorBody.string()
								// An empty error text skips parsing and shows the generic message;
								// a parse failure shows the same message.
								if ("" != errorText) {
									try {
										val errorResponse: SendOtpErrorResponse = Gson().fromJson(errorText, SendOtpErrorResponse::class.java)
										Toast.makeText(activity, StringResources.translate(errorResponse.error_description!!), Toast.LENGTH_LONG).show()
									} catch (exception: Exception) {
										exception.printStackTrace()
										Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
									}
								} else {
									Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
								}
							}
							// This runs even when errorBody is null, in which case no toast is
							// shown at all.
							val binding = activity.binding
							binding.submitButton.isEnabled = true
							activity.binding.submitButton.isClickable = true
						}
					}
					// ERROR and LOADING change nothing beyond the loader dismissal above.
					Status.ERROR, Status.LOADING -> {}
				    else -> {}
				}
				return Unit
			}
			1 -> {
				// This follows the same flow as kind 0, but the target is a fragment. It starts
				// the screen from its context with CALL_AADHAAR_FROM_DIALOG set. Every SUCCESS
				// outcome except 401 posts a DelayedCallback on the main looper after one second
				// with its own code: 1 for success, and 2, 3 and 4 for the failure paths.
				val fragment = content as AadhaarConsentDialog
				val uidNumber = text as String
				val response = value as Resource<Response<SendOtpResponse>>
				when (response.status) {
					Status.SUCCESS -> {
						if (response.data != null && response.data!!.code() == 401) {
							Common.logoutUnauthorised(fragment.requireContext())
						} else if (response.data != null && response.data!!.code() == 200) {
							if (response.data!!.body() != null) {
								val responseBody = response.data!!.body()!!
								if (responseBody.status == "success") {
									val intent = Intent(fragment.requireContext(), AadhaarActivity::class.java)
									intent.putExtra("uid", uidNumber)
									intent.putExtra("aadhaar-msg", responseBody.message)
									intent.putExtra("REFRESH", "aadhaar")
									intent.putExtra("CALL_AADHAAR_FROM_DIALOG", true)
									fragment.startActivity(intent)
									Handler(Looper.getMainLooper()).postDelayed(DelayedCallback(fragment, 1), 1000L)
								} else {
									Toast.makeText(fragment.requireContext(), StringResources.translate(responseBody.error_description!!), Toast.LENGTH_LONG).show()
									Handler(Looper.getMainLooper()).postDelayed(DelayedCallback(fragment, 2), 1000L)
								}
							} else {
								Toast.makeText(fragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
								Handler(Looper.getMainLooper()).postDelayed(DelayedCallback(fragment, 3), 1000L)
							}
						} else {
							val errorBody = response.data?.errorBody()
							if (errorBody != null) {
								val errorText = errorBody.string()
								// Null when the server's own error message was already shown
								val context: Context? = if ("" != errorText) {
									try {
										// Errors here are parsed as DemoAuthErrorResponse, not
										// SendOtpErrorResponse as in kind 0.
										val errorResponse: DemoAuthErrorResponse = Gson().fromJson(errorText, DemoAuthErrorResponse::class.java)
										Toast.makeText(fragment.requireContext(), StringResources.translate(errorResponse.error_description!!), Toast.LENGTH_LONG).show()
										null
									} catch (exception: Exception) {
										fragment.requireContext()
									}
								} else {
									fragment.requireContext()
								}
								// A non-null context means the server message was not shown (empty
								// text or a parse failure), so the generic message goes through
								// CodeUtils.showToast instead.
								if (context != null) {
									CodeUtils.showToast(context, 1, "Oops,something went wrong. Please try again.")
								}
							}
							// This is posted for every non-200, non-401 reply, including one with
							// no error body.
							Handler(Looper.getMainLooper()).postDelayed(DelayedCallback(fragment, 4), 1000L)
						}
					}
					Status.ERROR, Status.LOADING -> {}
				    else -> {}
				}
				return Unit
			}
			2 -> {
				val activity = content as AadhaarVerificationActivity
				val signedData = text as String
				val type = value as Int
				// A positive value selects reverify, and zero or a negative value selects verify.
				// Both LiveData results are observed with the activity as lifecycle owner and
				// handed to an AadhaarResultHandler through an ObserverAdapter of kind 2.
				if (type > 0) {
					activity.viewModel.reverify(signedData).observe(activity, ObserverAdapter(AadhaarResultHandler(activity, 1), 2))
				} else {
					activity.viewModel.verify(signedData).observe(activity, ObserverAdapter(AadhaarResultHandler(activity, 1), 2))
				}
				return Unit
			}
			3 -> {
				// The document body reaches the viewer through AppState.documentBody rather than
				// the intent, and only the extension goes as the mimeType extra. Success needs
				// both status true and statusCode 200; a null reply or any other status gives the
				// generic toast. A parse exception here is not caught.
				val fragment = content as UploadedDocumentsFragment
				val documentData = text as DocumentData
				val responseText = value as String?
				if (responseText != null) {
					val documentReadResponse = CodeUtils.fromJson(AbhaDriveDocumentReadResponse::class.java, responseText) as AbhaDriveDocumentReadResponse
					if (documentReadResponse.status && documentReadResponse.statusCode == 200) {
						val intent = Intent(fragment.requireContext(), EitherPdfOrImageActivity::class.java)
						intent.putExtra("mimeType", documentData.ext)
						AppState.documentBody = documentReadResponse.response.body
						fragment.requireContext().startActivity(intent)
						return Unit
					}
				}
				CodeUtils.showToast(fragment.requireContext(), 0, "Oops,something went wrong. Please try again.")
				return Unit
			}
			4 -> {
				val activity = content as AbhaUploadedRecordFilesActivity
				val documentData = text as DocumentData
				val responseText = value as String?
				if (responseText != null) {
					// Unlike kind 3, a reply that fails to parse becomes null and falls through to
					// the short generic toast.
					val documentReadResponse = try { CodeUtils.fromJson(AbhaDriveDocumentReadResponse::class.java, responseText) as AbhaDriveDocumentReadResponse } catch (e: Exception) { null }
					if (documentReadResponse != null && documentReadResponse.status && documentReadResponse.statusCode == 200) {
						val intent = Intent(activity, EitherPdfOrImageActivity::class.java)
						intent.putExtra("mimeType", documentData.ext)
						AppState.documentBody = documentReadResponse.response.body
						activity.startActivity(intent)
						return Unit
					}
				}
				Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_SHORT).show()
				return Unit
			}
			5 -> {
				// The insert of addAccounts inside its transaction, on the DAO's own insert adapter.
				val insertAdapter = AccountsDao_Impl::class.java.getDeclaredField("__insertAdapterOfAccounts")
					.also { it.isAccessible = true }
					.get(content as AccountsDao_Impl) as androidx.room.EntityInsertAdapter<Accounts>
				// The private field is looked up by name on every call; value is the connection
				// and text the Accounts row. This branch returns null rather than Unit.
				insertAdapter.insert(value as SQLiteConnection, text as Accounts)
				return null
			}
			6 -> {
				val activity = content as AnnadataPullDocActivity
				val context = text as Context
				val response = value as String?
				val loader = activity.progressBar
				loader.dismissDialog()
				// The same sentinel scheme is used by kinds 10, 11, 12 and 22 and by the else
				// branch. Null or empty, "Unauthorised Access!" and "error" are checked as plain
				// strings before any JSON parsing, and any other text must be a JSON object or
				// JSONObject throws.
				if (response == null || response.length == 0) {
					ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
				} else if (response == "Unauthorised Access!") {
					ToastUtils.showMessage(context, StringResources.translate("Unauthorised Access!"))
				} else if (response == "error") {
					ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
				} else {
					val json = JSONObject(response)
					val status = json.optString("status")
					if (status == "success") {
						(DLPreferenceManager.holder.getInstance() as DLPreferenceManager).putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true)
						val intent = Intent(activity, WelcomeActivity::class.java)
						intent.putExtra("CALL_FROM", "ANNADATA")
						intent.putExtra("IS_DATA_EXIST_IN_ISSUED_DOC", true)
						activity.startActivity(intent)
						activity.finishAffinity()
					} else if (status == "error") {
						// The server's error_description is shown as sent, without translation.
						ToastUtils.showMessage(context, json.optString("error_description"))
					} else {
						ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
					}
				}
				return Unit
			}
			7 -> {
				val activity = content as CreateNewAbhaAddressActivity
				val address = text as String
				val response = value as String?
				if (response != null) {
					// Success needs status true and statusCode 200; it opens the login screen with
					// the new address in a new task and finishes this one. A failed status shows
					// the server's inner message and keeps the screen open, while a null reply
					// shows the generic message and closes it.
					val responseDate = CodeUtils.fromJson(NewAbhaAddressResponse::class.java, response) as NewAbhaAddressResponse
					if (responseDate.status && responseDate.statusCode == 200) {
						val intent = Intent(activity, LoginAbhaViaAbhaAddressActivity::class.java)
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
						intent.putExtra("ABHA_ADDRESS", address)
						activity.startActivity(intent)
						activity.finish()
					} else {
						Toast.makeText(activity, responseDate.newAbhaAddressInnerResponse.message, Toast.LENGTH_LONG).show()
					}
				} else {
					Toast.makeText(activity, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_LONG).show()
					activity.finish()
				}
				return Unit
			}
			8 -> {
				// okhttp's own editor-sink fault handler (private there), reached by name.
				val onSinkFault = DiskLruCache.Editor::class.java.getDeclaredMethod(
					"newSink\$lambda\$3\$lambda\$2", DiskLruCache::class.java, DiskLruCache.Editor::class.java, IOException::class.java,
				).also { it.isAccessible = true }
				// Method.invoke gets a null receiver because the target method is static; the
				// cache, editor and IOException are passed in that order, and the handler's return
				// value is returned. An exception thrown inside arrives wrapped in
				// InvocationTargetException.
				return onSinkFault.invoke(null, content as DiskLruCache, text as DiskLruCache.Editor, value as IOException)
			}
			9 -> {
				val glassBinding = content as FetchProgressBinding
				val activity = text as DocumentFetchProgressActivity
				// This builds a placeholder row for a fetch still in progress. The ids,
				// description, request parameters, user and org come from the activity, and the
				// request timestamp becomes transactionId. orgName is "pending", status "N",
				// authCount "0" and pendingCount 0, while every content field is an empty string.
				val issuedDocModel = IssuedDocModel()
				issuedDocModel.requestId = activity.requestId
				issuedDocModel.docTypeId = activity.docTypeId
				issuedDocModel.uri = ""
				issuedDocModel.modifiedOn = ""
				issuedDocModel.orgName = "pending"
				issuedDocModel.docDescription = activity.docDescription
				issuedDocModel.requestParam = activity.requestParams
				issuedDocModel.dataTypeMetadata = ""
				issuedDocModel.dataTypeXml = ""
				issuedDocModel.dataTypePdf = ""
				issuedDocModel.dataTypeJson = ""
				issuedDocModel.delete = ""
				issuedDocModel.status = "N"
				issuedDocModel.authCount = "0"
				issuedDocModel.userName = activity.userName
				issuedDocModel.transactionId = activity.requestTimestamp
				issuedDocModel.categories = ArrayList()
				issuedDocModel.date = ""
				issuedDocModel.orgId = activity.orgId
				issuedDocModel.issuerId = ""
				issuedDocModel.issuedOn = ""
				issuedDocModel.repoId = ""
				val dataType = DataType()
				dataType.json = ""
				dataType.xml = ""
				dataType.pdf = ""
				issuedDocModel.dataType = dataType
				issuedDocModel.showOnDashboard = activity.showOnDashboard
				issuedDocModel.pendingCount = 0
				issuedDocModel.dataTypeVc = ""
				val list = ArrayList<IssuedDocModel>()
				list.add(issuedDocModel)
				val viewModel = glassBinding.viewModel
				// The insert runs only when the binding has a view model, though the call itself
				// goes through DocumentFetchViewModel statically. Its result is observed on the
				// activity by a PendingStateHandler through ObserverAdapter kind 14.
				if (viewModel != null) {
					DocumentFetchViewModel.insertPendingDocsToDB(list).observe(activity, ObserverAdapter(PendingStateHandler(glassBinding, activity, issuedDocModel), 14))
				}
				return Unit
			}
			10 -> {
				val activity = content as EnterSecurityPinActivity
				val pin = text as String
				val response = value as String?
				val loader = activity.progressBar
				loader.dismissDialog()
				// These are the same sentinel checks as kind 6, but an empty reply reads "No data
				// received."
				if (response == null || response.length == 0) {
					ToastUtils.showMessage(activity.context, StringResources.translate("No data received."))
				} else if (response == "Unauthorised Access!") {
					ToastUtils.showMessage(activity.context, StringResources.translate("Unauthorised Access!"))
				} else if (response == "error") {
					ToastUtils.showMessage(activity.context, StringResources.translate("Oops,something went wrong. Please try again."))
				} else {
					val json = JSONObject(response)
					val status = json.optString("status")
					if (status == "success") {
						// The token is stored under JWT_TOKEN, and the login session is saved with
						// the entered PIN and the activity's username.
						val token = json.optString("jtoken")
						(DLPreferenceManager.holder.getInstance() as DLPreferenceManager).putString("JWT_TOKEN", token)
						Common.saveLoginSession(activity.context, null, token, pin, activity.username)
						// 0 is View.VISIBLE. The switch state is saved as the string "true" or
						// "false" only when its card is shown, so a hidden card leaves any earlier
						// choice untouched.
						if (activity.binding.cvEnableBiometric.visibility == 0) {
							(DLPreferenceManager.holder.getInstance() as DLPreferenceManager).putString("BIOMETRIC_LOGIN_ENABLED", "${activity.binding.switchBiometric.isChecked}")
						}
					} else if (status == "error") {
						val errorDescription = json.optString("error_description")
						// optString yields "" for a missing code, and that case shows the
						// description as a toast.
						val errorCode = json.optString("code")
						if (errorCode == null || errorCode.length == 0) {
							ToastUtils.showMessage(activity.context, errorDescription)
						} else if (errorCode == "RT#001") {
							val manager = DLPreferenceManager.holder.getInstance() as DLPreferenceManager
							val key = StringUtils.concat("LOCKED_LOCKER_ID_TIME_", activity.userData.torvolinId)
							val timeMillis = System.currentTimeMillis()
							val editor = manager.prefs.edit()
							editor.putLong(key, timeMillis)
							editor.apply()
							AlertDialog.Builder(activity).setMessage(errorDescription).setCancelable(false).setPositiveButton(StringResources.translate("Ok"), DialogOkListener(activity, 1)).show()
						} else {
							ToastUtils.showMessage(activity.context, errorDescription)
						}
					} else {
						ToastUtils.showMessage(activity.context, StringResources.translate("Oops,something went wrong. Please try again."))
					}
				}
				return Unit
			}
			11 -> {
				val activity = content as EnterUserDetailsActivity
				val context = text as Context
				val response = value as String?
				val loader = activity.helper
				loader.dismissDialog()
				if (response == null || response.length == 0) {
					ToastUtils.showMessage(context, StringResources.translate("No data received."))
				} else if (response == "Unauthorised Access!") {
					ToastUtils.showMessage(context, StringResources.translate("Unauthorised Access!"))
				} else if (response == "error") {
					ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
				} else {
					val json = JSONObject(response)
					val status = json.optString("status")
					if (status == "success") {
						val token = json.optString("jtoken")
						(DLPreferenceManager.holder.getInstance() as DLPreferenceManager).putString("JWT_TOKEN", token)
						val userJson = json.optJSONObject("user_data")
						// When user_data is missing, the id becomes empty. Only that id is filled
						// in the UserData passed to the PIN setup screen, together with the
						// transaction id and number, and this screen stays open underneath.
						val torvolinId = userJson?.optString("digilockerid") ?: ""
						val user = UserData("", torvolinId, "", "", "")
						val intent = Intent(activity, SetSecurityPinActivity::class.java)
						intent.putExtra("userData", user)
						intent.putExtra("sTxn", activity.txnId)
						intent.putExtra("number", activity.number)
						activity.startActivity(intent)
					} else if (status == "error") {
						ToastUtils.showMessage(context, json.optString("error_description"))
					} else {
						ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
					}
				}
				return Unit
			}
			12 -> {
				val activity = content as ForgotPinActivity
				val context = text as Context
				val response = value as String?
				val loader = activity.helper
				loader.dismissDialog()
				if (response == null || response.length == 0) {
					ToastUtils.showMessage(context, StringResources.translate("No data received."))
				} else if (response == "Unauthorised Access!") {
					ToastUtils.showMessage(context, StringResources.translate("Unauthorised Access!"))
				} else if (response == "error") {
					ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
				} else {
					val json = JSONObject(response)
					val status = json.optString("status")
					if (status == "success") {
						// On success, the OTP screen gets the user data, transaction id, number,
						// server message, login type and "forgotPin" as its source, and this
						// screen finishes.
						val msg = json.optString("msg")
						val intent = Intent(context, VerifyOtpLoginSignupActivity::class.java)
						intent.putExtra("userData", activity.userData)
						intent.putExtra("sTxn", activity.txnId)
						intent.putExtra("number", activity.number)
						intent.putExtra("msg", msg)
						intent.putExtra("loginType", activity.loginType)
						intent.putExtra("from", "forgotPin")
						activity.startActivity(intent)
						activity.finish()
					} else if (status == "error") {
						ToastUtils.showMessage(context, json.optString("error_description"))
					} else {
						ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
					}
				}
				return Unit
			}
			13 -> {
				val fragment = content as NomineeDeleteHost
				val nominee = text as NomineeData
				val response = value as Resource<Response<CommonResponse>>
				// Resource.status is not checked, so any resource is judged by its HTTP code and
				// body status. A null body makes both status checks null, so it takes the final
				// branch.
				if (response.data != null && response.data!!.code() == 401) {
					Common.logoutUnauthorised(fragment.requireContext())
				} else if (response.data?.body()?.status == "success") {
					ToastUtils.showNotice(fragment.requireContext(), StringResources.translate("Nominee deleted successfully."))
					fragment.requireActivity().finish()
					fragment.requireActivity().overridePendingTransition(0, 0)
					// The host activity finishes and is restarted with its own intent, without
					// animation, so the screen is rebuilt from the same extras.
					fragment.startActivity(fragment.requireActivity().intent)
					fragment.requireActivity().overridePendingTransition(0, 0)
				} else if (response.data?.body()?.status == "error") {
					ToastUtils.showNotice(fragment.requireContext(), response.data?.body()?.error_description)
				} else {
					// Only this generic path dismisses the loader, and the fragment's context must
					// be an Activity for the cast.
					ToastUtils.dismissLoader(fragment.requireContext() as Activity)
					ToastUtils.showMessage(fragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."))
				}
				return Unit
			}
			14 -> return onDocumentDownloaded(value)
			15 -> {
				val activity = content as GovernmentDocumentActivity
				// The ObjectRef is shared with the caller, so the additions and the null reset
				// below are visible to it too.
				val moreFromClickedList = text as Ref.ObjectRef<ArrayList<IssuedDocModel>?>
				val issuedDocModelList = value as List<IssuedDocModel>?
				val govtDocsList: Iterable<GovtDocs> = Common.loadGovtDocs(activity)
				if (issuedDocModelList != null && !issuedDocModelList.isEmpty()) {
					for (issuedDocModel in issuedDocModelList) {
						for (govtDocs in govtDocsList) {
							// Every issued document is checked against every known government
							// document, and a match needs both docTypeId and orgId. Each matching
							// pair adds the document once, so duplicate entries in govtDocsList
							// add it again. Example: with 2 issued docs and 3 types, where one doc
							// matches one type, the list grows by 1.
							if (govtDocs.docTypeId == issuedDocModel.docTypeId && govtDocs.orgId == issuedDocModel.orgId) {
								// element?.add does nothing if the holder was already null on
								// entry.
								moreFromClickedList.element?.add(issuedDocModel)
							}
						}
					}
				} else {
					activity._binding.contentLayout.visibility = View.GONE
					activity._binding.headerLayout.visibility = View.GONE
					activity._binding.emptyLayout.visibility = View.VISIBLE
					// Nulling the holder keeps the list setup below from running.
					moreFromClickedList.element = null
				}
				val element = moreFromClickedList.element
				// The list is bound only when at least one document matched. The adapter is kept
				// in activity.documentHelper, and a failure to load or start the layout animation
				// is only logged.
				if (element != null && !element.isEmpty()) {
					activity._binding.governmentIssuedDocList.setLayoutManager(LinearLayoutManager(activity))
					activity._binding.governmentIssuedDocList.setHasFixedSize(true)
					activity.documentHelper = IssuedDocsAdapter(activity, moreFromClickedList.element!!)
					activity._binding.governmentIssuedDocList.setNestedScrollingEnabled(false)
					activity._binding.governmentIssuedDocList.setAdapter(activity.documentHelper)
					val docList = activity._binding.governmentIssuedDocList
					try {
						val controller = AnimationUtils.loadLayoutAnimation(docList.context, R.anim.layout_animation)
						docList.setLayoutAnimation(controller)
						docList.scheduleLayoutAnimation()
					} catch (exception: Exception) {
						LoggerFactory.tag("GovernmentDocumentActivity").error(StringUtils.concat("Exception::: ", exception.message))
					}
				}
				return Unit
			}
			16 -> return ZipDownloadHost.onDownloadComplete(content as ZipDownloadHost, text as DownloadJob, value as Throwable)
			// Each DAO kind takes the DAO as target, its input as argument and the
			// SQLiteConnection as value, the same layout as kind 5.
			17 -> return IssuedDao_Impl.runInsertAllDocs(content as IssuedDao_Impl, text as List<IssuedDocModel>, value as SQLiteConnection)
			18 -> return IssuedDao_Impl.runDeleteAll(content as IssuedDao_Impl, text as String, value as SQLiteConnection)
			19 -> return IssuedDao_Impl.runAddPendingDocs(content as IssuedDao_Impl, text as IssuedDocModel, value as SQLiteConnection)
			// text is the owner token, so Mutex.unlock throws IllegalStateException if the mutex
			// is not locked or is held by another owner.
			20 -> {
				// The cancelled waiter's lock goes back: the mutex is unlocked for its owner.
				(content as kotlinx.coroutines.sync.Mutex).unlock(text)
				return Unit
			}
			21 -> return onNomineeDeleted(value)
			22 -> return onPullDocumentResponse(value)
			23 -> return onRequestIdResult(value)
			24 -> return onCompositionResult(value)
			25 -> return onRecomposerShutdown(value)
			26 -> return onWeatherAlertLoaded(value)
			27 -> return onVcPresentResult(value)
			28 -> return onAddEmailResult(value)
			else -> {
				// The splash request carries a random UUID, and only a reply whose txn echoes it
				// exactly is accepted.
				val activity = content as SplashScreenActivity
				val randomUUID = text as String
				val response = value as String?
				if (response == null || response.length == 0) {
					ToastUtils.showMessage(activity, StringResources.translate("No data received."))
					activity.finish()
				} else if (response == "Unauthorised Access!") {
					ToastUtils.showMessage(activity, StringResources.translate("Unauthorised Access!"))
					activity.finish()
				} else if (response == "error") {
					ToastUtils.showMessage(activity, StringResources.translate("Oops,something went wrong. Please try again."))
					activity.finish()
				} else {
					val json = JSONObject(response)
					val status = json.optString("status")
					val transactionId = json.optString("txn")
					if (status == "success") {
						if (transactionId == randomUUID) {
							// On a match, nine values from the reply are written to encrypted
							// preferences under fixed keys before proceed(). A missing field is
							// stored as "" because optString is used.
							val manager = EncryptedPreferenceManager.holder.getInstance() as EncryptedPreferenceManager
							manager.putString("KEY_NATIVE_SALT", json.optString("native_salt"))
							manager.putString("KEY_CRYPTO_PREF", json.optString("crypto_pref_key"))
							manager.putString("KEY_FOR_AES", json.optString("key_for_aes"))
							manager.putString("KEY_DATA_CRYPT_ALGO", json.optString("data_crypt_algo_key"))
							manager.putString("KEY_ALIAS", json.optString("alias_key"))
							manager.putString("KEY_KEYSTORE_PWD", json.optString("keystore_pwd"))
							manager.putString("KEY_ANDROID_KEYSTORE", json.optString("android_keystore_key"))
							manager.putString("KEY_RSA_MODE", json.optString("rsa_mode_key"))
							manager.putString("KEY_NATIVE_APP_CIPHER", json.optString("native_app_cipher"))
							activity.proceed()
						} else {
							ToastUtils.showMessage(activity, StringResources.translate("Invalid Transaction."))
							// Every path other than a matching success finishes the splash
							// activity.
							activity.finish()
						}
					} else if (status == "error") {
						// Unlike the optString calls elsewhere, getString throws JSONException
						// when error_description is absent.
						ToastUtils.showMessage(activity, json.getString("error_description"))
						activity.finish()
					} else {
						ToastUtils.showMessage(activity, StringResources.translate("Oops,something went wrong. Please try again."))
						activity.finish()
					}
				}
				return Unit
			}
		}
	}

	/**
	 * Handles kind 14, with the fragment as target, the document name as argument and a nullable
	 * Resource as value; a null value does nothing.
	 */
	private fun onDocumentDownloaded(value: Any?): Any {
		val fragment = target as NomineeFragment
		val docName = argument as String
		val data = value as Resource<Response<NominatorResponse>>?
		if (data != null) {
			// Handler() with no looper binds to the calling thread's looper, so this must run on a
			// thread that has one. DispatchRunnable2 code 1 is posted 100 ms later for every
			// status, LOADING included.
			Handler().postDelayed(DispatchRunnable2(fragment, 1), 100L)
			when (data.status) {
				Status.SUCCESS -> {
					// A 401 and any other non-2xx reply pass the raw error body to
					// showResponseMessage, with true only for 401.
					if (data.data != null && data.data!!.code() == 401) {
						fragment.showResponseMessage(data.data!!.errorBody()!!.string(), true)
					} else if (data.data != null && !data.data!!.isSuccessful) {
						fragment.showResponseMessage(data.data!!.errorBody()!!.string(), false)
					} else if (data.data?.body() != null) {
						try {
							// The body's data field is decrypted by HashMixer with the fragment's
							// deviceId. DocContent in the resulting JSON is base64 that is written
							// to a cache file with a pdf extension, and the viewer gets the name,
							// path and extension. Any failure in decryption, parsing or writing
							// shows the generic message.
							val encrypted = data.data!!.body()?.data ?: ""
							val json = JSONObject(HashMixer.decrypt(encrypted, fragment.deviceId))
							val base64 = json.optString("DocContent")
							val file = Common.writeBase64ToCacheFile(fragment.requireContext(), base64, "pdf")
							if (file != null) {
								val intent = Intent(fragment.requireContext(), NominatorViewFileActivity::class.java)
								intent.putExtra("fileName", docName)
								intent.putExtra("filePath", file.absolutePath)
								intent.putExtra("fileExt", "pdf")
								fragment.startActivity(intent)
							} else {
								ToastUtils.showMessage(fragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."))
							}
						} catch (exception: Exception) {
							exception.printStackTrace()
							ToastUtils.showMessage(fragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."))
						}
					} else {
						ToastUtils.showMessage(fragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."))
					}
				}
				Status.LOADING -> {}
				Status.ERROR -> {
					// An ERROR with a null message shows nothing.
					val message = data.message
					if (message != null) {
						ToastUtils.showError(fragment.requireActivity(), message)
						ToastUtils.showMessage(fragment.requireContext(), StringResources.translate("Oops,something went wrong. Please try again."))
					}
				}
			    else -> {}
			}
		}
		return Unit
	}

	/**
	 * Kind 21 is the activity form of kind 13: the same checks in the same order, with the loader
	 * dismissed only on the generic failure path.
	 */
	private fun onNomineeDeleted(value: Any?): Any {
		val activity = target as NomineeActivity
		val nominee = argument as NomineeData
		val response = value as Resource<Response<CommonResponse>>
		if (response.data != null && response.data!!.code() == 401) {
			Common.logoutUnauthorised(activity.context)
		} else if (response.data?.body()?.status == "success") {
			ToastUtils.showNotice(activity.context, StringResources.translate("Nominee deleted successfully."))
			activity.finish()
			activity.overridePendingTransition(0, 0)
			activity.startActivity(activity.intent)
			activity.overridePendingTransition(0, 0)
		} else if (response.data?.body()?.status == "error") {
			ToastUtils.showNotice(activity, response.data?.body()?.error_description)
		} else {
			ToastUtils.dismissLoader(activity.context)
			ToastUtils.showMessage(activity.context, StringResources.translate("Oops,something went wrong. Please try again."))
		}
		return Unit
	}

	private fun onPullDocumentResponse(value: Any?): Any {
		val activity = target as PullDocumentActivity
		val context = argument as Context
		val response = value as String?
		val loader = activity.progressBar
		loader.dismissDialog()
		if (response == null || response.length == 0) {
			ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
		} else if (response == "Unauthorised Access!") {
			// Here the unauthorised marker ends the session instead of only showing a message.
			Common.logoutUnauthorised(activity)
		} else if (response == "error") {
			ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
		} else {
			val json = JSONObject(response)
			val status = json.optString("status")
			val actionText = activity.binding.actionButton.text
			// The button label decides the phase: the first reply is for sending the OTP and later
			// replies are for fetching the document. The label is compared after translation, so
			// it must be set through StringResources.translate with the same text.
			if (actionText == StringResources.translate("Send OTP")) {
				if (status == "success") {
					val msg = json.optString("msg")
					// The transaction id comes from "txn", then "tid", else empty, and it is kept
					// on the activity for the next request.
					activity.tid = json.optString("txn", json.optString("tid", ""))
					activity.binding.otpInputLayout.setVisibility(View.VISIBLE)
					activity.binding.otpMessageLayout.setVisibility(View.VISIBLE)
					activity.binding.otpMessageText.setText(StringResources.translate(msg))
					activity.binding.otpEditText.setEnabled(true)
					activity.binding.actionButton.setText(StringResources.translate("Get Document"))
					activity.binding.actionButton.setEnabled(true)
					// Fields already filled are disabled and made unfocusable, so the values sent
					// with the OTP stay fixed, while blank fields stay editable. Example: "  AB12
					// " trims to "AB12" and locks, while "   " trims to empty and stays open.
					for (holder in activity.textFieldHolders) {
						val editText = holder.editText
						val trimmed = StringUtils.trim(editText.text.toString()).toString()
						if (trimmed.length > 0) {
							editText.setEnabled(false)
							editText.setFocusable(View.NOT_FOCUSABLE)
						}
					}
				} else {
					// The translated fallback is used only when error_description is missing from
					// the JSON.
					val msg = json.optString("error_description", StringResources.translate("Oops,something went wrong. Please try again."))
					ToastUtils.showMessage(context, msg)
				}
			} else if (status == "success") {
				// In the fetch phase, a success moves straight on to submitDocumentRequest.
				activity.submitDocumentRequest()
			} else if (status == "error") {
				ToastUtils.showMessage(context, json.optString("error_description"))
			} else {
				ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
			}
		}
		return Unit
	}

	/**
	 * Kind 23 takes the request parameter string as argument. A one-second DelayedAction is posted
	 * with code 1 on SUCCESS and code 2 on ERROR.
	 */
	private fun onRequestIdResult(value: Any?): Any {
		val activity = target as PullDocumentActivity
		val requestParams = argument as String
		val response = value as Resource<Response<RequestIdModel>>
		when (response.status) {
			Status.SUCCESS -> {
				Handler(Looper.getMainLooper()).postDelayed(DelayedAction(activity, 1), 1000L)
				// Null data gives a null code and falls into the last branch, which does nothing
				// without an error body.
				val code = response.data?.code()
				if (code == 401) {
					Common.logoutUnauthorised(activity)
				} else if (code == 200) {
					val model = response.data!!.body()
					val requestId = model?.requestId
					// A missing or empty requestId shows the generic message through the view
					// model and does not navigate.
					if (requestId == null || requestId.length == 0) {
						activity.viewModel.showToast(StringResources.translate("Oops,something went wrong. Please try again."))
					} else {
						val requestId1 = model!!.requestId
						val intent = Intent(activity, DocumentFetchProgressActivity::class.java)
						// CALL_FROM is forwarded only when it is set; an empty callFrom leaves the
						// extra out.
						if (activity.callFrom != "") {
							intent.putExtra("CALL_FROM", activity.callFrom)
						}
						intent.putExtra("request_id", requestId1)
						// docType and both of its fields must be non-null here, as the !!
						// requires.
						intent.putExtra("doc_type_id", activity.docType?.docTypeId!!)
						intent.putExtra("doc_description", activity.docType?.docDescription!!)
						// Lowercasing with Locale.ROOT keeps the result independent of the device
						// language; a Turkish locale would otherwise turn "I" into a dotless ı.
						intent.putExtra("request_params", requestParams.lowercase(Locale.ROOT))
						intent.putExtra("uname", activity.username)
						intent.putExtra("orgId", activity.orgId)
						// The share screen that opened this form hears of the fetched document from
						// the progress screen (its result is forwarded; this form closes).
						if (activity.callFrom == "shared_profile") intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
						activity.startActivity(intent)
						if (activity.callFrom == "shared_profile") activity.finish()
					}
				} else {
					try {
						val errorBody = response.data?.errorBody()
						if (errorBody != null) {
							// The error body is decoded with Charsets.UTF_8. Parse or
							// read failures are only printed.
							val json = JSONObject(String(errorBody.bytes(), Charsets.UTF_8))
							// The toast shows error_description, else message, else an empty
							// string.
							val msg = json.optString("error_description", json.optString("message", ""))
							Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
						}
					} catch (exception: Exception) {
						exception.printStackTrace()
					}
				}
			}
			Status.ERROR -> {
				Handler(Looper.getMainLooper()).postDelayed(DelayedAction(activity, 2), 1000L)
				ToastUtils.showError(activity, response.message)
			}
			Status.LOADING -> {}
		    else -> {}
		}
		return Unit
	}

	/**
	 * Kind 24 marks value as written in the composition and, when a tracking set was captured,
	 * adds the same value to it. value must be non-null.
	 */
	private fun onCompositionResult(value: Any?): Any {
		val composition = target as ControlledComposition
		val readTracker = argument as androidx.collection.MutableScatterSet<Any>?
		composition.recordWriteOf(value!!)
		readTracker?.add(value)
		return Unit
	}

	private fun onRecomposerShutdown(value: Any?): Any {
		// The recomposer's runner job completed: the second throwable is attached to the cause
		// (unless it is a cancellation), and the recomposer shuts down.
		val recomposer = target as Recomposer
		// Both throwables are optional. With either one null nothing is attached, but the
		// recomposer is still cancelled.
		val cause = argument as Throwable?
		val throwableValue = value as Throwable?
		if (cause != null && throwableValue != null && throwableValue !is CancellationException) {
			cause.addSuppressed(throwableValue)
		}
		recomposer.cancel()
		return Unit
	}

	/**
	 * Kind 26 styles one alert row from a reply parsed by CapAlert.parse. A null, blank, "error"
	 * or unauthorised reply returns without touching the view holder, so the holder keeps whatever
	 * it showed before.
	 */
	private fun onWeatherAlertLoaded(value: Any?): Any {
		val viewHolder = target as WeatherAlertViewHolder
		val adapter = argument as WeatherAlertAdapter
		val response = value as String?
		val lightTextColor = R.color.white_color
		val darkTextColor = R.color.default_color_black

		if (response != null &&
			!response.isBlank() &&
			response != "error" &&
			response != "Unauthorised Access!"
		) {
			// Only the first info entry is used for severity, event and expiry; a null parse
			// result or an empty list leaves all three null.
			val parsed = CapAlert.parse(response.trim().toString())
			val firstInfo =
				parsed?.alertInfo
					?.let { list ->
						list.firstOrNull() as WeatherAlert?
					}

			val severity = firstInfo?.severity?.lowercase(Locale.ROOT)
			// Severity is lowercased first: "High" or "SEVERE" map to the high colour, "Moderate"
			// to the moderate one, and anything else, a missing value included, to low.
			val bgColor = when (severity) {
				"high", "severe" -> R.color.high_severity
				"moderate"      -> R.color.moderate_severity
				else            -> R.color.low_severity
			}

			// The event is lowercased and stripped of spaces and commas before matching, so "Very
			// Heavy Rain" becomes "veryheavyrain". Hyphens stay, so "Thunderstorm-2" becomes
			// "thunderstorm-2". Unmatched or missing events get the default icon.
			val eventCode =
				parsed
					?.alertInfo
					?.let { list ->
						(list.firstOrNull() as WeatherAlert?)
							?.event
							?.lowercase(Locale.ROOT)
							?.replace(Regex("[ ,]"), "")
					}

			val iconRes = when (eventCode) {
				"generaladvisory"                    -> R.drawable.general_advisory
				"moderaterain"                       -> R.drawable.moderate_rain
				"veryheavyrain"                      -> R.drawable.very_heavy_rain
				"extremelyheavyrain"                 -> R.drawable.extremely_heavy_rain
				"lightrain"                          -> R.drawable.light_rain
				"moderatethunderstorms"              -> R.drawable.moderate_thunderstorms
				"thunderstorm", "thunderstorm-2"     -> R.drawable.thunderstorm
				"thundershower"                      -> R.drawable.thunder_shower
				"lightthunderstorms"                 -> R.drawable.light_thunderstorms
				"moderatethunderstormswithsurfacewind" -> R.drawable.moderate_thunderstorms_with_surface_wind
				"lightningheavyrain"                 -> R.drawable.lightning_heavy_rain
				"thunderstormwithlightning"          -> R.drawable.thunderstorm_with_lightning
				"lightning"                          -> R.drawable.lightning
				"heavyrain"                          -> R.drawable.heavy_rain
				"lightningthunderstormandgustywinds" -> R.drawable.lightning_thunderstorm_and_gusty_winds
				"lightninggustywinds"                -> R.drawable.lightning_gusty_winds
				"lightthunderstormwithsurfacewind"   -> R.drawable.light_thunderstorm_with_surface_wind
				"severethunderstormswithsurfacewind" -> R.drawable.severe_thunderstorms_with_surface_wind
				"floods"                             -> R.drawable.floods
				"flood"                              -> R.drawable.flood
				"moderatecloudtogroundlightning"     -> R.drawable.moderate_cloud_to_ground_lightning
				else                                  -> R.drawable.default_weather
			}

			val context = adapter.context
			viewHolder.alertBackground.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, bgColor))

			// Only the high-severity background switches both text colours to white; the other
			// backgrounds use the dark default.
			val (headerTextColor, subHeaderTextColor) =
				if (bgColor == R.color.high_severity) {
					lightTextColor to lightTextColor
				} else {
					darkTextColor to darkTextColor
				}

			viewHolder.alertIcon.setImageResource(iconRes)
			// The icon is tinted with the header colour, so it matches the text against the
			// background.
			viewHolder.alertIcon
				.imageTintList =
				ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, headerTextColor))

			viewHolder.alertTitle.setTextColor(androidx.core.content.ContextCompat.getColor(context, subHeaderTextColor))

			val endTime = parsed
				?.alertInfo
				?.let { list ->
					(list.firstOrNull() as WeatherAlert?)?.expires
				}
				.orEmpty()

			// A missing expiry hides both the date and time views.
			if (endTime.isEmpty()) {
				viewHolder.dateText.visibility = View.GONE
				viewHolder.timeText.visibility = View.GONE
			} else {
				val (dayMonth, _, timeText) =
					if (StringUtils.isBlank(endTime)) {
						Triple("", "", "")
					} else {
						try {
							// The expiry must be ISO with an offset, and it is shown in
							// Asia/Kolkata time (+05:30). Example: 18:30 at +00:00 becomes 12:00
							// AM, and the day shown is the following one. The year is computed but
							// dropped.
							val zdt = ZonedDateTime.parse(endTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
								.withZoneSameInstant(ZoneId.of("Asia/Kolkata"))
							Triple(
								zdt.format(DateTimeFormatter.ofPattern("dd MMM")),
								zdt.format(DateTimeFormatter.ofPattern("yyyy")),
								zdt.format(DateTimeFormatter.ofPattern("hh:mm a"))
							)
						} catch (ex: Exception) {
							// A parse failure yields blank texts, and the views below are still
							// made visible.
							Triple("", "", "")
						}
					}

				viewHolder.dateText.text = dayMonth
				viewHolder.timeText.text = timeText
				viewHolder.dateText.visibility = View.VISIBLE
				viewHolder.timeText.visibility = View.VISIBLE
			}
		}
		return Unit
	}

	/**
	 * Kind 27 uses the target Context for messages and logout, and the argument activity starts
	 * the next screen. A null resource returns before anything is posted.
	 */
	private fun onVcPresentResult(value: Any?): Any {
		val context = target as Context
		val activity = argument as SelectiveDisclosureActivity
		val resource = value as Resource<Response<String>>?
		if (resource == null) {
			return Unit
		}

		// DispatchRunnable2 code 25 is posted 100 ms later on the main looper for every non-null
		// status.
		Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable2(activity, 25), 100L)

		when (resource.status) {
			Status.SUCCESS -> {
				val responseObj = resource.data
				if (responseObj != null && responseObj.code() == 401) {
					Common.logoutUnauthorised(context)
				} else if (responseObj != null && !responseObj.isSuccessful) {
					try {
						val errorJsonString = responseObj.errorBody()!!.string()
						val encryptionKey = (EncryptedPreferenceManager.holder.getInstance() as EncryptedPreferenceManager)
							.getString("KEY_NATIVE_APP_CIPHER")
						// Error bodies arrive encrypted with the key stored under
						// KEY_NATIVE_APP_CIPHER and decrypt to JSON. Any other body shows the
						// generic message.
						val decrypted = HashMixer.decrypt(errorJsonString, encryptionKey)
						val jsonObj = JSONObject(decrypted)
						if (jsonObj.has("error_description")) {
							ToastUtils.showMessage(context, StringResources.translate(jsonObj.optString("error_description")))
						} else {
							ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
						}
					} catch (ex: Exception) {
						ex.printStackTrace()
						ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
					}
				} else if (responseObj?.body() != null) {
					try {
						val bodyString = responseObj.body()
						val encKey = (EncryptedPreferenceManager.holder.getInstance() as EncryptedPreferenceManager)
							.getString("KEY_NATIVE_APP_CIPHER")
						// The success body is decrypted with the same key, and a null body
						// decrypts as "". request_uri and expiry_time from the JSON, plus the
						// current title text, go to the presenting screen.
						val decrypted = HashMixer.decrypt(bodyString ?: "", encKey)
						val respJson = JSONObject(decrypted)
						respJson.toString()

						val intent = Intent(activity, PresentVCActivity::class.java).apply {
							putExtra("requestUri", respJson.optString("request_uri"))
							putExtra("expiryTime", respJson.optString("expiry_time"))
							putExtra("titleTxt", activity.binding.titleText.getText().toString())
						}
						activity.startActivity(intent)
					} catch (ex: Exception) {
						ex.printStackTrace()
						ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
					}
				} else {
					ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
				}
			}
			Status.ERROR -> {
				val msg = resource.message
				if (msg != null) {
					// As in onDocumentDownloaded, an ERROR with a null message shows nothing.
					ToastUtils.showError(activity, msg)
					ToastUtils.showMessage(context, StringResources.translate("Oops,something went wrong. Please try again."))
				}
			}
			Status.LOADING -> {}
		    else -> {}
		}
		return Unit
	}

	/**
	 * Kind 28 dismisses the loader on SUCCESS only. setLoading(false) runs on the null-body,
	 * exception and ERROR paths and before the body check, but not for a 401.
	 */
	private fun onAddEmailResult(value: Any?): Any {
		val activity = target as SharedProfileAddEmailActivity
		val jsonObj = argument as JSONObject
		val resource = value as Resource<Response<String>>
		when (resource.status) {
			Status.SUCCESS -> {
				ToastUtils.dismissLoader(activity.context)
				val responseObj = resource.data
				if (responseObj != null && responseObj.code() == 401) {
					Common.logoutUnauthorised(activity)
				} else {
					val responseBody = resource.data?.body()
					if (responseBody != null) {
						try {
							activity.setLoading(false)
							val body = resource.data!!.body()
							// The body must start with "{" and hold a response key for anything
							// more to happen. That value is then shown translated and the screen
							// closes. Example: {"response":"Saved"} shows Saved translated and
							// finishes, while plain text clears loading and shows nothing.
							val startsWithBrace = if (body != null) body.startsWith("{", false) else null
							if (startsWithBrace!! && JSONObject(body).has("response")) {
								val msg = JSONObject(body).getString("response")
								ToastUtils.showMessage(activity.context, StringResources.translate(msg))
								activity.finish()
							}
						} catch (e: Exception) {
							activity.setLoading(false)
							e.printStackTrace()
						}
					} else {
						activity.setLoading(false)
						// A null body shows the generic message.
						ToastUtils.showMessage(activity.context, StringResources.translate("Oops,something went wrong. Please try again."))
					}
				}
			}
			Status.ERROR -> {
				activity.setLoading(false)
				// ERROR passes the resource message to showError as it is, null included.
				ToastUtils.showError(activity.context, resource.message)
			}
			Status.LOADING -> {}
		    else -> {}
		}
		return Unit
	}

}
