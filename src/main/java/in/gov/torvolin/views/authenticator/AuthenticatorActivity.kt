/*
 * Shows a time-based code screen with a countdown. On creation it reads the locker id and stored
 * secret from DLPreferenceManager, then either resumes the stored period start or calls
 * refreshTotp to obtain one. refreshTotp fetches the secret through AuthenticatorViewModel when
 * none is stored; otherwise it aligns the current time down to a 60-second boundary. Both paths
 * save that start with saveLastTotpTime, set footerText from StringResources.formatTotp and call
 * startCountdown, whose timer calls refreshTotp again on finish, so the cycle repeats until
 * onDestroy cancels it. A non-hideable bottom sheet is also sized to the screen height.
 */
package `in`.gov.torvolin.views.authenticator

import app.support.StringResources
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AuthenticatorScreenBinding
import app.support.BottomSheetStateCallback
import app.support.TorvolinViewModelFactory
import app.support.ErrorCodes
import app.support.ErrorUtil
import app.support.ProgressHelper
import app.support.SecurityCheckActivity

import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.preferences.PreferenceKeys
import `in`.gov.torvolin.views.authenticator.viewmodel.AuthenticatorViewModel

import org.json.JSONObject
import androidx.lifecycle.LiveData
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status

class AuthenticatorActivity : SecurityCheckActivity() {
    lateinit var binding: AuthenticatorScreenBinding
    private lateinit var viewModel: AuthenticatorViewModel
    private lateinit var appToolbar: MaterialToolbar

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Pixel heights of the bottom sheet, computed in onCreate from the full display height; both
     * stay 0 until then.
     */
    private var peekHeight: Int = 0
    private var expandedHeight: Int = 0

    lateinit var progressDialog: ProgressHelper
    private lateinit var progressBar: ProgressBar


    /**
     * Empty means no secret is known, and refreshTotp uses exactly that test to decide whether to
     * call the server. It is filled from preferences under a key suffixed with lockerId, or from
     * the server response.
     */
    var secretKey: String = ""
    /**
     * Suffix for the per-locker preference keys, so each locker keeps its own secret and period
     * start; it is empty when LOCKER_ID was never stored.
     */
    var lockerId: String = ""

    /**
     * Length of one period. It is used both to align start times to a boundary and as the 100%
     * mark of the progress bar.
     */
    val totpPeriod = 60L // seconds

