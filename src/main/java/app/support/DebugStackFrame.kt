package app.support

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * @param callerFrame The frame of the caller, if any.
 * @param stackTraceElement The line number information of the current stack frame.
 */
class DebugStackFrame(
    override val callerFrame: CoroutineStackFrame?,
    override val stackTraceElement: StackTraceElement
) : CoroutineStackFrame
