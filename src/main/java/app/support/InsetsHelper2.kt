package app.support

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/**
 * The credential screens' status bar on API 30+: dark icons over their light background. The
 * screens name the one step several ways.
 */
@RequiresApi(Build.VERSION_CODES.R)
object InsetsHelper2 {
    @JvmStatic
    fun configure(controller: WindowInsetsController) = controller.setSystemBarsAppearance(
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    )

    @JvmStatic
    fun applyLightStatusBars(controller: WindowInsetsController) = configure(controller)

    @JvmStatic
    fun setLightStatusBar(controller: WindowInsetsController) = configure(controller)

    @JvmStatic
    fun applyLightAppearance(controller: WindowInsetsController) = configure(controller)

    @JvmStatic
    fun applyInsetsController(controller: WindowInsetsController) = configure(controller)
}
