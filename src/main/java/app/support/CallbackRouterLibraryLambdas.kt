/*
 * The library lambdas that R8 merged into CallbackRouter (datatransport CCT upload, CameraX capture
 * session and camera store, gson constructors, Crashlytics registrar and native component, the
 * device-security SDK check, Firebase task continuations, the image cropper's result). The real
 * libraries run their own copies of this code, and nothing in the app creates these kinds), and kind 2,
 * the result of another version's masked-mobile OTP screen, which no file holds. This file stays out of
 * the build (README); CallbackRouter keeps the app's activity results.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.security.BNatives

import com.canhub.cropper.CropImageActivity
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.common.DeliveryMechanism
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.api.SessionSubscriber
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.AppPreferences
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadFileActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadedRecordFilesActivity
import `in`.gov.torvolin.views.abha.activity.AbhaUploadedRecordsActivity
import `in`.gov.torvolin.views.addressupdate.AddressUpdateActivity
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel
import `in`.gov.torvolin.views.govtdocs.GovernmentDocumentActivity
import `in`.gov.torvolin.views.login.AadhaarFaceAuthInfoActivity
import `in`.gov.torvolin.views.login.EnterIdentityActivity
import `in`.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.random.Random

class CallbackRouterLibraryLambdas(val target: Any?, val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    com.zallador.talsec.security.i.a,
    CallbackToFutureAdapter.Resolver<Any?>,
    CameraCharacteristicsProvider,
    ImageReaderProxy.OnImageAvailableListener,
    Function<Any?, CctResponse, IOException>,
    ComponentFactory<Any?>,
    SuccessContinuation<Any?, Any?>,
    ObjectConstructor<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Posts one gzip-compressed JSON batch and maps the outcome to a CctResponse. Network failures
     * while sending become 500. Encoding and other write failures become 400. Redirects carry the
     * Location URL, and only a 200 carries a parsed next-request delay.
     */
    @Throws(IOException::class)
    override fun apply(input: Any?): CctResponse {
        val backend = target as CctBackend
        val request = input as CctRequest
        val url = request.url
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Making request to: %s", url)
        }
        val connection = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed here, so 301, 302 and 307 reach the caller with their
        // Location and the caller picks the next URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The body written below is always gzip-compressed, so this header must stay in step with
        // the GZIPOutputStream.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection stream, which
            // writes the gzip trailer. The response code is read only after the full body is sent.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoderHolder = backend.dataEncoder
                    val body = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoderHolder.value as JsonEncoderConfig
                    val encoderContext = JsonObjectWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNulls
                    )
                    // The encoder is closed and its writer flushed inside the gzip scope, so every
                    // buffered character reaches the compressed stream before it closes.
                    encoderContext.add(body)
                    encoderContext.close()
                    encoderContext.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            CoreUtils.logFailure("CctTransportBackend")
            return CctResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            CoreUtils.logFailure("CctTransportBackend")
            return CctResponse(500, null, 0L)
        } catch (e: EncodingException) {
            CoreUtils.logFailure("CctTransportBackend")
            return CctResponse(400, null, 0L)
        } catch (e: IOException) {
            CoreUtils.logFailure("CctTransportBackend")
            return CctResponse(400, null, 0L)
        }
        // Reading responseCode makes the connection read the response status once the body is
        // written.
        val responseCode = connection.responseCode
        val statusCode: Int = responseCode
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            String.format("Status Code: %d", statusCode)
        }
        CoreUtils.debugFormat(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        CoreUtils.debugFormat(
            connection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // Only the three redirect codes skip body parsing and fall through to the Location lookup.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                // Any other non-200 status is returned with no redirect and a 0 ms delay. The body
                // is not read.
                return CctResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    val nextRequestMillis =
                        LogResponseParser.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                    // nextRequestMillis comes from the parsed response body and is returned only
                    // with a 200.
                    return CctResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        val location = connection.getHeaderField("Location")
        // If the Location header is absent, URL(null) throws MalformedURLException, an IOException
        // that propagates out of apply.
        return CctResponse(responseCode, URL(location), 0L)
    }

    override fun onActivityResult(result: ActivityResult) {
        onCropResult(result)
    }

    fun onCropResult(result: ActivityResult) {
        when (kind) {
            2 -> {
                val enterMaskedMobileOTPActivity = target as MaskedMobileOtpScreen
                try {
                    if (result.resultCode == -1) {
                        val data = result.data
                        val message =
                            data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                        // The empty alternative lets this match six digits anywhere, even inside a
                        // longer run. For "1234567", the result is "123456".
                        val pattern = Pattern.compile("(|^)\\d{6}")
                        // A missing SMS extra makes message!! throw, and the catch below swallows
                        // it.
                        val matcher = pattern.matcher(message!!)
                        if (matcher.find()) {
                            enterMaskedMobileOTPActivity.binding.etOtp.setText(matcher.group(0))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            26 -> {
                val currentFilePath = target as SharedState
                // The crop activity is reached through the host holder, not through target
                // directly.
                val activity = (currentFilePath.host as ObjectHolder).value as CropImageActivity
                if (result.resultCode == -1) {
                    // When the result intent has no data URI, the stored outputUri is used
                    // instead.
                    val uriContent = result.data?.data
                        ?: currentFilePath.outputUri as Uri?

                    if (uriContent == null) {
                        activity.b0()
                    } else {
                        activity.M = uriContent
                        activity.P?.setImageUriAsync(uriContent)
                    }
                } else {
                    activity.b0()
                }
            }
        }
    }


    override fun onImageAvailable(image: ImageReaderProxy) {
        val forwarder = target as ImageForwarder
        // Forwarding happens under the forwarder's lock and is skipped once closed, so closing and
        // queuing cannot interleave.
        synchronized(forwarder.lock) {
            if (!forwarder.closed) {
                val imageProxy = image.g()
                if (imageProxy != null) {
                    val imgToQueue = imageProxy.s1()
                    if (imgToQueue != null) {
                        if (forwarder.overrideTimestamp) {
                            val timestamp = forwarder.timestamp
                            // -1 means no override timestamp is set, so the image keeps its own.
                            if (timestamp != -1L) {
                                imgToQueue.setTimestamp(timestamp)
                            }
                        }
                        forwarder.imageWriter.queueInputImage(imgToQueue)
                    }
                }
            }
        }
    }

    override fun construct(): Any? {
        return when (kind) {
            // kind 20 builds through a Constructor. Every other kind builds from a Class.
            20 -> ConstructorConstructor.s(target as Constructor<*>)
            else -> ConstructorConstructor.e(target as Class<*>)
        }
    }

    override fun handle(provider: Provider<Any?>) {
        (target as NativeComponentProxy).componentRef.set(provider.get() as CrashlyticsNativeComponent)
    }

    /**
     * The returned string is only the completer's tag. Each kind stores or schedules the completer
     * so it resolves later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            10 -> {
                val androidCaptureSession = target as androidx.camera.camera2.internal.b
                androidCaptureSession.c.execute(TaskRunnable(2, androidCaptureSession, completer))
                return "updateSessionConfigAsync"
            }
            12 -> {
                val cameraAvailability = target as AvailabilityMonitor
                cameraAvailability.executor.execute(
                    TaskRunnable(
                        10,
                        cameraAvailability,
                        completer
                    )
                )
                return "FetchData for CameraAvailability"
            }
            13 -> {
                val cameraRepository = target as CameraStore
                synchronized(cameraRepository.lock) {
                    // The completer is stored under the store's lock. The release listeners
                    // complete it once every camera is released.
                    cameraRepository.deinitCompleter = completer
                }
                return "CameraRepository-deinit"
            }
            14 -> {
                val cameraX = target as CameraX
                cameraX.n.d()
                val cameraStore = cameraX.a
                // Releases every known camera once and hands back the shared deinit future.
                val shutdownFuture: ListenableFuture<*> = synchronized(cameraStore.lock) {
                    // With no cameras left, an earlier deinit future is reused if present.
                    // Otherwise the result resolves at once with null.
                    if (cameraStore.cameras.isEmpty()) {
                        cameraStore.deinitFuture ?: ImmediateFutures.NULL_RESULT
                    } else {
                        var deinitFuture = cameraStore.deinitFuture
                        if (deinitFuture == null) {
                            // The deinit future is created once and cached, so repeated shutdown
                            // calls share it.
                            deinitFuture = FutureAdapters.getFuture(CallbackRouter(cameraStore, 13))
                            cameraStore.deinitFuture = deinitFuture
                        }
                        // Cameras move to releasingCameras before release starts. Each listener
                        // then takes its own camera out on the direct executor.
                        cameraStore.releasingCameras.addAll(cameraStore.cameras.values)
                        for (internal in cameraStore.cameras.values as Collection<CameraInternal>) {
                            internal.release().addListener(
                                TaskRunnable(13, cameraStore, internal),
                                ExecutorHelpers.direct()
                            )
                        }
                        // Clearing the map makes a second shutdown take the empty branch and
                        // return the same cached future.
                        cameraStore.cameras.clear()
                        deinitFuture
                    }
                }
                // The outer completer resolves on cameraX.d after the deinit future finishes.
                shutdownFuture.addListener(
                    TaskRunnable(
                        14,
                        cameraX,
                        completer
                    ), cameraX.d
                )
                return "CameraX shutdownInternal"
            }
            else -> {
                val androidCaptureSession = target as androidx.camera.camera2.internal.r
                synchronized(androidCaptureSession.a) {
                    // Only one release may be pending. A second call before completion fails this
                    // check.
                    NullChecks.checkState("Release completer expected to be null", androidCaptureSession.l == null)
                    androidCaptureSession.l = completer
                    return "Release[session=" + androidCaptureSession + "]"
                }
            }
        }
    }

    override fun get(): Any? {
        // Reports whether the camera lists a flash unit, via FLASH_INFO_AVAILABLE.
        return (target as CharacteristicsReader).read(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    }

    override fun run(): CheckOutcome {
        val base: com.zallador.talsec.security.x = target as com.zallador.talsec.security.b
        val random = Random.Default
        // Two random bytes are drawn per call and passed with the derived seed to x, so each
        // call's inputs differ.
        val first = ByteArrays.firstOf(random.nextBytes(1))
        val second = ByteArrays.firstOf(random.nextBytes(1))
        val seed = BNatives.a.s(first, second)
        // The class-name length feeds the computed entries below, so renaming the class changes
        // their values.
        val nameLength = com.zallador.talsec.security.b::class.java.name.length

        val labelBytes = ByteArray(38)
        labelBytes[0] = 22
        labelBytes[1] = -54
        labelBytes[2] = -24
        labelBytes[3] = 102
        labelBytes[4] = 25
        labelBytes[5] = 101
        val inverted = nameLength.inv()
        labelBytes[6] = (((0x54205101 and ((inverted.inv() and 0xde075bb) + inverted)) +
                ((nameLength and 0x5010800c) or 0x10a20c)) xor 0xabcf0ca9.toInt()).toByte()
        labelBytes[7] = 96
        labelBytes[8] = -41
        labelBytes[9] = -16
        labelBytes[10] = -49
        labelBytes[11] = 127
        labelBytes[12] = 24
        labelBytes[13] = 106
        labelBytes[14] = 34
        labelBytes[15] = -66
        labelBytes[16] = 15
        labelBytes[17] = -110
        labelBytes[18] = -85
        labelBytes[19] = -109
        labelBytes[20] = -100
        labelBytes[21] = 75
        labelBytes[22] = 64
        labelBytes[23] = 124
        labelBytes[24] = 18
        labelBytes[25] = -3
        val allOnesSpread = spreadBits(-1L)
        val lengthSum = spreadBits(nameLength.toLong()) + allOnesSpread
        val mixed = ((nameLength and 0x4220240) or 0x4220850) -
                (((gatherEvenBits(lengthSum) or 0xb3fa34fa.toInt()) and 0x82503200.toInt()).inv()) - 1
        val indexSum = spreadBits(-2039334326L) + spreadBits(mixed.toLong())
        // Computed indices must land inside 0..37, or the array write throws.
        labelBytes[gatherEvenBits(indexSum)] = 41
        labelBytes[27] = 76
        labelBytes[28] = 107
        labelBytes[29] = 112
        val lowMask = (nameLength.inv() or 0x2786640b) and 0x11bc41b1
        val highMask = (nameLength and 0x103a01b0) or 0x44031400
        labelBytes[30] = (CoreUtils.mixBits(highMask, lowMask.inv(), highMask.inv() - lowMask - 1) xor
                0xaa40aa45.toInt()).toByte()
        labelBytes[31] = 104
        labelBytes[32] = -14
        labelBytes[33] = -109
        val flipped = nameLength.inv() or 0xd2002f6b.toInt()
        val carrySum = spreadBits(1241670532L) + spreadBits(flipped.toLong())
        val carryIndex = (gatherOddBits(carrySum) + ((nameLength and 0x88240a4) or 0x80808030.toInt())) xor
                0xca82e396.toInt()
        val valueSum = spreadBits(nameLength.toLong()) + allOnesSpread
        labelBytes[carryIndex] = ((((gatherEvenBits(valueSum) or 0xc88f4737.toInt()) and 0x1a8c01c6) +
                ((nameLength and 0x124088c0) or 0x4042c801)) xor 0x5acec989).toByte()
        labelBytes[35] = 77
        labelBytes[36] = 98
        labelBytes[37] = 26

        val maskBytes = ByteArray(38)
        maskBytes[0] = -106
        maskBytes[1] = -119
        maskBytes[2] = -74
        maskBytes[3] = -16
        maskBytes[4] = -115
        maskBytes[5] = -34
        maskBytes[6] = -30
        maskBytes[7] = -11
        maskBytes[8] = -57
        maskBytes[(((365992974 - (nameLength.inv().inv() or 0x15d09c0f)) and 0x15145d75) +
                ((nameLength and 0x408e43f0) or 0xc88b0282.toInt())) xor 0xdd9f5ffe.toInt()] = -123
        maskBytes[10] = -73
        maskBytes[11] = 5
        maskBytes[12] = -111
        maskBytes[13] = -42
        maskBytes[14] = 92
        maskBytes[15] = -63
        maskBytes[16] = 96
        maskBytes[17] = -57
        val length1 = com.zallador.talsec.security.b::class.java.name.length
        maskBytes[(((0xfb70c34c.toInt() or (length1 - 1 - length1 * 2)) and 0x4ae81609) +
                ((nameLength and 0x148a1401) or 0x34070800)) xor 0x7eef1e1b] = -32
        maskBytes[19] = -50
        maskBytes[20] = 0
        maskBytes[21] = ((((nameLength.inv() or 0xeb7a3327.toInt()) and 0x880a5302.toInt()) +
                ((nameLength and 0x50104000) or 0x70908011)) xor 0xf89ad319.toInt()).toByte()
        maskBytes[22] = 59
        maskBytes[23] = 15
        maskBytes[24] = -114
        maskBytes[25] = 94
        maskBytes[26] = 115
        maskBytes[27] = 12
        maskBytes[28] = 28
        maskBytes[29] = -25
        maskBytes[30] = -68
        maskBytes[31] = -21
        maskBytes[32] = -76
        maskBytes[33] = -76
        maskBytes[34] = 35
        maskBytes[35] = 19
        maskBytes[36] = 14
        maskBytes[37] = 118
        // labelBytes and maskBytes are both passed to G before the bytes are read as UTF-8. Both
        // arrays must stay 38 bytes long.
        com.zallador.talsec.security.b.G(labelBytes, maskBytes)
        val label = String(labelBytes, StandardCharsets.UTF_8).intern()
        val checkAttestation = base.x(seed, first, second, label)
        val found: Boolean
        // found is true only when x returns a non-empty array, which is then handed to j.
        if (checkAttestation != null && checkAttestation.size > 0) {
            base.j(checkAttestation)
            found = true
        } else {
            found = false
        }
        // The third value is true only when x returned null or an empty array.
        return CheckOutcome(true, true, !found)
    }

    // Spreads the low 32 bits of the value onto the even bit positions of a long.
    private fun spreadBits(value: Long): Long {
        // Adding two spread values puts a XOR b on the even bits and a AND b on the odd bits,
        // because each carry lands in an empty odd slot and stops there.
        var spread = 0L
        for (shift in intArrayOf(24, 16, 8, 0)) {
            val part = ((((((value ushr shift) and 0xffL) * 72340172838076673L) and
                    0x8040201008040201uL.toLong()) * 72624976668147841L) ushr 49) and 0x5555L
            spread = spread or (part shl (shift * 2))
        }
        return spread
    }

    // Packs the even bits of each 16-bit lane back into one byte per lane.
    private fun gatherEvenBits(value: Long): Int {
        var packed = 0L
        for (shift in intArrayOf(48, 32, 16, 0)) {
            var lane = (value ushr shift) and 0x5555L
            lane = ((lane ushr 1) or lane) and 0x33333333L
            lane = ((lane ushr 2) or lane) and 0xf0f0f0fL
            lane = ((lane ushr 4) or lane) and 0xff00ffL
            packed = packed or (lane shl (shift / 2))
        }
        return packed.toInt()
    }

    // Packs the odd bits of each 16-bit lane back into one byte per lane.
    private fun gatherOddBits(value: Long): Int {
        var packed = 0L
        for (shift in intArrayOf(48, 32, 16, 0)) {
            var lane = (value ushr shift) and 0xaaaaL
            lane = ((lane ushr 2) or (lane ushr 1)) and 0x33333333L
            lane = ((lane ushr 2) or lane) and 0xf0f0f0fL
            lane = ((lane ushr 4) or lane) and 0xff00ffL
            packed = packed or (lane shl (shift / 2))
        }
        return packed.toInt()
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            24 -> {
                val appMeasurementSdk = target as TaskCallable
                // kind 24 chains the task returned by the target's call.
                return appMeasurementSdk.call() as Task<*>
            }
            25 -> {
                val task2 = target as Runnable
                task2.run()
                // kind 25 runs the target for its side effect and continues with a null result.
                return Tasks.forResult(null)
            }
            else -> {
                target as RegistrationRpc
                // getResult rethrows an IOException failure directly. A missing bundle is reported
                // as SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // registration_id wins, then unregistered. An error value of "RST" becomes
                // INSTANCE_ID_RESET, and any other error is thrown as its own message.
                var string = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error = bundle.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        bundle.toString()
                        Throwable()
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
        }
    }

    override fun then(result: Any?): Task<Any?> {
        val appMeasurementSdk = target as ResultHolder
        val callable = result as InputValue
        // The incoming result is only cast and then ignored. The task always resolves to target.
        return Tasks.forResult<Any?>(appMeasurementSdk)
    }

    override fun create(container: ComponentStore): Any? {
        when (kind) {
            18 -> {
                // kind 18 returns target as an already-built instance.
                return target
            }
            else -> {
                return createRegistrar(target as CrashlyticsRegistrar, container)
            }
        }
    }

    private fun createRegistrar(registrar: CrashlyticsRegistrar, container: ComponentStore): Any? {
        System.currentTimeMillis()
        val app = container.get(AppCore::class.java) as AppCore
        val firebaseInstallations = container.get(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi
        val crashlyticsNativeComponentDeferredProvider =
            container.getDeferred(CrashlyticsNativeComponent::class.java)
        val analyticsConnectorDeferredProvider = container.getDeferred(AnalyticsConnector::class.java)
        val firebaseRemoteConfigDeferredProvider =
            container.getDeferred(FirebaseRemoteConfigInterop::class.java)
        val backgroundExecutor = container.getQualified(registrar.a_2) as ExecutorService
        val blockingExecutor = container.getQualified(registrar.b) as ExecutorService
        // Fails early if the app instance was deleted before any Crashlytics state is built.
        app.ensureActive()

        val context = app.appContext
        val packageName = context.packageName
        val crashlyticsWorkers =
            com.google.firebase.crashlytics.internal.concurrency.a(backgroundExecutor, blockingExecutor)

        val data = ComponentStore(0)
        val processName = (ProcessInfoProvider.INSTANCE.currentProcess(context) as ProcessInfo).processName
        data.processName = processName
        val filesDir = context.filesDir
        data.filesDir = filesDir
        // Each process gets its own root. Names over 40 characters are hashed, and other
        // characters outside letters, digits and dots become "_". For example, "app:remote" gives
        // ".crashlytics.v3/app_remote". An empty name uses the legacy folder.
        val rootName = if (!processName.isEmpty()) {
            StringBuilder(".crashlytics.v3").append(File.separator)
                .append(
                    if (processName.length > 40) {
                        CommonHelpers.hash(processName)
                    } else {
                        processName.replace(Regex("[^a-zA-Z0-9.]"), "_")
                    }
                ).toString()
        } else {
            ".com.google.firebase.crashlytics.files.v1"
        }
        val rootDir = File(filesDir, rootName)
        ComponentStore.prepareDir(rootDir)
        data.rootDir = rootDir
        val sessionsDir = File(rootDir, "open-sessions")
        ComponentStore.prepareDir(sessionsDir)
        data.sessionsDir = sessionsDir
        val reportsDir = File(rootDir, "reports")
        ComponentStore.prepareDir(reportsDir)
        data.reportsDir = reportsDir
        val priorityReportsDir = File(rootDir, "priority-reports")
        ComponentStore.prepareDir(priorityReportsDir)
        data.priorityReportsDir = priorityReportsDir
        val nativeReportsDir = File(rootDir, "native-reports")
        ComponentStore.prepareDir(nativeReportsDir)
        data.nativeReportsDir = nativeReportsDir

        val deviceIdentifierSupplier = SharedState(app)
        val appData = IdentityManager(context, packageName, firebaseInstallations, deviceIdentifierSupplier)
        val nativeComponentProxy = NativeComponentProxy(crashlyticsNativeComponentDeferredProvider)
        val analyticsProxy = AnalyticsProxy(analyticsConnectorDeferredProvider)
        val sessionsSubscriber = SessionsSubscriber(deviceIdentifierSupplier, data)
        com.google.firebase.sessions.api.a.a_2
        val name = SessionSubscriber.Name.CRASHLYTICS
        com.google.firebase.sessions.api.a.a_2
        val dependency = com.google.firebase.sessions.api.a.a(name)
        // The Crashlytics subscriber is set only once, and the dependency's mutex is unlocked only
        // on that first registration.
        if (dependency.subscriber != null) {
            Objects.toString(name)
        } else {
            dependency.subscriber = sessionsSubscriber
            Objects.toString(name)
            dependency.mutex.unlock()
        }
        val remoteConfigProxy = RemoteConfigProxy(firebaseRemoteConfigDeferredProvider)
        val analyticsLogger = AnalyticsLogger(analyticsProxy)
        val breadcrumbLogger = AnalyticsLogger(analyticsProxy)
        val crashlyticsCore = CrashCore(
            app,
            appData,
            nativeComponentProxy,
            deviceIdentifierSupplier,
            analyticsLogger,
            breadcrumbLogger,
            data,
            sessionsSubscriber,
            remoteConfigProxy,
            crashlyticsWorkers
        )
        val workers = crashlyticsCore.workers
        app.ensureActive()
        val appId = app.options.applicationId
        var mappingFileId = CommonHelpers.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        // Falls back to the older build_id resource when mapping_file_id is absent.
        if (mappingFileId == 0) {
            mappingFileId = CommonHelpers.resourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val mappingBuildId = if (mappingFileId != 0) context.resources.getString(mappingFileId) else null
        val crashlyticsBuildIds = ArrayList<BuildIdInfo>()
        val libsId = CommonHelpers.resourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val archsId = CommonHelpers.resourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val buildIdsId = CommonHelpers.resourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
        if (libsId != 0 && archsId != 0 && buildIdsId != 0) {
            val libs = context.resources.getStringArray(libsId)
            val archs = context.resources.getStringArray(archsId)
            val buildIds = context.resources.getStringArray(buildIdsId)
            // Build IDs are kept only when all three arrays have equal length. Otherwise the list
            // stays empty.
            if (libs.size == buildIds.size && archs.size == buildIds.size) {
                for (i in buildIds.indices) {
                    crashlyticsBuildIds.add(BuildIdInfo(libs[i], archs[i], buildIds[i]))
                }
            } else {
                String.format("Lengths did not match: %d %d %d", libs.size, archs.size, buildIds.size)
            }
        } else {
            String.format("Could not find resources: %d %d %d", libsId, archsId, buildIdsId)
        }
        for (buildIdInfo in crashlyticsBuildIds) {
            val libraryName = buildIdInfo.libraryName
        }

        val crashlyticsLoggerWrapper = ContextHandle(context, 6)
        val versionCode: String
        val versionName: String
        val appInfo: AppInfo
        try {
            val packageName2 = context.packageName
            val installerPackageName = appData.installerPackage()
            val packageInfo = context.packageManager.getPackageInfo(packageName2, 0)
            // longVersionCode keeps the full 64-bit code as a string.
            versionCode = java.lang.Long.toString(packageInfo.longVersionCode)
            val packageVersionName = packageInfo.versionName
            // A null versionName becomes "0.0".
            versionName = packageVersionName ?: "0.0"
            appInfo = AppInfo(
                appId,
                mappingBuildId,
                crashlyticsBuildIds,
                installerPackageName,
                packageName2,
                versionCode,
                versionName,
                crashlyticsLoggerWrapper
            )
        } catch (e: PackageManager.NameNotFoundException) {
            System.currentTimeMillis()
            // If the package cannot be found, no Crashlytics component is created.
            return null
        }

        val requestFactory = FactoryProvider(19)
        val installerPackage = appData.installerPackage()
        val timeSource = TimeSource(29)
        val timeHolder = ObjectHolder(timeSource)
        val settingsCache = DispatchAdapter(data)
        val locale = Locale.US
        val settingsUrl = StringJoin.concat(
            "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/",
            appId,
            "/settings"
        )
        val settingsCall = com.google.firebase.crashlytics.internal.settings.b(settingsUrl, requestFactory)
        val manufacturer = Build.MANUFACTURER
        val invalidChars = IdentityManager.INVALID_CHARS
        val deviceModel = StringJoin.joinParts(
            manufacturer.replace(Regex(invalidChars), ""),
            "/",
            Build.MODEL.replace(Regex(invalidChars), "")
        )
        val osBuildVersion = Build.VERSION.INCREMENTAL.replace(Regex(invalidChars), "")
        val osDisplayVersion = Build.VERSION.RELEASE.replace(Regex(invalidChars), "")
        var instanceMappingId = CommonHelpers.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (instanceMappingId == 0) {
            instanceMappingId = CommonHelpers.resourceId(context, "com.crashlytics.android.build_id", "string")
        }
        // Builds the instance ID from mapping ID, app ID, version name and code. Null parts are
        // skipped, dashes dropped, text lowercased and sorted, then joined and hashed. For
        // example, "1:AB-C", "2.0" and "20" sort to "1:abc2.020" before hashing.
        val idParts = arrayOf(
            if (instanceMappingId != 0) context.resources.getString(instanceMappingId) else null,
            appId,
            versionName,
            versionCode
        )
        val normalizedParts = ArrayList<String>()
        for (i in 0 until 4) {
            val part = idParts[i]
            if (part != null) {
                normalizedParts.add(part.replace("-", "").lowercase(Locale.US))
            }
        }
        Collections.sort(normalizedParts)
        val builder = StringBuilder()
        for (part in normalizedParts) {
            builder.append(part)
        }
        val joinedParts = builder.toString()
        // If every part is null, the instance ID stays null.
        val instanceId = if (joinedParts.length > 0) CommonHelpers.hash(joinedParts) else null
        val deliveryMechanismId = DeliveryMechanism.determineFrom(installerPackage).getId()
        val settingsRequest = SettingsRequestData(
            appId,
            deviceModel,
            osBuildVersion,
            osDisplayVersion,
            appData,
            instanceId,
            versionName,
            versionCode,
            deliveryMechanismId
        )
        val settingsController = com.google.firebase.crashlytics.internal.settings.d(
            context,
            settingsRequest,
            timeSource,
            timeHolder,
            settingsCache,
            settingsCall,
            deviceIdentifierSupplier
        )
        // A failed settings load is only logged and does not stop setup.
        settingsController.d(crashlyticsWorkers).addOnFailureListener(FailureLogger(5))

        val fileStore = crashlyticsCore.fileStore
        val coreContext = crashlyticsCore.context
        val requireBuildId: Boolean
        // Build ID is required by default. A bool resource wins over a string one, and a missing
        // context or resources keeps it required.
        if (coreContext != null) {
            val resources = coreContext.resources
            if (resources != null) {
                val boolId = CommonHelpers.resourceId(coreContext, "com.crashlytics.RequireBuildId", "bool")
                if (boolId > 0) {
                    requireBuildId = resources.getBoolean(boolId)
                } else {
                    val stringId = CommonHelpers.resourceId(coreContext, "com.crashlytics.RequireBuildId", "string")
                    requireBuildId = if (stringId > 0) {
                        java.lang.Boolean.parseBoolean(coreContext.getString(stringId))
                    } else {
                        true
                    }
                }
            } else {
                requireBuildId = true
            }
        } else {
            requireBuildId = true
        }
        // When required, an empty build ID stops startup with IllegalStateException.
        val appBuildId = appInfo.buildId as String?
        if (requireBuildId && TextUtils.isEmpty(appBuildId)) {
            throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
        }
        val sessionId = SessionIdGenerator().sessionId

        // Set when the startup report check has to run on the worker instead of being awaited.
        var submitInBackground = false
        try {
            crashlyticsCore.crashMarker = MarkerFile(27, "crash_marker", fileStore)
            crashlyticsCore.initializationMarker = MarkerFile(27, "initialization_marker", fileStore)
            val userMetadata = ComponentStore(sessionId, fileStore, workers)
            val logFileManager = com.google.firebase.crashlytics.internal.metadata.b(fileStore)
            val trimmingChain = TrimmingChain(arrayOf<StackTraceTrimmingStrategy>(StrategyAdapter(26)))
            val coreRemoteConfigProxy = crashlyticsCore.remoteConfigProxy
            val metadataSubscriber = MetadataSubscriber(userMetadata)
            coreRemoteConfigProxy.remoteConfigDeferred.whenAvailable(HandlerAdapter(metadataSubscriber, 13))
            val coordinator = ComponentStore.createCoordinator(
                crashlyticsCore.context,
                crashlyticsCore.idManager,
                crashlyticsCore.fileStore,
                appInfo,
                logFileManager,
                userMetadata,
                trimmingChain,
                settingsController,
                crashlyticsCore.eventCounter,
                crashlyticsCore.sessionsSubscriber,
                crashlyticsCore.workers
            )
            crashlyticsCore.controller = com.google.firebase.crashlytics.internal.common.b(
                crashlyticsCore.context,
                crashlyticsCore.idManager,
                crashlyticsCore.arbiter,
                crashlyticsCore.fileStore,
                crashlyticsCore.crashMarker,
                appInfo,
                userMetadata,
                logFileManager,
                coordinator,
                crashlyticsCore.nativeComponentProxy,
                crashlyticsCore.breadcrumbSource,
                crashlyticsCore.sessionsSubscriber,
                crashlyticsCore.workers
            )
            val initializationMarker = crashlyticsCore.initializationMarker
            val markerStore = initializationMarker.store as ComponentStore
            val markerName = initializationMarker.markerName as String
            val markerRoot = markerStore.rootDir as File
            // The marker's existence is read before setup, and it decides below whether the
            // startup report check is awaited.
            val exists = File(markerRoot, markerName).exists()
            val crashCheck = workers.a.a.submit(CoreCallable(crashlyticsCore, 1))
            try {
                // Waits at most 3 s for the crash check. The result and any failure are discarded.
                val didCrash = crashCheck.get(3L, TimeUnit.SECONDS) as Boolean?
                java.lang.Boolean.TRUE.equals(didCrash)
            } catch (e: Exception) {
            }
            val crashlyticsController = crashlyticsCore.controller
            // The existing default handler is captured before it is replaced and passed to
            // CrashHandler.
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            crashlyticsController.e.a.a(TaskRunnable(22, crashlyticsController, sessionId))
            val crashListener = com.google.firebase.crashlytics.internal.common.a(crashlyticsController)
            val nativeComponent = crashlyticsController.j
            val crashHandler = CrashHandler(crashListener, settingsController, defaultUncaughtExceptionHandler, nativeComponent)
            crashlyticsController.n = crashHandler
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
            if (!exists) {
                submitInBackground = true
            } else {
                var connected = true
                // 0 is PERMISSION_GRANTED. Without the network-state permission, the device is
                // assumed connected.
                if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                    val activeNetworkInfo =
                        (coreContext.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                        connected = false
                    }
                }
                if (!connected) {
                    submitInBackground = true
                } else {
                    val reportCheck = workers.a.a.submit(CoreRunnable(crashlyticsCore, settingsController, 1))
                    try {
                        // Waits at most 3 s. On timeout, the check keeps running on the worker.
                        reportCheck.get(3L, TimeUnit.SECONDS)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag that the wait cleared.
                        Thread.currentThread().interrupt()
                    } catch (e: ExecutionException) {
                    } catch (e: TimeoutException) {
                    }
                }
            }
        } catch (e: Exception) {
            // Any setup failure drops the controller, but a handle is still returned.
            crashlyticsCore.controller = null
        }
        if (submitInBackground) {
            // Runs the report check on the worker without waiting when the marker was absent or
            // the device is offline.
            workers.a.a(CoreRunnable(crashlyticsCore, settingsController, 0))
        }
        val crashlytics = CrashlyticsHandle(crashlyticsCore)
        System.currentTimeMillis()
        return crashlytics
    }
}
