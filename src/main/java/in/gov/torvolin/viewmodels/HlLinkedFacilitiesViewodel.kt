package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.ViewModel
import `in`.gov.torvolin.database.repository.HealthIDRepository

/** The linked health facilities screen's view model: its health-ID calls go through [repository]. */
class HlLinkedFacilitiesViewodel(val repository: HealthIDRepository) : ViewModel()
