/*
 * Barcode scanner that picks a thick or thin model once at construction, logs a creation event
 * with that choice and the built options, and runs scans through the task runner on the given
 * executor. scanInputImage checks the closed state and the image size under the instance lock, so
 * it cannot race with the synchronized close, then maps a successful result using the image
 * dimensions.
 */
package app.support;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.Executor;

public final class MlKitBarcodeScanner extends BaseBarcodeDetector implements BarcodeScanner {
  public final boolean useThickModel;
  public static final int DEFAULT_OPTIONS = 0;

  public MlKitBarcodeScanner(
      IdentityKey identityKey,
      com.google.mlkit.vision.barcode.internal.a internalOptions,
      Executor executor,
      zzwp eventLogger) {
    super(internalOptions, executor);
    // The thick-model flag is fixed here and used twice: for the logged model type and for the
    // features getRequiredFeatures reports.
    boolean dynamiteAvailable = useThickModel = BarcodeScannerSupport.isDynamiteAvailable();
    zzrp builder = new zzrp();
    builder.zzi(BarcodeScannerSupport.buildOptions(identityKey));
    zzrr finalOptions = builder.zzj();
    zzrd eventBuilder = new zzrd();
    zzra modelType = dynamiteAvailable ? zzra.TYPE_THICK : zzra.TYPE_THIN;
    eventBuilder.zze(modelType);
    eventBuilder.zzg(finalOptions);
    eventLogger.zzd(zzws.zzg(eventBuilder, 1), zzrc.ON_DEVICE_BARCODE_CREATE);
  }

  @Override
  public final Feature[] getRequiredFeatures() {
    // The thin case builds a new one-element array on every call.
    return useThickModel ? BarcodeFeatures.thickModelFeatures : new Feature[] {BarcodeFeatures.thinModelFeature};
  }

  public final Task scanInputImage(ImageInput inputImage) {
    Task task;
    synchronized (this) {
      if (super.closed.get()) {
        task = Tasks.forException(new MlKitException("This detector is already closed!", 14));
      } else if (inputImage.width < 32 || inputImage.height < 32) {
        task = Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
      } else {
        task = super.taskRunner.execute(this.executor, new SqlCallable(this, inputImage), this.cancellationSource.getToken());
      }
    }
    // onSuccessTask runs the mapping only on success, so the closed and size failures above pass
    // through unchanged.
    return task.onSuccessTask(new MultiAdapter(this, inputImage.width, inputImage.height));
  }

  @Override
  public final synchronized void close() {
    super.close();
  }
}
