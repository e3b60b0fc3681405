package `in`.gov.torvolin.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a piece of work off the main thread for a screen: apiCall runs first on the main thread
 * (the caller's start hook), taskToDo on the IO dispatcher, then handleSuccess gets its result on
 * the main thread; an exception goes to handleError with -1 instead. Cancelled with the scope.
 */
object NetworkCallHelper {
    @JvmStatic
    fun <T> execute(
        lifecycleScope: CoroutineScope,
        apiCall: () -> Any?,
        taskToDo: suspend () -> T,
        handleSuccess: (T) -> Any?,
        handleError: (Int) -> Any?
    ): Job = lifecycleScope.launch(Dispatchers.Main) {
        apiCall()
        val result = try {
            withContext(Dispatchers.IO) { taskToDo() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            handleError(-1)
            return@launch
        }
        handleSuccess(result)
    }
}
