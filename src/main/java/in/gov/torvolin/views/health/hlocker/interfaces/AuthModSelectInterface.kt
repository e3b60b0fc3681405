package `in`.gov.torvolin.views.health.hlocker.interfaces

import `in`.gov.torvolin.views.health.hlocker.model.AuthModes

/** Told which auth mode the user picked in AuthModeAdapter's list. */
interface AuthModSelectInterface {
    fun onSelect(mode: AuthModes)
}
