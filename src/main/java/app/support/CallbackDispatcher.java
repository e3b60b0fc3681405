/*
 * Adapts one wrapped object to many callback interfaces from camera, activity-result, task, future
 * and UI libraries, so a small wrapper can be registered wherever a listener is needed. Each
 * callback casts target to the type it expects, then forwards the call or works on that object's
 * fields and views. Methods that serve several uses switch on kind, so kind must match the target
 * given to the constructor. A mismatched pair fails with ClassCastException only when the callback
 * fires. Both fields are final, so each dispatcher keeps one target and one role.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis.Analyzer;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.result.ActivityResultLauncher;
import in.gov.torvolin.databinding.ActivityMyActivitiesBinding;
import kotlin.text.StringsKt;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal.OnCancelListener;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigationevent.OnBackCompletedFallback;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.normevik.umangwebview.ui.UmangWebActivity;

import in.gov.torvolin.preferences.DLPreferenceManager;
import in.gov.torvolin.views.consent.ConsentUpdateSuccessActivity;
import in.gov.torvolin.views.consent.MyConsentActivity;
import in.gov.torvolin.views.login.LoginSignupActivity;
import in.gov.torvolin.views.login.SetSecurityPinActivity;
import in.gov.torvolin.views.login.VerifyAddMobileSignupActivity;
import in.gov.torvolin.views.mainactivity.SplashScreenActivity;
import in.gov.torvolin.views.profile.ProfileActivity;
import in.gov.torvolin.views.profile.activities.MyActivitiesActivity;
import in.gov.torvolin.views.profile.nominee.NominatorDriveFolderActivity;
import in.gov.torvolin.views.profile.sharedprofile.AddDetailsToShareActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Nothing here checks that kind and target fit the interface being called; each method relies on
 * its casts.
 */
public final class CallbackDispatcher implements ImageAnalysis.Analyzer, InputConnectionCompat.OnCommitContentListener, AsyncFunction, CallbackToFutureAdapter.Resolver, ActivityResultCallback, MaterialShapeDrawable.OnCornerSizeChangeListener, ImageReaderProxy.OnImageAvailableListener, NestedScrollView.OnScrollChangeListener, FragmentResultListener, OnBackCompletedFallback, OnFailureListener, Deferred.DeferredHandler, Continuation, CancellationSignal.OnCancelListener, Consumer, OnCompleteListener, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection {
    /**
     * Selects the branch in onActivityResult, execute, attachCompleter and then; the other
     * callbacks ignore it.
     */
    public final int kind;
    /**
     * The object each callback casts and forwards to; its runtime type must be the one the called
     * method and kind expect.
     */
    public final Object target;

