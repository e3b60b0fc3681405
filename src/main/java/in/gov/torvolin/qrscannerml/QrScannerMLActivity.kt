package `in`.gov.torvolin.qrscannerml

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.support.CameraPreviewBinding
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TaskRunnable2
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.torvolin.android.R
import `in`.gov.torvolin.views.qrcode.EmailResultActivity
import `in`.gov.torvolin.views.qrcode.EventResultActivity
import `in`.gov.torvolin.views.qrcode.SMSResultActivity
import `in`.gov.torvolin.views.qrcode.TextResultActivity
import `in`.gov.torvolin.views.qrcode.UrlResultActivity
import `in`.gov.torvolin.views.qrcode.VCScannedResultActivity
import `in`.gov.torvolin.views.qrcode.VCardResultActivity
import `in`.gov.torvolin.views.qrcode.WiFiResultActivity
import `in`.gov.torvolin.views.qrcode.models.ContactData
import `in`.gov.torvolin.views.qrcode.models.EmailData
import `in`.gov.torvolin.views.qrcode.models.EventData
import `in`.gov.torvolin.views.qrcode.models.SMSData
import `in`.gov.torvolin.views.qrcode.models.UrlData
import `in`.gov.torvolin.views.qrcode.models.WiFiData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The QR scanner (ML Kit on a CameraX preview). Each camera frame, or an image picked from the
 * gallery, is read by ML Kit; the first code found (ResultHandler kind 10) opens the result screen
 * of its kind. The camera is bound by TaskRunnable2 kind 2, which also hands the flash icon to
 * ActionClickListener2 kind 17 (torch on/off).
 */
class QrScannerMLActivity : SecurityCheckActivity() {

    lateinit var binding: CameraPreviewBinding

    /** Frames are read only while true; ResultHandler kind 10 clears it when a code is found. */
    var isScanning = true

    /** The torch state: true while the torch is on (ActionClickListener2 kind 17). */
    var scanPending = false

    private lateinit var cameraExecutor: ExecutorService

