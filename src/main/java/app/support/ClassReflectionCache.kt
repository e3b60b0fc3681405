/*
 * Maps a Java Class to its KClassImpl through primaryCache's concurrent map, calling that cache's
 * compute function only on a miss; getKotlinClass never reads secondaryCache.
 */
package app.support

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.KClassImpl

object ClassReflectionCache {
    @JvmField
    val primaryCache = ConcurrentClassCache(KotlinTypeTag.PRIMARY)
    @JvmField
    val secondaryCache = ConcurrentClassCache(KotlinTypeTag.SECONDARY)

    // These maps are created but never stored.
    init {
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
        ConcurrentHashMap<Any, Any>()
    }

    @JvmStatic
    fun getKotlinClass(jClass: Class<*>): KClassImpl<*> {
        val cache = primaryCache
        val map = cache.map as ConcurrentHashMap<Any, Any>
        var value = map.get(jClass)
        if (value == null) {
            value = (cache.compute as Function1<Any, Any>).invoke(jClass)
            // When two threads miss at once, putIfAbsent keeps the first stored value, and the
            // other thread returns that value instead of its own.
            val existing = map.putIfAbsent(jClass, value)
            if (existing != null) {
                value = existing
            }
        }
        return value as KClassImpl<*>
    }
}
