/*
 * Keeps an estimate of true wall-clock time by querying NTP servers over UDP and anchoring each
 * answer to the device's monotonic clock. sync starts a background loop that calls initialize
 * every five seconds. initialize resolves the first configured host, takes several
 * requestWithRetry samples per IPv4 address, keeps the lowest-delay sample of each, and stores the
 * median by ntpCodec.computeNtpOffset in resultCache. requestTime performs one exchange and throws
 * on any failed check, so requestWithRetry can try again. now extrapolates the cached sample with
 * SystemClock.elapsedRealtime and throws until one initialize call has completed.
 */
package com.instacart.truetime.time

import android.os.SystemClock
import app.support.DefaultEventListener
import app.support.Notifier
import app.support.SecurityHelper
import app.support.VcViewBinding
import com.instacart.truetime.InvalidNtpServerResponseException
import com.instacart.truetime.TrueTimeEventListener
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class TrueTimeImpl : TrueTime {
    private val ntpHosts = VcViewBinding(arrayListOf("time.google.com"))
    private val eventListener: TrueTimeEventListener = DefaultEventListener
    /**
     * The same object is the lock that serializes requestTime and is handed to resultCache.
     */
    private val ntpCodec: SecurityHelper = SecurityHelper(28)
    private val resultCache = Notifier(ntpCodec, eventListener)

    /**
     * SupervisorJob keeps the scope usable after a sync job fails, and Dispatchers.IO suits the
     * blocking socket calls made inside initialize.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            // failures of the sync job are not propagated
        }
    )


    /**
     * Starts one endless refresh loop. Any exception from initialize leaves the loop and ends this
     * job, so periodic syncing stops until sync is called again. Cancelling the returned Job takes
     * effect at delay, not during a blocking socket call.
     */
    internal fun sync(): Job {
        return scope.launch(CoroutineName("TrueTime-Syncer")) {
            while (true) {
                initialize(ntpHosts)
                delay(5000L)
            }
        }
    }


    @Throws(UnknownHostException::class)
    suspend fun initialize(ntpConfig: VcViewBinding): LongArray {
        eventListener.k(ntpConfig)

        // Only the first host is resolved, and getAllByName throws UnknownHostException when that
        // name cannot be resolved.
        val endpoints = ntpConfig.hosts.first()
        val allByName = InetAddress.getAllByName(endpoints)
        val result = allByName.toList()
        eventListener.i(endpoints, result)

        // IPv6 addresses are dropped. Each remaining address gets five samples, and the one with
        // the smallest round-trip delay (T4 - T1) - (T3 - T2) is kept. Example: T1=1000, T2=1040,
        // T3=1042, T4=1090 gives 90 - 2 = 88 ms.
        val ntpResults = result.filterNot { it is Inet6Address }
            .map { address ->
                (1..5).map { requestWithRetry(ntpConfig, address) }
                    .toList()
                    .minByOrNull { ntpResult ->
                        val travelTime =
                            ntpResult[DESTINATION_TIMESTAMP] - ntpResult[REQUEST_TIMESTAMP]
                        val internalProcessTime =
                            ntpResult[RESPONSE_TIMESTAMP] - ntpResult[RECEPTION_TIMESTAMP]
                        travelTime - internalProcessTime
                    }
                    ?: throw IllegalStateException("Could not find any results from requestingTime")
            }
            .take(5)
            .sortedBy { ntpCodec.computeNtpOffset(it) }
        // Picks the middle element after sorting by offset: index 1 for three results, and index 2
        // for four, the upper of the two middle ones. map has already queried every address, so
        // take(5) only trims what is ranked. If every resolved address is IPv6, the list is empty
        // and this line throws IndexOutOfBoundsException.
        val bestNtpResult = ntpResults[ntpResults.size / 2]
        eventListener.x(bestNtpResult)
        resultCache.eventListener.z(bestNtpResult)
        // Storing the sample here is what makes now() stop throwing; each later round replaces it.
        resultCache.cachedResult.set(bestNtpResult)
        return bestNtpResult
    }

    override fun now(): Date {
        val cachedSntpTime = resultCache.cachedResult.get()
            ?: throw IllegalStateException("TrueTime was not initialized successfully yet")

        val ntpOffset = resultCache.ntpCodec.computeNtpOffset(cachedSntpTime)
        val responseTime = cachedSntpTime[DESTINATION_TIMESTAMP] + ntpOffset
        val sinceBoot = cachedSntpTime[SINCE_BOOT_TIMESTAMP]
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall time at the sample was T4 plus the offset, and the monotonic ticks elapsed since
        // then are added to it. Example: T4=1,000,000, offset 200, sinceBoot 50,000 and
        // elapsedRealtime 53,000 give 3,000 + 1,000,200 = 1,003,200 ms. Device clock changes made
        // after the sample do not affect this.
        val date = Date((elapsedRealtime - sinceBoot + responseTime))
        resultCache.eventListener.v(date)
        return date
    }


    /**
     * Makes 49 attempts whose exceptions are only reported, then a 50th whose exception propagates
     * to initialize. A silent server can therefore hold one sample for about 50 × 30 s = 25
     * minutes.
     */
    private fun requestWithRetry(config: VcViewBinding, address: InetAddress): LongArray {
        for (i in 0 until 49) {
            try {
                return requestTime(config, address)
            } catch (e: Exception) {
                // retry
                eventListener.r(e)
            }
        }
        eventListener.l(address)
        return requestTime(config, address)
    }

    private fun requestTime(ntpConfig: VcViewBinding, address: InetAddress): LongArray {
        // Locking lets only one exchange run at a time on this instance, even when initialize is
        // called from several coroutines.
        synchronized(ntpCodec) {
            eventListener.y(address)
            var socket: DatagramSocket? = null
            try {
                socket = DatagramSocket()
                socket.soTimeout = 30000

                // 48 bytes is the NTP header. The same buffer receives the reply, so receive
                // overwrites the request bytes.
                val buffer = ByteArray(48)
                // Port 123 is the NTP port.
                val request = DatagramPacket(buffer, buffer.size, address, 123)

                // 27 is 00 011 011 in binary: leap indicator 0, version 3, mode 3 (client).
                buffer[0] = NTP_REQUEST_FLAGS

                // Wall time is read once and paired with monotonic ticks, so T4 can be derived
                // later without a second wall-clock read.
                val requestTime = System.currentTimeMillis()
                val requestTicks = SystemClock.elapsedRealtime()

                // The server echoes this transmit timestamp back in the originate field, which is
                // read at offset 24.
                SecurityHelper.writeNtpTimestamp(buffer, requestTime)

                socket.send(request)

                val result = LongArray(8)
                val response = DatagramPacket(buffer, buffer.size)
                socket.receive(response)

                val responseTicks = SystemClock.elapsedRealtime()
                // This is the monotonic time of the reply, and now() measures elapsed time from
                // this point.
                result[SINCE_BOOT_TIMESTAMP] = responseTicks

                // Offsets 24, 32 and 40 hold the originate (T1), receive (T2) and transmit (T3)
                // timestamps.
                val originateTime = SecurityHelper.readNtpTimestamp(24, buffer)
                val receiveTime = SecurityHelper.readNtpTimestamp(32, buffer)
                val transmitTime = SecurityHelper.readNtpTimestamp(40, buffer)
                // T4 comes from monotonic ticks, so a wall-clock change during the exchange does
                // not skew it.
                val responseTime = requestTime + (responseTicks - requestTicks)

                result[REQUEST_TIMESTAMP] = originateTime
                result[RECEPTION_TIMESTAMP] = receiveTime
                result[RESPONSE_TIMESTAMP] = transmitTime
                result[DESTINATION_TIMESTAMP] = responseTime

                val rootDelay = SecurityHelper.readUInt32(4, buffer)
                result[RTT_DURATION_INDEX] = rootDelay

                // Root delay is in 16.16 fixed-point seconds, so dividing by 65.536 gives
                // milliseconds. A raw value of 6,553,600 gives 100 ms and still passes; anything
                // larger fails.
                val delayValue = rootDelay / 65.536
                if (delayValue > 100.0) {
                    throw InvalidNtpServerResponseException(
                        "Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                        RTT_DURATION_TAG, delayValue.toFloat(), 100F
                    )
                }

                // Bytes 8 to 11 hold the root dispersion, which uses the same format and the same
                // 100 ms limit.
                val clockOffset = SecurityHelper.readUInt32(8, buffer)
                result[CLOCK_OFFSET_INDEX] = clockOffset

                val clockOffsetValue = result[CLOCK_OFFSET_INDEX] / 65.536
                if (clockOffsetValue > 100.0) {
                    throw InvalidNtpServerResponseException(
                        "Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                        CLOCK_OFFSET_TAG, clockOffsetValue.toFloat(), 100F
                    )
                }

                // Mode is the low three bits of byte 0. Only server (4) and broadcast (5) replies
                // are accepted.
                val mode = buffer[0].toInt() and 0x7
                if (mode != 4 && mode != 5) {
                    throw InvalidNtpServerResponseException("untrusted mode value for TrueTime: $mode")
                }

                // The stratum is stored before the check. Stratum 0 and values of 16 or more are
                // rejected.
                val stratum = buffer[1].toInt() and 0xff
                result[STRATUM_INDEX] = stratum.toLong()
                if (stratum !in 1..15) {
                    throw InvalidNtpServerResponseException("untrusted stratum value for TrueTime: $stratum")
                }

                // The leap indicator is the top two bits, and 3 marks a server whose clock is
                // unsynchronized.
                val leap = buffer[0].toInt() shr 6 and 0x3
                if (leap == 3) {
                    throw InvalidNtpServerResponseException("unsynchronized server responded for TrueTime")
                }

                // This is the round-trip delay minus server processing time; 750 ms or more
                // rejects the sample.
                val travelTime =
                    abs((responseTime - originateTime) - (transmitTime - receiveTime)).toDouble()
                if (travelTime >= 750) {
                    throw InvalidNtpServerResponseException(
                        "%s too large for comfort %f [actual] >= %f [expected]",
                        SERVER_RESPONSE_DELAY_TAG, travelTime.toFloat(), 750F
                    )
                }

                // Compares the echoed originate time with the current wall clock and rejects a
                // reply that differs from it by 10 s or more.
                val elapsedTimeSinceRequest = abs(originateTime - System.currentTimeMillis())
                if (elapsedTimeSinceRequest >= MAX_VALID_TIME_FROM_SEND_TIME_THRESHOLD_MS) {
                    throw InvalidNtpServerResponseException("Request was sent more than 10 seconds back $elapsedTimeSinceRequest")
                }

                eventListener.w(address)
                return result
            } catch (e: Exception) {
                eventListener.u(address, e)
                throw e
            } finally {
                socket?.close()
            }
        }
    }

    /**
     * The indices are slots of the eight-element LongArray built by requestTime and read by
     * initialize and now.
     */
    companion object {
        // indices into the NTP result array
        private const val REQUEST_TIMESTAMP = 0
        private const val RECEPTION_TIMESTAMP = 1
        private const val RESPONSE_TIMESTAMP = 2
        private const val DESTINATION_TIMESTAMP = 3
        private const val RTT_DURATION_INDEX = 4
        private const val CLOCK_OFFSET_INDEX = 5
        private const val STRATUM_INDEX = 6
        private const val SINCE_BOOT_TIMESTAMP = 7

        private const val NTP_REQUEST_FLAGS: Byte = 27
        private const val RTT_DURATION_TAG = "root_delay"
        private const val CLOCK_OFFSET_TAG = "root_dispersion"
        private const val SERVER_RESPONSE_DELAY_TAG = "server_response_delay"
        private const val MAX_VALID_TIME_FROM_SEND_TIME_THRESHOLD_MS = 10000L
    }
}