    private val scannerClient = lazy<BarcodeScanner> {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
        )
    }
    private val scanner: BarcodeScanner by scannerClient

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                startCamera()
            } else {
                Toast.makeText(this, StringResources.translate("Camera permission is required to scan QR codes."), Toast.LENGTH_LONG).show()
                finish()
            }
        }

    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) scanImage(uri)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_scanner_ml)
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.iconImageView.setOnClickListener { finish() }
        binding.contentLayout.setOnClickListener { pickImage.launch("image/*") }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from a result screen: the frame turns white again and frames are read again.
        isScanning = true
        binding.imageView.setImageResource(R.drawable.background_rect_white)
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        // The ML Kit client is closed only if a frame or an image made it.
        if (scannerClient.isInitialized()) scanner.close()
    }

    /** Builds the preview, capture and analysis use cases and binds them once the provider is ready. */
    fun startCamera() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        val imageCapture = ImageCapture.Builder().build()
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        imageAnalysis.setAnalyzer(cameraExecutor) { proxy -> analyze(proxy) }
        try {
            val future = ProcessCameraProvider.getInstance(this)
            future.addListener(
                TaskRunnable2(future, this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, imageAnalysis, 2),
                ContextCompat.getMainExecutor(this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, StringResources.translate("Camera is not available."), Toast.LENGTH_LONG).show()
        }
    }

    private fun process(image: InputImage): Task<List<Barcode>> = scanner.process(image)

    @androidx.annotation.OptIn(markerClass = [ExperimentalGetImage::class])
    private fun analyze(proxy: ImageProxy) {
        val mediaImage = proxy.image
        if (mediaImage == null || !isScanning) {
            proxy.close()
            return
        }
        process(InputImage.fromMediaImage(mediaImage, proxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes -> ResultHandler(this, 10).invoke(barcodes) }
            .addOnCompleteListener { proxy.close() }
    }

    /** Reads a code from a picked image; an image with no code says so. */
    private fun scanImage(uri: Uri) {
        try {
            process(InputImage.fromFilePath(this, uri))
                .addOnSuccessListener { barcodes ->
                    if (barcodes.isEmpty()) {
                        Toast.makeText(this, StringResources.translate("No QR code found in the image."), Toast.LENGTH_LONG).show()
                    } else {
                        ResultHandler(this, 10).invoke(barcodes)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, StringResources.translate("Could not read the image."), Toast.LENGTH_LONG).show()
        }
    }

    /** Opens the result screen of the code's kind with what that screen reads. */
    fun handleBarcode(barcode: Barcode) {
        // A presented credential (PresentVCActivity's QR, its request_uri) opens the verifier, as a vcParam link does.
        if (barcode.rawValue?.startsWith("urn:vp:") == true) {
            startActivity(Intent(this, VCScannedResultActivity::class.java).putExtra("url", barcode.rawValue))
            return
        }
        val intent: Intent
        when (barcode.valueType) {
            Barcode.TYPE_URL -> {
                intent = Intent(this, UrlResultActivity::class.java)
                intent.putExtra("data", UrlData(barcode.url?.title, barcode.url?.url ?: barcode.rawValue))
            }
            Barcode.TYPE_EMAIL -> {
                intent = Intent(this, EmailResultActivity::class.java)
                intent.putExtra("data", EmailData(barcode.email?.address, barcode.email?.subject, barcode.email?.body))
            }
            Barcode.TYPE_SMS -> {
                intent = Intent(this, SMSResultActivity::class.java)
                intent.putExtra("data", SMSData(barcode.sms?.phoneNumber, barcode.sms?.message))
            }
            Barcode.TYPE_WIFI -> {
                intent = Intent(this, WiFiResultActivity::class.java)
                intent.putExtra("data", WiFiData(barcode.wifi?.ssid, barcode.wifi?.encryptionType, barcode.wifi?.password))
            }
            Barcode.TYPE_CONTACT_INFO -> {
                val contact = barcode.contactInfo
                intent = Intent(this, VCardResultActivity::class.java)
                intent.putExtra(
                    "data",
                    ContactData(
                        contact?.name?.formattedName,
                        contact?.addresses?.firstOrNull()?.addressLines?.joinToString(", "),
                        ArrayList(contact?.phones?.mapNotNull { it.number } ?: emptyList()),
                        contact?.organization,
                        contact?.title,
                        ArrayList(contact?.emails?.mapNotNull { it.address } ?: emptyList()),
                        contact?.urls?.firstOrNull()
                    )
                )
            }
            Barcode.TYPE_CALENDAR_EVENT -> {
                val event = barcode.calendarEvent
                intent = Intent(this, EventResultActivity::class.java)
                intent.putExtra(
                    "data",
                    EventData(event?.summary, calendarStamp(event?.start), calendarStamp(event?.end), event?.location, event?.description)
                )
                intent.putExtra("sFormatted", calendarText(event?.start))
                intent.putExtra("eFormatted", calendarText(event?.end))
            }
            else -> {
                intent = Intent(this, TextResultActivity::class.java)
                intent.putExtra("displayValue", barcode.displayValue ?: barcode.rawValue)
            }
        }
        startActivity(intent)
    }

    /** The event time in the form the calendar button parses (yyyyMMdd'T'HHmmss); null when absent. */
    private fun calendarStamp(time: Barcode.CalendarDateTime?): String? =
        calendar(time)?.let { SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(it.time) }

    /** The event time as shown on the event screen; null when absent. */
    private fun calendarText(time: Barcode.CalendarDateTime?): String? =
        calendar(time)?.let { SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault()).format(it.time) }

    /** Unknown parts (-1) count as 0; a time with no year is absent; a UTC time (its "Z") is read in UTC. */
    private fun calendar(time: Barcode.CalendarDateTime?): Calendar? {
        if (time == null || time.year < 0) return null
        val calendar = Calendar.getInstance()
        calendar.clear()
        if (time.isUtc) calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.set(
            time.year,
            maxOf(time.month, 1) - 1,
            maxOf(time.day, 1),
            maxOf(time.hours, 0),
            maxOf(time.minutes, 0),
            maxOf(time.seconds, 0)
        )
        return calendar
    }

    companion object {
        /** Read by TaskRunnable2 kind 2 before it binds the camera. */
        const val DEFAULT_INDEX = 0
    }
}
