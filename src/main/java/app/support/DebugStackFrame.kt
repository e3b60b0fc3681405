package app.support

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * @param callerFrame The frame of the caller, if any.
 * @param stackTraceElement The line number information of the current stack frame.
 */
class DebugStackFrame(
    override val callerFrame: CoroutineStackFrame?,
    private val stackTraceElement: StackTraceElement
) : CoroutineStackFrame {
    override fun getStackTraceElement(): StackTraceElement = stackTraceElement
}
