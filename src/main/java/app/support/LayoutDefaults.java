package app.support;

/**
 * Default layout values.
 */
public abstract class LayoutDefaults {

  /**
   * Default padding
   */
  public static final Padding defaultPadding =
      new Padding(16, 8, 16, 8);

  /**
   * Icon sizes are plain floats with no unit attached; callers decide how to scale them.
   */
  public static final float smallIconSize = 36;

  public static final float largeIconSize = 64;

  /**
   * Compact padding of 8 on every side
   */
  public static final Padding compactPadding = new Padding(8, 8, 8, 8);
}
