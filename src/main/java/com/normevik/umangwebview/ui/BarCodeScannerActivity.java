/*
 * Opens the back camera once the camera permission is held, asking for it first if it is not.
 * onCreate either starts the camera directly or launches the permission request, and that
 * request's callback starts the camera or closes the screen. Preview frames are analysed on one
 * background thread by an ML Kit scanner set for every barcode format. The scan results come back
 * through task listeners. onDestroy stops the executor and closes the scanner that the analysis
 * shares.
 */
package com.normevik.umangwebview.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Image;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.OptIn;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.support.BarCodeScannerBinding;
import com.torvolin.android.ui.activity.BaseActivity;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.torvolin.android.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The partner page's bar-code scanner: ML Kit reads the camera preview's frames, and the first code
 * found goes back to UmangWebActivity as the SCAN_RESULT extra. Without the camera permission the
 * screen closes with no result.
 */
public class BarCodeScannerActivity extends BaseActivity {

  private BarCodeScannerBinding binding;
  /**
   * A single thread, so frames are analysed one at a time; it is shut down in onDestroy.
   */
  private final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();
  private final BarcodeScanner scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build());
  /**
   * Registered in a field initializer because result launchers must be registered before the
   * activity starts; onCreate only launches it.
   */
  private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
    if (granted) startCamera(); else finish();
  });

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflated through data binding so that previewView can be reached as binding.previewView in
    // startCamera.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bar_code_scanner, null, false, null);
    setContentView(binding.getRoot());
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      startCamera();
    } else {
      cameraPermission.launch(Manifest.permission.CAMERA);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    cameraExecutor.shutdown();
    scanner.close();
  }

  /** Binds the preview and the frame analysis to the back camera once the provider is ready. */
  private void startCamera() {
    try {
      ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
      // The provider arrives asynchronously. The listener runs on the main executor because
      // CameraX binding must happen on the main thread.
      future.addListener(() -> {
        try {
          Preview preview = new Preview.Builder().build();
          preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
          // KEEP_ONLY_LATEST drops frames that arrive while one is still being scanned, so a slow
          // scan never builds up a queue.
          ImageAnalysis analysis = new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
          analysis.setAnalyzer(cameraExecutor, this::analyze);
          // future.get() does not block here, because the listener runs only after the future has
          // completed. Binding to this activity's lifecycle lets CameraX stop the camera with it.
          future.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
        } catch (Exception e) {
          e.printStackTrace();
          // A failure while binding closes the screen without calling setResult, so the caller
          // gets a cancelled result.
          finish();
        }
      }, ContextCompat.getMainExecutor(this));
    } catch (Exception e) {
      // No camera (CameraX not configured): the preview stays empty.
      e.printStackTrace();
    }
  }

  /**
   * Every frame must be closed once or the analyzer gets no more frames. A frame without an image
   * is closed at once; otherwise the complete listener closes it after the scan ends, whether it
   * succeeded or failed.
   */
  @OptIn(markerClass = ExperimentalGetImage.class)
  private void analyze(ImageProxy proxy) {
    Image image = proxy.getImage();
    if (image == null) {
      proxy.close();
      return;
    }
    scanner.process(InputImage.fromMediaImage(image, proxy.getImageInfo().getRotationDegrees()))
        .addOnSuccessListener(barcodes -> {
          // isFinishing stops a later frame's success from setting the result again after an
          // earlier frame has already finished the activity.
          if (!barcodes.isEmpty() && !isFinishing()) {
            // When a frame holds several codes, only the first in the list is returned.
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", barcodes.get(0).getRawValue()));
            finish();
          }
        })
        .addOnCompleteListener(task -> proxy.close());
  }

}
