package app.support

import android.widget.Toast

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
            4 -> {
                val viewHost = target as UploadedDocumentsFragment
                if (result.resultCode == -1) {
                    result.data?.data?.let { uri ->
                        try {
                            // Upload starts only for files the host accepts. Rejected files are
                            // dropped without a toast here.
                            if (viewHost.validateFile(uri)) {
                                viewHost.uploadFile(uri)
                            }
                        } catch (e: Exception) {
                            Toast.makeText(viewHost.requireContext(), "Failed to upload file", Toast.LENGTH_SHORT).show()
                            e.printStackTrace()
                        }
                    }
                }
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
