package `in`.gov.torvolin.views.profile

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.LambdaObserver
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import app.support.ShareActionListener
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityShareVcardBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.ProfileViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * The user's identity QR card: a QR token is asked for (ResultHandler kind 23 draws the QR, and
 * asks again up to twice on a 401), then the card can be shared, saved or printed
 * (ShareActionListener kinds 0, 1, 2).
 */
class ShareVCardActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityShareVcardBinding
    lateinit var viewModel: ProfileViewModel
    var retryCount: Int = 0
    @JvmField val storagePermissionCode: Int = 301

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_vcard)
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[ProfileViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.nameView.text = DLPreferenceManager.instance.getString("FULL_NAME", "")
        binding.shareLayout.setOnClickListener(ShareActionListener(this, 0))
        binding.downloadLayout.setOnClickListener(ShareActionListener(this, 1))
        binding.printLayout.setOnClickListener(ShareActionListener(this, 2))
        generateQrToken()
    }

    /** Asks the server for a fresh QR token; ResultHandler kind 23 draws it. */
    fun generateQrToken() {
        val headers = Constants().headers()
        ToastUtils.showProgress(this)
        viewModel.generateQRToken(ApiEndpoints.QR_CODE_URL, headers).observe(this, LambdaObserver(ResultHandler(this, 23), 23))
    }

    /** Saves the card to the pictures collection. */
    fun saveImage(bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "TrueID_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri == null) {
            Toast.makeText(this, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_SHORT).show()
            return
        }
        contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        Toast.makeText(this, StringResources.translate("Image saved"), Toast.LENGTH_SHORT).show()
    }

    /** A shareable uri of [bitmap] (a file in the app's pictures folder, through the file provider). */
    fun getImageUri(bitmap: Bitmap): Uri {
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "trueid_card.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
    }

    companion object {
        const val defaultCode = 0
    }
}
