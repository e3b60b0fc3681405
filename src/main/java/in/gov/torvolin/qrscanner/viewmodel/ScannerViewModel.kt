package `in`.gov.torvolin.qrscanner.viewmodel

import androidx.lifecycle.ViewModel

/** The QR scanner screen's view model (activity_scanner). */
class ScannerViewModel : ViewModel()
