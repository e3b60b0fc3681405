/*
 * Packs many unrelated small jobs into one Runnable: kind, fixed at construction, picks a branch
 * of run, and that branch casts receiver, first and second to the types it expects. The two
 * secondary constructors fix kinds 3 and 18 and put their arguments in the slots those branches
 * read; every other kind relies on the primary constructor getting matching argument types, since
 * a mismatch only surfaces as a ClassCastException when run executes. Branches include server
 * requests built from stored preferences, camera and WorkManager steps, emoji font loading, future
 * completion and a JavaScript call into a web view.
 */
package app.support

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.view.View
import android.widget.Toast
import androidx.camera.core.impl.CameraInfoInternal
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Observer
import androidx.work.impl.ExecutionListener
import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import `in`.gov.torvolin.preferences.CallOncePreferenceManager
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.settings.accsettings.SecurityPinEditActivity
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runnable shared by several call sites; [kind] selects the task, which works on
 * [receiver], [first] and [second].
 */
class TaskRunnable(
    val receiver: Any?,
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Note the slot order: cameraId goes into first and observer into second, matching what kind 3
     * reads.
     */
    constructor(cameraInfos: ArrayList<*>, observer: Observer<*>, cameraId: String) :
        this(cameraInfos, 3, cameraId, observer)

    /**
     * Slot order matches kind 18: flag in receiver, completer in first, block in second.
     */
    constructor(cancelled: AtomicBoolean, completer: androidx.concurrent.futures.b<Any?>, block: Function0<*>) :
        this(cancelled, 18, completer, block)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind outside 0 to 18 falls to the last branch, which calls a JavaScript function by
        // name with the list elements joined by commas and not quoted; for example first "cb" and
        // second [1, 2] load javascript:cb(1,2).
        when (kind) {
            0 -> {
                // Kind 0 asks the view model to send an OTP for the given document type and
                // number, passing "Y" and the stored CURRENT_LANGUAGE (default "en"), and observes
                // the result on the dialog with ResultHandler2 code 1.
                val adharlinkconsent = receiver as AadhaarConsentDialog
                val dt = first as String
                val aadhaar = second as String
                try {
                    val prefs = DLPreferenceManager.instance
                    val user = (prefs.value as DLPreferenceManager).getString("JWT_TOKEN", "")
                    val token = (prefs.value as DLPreferenceManager).getString("JWT_TOKEN", "")
                    val device = (prefs.value as DLPreferenceManager).getString("DEVICE_ID", "")
                    val key = (prefs.value as DLPreferenceManager).getString("ENC_USERNAME", "")
                    val iv = (prefs.value as DLPreferenceManager).getString("ENC_PASSWORD", "")
                    val headersMap = HashMap<String, String>()
                    // This request uses form-encoded content type, with the stored JWT_TOKEN sent
                    // both as jtoken and as the Bearer credential.
                    headersMap["content-type"] = "application/x-www-form-urlencoded"
                    headersMap["jtoken"] = token
                    headersMap["device-security-id"] = device
                    headersMap["Authorization"] = "Bearer $token"
                    headersMap["Accept"] = "*/*"
                    val language = (CallOncePreferenceManager.instance.value as CallOncePreferenceManager)
                        .getString("CURRENT_LANGUAGE", "en")
                    val result = adharlinkconsent.docTypeContainerActivityViewModel
                        .sendAadhaarOtp(dt, aadhaar, "Y", language, headersMap)
                    val observer = ResultHandler2(1, adharlinkconsent, aadhaar)
                    result.observe(adharlinkconsent, observer::invoke)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        adharlinkconsent.requireContext(),
                        StringResources.localize("Oops,something went wrong. Please try again."),
                        Toast.LENGTH_LONG
                    ).show()
                    // After the error toast, DelayedDismiss(adharlinkconsent, 0) is posted to the
                    // main looper 1000 ms later, so the toast appears before it runs.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedDismiss(adharlinkconsent, 0), 1000L)
                }
            }
            1 -> {
                // Kind 1 reports exactly one outcome: a non-null error goes to onError even if
                // results are also present, otherwise the list is passed on.
                val error = receiver as Throwable?
                val callback = first as androidx.camera.core.impl.a
                val results = second as List<*>
                if (error != null) {
                    callback.b.onError(error)
                } else {
                    callback.b.a(results)
                }
            }
            2 -> {
                // Kind 2 adds the capture callback to control.A's callback set and records its
                // executor under the same key; adding the same callback again keeps one entry and
                // replaces its executor.
                val control = receiver as androidx.camera.camera2.internal.b
                val executor = first as Executor
                val captureCallback = second as CaptureCallback
                val callbackSet = control.A
                (callbackSet.callbacks as HashSet<Any?>).add(captureCallback)
                (callbackSet.executors as ArrayMap<Any?, Any?>).put(captureCallback, executor)
            }
            3 -> {
                // Kind 3 takes the first camera info whose e() equals cameraId and removes the
                // observer from the value its b() returns; no match or a null value means nothing
                // happens, and an IllegalArgumentException is swallowed.
                val cameraInfos = receiver as ArrayList<*>
                val observer = second as Observer<*>
                val cameraId = first as String
                try {
                    var match: Any? = null
                    for (item in cameraInfos) {
                        if ((item as CameraInfoInternal).e() == cameraId) {
                            match = item
                            break
                        }
                    }
                    val cameraInfo = match as CameraInfoInternal?
                    if (cameraInfo != null) {
                        val cameraState = cameraInfo.b()
                        if (cameraState != null) {
                            cameraState.removeObserver(observer)
                        }
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            4 -> {
                // Kind 4 calls androidx.work.impl.utils.c.a once for each id returned by
                // workDatabase.h().t(workSpecId); an empty result makes no calls.
                val workDatabase = receiver as WorkDatabase
                val workSpecId = first as String
                val workManager = second as androidx.work.impl.b
                for (dependentId in workDatabase.h().t(workSpecId) as ArrayList<String>) {
                    androidx.work.impl.utils.c.a(workManager, dependentId)
                }
            }
            5 -> {
                // Kind 5 stores a custom key and value; in a non-debuggable app a rejected pair is
                // silently dropped.
                val crashCore = receiver as CrashReportingCore
                val key = first as String
                val value = second as String
                val controller = crashCore.controller
                try {
                    (controller.d.d as CustomKeyStore).setKey(key, value)
                } catch (e: IllegalArgumentException) {
                    val context = controller.context
                    // Only debuggable apps (FLAG_DEBUGGABLE) see the failure
                    if (context != null && (context.applicationInfo.flags and 2) != 0) {
                        throw e
                    }
                }
            }
            6 -> {
                // Kind 6 ends the view transition on host.a first and only then marks the
                // animation info complete.
                val host = receiver as FragmentTransitionHost
                val view = first as View
                val animationInfo = second as AnimationInfoHolder
                host.a.endViewTransition(view)
                animationInfo.complete()
            }
            7 -> {
                // Kinds 7 and 8 run exactly one of the two runnables, chosen by the receiver's
                // flag at run time, not at construction.
                if ((receiver as ViewModelHolder).active) {
                    (first as Runnable).run()
                } else {
                    (second as Runnable).run()
                }
            }
            8 -> {
                if ((receiver as SurfaceHost).ready)
                    (first as Runnable).run()
                else
                    (second as Runnable).run()
            }
            9 -> {
                // Kind 9 finds the font provider config; a missing config throws inside the try,
                // so it takes the same path as a failed load.
                val loader = receiver as EmojiBackgroundLoader
                val loadCallback = first as EmojiLoadCallback
                val threadPoolExecutor = second as ThreadPoolExecutor
                try {
                    val config = Localizer.findProvider(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.metadataLoader as FontMetadataLoader
                    // The executor is set under the loader's lock before load is called, so the
                    // load starts with the given pool in place.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor
                    }
                    (config.metadataLoader as EmojiCompat.MetadataRepoLoader)
                        .load(MetadataLoadCallback(loadCallback, threadPoolExecutor))
                } catch (th: Throwable) {
                    // On any Throwable the callback is told and the pool is shut down; on success
                    // the pool is left running for MetadataLoadCallback.
                    loadCallback.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
            10 -> {
                val worker = receiver as IntentWorker
                val intent = first as Intent
                val taskCompletionSource = second as TaskCompletionSource<Any?>
                try {
                    worker.processIntent(intent)
                } finally {
                    // The task is completed with null even when processIntent throws; the
                    // exception still propagates after that.
                    taskCompletionSource.setResult(null)
                }
            }
            11 -> {
                // Kind 11 checks cancellation once, before the action; when cancelled, the
                // completer gets no call at all. The action's return value is discarded and null
                // is passed to completer.b, while a throw goes to completer.d.
                val cancelled = receiver as AtomicBoolean
                val completer = first as androidx.concurrent.futures.b<Any?>
                val action = second as PendingAction
                if (!cancelled.get()) {
                    try {
                        action.invoke()
                        completer.b(null)
                    } catch (e: Throwable) {
                        completer.d(e)
                    }
                }
            }
            12 -> {
                val processor = receiver as androidx.work.impl.a
                val holder = first as WorkFutureHolder
                val wrapper = second as androidx.work.impl.f
                // An interrupted or failed future keeps the default and asks for a reschedule
                var needsReschedule = true
                try {
                    needsReschedule = holder.future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Under processor.k, processor.b(workSpecId) is called only when
                // processor.c(workSpecId) returns this same wrapper by identity, so a different
                // wrapper under that id is left alone; every listener is then told the id and the
                // reschedule flag while the lock is still held.
                synchronized(processor.k) {
                    val workId = WorkIds.fromSpec(wrapper.a)
                    val workSpecId = workId.workSpecId
                    if (processor.c(workSpecId) === wrapper) {
                        processor.b(workSpecId)
                    }
                    WorkLogger.get()
                    for (listener in processor.j as ArrayList<ExecutionListener>) {
                        listener.onExecuted(workId, needsReschedule)
                    }
                }
            }
            13 -> {
                // Kind 13 drops the future from tracker.pending; request is only passed to
                // Objects.toString.
                val tracker = receiver as FutureTracker
                val request = first as RequestInfo
                val listenableFuture = second as ListenableFuture<*>
                Objects.toString(request)
                tracker.pending.remove(listenableFuture)
            }
            14 -> {
                // Kind 14 encrypts both PINs with PinEncryptor, each time passing the stored
                // DEVICE_ID, and sends only the encrypted forms.
                val activity = receiver as SecurityPinEditActivity
                val oldPin = first as String
                val newPin = second as String
                val prefs = DLPreferenceManager.instance
                val encryptedOldPin = PinEncryptor.encrypt(
                    oldPin,
                    (prefs.value as DLPreferenceManager).getString("DEVICE_ID", "")
                )
                val encryptedNewPin = PinEncryptor.encrypt(
                    newPin,
                    (prefs.value as DLPreferenceManager).getString("DEVICE_ID", "")
                )
                (prefs.value as DLPreferenceManager).getString("JWT_TOKEN", "")
                val token = (prefs.value as DLPreferenceManager).getString("JWT_TOKEN", "")
                val deviceId = (prefs.value as DLPreferenceManager).getString("DEVICE_ID", "")
                (prefs.value as DLPreferenceManager).getString("ENC_USERNAME", "")
                (prefs.value as DLPreferenceManager).getString("ENC_PASSWORD", "")
                val headersMap = HashMap<String, String>()
                headersMap["content-type"] = "application/x-www-form-urlencoded"
                headersMap["jtoken"] = token
                headersMap["device-security-id"] = deviceId
                headersMap["Authorization"] = "Bearer $token"
                headersMap["Accept"] = "*/*"
                val result = activity.viewModel
                    .changeSecurityPin(ApiEndpoints.changePinUrl, encryptedOldPin, encryptedNewPin, headersMap)
                // PinChangeCallback code 20 handles the response, observed with the activity as
                // owner.
                val callback = PinChangeCallback(activity, 20)
                result.observe(activity, callback::invoke)
            }
            // Kind 15 hands the target and map entry to the receiver's handleEntry unchanged.
            15 -> {
                (receiver as EntryHandler).handleEntry(first as EntryTarget, second as Map.Entry<*, *>)
            }
            16 -> {
                // Kind 16 swaps in a new surface request. If an older request exists and its
                // willNotProvideSurface() returns true, that older listener's a() is called first.
                val implementation = receiver as androidx.camera.view.h
                val request = first as PreviewSurfaceRequest
                val listener = second as androidx.camera.view.d
                val surfaceCallback = implementation.f
                val previousRequest = surfaceCallback.surfaceRequest
                if (previousRequest != null) {
                    Objects.toString(previousRequest)
                    if (previousRequest.willNotProvideSurface()) {
                        val previousListener = surfaceCallback.notInUseListener
                        if (previousListener != null) {
                            previousListener.a()
                        }
                    }
                }
                // One request is skipped per set flag: the flag is cleared, the new request is
                // declined and its completer gets null, and nothing is stored.
                if (surfaceCallback.skipNextRequest) {
                    surfaceCallback.skipNextRequest = false
                    request.willNotProvideSurface()
                    request.completer.b(null)
                } else {
                    surfaceCallback.surfaceRequest = request
                    surfaceCallback.notInUseListener = listener
                    val size = request.resolution
                    surfaceCallback.targetSize = size
                    // The new request starts unprovided; when tryToComplete fails, the holder
                    // reached through owner.e is sized to the resolution, for example 1280x720.
                    surfaceCallback.surfaceProvided = false
                    if (!surfaceCallback.tryToComplete()) {
                        surfaceCallback.owner.e.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            17 -> {
                // Kind 17 forwards the token and extras unchanged to the processor's g.
                val starter = receiver as WorkStarter
                val token = first as WorkToken
                val extras = second as WorkExtras
                (starter.processor as androidx.work.impl.a).g(token, extras)
            }
            18 -> {
                // Kind 18 is kind 11 with a result: the completer gets whatever block returns, and
                // a throw goes to completer.d; a set flag skips both.
                val cancelled = receiver as AtomicBoolean
                val completer = first as androidx.concurrent.futures.b<Any?>
                val block = second as Function0<*>
                if (!cancelled.get()) {
                    try {
                        completer.b(block.invoke())
                    } catch (e: Throwable) {
                        completer.d(e)
                    }
                }
            }
            else -> {
                (receiver as BridgeWebView).loadUrl(
                    "javascript:" + (first as String) + "(" + (second as ArrayList<*>).joinToString(",") + ")"
                )
            }
        }
    }
}
