package app.support

import androidx.fragment.app.FragmentManager
import `in`.gov.torvolin.views.upload.UploadActivity
import `in`.gov.torvolin.views.upload.UploadFragment

/** Keeps the drive screen's back holder on the folder fragment now shown, after each back-stack change. */
class BackStackListener(private val activity: UploadActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val top = activity.supportFragmentManager.fragments.lastOrNull { it is UploadFragment } ?: return
        activity.backPress = TypedHolder(top, 0)
    }
}
