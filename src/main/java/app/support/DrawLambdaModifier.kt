/*
 * Wraps a drawing lambda as a Compose draw modifier: draw() runs onDraw on the content scope.
 * Equality and hash use only that lambda, so two instances with the same lambda compare equal
 * whatever their inspector info.
 */
package app.support

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

class DrawLambdaModifier(
    val onDraw: ContentDrawScope.() -> Unit,
    inspectorInfo: InspectorInfo.() -> Unit
) : DrawModifier, InspectorValueInfo(inspectorInfo) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? DrawLambdaModifier)?.onDraw == onDraw
    }

    override fun hashCode(): Int {
        return onDraw.hashCode()
    }

    override fun ContentDrawScope.draw() {
        onDraw.invoke(this)
    }
}
