/*
 * Decodes base64 content left in the shared AppState holder and shows it in either the PDF view or
 * the image view. The caller must fill AppState.documentBody before starting the screen and pass a
 * mimeType extra. That extra, lower-cased, selects the PDF branch or the image branch. A PDF that
 * fails to decode or load falls back to the image path. onDestroy empties the holder only when the
 * screen is really finishing.
 */
package `in`.gov.torvolin.views.abha.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.support.AppState
import com.torvolin.android.ui.activity.BaseActivity
import `in`.gov.torvolin.databinding.ActivityEitherPdfOrImageBinding as EitherPdfOrImageBinding
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.views.abha.viewmodel.LoginAbhaViewModel
import java.io.ByteArrayInputStream

/**
 * Renders base64 content handed over through AppState as a PDF or an image, chosen by the
 * mimeType extra.
 */
class EitherPdfOrImageActivity : BaseActivity() {

    private lateinit var binding: EitherPdfOrImageBinding
    lateinit var appToolbar: MaterialToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_either_pdf_or_image, null, false)
        setContentView(binding.root)

        val welcomeFactory = WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        ViewModelProvider(this, welcomeFactory)[LoginAbhaViewModel::class.java]
        binding.lifecycleOwner = this

        try {
            appToolbar = binding.appBar.applicationToolbar
            setSupportActionBar(appToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            appToolbar.title = ""

            appToolbar.navigationIcon =
                ContextCompat.getDrawable(
                    this@EitherPdfOrImageActivity,
                    R.drawable.icon_rounded_left
                )
            appToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this@EitherPdfOrImageActivity,
                    R.color.app_background_color
                )
            )
            appToolbar.setTitleTextColor(
                ContextCompat.getColor(
                    this@EitherPdfOrImageActivity,
                    R.color.default_color_text_primary
                )
            )
            appToolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    this@EitherPdfOrImageActivity,
                    R.color.default_color_text_primary
                ))
            // Leaving through the toolbar or back button finishes the screen, which makes
            // isFinishing true in onDestroy and clears the handed-over content.
            appToolbar.setNavigationOnClickListener {
                finish()
            }
        } catch (ex: java.lang.Exception) {
        }
        try {

            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }

            })
        } catch (ex: Exception) {
        }

        // The content is handed over once and cleared when the screen finishes
        val base64 = AppState.documentBody
        // The holder is kept until then, so recreating the activity, for example on rotation,
        // reads the same content again.

        val mimeType = intent.getStringExtra("mimeType") ?: ""

        // If the content or the type is empty, neither branch runs and both views keep whatever
        // visibility the layout gives them.
        if (base64.isNotEmpty() && mimeType.isNotEmpty()) {
            // Lower-casing makes the match case-insensitive: "IMAGE/PNG" becomes "image/png" and
            // takes the image branch.
            val type = mimeType.lowercase()
            when {
                // Both the full MIME type and the bare word "pdf" select the PDF viewer.
                type.equals("application/pdf") || type.equals("pdf") -> {
                    try {
                        // Base64.decode throws IllegalArgumentException on malformed input; the
                        // catch below then tries the same text as an image.
                        val decodedPdf = Base64.decode(base64, Base64.DEFAULT)
                        val inputStream = ByteArrayInputStream(decodedPdf)
                        binding.pdfView.visibility = View.VISIBLE
                        binding.imageView.visibility = View.GONE
                        binding.pdfView.fromStream(inputStream).load()
                    } catch (e: Exception) {
                        showImage(base64) // fallback
                    }
                }
                // A type matching neither branch, such as "text/plain", shows nothing.
                type.startsWith("image/") || type.equals("png") || type.equals("jpg") || type.equals("jpeg") -> {
                    showImage(base64)
                }
            }
        }
    }

    override fun onDestroy() {
        // A destroy caused by a configuration change has isFinishing false, so only a real exit
        // clears the holder.
        if (isFinishing) {
            AppState.documentBody = ""
        }
        super.onDestroy()
    }

    /**
     * Decodes the same base64 and shows it as a bitmap in the image view. BitmapFactory returns
     * null for bytes that are not an image, which leaves the image view visible but empty. A
     * decode exception is swallowed and leaves both views as they were.
     */
    private fun showImage(base64: String) {
        try {
            val imageBytes = Base64.decode(base64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            binding.imageView.visibility = View.VISIBLE
            binding.pdfView.visibility = View.GONE
            binding.imageView.setImageBitmap(bitmap)
        } catch (e: Exception) {
        }
    }

}
