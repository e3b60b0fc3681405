package `in`.gov.torvolin.network

import com.dalrovel.qclairvoyance.DalroVel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shared holder for one shield; init() may run many times and concurrently, but only a successful
 * handshake sets dalroVel.
 */
object DalroVelManager {
    @Volatile
    var initDeferred = CompletableDeferred<Unit>()
    var dalroVel: DalroVel? = null

    private val initMutex = Mutex()



    suspend fun init() {
        if (dalroVel != null) return
        initMutex.withLock {
            // Checked again under the lock so callers queued behind a successful init skip a
            // second handshake.
            if (dalroVel != null) return
            try {
                // A finished deferred belongs to an earlier attempt; start a fresh one
                if (initDeferred.isCompleted) {
                    initDeferred = CompletableDeferred()
                }
                val shield = DalroVel(null)
                val handshake = shield.initializeHandshake()

                if (handshake == null) {
                    throw IllegalStateException("DalroVel handshake failed")
                }else {
                    val (spkiHash, timestamp) = handshake
                    dalroVel = shield
                    initDeferred.complete(Unit)
                }
            } catch (e: Exception) {
                // Anyone awaiting initDeferred sees this failure; dalroVel stays null, so a
                // later init() retries.
                initDeferred.completeExceptionally(e)
                throw e
            }
        }
    }
}
