/*
 * Top-level functions that forward each call unchanged to SystemPropsCommon or SystemPropsJvm; the
 * Int and Long forms pass their default and bounds straight through.
 */
package app.support

val AVAILABLE_PROCESSORS: Int
    get() = SystemPropsJvm.getAVAILABLE_PROCESSORS()

fun systemProp(key: String, def: Int, min: Int, max: Int): Int =
    SystemPropsCommon.systemProp(key, def, min, max)

fun systemProp(key: String, def: Long, min: Long, max: Long): Long =
    SystemPropsCommon.systemProp(key, def, min, max)

fun systemProp(key: String): String? =
    SystemPropsJvm.systemProp(key)

fun systemProp(key: String, def: String): String =
    SystemPropsCommon.systemProp(key, def)

fun systemProp(key: String, def: Boolean): Boolean =
    SystemPropsCommon.systemProp(key, def)
