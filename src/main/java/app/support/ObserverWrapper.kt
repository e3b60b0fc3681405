package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// kind only tags the call site; every kind forwards values the same way
class ObserverWrapper<T>(private val observer: (T) -> Unit, private val kind: Int) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = observer

    override fun onChanged(value: T) {
        observer(value)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode() = observer.hashCode()
}
