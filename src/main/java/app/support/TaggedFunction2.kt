package app.support

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * tag selects the behaviour: 0 folds a coroutine context, anything else searches delimiters.
 * payload must match the tag, or the casts throw.
 */
class TaggedFunction2(private val payload: Serializable, private val flag: Boolean, private val tag: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                // Folds one context element into the accumulated context
                (payload as Ref.ObjectRef<*>)
                (p1 as CoroutineContext)
                (p2 as CoroutineContext.Element)
                return ContextFolding.foldElement(payload, flag, p1, p2)
            }
            else -> {
                // Finds the next delimiter char from the start index; a match is one char long
                val delimiters = payload as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val index = TextSearch.indexOfAny(sequence, delimiters, startIndex, flag)
                // A null result means no delimiter at or after startIndex.
                return if (index < 0) null else Pair(index, 1)
            }
        }
    }
}
