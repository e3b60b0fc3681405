/*
 * Routes Compose bring-into-view requests to an Android View. The child's bounds are offset by its
 * root position, converted to an integer Rect and passed to requestRectangleOnScreen with
 * immediate false, which lets the scroll animate.
 */
package app.support

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.functions.Function0

class ViewBringIntoViewParent(@JvmField val view: View) : BringIntoViewParent {
    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: Function0<BoundsRect?>
    ) {
        val outerBounds = CoordinateUtils.rootOffset(childCoordinates)
        // Returns without scrolling when the provider has no bounds.
        val target = boundsProvider() ?: return
        val localRect = target.translate(outerBounds)
        // toInt truncates toward zero, so an edge at 10.7 becomes 10.
        val androidRect = Rect(
            localRect.left.toInt(),
            localRect.top.toInt(),
            localRect.right.toInt(),
            localRect.bottom.toInt()
        )
        view.requestRectangleOnScreen(androidRect, /* immediate = */ false)
    }
}
