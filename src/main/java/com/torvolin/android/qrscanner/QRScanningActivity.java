package com.torvolin.android.qrscanner;

import com.journeyapps.barcodescanner.CaptureActivity;

/** The camera QR scanner; it returns the decoded text as the SCAN_RESULT extra. */
public class QRScanningActivity extends CaptureActivity {
}
