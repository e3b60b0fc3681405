/*
 * Turns a camera torch on or off by picking a flash mode the device reports and writing it into
 * the given Camera.Parameters. The change takes effect only once those parameters are applied to
 * the camera.
 */
package app.support;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class FlashUtils {

  public static final int NO_FLASH = 0;

  private static final Pattern SEMICOLON_PATTERN = Pattern.compile(";");

  public static void setTorch(Camera.Parameters parameters, boolean newSetting) {
    List<String> supportedFlashModes = parameters.getSupportedFlashModes();
    String flashMode;
    if (newSetting) {
      // Torch is preferred, and the empty string is tried second. If neither is supported, or the
      // list is null, flashMode stays null and the parameters are left unchanged.
      flashMode =
          findFirstSupported(
              supportedFlashModes,
              Camera.Parameters.FLASH_MODE_TORCH,
              "");
    } else {
      flashMode = findFirstSupported(supportedFlashModes, Camera.Parameters.FLASH_MODE_OFF);
    }
    if (flashMode != null) {
      if (!flashMode.equals(parameters.getFlashMode())) {
        parameters.setFlashMode(flashMode);
      }
    }
  }

  /**
   * Returns the first desired mode, in argument order, that the supported list contains.
   */
  public static String findFirstSupported(List<String> supportedModes, String... desiredModes) {
    Arrays.toString(desiredModes);
    Objects.toString(supportedModes);

    if (supportedModes != null) {
      for (String desiredMode : desiredModes) {
        if (supportedModes.contains(desiredMode)) {
          return desiredMode;
        }
      }
    }

    return null;
  }
}
