package app.support

import `in`.gov.torvolin.views.home.model.SmartDashboardMain

/** Process-wide state that screens share while the app runs (not persisted). */
object AppState {
    /** The partner dashboard last parsed by Common.getSmartDashboard; null until then. */
    @JvmStatic
    var smartDashboard: SmartDashboardMain? = null
}
