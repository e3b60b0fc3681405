package app.support

import androidx.fragment.app.FragmentManager

/** A screen that opens dialogs and sheets itself (the document viewer, the shared-profile screens). */
abstract class AppContext : SecurityCheckActivity() {
    fun fragmentManager(): FragmentManager = supportFragmentManager
}
