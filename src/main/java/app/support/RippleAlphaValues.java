/*
 * Compares, hashes and prints by all four final alpha fields, so instances behave as plain values.
 */
package app.support;

/**
 * Alpha values for a ripple, one for each of the dragged, focused, hovered
 * and pressed states.
 */
public final class RippleAlphaValues
{
  public final float draggedAlpha;
  public final float focusedAlpha;
  public final float hoveredAlpha;
  public final float pressedAlpha;

  public RippleAlphaValues(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha)
  {
    this.draggedAlpha = draggedAlpha;
    this.focusedAlpha = focusedAlpha;
    this.hoveredAlpha = hoveredAlpha;
    this.pressedAlpha = pressedAlpha;
  }

  @Override
  public final boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof RippleAlphaValues))
      return false;
    RippleAlphaValues other = (RippleAlphaValues)o;
    // Fields are compared with ==, so distinct instances holding NaN in any field are never equal,
    // while 0.0 and -0.0 compare equal.
    return (this.draggedAlpha == other.draggedAlpha) && (this.focusedAlpha == other.focusedAlpha) && (this.hoveredAlpha == other.hoveredAlpha) && (this.pressedAlpha == other.pressedAlpha);
  }

  @Override
  public final int hashCode()
  {
    // The hash folds focused, then hovered, into dragged's hash times 31 through
    // PathUtils.combineHash, then adds pressed's hash last.
    return Float.hashCode(this.pressedAlpha) + PathUtils.combineHash(PathUtils.combineHash(Float.hashCode(this.draggedAlpha) * 31, this.focusedAlpha, 31), this.hoveredAlpha, 31);
  }

  @Override
  public final String toString()
  {
    // The printed name is RippleAlpha, not the class name.
    return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ')';
  }
}
