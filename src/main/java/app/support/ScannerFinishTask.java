/*
 * Runnable that, depending on the kind given at construction, either calls finish on the scanner's
 * a field or sets a timeout result through it and then calls the scanner's a().
 */
package app.support;

import android.content.Intent;

public final class ScannerFinishTask implements Runnable {
    public final int kind;
    public final com.journeyapps.barcodescanner.e scanner;

    public ScannerFinishTask(com.journeyapps.barcodescanner.e scanner, int kind) {
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 finishes; every other value takes the timeout path.
        switch (this.kind) {
            case 0:
                this.scanner.a.finish();
                return;
            default:
                // Reports a scan timeout to the calling activity.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                // The result is sent with code 0 and carries the scan action plus TIMEOUT set to
                // true.
                intent.putExtra("TIMEOUT", true);
                com.journeyapps.barcodescanner.e scanner = this.scanner;
                scanner.a.setResult(0, intent);
                // Called after setResult, so the result is already in place when it runs.
                this.scanner.a();
                return;
        }
    }
}
