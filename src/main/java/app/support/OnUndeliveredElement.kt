package app.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.UndeliveredElementException

/**
 * Invokes [deliverElement] with [element] and reports a failure to the exception handling of [context].
 */
fun <E> callUndeliveredElement(
    deliverElement: (E) -> Unit,
    element: E,
    context: CoroutineContext
) {
    // Passing null means any failure comes back as a fresh exception. A delivery that does not
    // throw returns null, and then nothing is reported.
    callUndeliveredElementCatchingException(deliverElement, element, null)?.let {
        handleCoroutineException(context, it)
    }
}

/**
 * Invokes [deliverElement] with [element]. A failure is added as suppressed to [undeliveredElementException];
 * when there is none, or it already has the failure as its cause, a new [UndeliveredElementException] is returned.
 */
fun <E> callUndeliveredElementCatchingException(
    deliverElement: (E) -> Unit,
    element: E,
    undeliveredElementException: UndeliveredElementException? = null
): UndeliveredElementException? =
    try {
        deliverElement(element)
        // Returning the incoming exception unchanged lets several calls share one exception and
        // collect later failures on it as suppressed.
        undeliveredElementException
    } catch (ex: Throwable) {
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            undeliveredElementException.addSuppressed(ex)
            undeliveredElementException
        } else {
            UndeliveredElementException(
                "Exception in undelivered element handler for $element", ex
            )
        }
    }