    /**
     * At most one timer runs at a time: startCountdown cancels the previous one before creating a
     * new one, and onDestroy cancels and clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The order matters here: lockerId is read before the key lookups that depend on it, and
     * progressBar and progressDialog are assigned before the branch that may call startCountdown
     * or refreshTotp, both of which use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AuthenticatorScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lockerId = DLPreferenceManager.getInstance().getString("LOCKER_ID", "")

        binding.detailText.text = StringResources.translate("FAQ’S")
        val factory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this, factory).get(AuthenticatorViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        progressBar = binding.progressTimer
        progressDialog = ProgressHelper()
        // A back press simply closes the activity; any exception while registering the callback is
        // swallowed.
        try {
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        finish()
                    }
                })
        } catch (ex: Exception) {

        }

        // The toolbar setup is wrapped so that a failure here does not stop the countdown and
        // bottom sheet setup below.
        try {
            appToolbar = binding.contentLayout.applicationToolbar
            setSupportActionBar(appToolbar)

            supportActionBar?.setDisplayShowTitleEnabled(false)
            appToolbar.title = ""
            appToolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(this, R.color.app_background_color)
            )
            appToolbar.setTitleTextColor(
                androidx.core.content.ContextCompat.getColor(this, R.color.default_color_text_primary)
            )
            appToolbar.setNavigationIconTint(androidx.core.content.ContextCompat.getColor(
                this,
                R.color.default_color_text_primary
            ))
            appToolbar.setNavigationOnClickListener {
                finish()
            }
        } catch (ex: Exception) {
            countDownTimer?.cancel()
        }


        // Tapping either the message view or the container closes the screen.
        binding.messageView.setOnClickListener {
            finish()
        }
        binding.container.setOnClickListener {
            finish()
        }
        secretKey =
            DLPreferenceManager.getInstance().getString(
                "TOTP_SECRET_KEY_" + lockerId,
                ""
            )

        // Epoch seconds of the stored period start; a missing or non-numeric value becomes 0,
        // which makes diff huge and forces refreshTotp.
        val lastTime =
            DLPreferenceManager.getInstance().getString(
                PreferenceKeys.LAST_TOTP_TIME.toString() + "_" + lockerId,
                "0"
            )
                .toLongOrNull() ?: 0L

        val currentTime = System.currentTimeMillis() / 1000

        // Example: lastTime 1,000,020 and currentTime 1,000,050 give diff 30, which is under 60,
        // so the stored period is resumed and startCountdown shows 30 seconds left. At diff 60 or
        // more, or with no secret, a new period starts.
        val diff = currentTime - lastTime
        if (!secretKey.isNullOrEmpty() && diff < totpPeriod) {
            binding.footerText.text = StringResources.formatTotp(totpPeriod, secretKey)
            startCountdown(lastTime)
        } else {
            refreshTotp()
        }
        val actionLayout = binding.bottomSheetContentContainer
        // This uses the system display metrics, not the activity's. For example, a height of 2,000
        // px gives a peek of 600 and an expanded height of 1,600.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toDouble()
        peekHeight = (screenHeight * 0.3).toInt()  // Initial peek height
        expandedHeight = (screenHeight * 0.8).toInt()
        actionLayout.layoutParams.height = expandedHeight
        actionLayout.requestLayout()
        // The sheet starts collapsed, showing only the peek height, and cannot be hidden. The
        // lines after this block reapply the same values and also make it draggable.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(actionLayout).apply {
            setPeekHeight(peekHeight)
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        bottomSheetBehavior.setPeekHeight(peekHeight)
        actionLayout.layoutParams.height = expandedHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.isDraggable = true

        // State changes of the sheet are handed to BottomSheetStateCallback.
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateCallback())


    }

    /**
     * Builds the dialog entirely in code and makes it non-cancelable, so only OK closes it; OK
     * also finishes the activity. refreshTotp calls this from its outer catch.
     */
    fun showErrorDialog(message: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val container = FrameLayout(this)

        val screenWidth = container.resources.displayMetrics.widthPixels
        val screenHeight = container.resources.displayMetrics.heightPixels

        // The dialog is 85% of the screen wide and 20% high. For example, 1,080 × 2,000 px gives
        // 918 × 400, and the window is set to the same size further down.
        val dialogWidth = (screenWidth * 0.85).toInt()
        val dialogHeight = (screenHeight * 0.2).toInt()

        val layoutParams = FrameLayout.LayoutParams(dialogWidth, dialogHeight)
        layoutParams.gravity = Gravity.CENTER
        container.layoutParams = layoutParams
        // Padding, corner radii and margins are raw pixel values, not dp.
        container.setPadding(40, 40, 40, 40)

        // Set rounded white background
        val background = GradientDrawable()
        background.cornerRadius = 32f
        background.setColor(ContextCompat.getColor(container.context, android.R.color.white))
        container.background = background

        // Layout for text and button
        val innerLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
        }

