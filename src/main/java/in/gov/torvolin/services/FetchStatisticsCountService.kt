package `in`.gov.torvolin.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.support.ApiEndpoints
import app.support.LoggerFactory
import com.google.gson.Gson
import `in`.gov.torvolin.network.RetrofitBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Started-only service that fetches the home screen's counts once and broadcasts them
 * ("statistics_json", the counts as JSON in "statistics_json_string") to the statistics section;
 * then stops.
 */
class FetchStatisticsCountService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            try {
                val response = RetrofitBuilder.apiService.getStatistics(ApiEndpoints.statisticsUrl)
                val counts = response.body()?.statistics?.firstOrNull()
                if (response.isSuccessful && counts != null) {
                    sendBroadcast(Intent("statistics_json").setPackage(packageName)
                        .putExtra("statistics_json_string", Gson().toJson(counts)))
                }
            } catch (e: Exception) {
                LoggerFactory.tag("FetchStatisticsCountService").warn("Statistics not fetched: %s", e.message)
            }
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}
