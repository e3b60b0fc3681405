package app.support;

import androidx.compose.material.ChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Colors used by the Chip in enabled and disabled states.
 */
public final class ChipColorsImpl implements ChipColors {

  public final long enabledContent, enabledContainer, enabledBorder, disabledContent,
      disabledContainer, disabledBorder;

  public ChipColorsImpl(long enabledContent, long enabledContainer, long enabledBorder, long disabledContent,
      long disabledContainer, long disabledBorder) {
    this.enabledContent = enabledContent;
    this.enabledContainer = enabledContainer;
    this.enabledBorder = enabledBorder;
    this.disabledContent = disabledContent;
    this.disabledContainer = disabledContainer;
    this.disabledBorder = disabledBorder;
  }
  
  /**
   * Represents the container color for this Chip, depending on [enabled].
   *
   * @param enabled whether the Chip is enabled
   */
  @Override
  public final MutableState a(boolean enabled, Composer $composer) {
    // Each getter passes its own fixed key to f before remembering its state, then picks the
    // enabled or disabled color.
    $composer.f(483145880);
    return ComposeState.rememberColorState(enabled ? enabledContainer : disabledContainer, $composer);
  }

  /**
   * Represents the content color for this Chip, depending on [enabled].
   *
   * @param enabled whether the Chip is enabled
   */
  @Override
  public final MutableState b(boolean enabled, Composer $composer) {
    $composer.f(-1593588247);
    return ComposeState.rememberColorState(enabled ? enabledContent : disabledContent, $composer);
  }

  /**
   * Represents the border color for this Chip, depending on [enabled].
   *
   * @param enabled whether the Chip is enabled
   */
  @Override
  public final MutableState c(boolean enabled, Composer $composer) {
    $composer.f(1955749013);
    return ComposeState.rememberColorState(enabled ? enabledBorder : disabledBorder, $composer);
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    // Checked before getClass below, which would throw on null.
    if (other == null) {
      return false;
    }

    ClassReferenceFactory factory = ClassReferences.factory;

    // Equality requires the other object's class reference to match this class exactly, not just
    // be assignable.
    if (!factory.classReference(ChipColorsImpl.class).equals(factory.classReference(other.getClass()))) {
      return false;
    }

    ChipColorsImpl that = (ChipColorsImpl) other;

    // Packed colors are compared with PackedColors.colorEquals, field by field, so two instances
    // match only when all six colors match.
    return PackedColors.colorEquals(enabledContent, that.enabledContent) &&
        PackedColors.colorEquals(enabledContainer, that.enabledContainer) &&
        PackedColors.colorEquals(enabledBorder, that.enabledBorder) &&
        PackedColors.colorEquals(disabledContent, that.disabledContent) &&
        PackedColors.colorEquals(disabledContainer, that.disabledContainer) &&
        PackedColors.colorEquals(disabledBorder, that.disabledBorder);
  }

  @Override
  public final int hashCode() {
    int result = PackedColors.stableFlag;
    // The fields are folded in the same order equals compares them, using multiplier 31 at each
    // step.
    result = Long.hashCode(enabledContent) * 31;
    result = StringUtils2.hashStep(result, 31, enabledContainer);
    result = StringUtils2.hashStep(result, 31, enabledBorder);
    result = StringUtils2.hashStep(result, 31, disabledContent);
    result = StringUtils2.hashStep(result, 31, disabledContainer);
    return Long.hashCode(disabledBorder) + result;
  }
}
