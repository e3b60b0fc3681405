package app.support

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import `in`.gov.torvolin.views.login.AadhaarFaceAuthInfoActivity
import `in`.gov.torvolin.views.login.EnterIdentityActivity

class CallbackRouter(val target: Any?, val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // kind says which screen target is. A kind paired with the wrong target type fails the
        // cast with ClassCastException.
        when (kind) {
            1 -> {
                val aadhaarFaceAuthInfoActivity = target as AadhaarFaceAuthInfoActivity
                ByteWriter.handleResult(
                    aadhaarFaceAuthInfoActivity,
                    result.data,
                    aadhaarFaceAuthInfoActivity
                )
            }
            27 -> {
                val enterIdentityActivity = target as EnterIdentityActivity
                ByteWriter.handleResult(
                    enterIdentityActivity,
                    result.data,
                    enterIdentityActivity
                )
            }
        }
    }
}
