package common

import java.io.File

/** File checks of the health-locker document screen. */
object FileUtil {
    /** True when something (file or folder) stands at [path]. */
    @JvmStatic
    fun fileExists(path: String): Boolean = File(path).exists()
}
