package app.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** A slide's screenName that opens the profile sheet instead of its link. */
const val ShowProfile = "ShowProfile"

/** Opens a slide's link: the app or browser that handles the URL (or app link) takes it. */
object NewDeeplinkProcessor {
    @JvmStatic
    fun navigateToDeepLink(linkUrl: String?, activity: Activity) {
        if (linkUrl.isNullOrBlank()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl.trim())))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showMessage(activity, 1, StringResources.translate("Something went wrong"))
        }
    }
}
