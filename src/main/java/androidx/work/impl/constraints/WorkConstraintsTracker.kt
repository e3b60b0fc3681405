/*
 * Decides whether a work item's constraints hold, either once or as a live flow. Both paths walk
 * the same fixed controller list built from the trackers, so an entry added there affects both.
 */
package androidx.work.impl.constraints

import android.net.ConnectivityManager
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import app.support.AppLogger
import app.support.NetworkMeteredController
import app.support.NetworkNotRoamingController
import app.support.TrackerConstraintController
import app.support.Trackers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class WorkConstraintsTracker(trackers: Trackers) {
    val a = listOf<ConstraintController<*>>(
        TrackerConstraintController(trackers.batteryChargingTracker, 0),
        TrackerConstraintController(trackers.batteryNotLowTracker),
        TrackerConstraintController(trackers.storageNotLowTracker, 4),
        TrackerConstraintController(trackers.networkStateTracker, 2),
        TrackerConstraintController(trackers.networkStateTracker, 3),
        NetworkNotRoamingController(trackers.networkStateTracker),
        NetworkMeteredController(trackers.networkStateTracker),
        a(trackers.context.getSystemService("connectivity") as ConnectivityManager)
    )

    /**
     * Yields true only when c is false for every controller; a single true marks the spec as
     * blocked.
     */
    fun areAllConstraintsMet(workSpec: WorkSpec): Boolean {
        val unmetConstraints = mutableListOf<ConstraintController<*>>()
        a.forEach {
            if (it.c(workSpec)) {
                unmetConstraints.add(it)
            }
        }
        if (unmetConstraints.isNotEmpty()) {
            AppLogger.get().let { logger ->
                // Describes the unmet constraints; the description is discarded.
                unmetConstraints.joinToString { it.javaClass.simpleName }
                logger.javaClass
            }
        }
        return unmetConstraints.isEmpty()
    }

    /**
     * Keeps the controllers whose b accepts the spec, maps each to the flow from a(workSpec.j) and
     * ANDs their latest values. Latest values true and false give false; when the second turns
     * true, one true is emitted, and repeats are dropped.
     */
    fun b(workSpec: WorkSpec): Flow<Boolean> {
        return a.filter { it.b(workSpec) }
            .map { controller -> controller.a(workSpec.j) }
            .let { flows ->
                combine(flows) { it.all { b -> b } }
            }
            .distinctUntilChanged()
    }
}