        val messageText = TextView(this).apply {
            text = message
            setTextColor(Color.BLACK)
            textSize = 16f
            gravity = Gravity.CENTER
            this.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER // ⬅️ Center the TextView within the LinearLayout
            }
        }

        // The button is added to container itself rather than to innerLayout, so its FrameLayout
        // gravity BOTTOM|CENTER pins it to the bottom of the dialog.
        val okButton = Button(this).apply {
            text = "OK"
            setTextColor(Color.WHITE)
            textSize = 14f
            val buttonBg = GradientDrawable()
            buttonBg.cornerRadius = 24f
            buttonBg.setColor(ContextCompat.getColor(context, R.color.primary))
            this.background = buttonBg
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER
            ).apply {
                bottomMargin = 20
            }
            setOnClickListener {
                dialog.dismiss()
                finish()
            }
        }

        // Add views
        innerLayout.addView(messageText)
        container.addView(innerLayout)
        container.addView(okButton)

        // Show dialog
        dialog.setContentView(container)
        dialog.window?.apply {
            // A transparent window background lets the rounded corners of the container show.
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            setLayout(
                (resources.displayMetrics.widthPixels * 0.85).toInt(),
                (resources.displayMetrics.heightPixels * 0.2).toInt()
            )
            setGravity(Gravity.CENTER)
        }
        dialog.show()
    }

    /**
     * Has two paths. With no secret, it shows the progress dialog, asks the server for one and
     * reacts in the LiveData observer. With a secret, it only starts a new aligned period. Every
     * observer outcome dismisses the progress dialog.
     */
    fun refreshTotp() {
        try {
            if (secretKey.isNullOrEmpty()) {
                progressDialog.showProgressDialog(this)
                val endpointUrl = ApiEndpoints.Companion.TOTP_SECRET_ENDPOINT
                val accessToken: String = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
                val jToken: String = DLPreferenceManager.getInstance().getString("JWT_TOKEN", "")
                val device_security_id: String = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
                val encUsername: String = DLPreferenceManager.getInstance().getString("ENC_USERNAME", "")
                val encPassword: String = DLPreferenceManager.getInstance().getString("ENC_PASSWORD", "")

                // This map and the device id are passed to getTOTPSecretKeyFromServer. The
                // Authorization value is built from the same JWT_TOKEN value as jtoken.
                val paramMap = HashMap<String, String>()
                paramMap["content-type"] = "application/x-www-form-urlencoded"
                paramMap["jtoken"] = jToken
                paramMap["device-security-id"] = device_security_id
                paramMap["Authorization"] = "Bearer $jToken"
                paramMap["Accept"] = "*/*"

                var devID:String = DLPreferenceManager.getInstance().getString("DEVICE_ID", "")
                (viewModel.getTOTPSecretKeyFromServer(endpointUrl, devID, paramMap) as LiveData<Resource<Any?>>).observe(
                    this
                ) { result ->
                    if (result?.status == Status.SUCCESS) {
                        try {
                            // A SUCCESS result can still carry an error code. The key is accepted
                            // only when "error" matches none of the nine codes, compared ignoring
                            // case. A missing "error" gives an empty string through optString,
                            // which passes the check.
                            val `object` = JSONObject(result.data!!.toString())
                            if (!`object`.optString("error")
                                    .equals(ErrorCodes.INVALID_ACCESS_TOKEN, ignoreCase = true)
                                && !`object`.optString("error")
                                    .equals(
                                        ErrorCodes.INVALID_USER_TOKEN,
                                        ignoreCase = true
                                    )
                                && !`object`.optString("error")
                                    .equals(
                                        ErrorCodes.USER_NOT_AUTHENTICATED,
                                        ignoreCase = true
                                    )
                                && !`object`.optString("error")
                                    .equals(ErrorCodes.INVALID_TOKEN, ignoreCase = true)
                                && !`object`.optString("error")
                                    .equals(ErrorCodes.EXPIRED_TOKEN, ignoreCase = true)
                                && !`object`.optString("error")
                                    .equals(
                                        ErrorCodes.INVALID_RESPONSE_TOKEN,
                                        ignoreCase = true
                                    )
                                && !`object`.optString("error")
                                    .equals(
                                        ErrorCodes.UNAUTHORIZED_ERROR,
                                        ignoreCase = true
                                    )
                                && !`object`.optString("error")
                                    .equals(
                                        ErrorCodes.UNAUTHORIZED_CLIENT,
                                        ignoreCase = true
                                    )
                                && !`object`.optString("error")
                                    .equals(
                                        ErrorCodes.REQUEST_EXPIRE,
                                        ignoreCase = true
                                    )
                            ) {

                                // getString throws when totp_secret_key is absent; the catch below
                                // then shows the generic message.
                                secretKey = `object`.getString("totp_secret_key")

                                val now = System.currentTimeMillis() / 1000
                                // Despite its name, this is the start of the current period, found
                                // by integer division and multiplication. For example, now
                                // 1,000,050 gives 1,000,050 / 60 = 16,667, times 60 = 1,000,020.
                                val secondsIntoPeriod = now / totpPeriod * totpPeriod

                                // The start is saved before the countdown begins, so a later
                                // onCreate can resume within the same period.
                                saveLastTotpTime(secondsIntoPeriod)
                                binding.footerText.text = StringResources.formatTotp(totpPeriod, secretKey)
                                startCountdown(secondsIntoPeriod)
                                progressDialog.dismiss()
                            } else {
                                // Errors that arrive inside a SUCCESS result are passed with false
                                // as the third argument. In the failure branch below, the same
                                // codes pass true.
                                progressDialog.dismiss()
                                ErrorUtil.handleRetrofitError(
                                    `object`.optString("error"),
                                    `object`.optString("error_description"),
                                    false
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            progressDialog.dismiss()
                            val errMsg =
                                "Something went wrong.Please try again."
                            ErrorUtil.handleRetrofitError(errMsg, false)
                        }
                    } else {
                        try {
                            // The error body is read as JSON from result.message. A null message
                            // or text that is not JSON throws and reaches the catch.
                            val `object` = JSONObject(result!!.message!!)

                            // Unlike the chain above, this match is exact and case-sensitive. The
                            // nine token and authorization codes pass true as the third argument,
                            // INSUFFICIENT_SCOPE passes false, and any other value shows the
                            // generic message.
                            when (`object`.optString("error")) {
                                ErrorCodes.INVALID_ACCESS_TOKEN -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.INVALID_USER_TOKEN -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.USER_NOT_AUTHENTICATED -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.INVALID_TOKEN -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.EXPIRED_TOKEN -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.INVALID_RESPONSE_TOKEN -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.UNAUTHORIZED_ERROR -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.UNAUTHORIZED_CLIENT -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.REQUEST_EXPIRE -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        true
                                    )
                                }
                                ErrorCodes.INSUFFICIENT_SCOPE -> {
                                    progressDialog.dismiss()
                                    ErrorUtil.handleRetrofitError(
                                        `object`.optString("error"),
                                        `object`.optString("error_description"),
                                        false
                                    )
                                }
                                else -> {
                                    progressDialog.dismiss()
                                    val errMsg =
                                        "Something went wrong.Please try again."
                                    ErrorUtil.handleRetrofitError(errMsg, false)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            progressDialog.dismiss()
                            val errMsg =
                                "Something went wrong.Please try again."
                            ErrorUtil.handleRetrofitError(errMsg, false)
                        }
                    }
                }

            } else {
                // The secret is already known, so no network call is made; a fresh period aligned
                // to the 60-second boundary starts immediately.
                val now = System.currentTimeMillis() / 1000
                val secondsIntoPeriod = now / totpPeriod * totpPeriod

                saveLastTotpTime(secondsIntoPeriod)

                binding.footerText.text = StringResources.formatTotp(totpPeriod, secretKey)
                startCountdown(secondsIntoPeriod)
            }
        }
        catch (ex:Exception){
            // This only catches exceptions thrown while setting up; failures inside the observer
            // are handled by its own catches.
            showErrorDialog (StringResources.translate("Oops,something went wrong. Please try again."))
        }
    }

    /**
     * Stores the value as a string under LAST_TOTP_TIME plus "_" plus lockerId, the same key that
     * onCreate and startCountdown read back.
     */
    fun saveLastTotpTime(time: Long) {
        DLPreferenceManager.getInstance().putString(
            PreferenceKeys.LAST_TOTP_TIME.toString() + "_" + lockerId,
            time.toString()
        )
    }

    /**
     * secondsElapsed is a period start in epoch seconds, not an elapsed count. A value of 0 makes
     * the method read the stored start instead.
     */
    fun startCountdown(secondsElapsed: Long) {
        countDownTimer?.cancel()

        val now = System.currentTimeMillis() / 1000
        val secondsIntoPeriod = if (secondsElapsed == 0L) {
            val lastTime = DLPreferenceManager.getInstance().getString(
                PreferenceKeys.LAST_TOTP_TIME.toString()
                    + "_" + lockerId,
                "0"
            )
                .toLongOrNull() ?: 0L
            lastTime
        } else {
            secondsElapsed
        }

        // Example: a start of 1,000,020 and now 1,000,050 give 60 + 1,000,020 − 1,000,050 = 30
        // seconds left, and the progress is 30 × 100 / 60 = 50.
        val remaining = totpPeriod + secondsIntoPeriod - now
        updateCountdownText(remaining)
        progressBar.progress = ((remaining * 100) / totpPeriod).toInt()

        // The timer ticks every 500 ms so the shown second changes promptly; millisUntilFinished
        // is truncated to whole seconds. onFinish calls refreshTotp, which saves a new start and
        // creates the next timer.
        countDownTimer = object : CountDownTimer(
            remaining * 1000,
            500
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                updateCountdownText(seconds)
                progressBar.progress = ((seconds * 100) / totpPeriod).toInt()
            }
            override fun onFinish() {
                refreshTotp()
            }
        }.start()
    }

    /**
     * Formats the count as two-digit minutes and seconds: 75 becomes "01:15", and a full 60-second
     * period shows "01:00".
     */
    fun updateCountdownText(seconds: Long) {
        binding.statusText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * The timer is cancelled before super.onDestroy so that no pending tick or onFinish updates
     * views or calls refreshTotp afterwards.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
