package `in`.gov.torvolin.views.qrcode.viewmodel

import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.views.vcredentials.repository.VCredentialsRepository

/** The scanned verifiable-credential screen's view model: its calls go through [repository]. */
class VCScannedResultViewModel(val repository: VCredentialsRepository) : ViewModel()