    /**
     * No validation happens here, so a wrong pairing shows up only at callback time.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands each camera frame unchanged to the wrapped analyzer.
     */
    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy image) {
        ((ImageAnalysis.Analyzer) this.target).analyze(image);
    }

    /**
     * Loads the next page when the scroll view's bottom edge reaches the end of its single child.
     * Each binding read checks the lateinit field again and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollYNew, int oldScrollX, int oldScrollY) {
        MyActivitiesActivity myActivitiesActivity = (MyActivitiesActivity) this.target;
        ActivityMyActivitiesBinding binding = myActivitiesActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = binding.scrollContainer.getChildAt(0).getHeight();
        ActivityMyActivitiesBinding binding2 = myActivitiesActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int scrollY = binding2.scrollContainer.getScrollY();
        ActivityMyActivitiesBinding binding3 = myActivitiesActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int viewHeight = binding3.scrollContainer.getHeight();
        // Example: a child height of 2000, scrollY of 1200 and a view height of 800 give 2000 >=
        // 2000, so the page number rises and loading starts. Only canLoadMore guards this, so
        // later scroll events at the bottom repeat the increment while it stays true.
        if (myActivitiesActivity.canLoadMore && scrollY + viewHeight >= height) {
            myActivitiesActivity.pageNumber++;
            myActivitiesActivity.loadActivities();
        }
    }

    /**
     * Forwards each emitted value unchanged to the wrapped handler.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        ResultHandler resultHandler = (ResultHandler) this.target;
        int i = SplashScreenActivity.CLASS_INIT;
        resultHandler.invoke(value);
    }

    /**
     * Runs the wrapped lambda on the input and returns its result as the chained future; a result
     * that is not a future fails the cast.
     */
    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object input) {
        return (ListenableFuture) ((DispatchLambda) this.target).invoke(input);
    }

    /**
     * kind picks which screen's launcher result this is, and so what target is cast to. Any kind
     * not listed is treated as the SMS-code result.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        Intent intent;
        switch (this.kind) {
            case 4:
                LoginSignupActivity loginSignupActivity = (LoginSignupActivity) this.target;
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // The activity is passed as both the first and the last argument, with the
                // returned intent between them; the result code is not checked here.
                ByteWriter.handleResult(loginSignupActivity, activityResult.getData(), loginSignupActivity);
                return;
            case 8:
                MyConsentActivity myConsentActivity = (MyConsentActivity) this.target;
                ActivityResult consentResult = (ActivityResult) result;
                int i2 = MyConsentActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(consentResult, "result");
                // The reload needs both an OK code and an "update" extra
                // equal to the string "true". A missing intent counts as no match.
                if (consentResult.getResultCode() == Activity.RESULT_OK && Intrinsics.areEqual(((intent = consentResult.getData()) == null ? null : intent.getStringExtra("update")), "true")) {
                    // The consent list reloads before the success screen opens on top of this
                    // activity.
                    myConsentActivity.reloadConsents();
                    myConsentActivity.startActivity(new Intent(myConsentActivity, (Class<?>) ConsentUpdateSuccessActivity.class));
                    return;
                }
                return;
            case 11:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                ActivityResult profileResult = (ActivityResult) result;
                int i3 = ProfileActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(profileResult, "result");
                // data may be null; it is used only after an OK code, where checkNotNull turns a
                // missing intent into an exception.
                final Intent data = profileResult.getData();
                if (profileResult.getResultCode() == Activity.RESULT_OK) {
                    Intrinsics.checkNotNull(data);
                    // The CALL_FROM match is exact and case-sensitive, because ignoreCase is
                    // false.
                    if (data.hasExtra("CALL_FROM") && data.getStringExtra("CALL_FROM") != null && StringsKt.equals(data.getStringExtra("CALL_FROM"), "aadhaar", false)) {
                        // The stored USER_TYPE chooses the follow-up: "demographic" opens the
                        // consent dialog. Any other value, including the empty default, launches
                        // the share-details screen marked as coming from issued_service.
                        if (((DLPreferenceManager) DLPreferenceManager.creator.getInstance()).getString("USER_TYPE", "").equals("demographic")) {
                            new AadhaarConsentDialog();
                            AadhaarConsentDialog.newInstance().show(profileActivity.getSupportFragmentManager(), "myTag");
                        } else {
                            ActivityResultLauncher activityResultLauncher = profileActivity.shareDetailsLauncher;
                            Context context = profileActivity.context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            Intent shareIntent = new Intent(context, (Class<?>) AddDetailsToShareActivity.class).putExtra("from", "issued_service");
                            Intrinsics.checkNotNullExpressionValue(shareIntent, "putExtra(...)");
                            activityResultLauncher.launch(shareIntent);
                        }
                    }
                    // The profile reloads after every OK result, whether or not the aadhaar branch
                    // ran.
                    profileActivity.reloadProfile();
                    return;
                }
                return;
            case 16:
                SetSecurityPinActivity setSecurityPinActivity = (SetSecurityPinActivity) this.target;
                ActivityResult pinResult = (ActivityResult) result;
                int i4 = SetSecurityPinActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pinResult, "result");
                // Only an OK result switches the toggle on; a cancelled or failed result leaves it
                // as it was.
                if (pinResult.getResultCode() == Activity.RESULT_OK) {
                    ProfileFormBinding profileFormBinding = setSecurityPinActivity.binding;
                    if (profileFormBinding != null) {
                        profileFormBinding.toggle.setChecked(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 24:
                UmangWebActivity umangWebActivity = (UmangWebActivity) this.target;
                ActivityResult webResult = (ActivityResult) result;
                String tag = UmangWebActivity.TAG;
                umangWebActivity.getClass();
                // The result code is not examined; only whether an intent came back chooses
                // between -1 and 1.
                if (webResult.getData() == null) {
                    umangWebActivity.deliverResult(webResult, -1);
                    return;
                } else {
                    umangWebActivity.deliverResult(webResult, 1);
                    return;
                }
            default:
                VerifyAddMobileSignupActivity verifyAddMobileSignupActivity = (VerifyAddMobileSignupActivity) this.target;
                ActivityResult smsResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(smsResult, "result");
                try {
                    if (smsResult.getResultCode() == Activity.RESULT_OK) {
                        // A missing intent or extra leaves smsMessage null. Pattern.matcher then
                        // throws, and the catch below logs that and returns.
                        String smsMessage = (intent = smsResult.getData()) == null ? null : intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        // The empty alternative lets a match start anywhere, so this finds the
                        // first six consecutive digits in the message, e.g. "482913" in "Code
                        // 482913 for login".
                        Pattern pattern = Pattern.compile("(|^)\\d{6}");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        Matcher matcher = pattern.matcher(smsMessage);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        // A message with no six-digit run leaves the boxes untouched and returns
                        // quietly.
                        if (matcher.find()) {
                            String group = matcher.group(0);
                            if (group == null || group.length() != 6) {
                                return;
                            }
                            VerifyAddMobileSignupBinding otpBinding = verifyAddMobileSignupActivity.binding;
                            if (otpBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The digits fill the six boxes from left to right, one character
                            // each, before the whole code is sent for verification.
                            TextView textView = otpBinding.otpDigit1;
                            String substring = group.substring(0, 1);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            textView.setText(substring);
                            VerifyAddMobileSignupBinding otpBinding2 = verifyAddMobileSignupActivity.binding;
                            if (otpBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView2 = otpBinding2.otpDigit2;
                            String substring2 = group.substring(1, 2);
                            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                            textView2.setText(substring2);
                            VerifyAddMobileSignupBinding otpBinding3 = verifyAddMobileSignupActivity.binding;
                            if (otpBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView3 = otpBinding3.otpDigit3;
                            String substring3 = group.substring(2, 3);
                            Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                            textView3.setText(substring3);
                            VerifyAddMobileSignupBinding otpBinding4 = verifyAddMobileSignupActivity.binding;
                            if (otpBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView4 = otpBinding4.otpDigit4;
                            String substring4 = group.substring(3, 4);
                            Intrinsics.checkNotNullExpressionValue(substring4, "substring(...)");
                            textView4.setText(substring4);
                            VerifyAddMobileSignupBinding otpBinding5 = verifyAddMobileSignupActivity.binding;
                            if (otpBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView5 = otpBinding5.otpDigit5;
                            String substring5 = group.substring(4, 5);
                            Intrinsics.checkNotNullExpressionValue(substring5, "substring(...)");
                            textView5.setText(substring5);
                            VerifyAddMobileSignupBinding otpBinding6 = verifyAddMobileSignupActivity.binding;
                            if (otpBinding6 != null) {
                                TextView textView6 = otpBinding6.otpDigit6;
                                String substring6 = group.substring(5, 6);
                                Intrinsics.checkNotNullExpressionValue(substring6, "substring(...)");
                                textView6.setText(substring6);
                                // The same six-character code shown in the boxes is passed on as a
                                // single string.
                                verifyAddMobileSignupActivity.verifyOTP(verifyAddMobileSignupActivity, group);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // imageCount is raised under the session's own lock, but processImage runs after the lock
        // is released.
        CaptureSession captureSession = (CaptureSession) this.target;
        synchronized (captureSession.lock) {
            captureSession.imageCount++;
        }
        captureSession.processImage(imageReaderProxy);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // When the remote-config interop provider is handed over, the wrapped subscriber is
        // registered for the "firebase" namespace.
        RolloutsStateSubscriber configSubscriber = (RolloutsStateSubscriber) this.target;
        ((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", configSubscriber);
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void onCornerSizeChange(float f) {
        MaterialButton materialButton = (MaterialButton) this.target;
        // The shift is 11% of the new corner size, truncated: a corner size of 40 gives 4.4, which
        // is stored as 4.
        int width = (int) (f * 0.11f);
        // The optical-centre shift and its layout update are private to MaterialButton.
        try {
            java.lang.reflect.Field shift = MaterialButton.class.getDeclaredField("opticalCenterShift");
            shift.setAccessible(true);
            // Paddings are recomputed only when the shift actually changes, so equal sizes cause
            // no extra layout work.
            if (shift.getInt(materialButton) != width) {
                shift.setInt(materialButton, width);
                java.lang.reflect.Method update = MaterialButton.class.getDeclaredMethod("updatePaddingsAndSizeForWidthAnimation");
                update.setAccessible(true);
                update.invoke(materialButton);
                materialButton.invalidate();
            }
        } catch (ReflectiveOperationException e) {
            // If the private field or method is absent, the button is only redrawn and keeps its
            // old shift.
            materialButton.invalidate();
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Runs inside the synchronization guard. Kind 25 loads client metrics, kind 26 cleans up
        // the event store, and any other kind resets metrics and returns null.
        int i = this.kind;
        switch (i) {
            case 25:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 26:
                return ((EventStore) target).cleanUp();
            default:
                ((ClientHealthMetricsStore) target).resetClientMetrics();
                return null;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter calls this once with the future's completer, and the returned
        // string becomes that future's debug label.
        int i = this.kind;
        switch (i) {
            case 3:
                Object surface = target;
                // directExecutor runs the task on the calling thread before returning, so the
                // check starts during attachCompleter itself.
                CameraXExecutors.directExecutor().execute(new DelayedCheckTask(11, surface, completer));
                // The label adds the uptime, in milliseconds, at which the fetch was attached.
                return surface + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 14:
                RequestCompleteListener requestCompleteListener = (RequestCompleteListener) target;
                // Cases 14, 19, 20 and the default only give the completer to the target. The
                // future stays pending until code holding the target calls that completer.
                requestCompleteListener.completer = completer;
                return "RequestCompleteListener[" + requestCompleteListener + "]";
            case 19:
                ResultFuture resultFuture = (ResultFuture) target;
                // The label includes the target's hash code, so separate futures can be told apart
                // in logs.
                resultFuture.completer = completer;
                return "SettableFuture hashCode: " + resultFuture.hashCode();
            case 20:
                ((OutputSurfaceHolder) target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                ((AtomicReference) target).set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Forwards the cancellation to the wrapped operation; a null target fails the not-null
        // check first.
        CancellableOperation operation = (CancellableOperation) this.target;
        Intrinsics.checkNotNullParameter(operation, "this$0");
        operation.cancel();
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // requestKey is ignored, so every result this listener receives is treated as a folder
        // name.
        onNameReceived(bundle);
    }

    /** No content is taken from the keyboard here; false lets the editor handle it. */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return false;
    }

    /** A back gesture that no handler took finishes the activity held in target. */
    @Override // androidx.navigationevent.OnBackCompletedFallback
    public final void onBackCompletedFallback() {
        if (this.target instanceof android.app.Activity) {
            ((android.app.Activity) this.target).finish();
        }
    }

    /** Text layouts are built with the builder's defaults. */
    @Override // com.google.android.material.internal.StaticLayoutBuilderConfigurer
    public final void configure(android.text.StaticLayout.Builder builder) {
    }

    /**
     * Saves the current toolbar title in the folder history, then shows the received name as the
     * new title, so the history gains one entry per name received, in order. A bundle without
     * "name" gives null, which TextView shows as empty text.
     */
    public final void onNameReceived(Bundle bundle) {
        NominatorDriveFolderActivity nominatorDriveFolderActivity = (NominatorDriveFolderActivity) this.target;
        int i = NominatorDriveFolderActivity.CLASS_INIT;
        String name = bundle.getString("name");
        ArrayList folderHistory = nominatorDriveFolderActivity.getFolderHistory();
        NominatorDriveFolderBinding toolbarBindingBase = nominatorDriveFolderActivity.binding;
        if (toolbarBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The old title must be saved before the setText below overwrites it.
        folderHistory.add(toolbarBindingBase.getTextViewTitle().getText().toString());
        NominatorDriveFolderBinding toolbarBindingBase2 = nominatorDriveFolderActivity.binding;
        if (toolbarBindingBase2 != null) {
            toolbarBindingBase2.getTextViewTitle().setText(name);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        CompletableDeferred deferred = (CompletableDeferred) this.target;
        // The task's outcome becomes the deferred's: its failure, a cancellation, or its result.
        Exception exception = task.getException();
        // The exception is checked first, so getResult is reached only when the task neither
        // failed nor was cancelled.
        if (exception != null) {
            deferred.completeExceptionally(exception);
        } else if (task.isCanceled()) {
            // The deferred is cancelled with no explicit cause.
            deferred.cancel((java.util.concurrent.CancellationException) null);
        } else {
            deferred.complete(task.getResult());
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // On a failed task for this frame, the error is printed, then both the media image and its
        // proxy are closed so the frame is released.
        ImageProxy imageProxy = (ImageProxy) this.target;
        Intrinsics.checkNotNullParameter(exc, "failure");
        exc.printStackTrace();
        Image mediaImage = imageProxy.getImage();
        // getImage can return null; in that case only the proxy is closed.
        if (mediaImage != null) {
            mediaImage.close();
        }
        imageProxy.close();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 15 maps the task to a Boolean. Any other kind counts the latch down and returns
        // null, which lets a thread waiting on the latch continue.
        switch (this.kind) {
            case 15:
                this.target.getClass();
                // On success the result's file is deleted and TRUE is returned; the value of
                // delete does not change the outcome. A failed task yields FALSE.
                if (task.isSuccessful()) {
                    FileResult fileResult = (FileResult) task.getResult();
                    String name = fileResult.name;
                    File file = fileResult.file;
                    file.delete();
                    file.getPath();
                    return Boolean.TRUE;
                }
                task.getException();
                return Boolean.FALSE;
            default:
                ((CountDownLatch) this.target).countDown();
                return null;
        }
    }
}
