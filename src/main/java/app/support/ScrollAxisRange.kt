/*
 * Reports a scroll axis's current and maximum positions, read fresh through lambdas, plus its
 * direction.
 */
package app.support

class ScrollAxisRange(
    @JvmField val value: () -> Float,
    @JvmField val maxValue: () -> Float,
    @JvmField val reverseScrolling: Boolean
) {
    override fun toString(): String =
        "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=$reverseScrolling)"
}
