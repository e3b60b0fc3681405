package support

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * The accessibility delegates the welcome screen sets on its views; kind 5 (the hidden partner
 * tab) offers no click or focus and is not announced.
 */
class AccessibilityAction(val kind: Int) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if (kind == 5) {
            info.isClickable = false
            info.isFocusable = false
            info.contentDescription = null
            info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            info.isVisibleToUser = false
        }
    }
}
