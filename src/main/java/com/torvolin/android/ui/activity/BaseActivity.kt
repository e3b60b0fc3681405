package com.torvolin.android.ui.activity

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's screens. Screens opened by the account manager to add an account hand
 * their result back through [setAccountAuthenticatorResult]; it is delivered when the screen finishes.
 */
open class BaseActivity : AppCompatActivity() {
    private var authenticatorResponse: AccountAuthenticatorResponse? = null
    @JvmField
    protected var authenticatorResult: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticatorResponse = intent?.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        authenticatorResponse?.onRequestContinued()
    }

    fun setAccountAuthenticatorResult(result: Bundle?) {
        authenticatorResult = result
    }

    /** Answers the account manager (the result, or canceled when none was set) before closing. */
    override fun finish() {
        authenticatorResponse?.let { response ->
            val result = authenticatorResult
            if (result != null) {
                response.onResult(result)
            } else {
                response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled")
            }
            authenticatorResponse = null
        }
        super.finish()
    }
}
