package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.database.repository.HealthIDRepository

/** The health-locker profile screen's view model: its health-ID calls go through [repository]. */
class HlProfileViewodel(val repository: HealthIDRepository) : ViewModel()
