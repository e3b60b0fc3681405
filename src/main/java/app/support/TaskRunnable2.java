/*
 * Runs one of two deferred jobs chosen by kind, with inputs taken from six untyped slots that are
 * cast for that job. Kind 1 checks whether an issued document's metadata child needs fetching. It
 * may insert a pending child row into the database and then passes the collected request list to
 * the service queue. Every other kind binds camera use cases for the QR scanner activity. It then
 * sets a click listener that receives the bound camera.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;

import in.gov.torvolin.TorvolinMain;
import in.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel;
import in.gov.torvolin.database.entity.issueddocs.IssuedDocModel;
import in.gov.torvolin.qrscannerml.QrScannerMLActivity;
import in.gov.torvolin.services.FetchIssuedDocChildService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;


public final class TaskRunnable2 implements Runnable {


	/**
	 * The meaning of each slot depends on kind; a slot of the wrong type makes the cast in run
	 * throw ClassCastException.
	 */
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	public final Object sixth;
	public final int kind;
	public final Object second;
	public final Object first;

	public TaskRunnable2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
	}

	@Override
    public final void run() {
		switch (kind) {
			case 1:
				String url = (String) first;
				IssuedDocModel docInfo = (IssuedDocModel) second;
				IssuedDocChildModel existingChild = (IssuedDocChildModel) third;
				String nextElement = (String) fourth;
				FetchIssuedDocChildService service = (FetchIssuedDocChildService) fifth;
				FetchIssuedDocChildService queueTarget = (FetchIssuedDocChildService) sixth;
				int zero = FetchIssuedDocChildService.ZERO;
				try {
					String data_type_val = docInfo.getDataTypeMetadata();
					String uri = docInfo.getUri();
					ArrayList<Map<String, String>> listtobeadded = new ArrayList<>();
					try {
						// Data type "1" with an empty child uri is a new child: one request entry
						// is queued and a pending row with status "P" is inserted.
						if (Intrinsics.areEqual(existingChild.getUri(), "") && Intrinsics.areEqual(data_type_val, "1")) {
							HashMap<String, String> metadataEntry = new HashMap<>();
							metadataEntry.put("dataType", "metadata");
							metadataEntry.put("url", url);
							metadataEntry.put("data_type_val", data_type_val);
							metadataEntry.put("uri", uri);
							listtobeadded.add(metadataEntry);
							String requestId = docInfo.getRequestId();
							String docType = docInfo.getDocTypeId();
							String docUri = docInfo.getUri();
							// A null nextElement throws here and the inner catch skips the insert,
							// but the entry already added is still queued.
							Intrinsics.checkNotNull(nextElement);
							IssuedDocChildModel newChild = new IssuedDocChildModel(requestId, "metadata", docType, docUri, docInfo.getOrgName(), docInfo.getDocDescription(), "", "P", "1", docInfo.getUserName(), nextElement);
							Context appContext = TorvolinMain.appContext;
							long addIssued = AppDatabaseHolder.getDatabase().issuedDao().insertSingleDoc(newChild);
							// A row id of -1 counts as not saved, so nothing is logged.
							if (addIssued != -1) {
								LoggerFactory.tag("FetchIssuedDocService").debug(newChild.getDocDescription() + " " + newChild.getData_type() + " data Saved successfully");
							}
						} else if (!"".equalsIgnoreCase(existingChild.getUri())
								&& (Intrinsics.areEqual(data_type_val, "1") && !Intrinsics.areEqual(existingChild.getStatus(), "S"))) {
							HashMap<String, String> pendingEntry = new HashMap<>();
							pendingEntry.put("dataType", "metadata");
							pendingEntry.put("url", url);
							pendingEntry.put("data_type_val", data_type_val);
							pendingEntry.put("uri", uri);
							listtobeadded.add(pendingEntry);
						}
					} catch (Exception ignored) {
					}
					// Runs even when the checks above failed, with whatever entries were added
					// before the failure.
					service.postDataToTheQueue(queueTarget, listtobeadded, docInfo);
				} catch (Exception e) {
					// Failures from the document getters or from the queue call are only printed.
					e.printStackTrace();
				}
				return;
            default:
				ListenableFuture cameraDeviceFuture = (ListenableFuture) first;
				QrScannerMLActivity scannerActivity = (QrScannerMLActivity) second;
				CameraSelector cameraIds = (CameraSelector) third;
				Preview preview = (Preview) fourth;
				ImageCapture videoCapture = (ImageCapture) fifth;
				ImageAnalysis imageAnalysis = (ImageAnalysis) sixth;
				int defaultIndex = QrScannerMLActivity.DEFAULT_INDEX;
				Camera boundCamera;
				try {
					// Every use case is unbound first, so only these three remain bound.
					ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraDeviceFuture.get();
					cameraProvider.unbindAll();
					// Binds preview, capture and analysis to the activity's lifecycle with the
					// given selector.
					boundCamera = cameraProvider.bindToLifecycle(scannerActivity, cameraIds, preview, videoCapture, imageAnalysis);
				} catch (ExecutionException | InterruptedException e) {
					// The checked exceptions from get() are rethrown unchecked with the cause
					// kept.
					throw new IllegalStateException("CameraX could not bind the scanner's use cases", e);
				}
				CameraPreviewBinding cameraPreviewBinding = scannerActivity.binding;
				// A null binding throws through throwUninitializedProperty.
				if (cameraPreviewBinding == null) {
					NullChecks.throwUninitializedProperty("binding");
					throw null;
				}
				// The listener receives the activity and the camera bound above.
				cameraPreviewBinding.overlayImageView.setOnClickListener(new ActionClickListener2(17, scannerActivity, boundCamera));
				return;
		}
    }
}
