/*
 * Holds a coroutine Mutex next to a Compose MutableState slot that starts out as null.
 */
package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex

class SyncState() {
    val mutex: Mutex = Mutex()
    val state: MutableState<Any?> = mutableStateOf(null)
}
