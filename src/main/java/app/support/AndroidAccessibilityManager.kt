package app.support

import android.content.Context
import androidx.compose.ui.platform.AccessibilityManager

class AndroidAccessibilityManager(
    context: Context
) : AccessibilityManager {
    val accessibilityManager: android.view.accessibility.AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as android.view.accessibility.AccessibilityManager

    override fun a(
        originalTimeoutMillis: Long,
        containsControls: Boolean
    ): Long {
        // Checking this first also keeps the toInt() below from overflowing.
        if (originalTimeoutMillis >= Int.MAX_VALUE) {
            return originalTimeoutMillis // do not touch what is about to get a timeout of infinity
        }
        // content flags: icons and text always, controls on request
        val flags = if (containsControls) 7 else 3
        val recommendedTimeoutMs = bz.a.a(
            accessibilityManager,
            originalTimeoutMillis.toInt(),
            flags
        )
        // The platform returns Int.MAX_VALUE for no timeout. Mapping it to Long.MAX_VALUE keeps it
        // meaning infinity for callers.
        return if (recommendedTimeoutMs == Int.MAX_VALUE) {
            Long.MAX_VALUE
        } else {
            recommendedTimeoutMs.toLong()
        }
    }
}
