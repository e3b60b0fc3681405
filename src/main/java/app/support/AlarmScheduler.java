/*
 * Schedules and cancels exact alarms that start SystemAlarmService with action ACTION_DELAY_MET
 * for a work spec id. If the database's SystemIdInfo table already holds an alarm id for that work
 * spec, scheduleAlarm cancels the old alarm first and reuses the id. Otherwise it allocates a new
 * id inside a transaction and stores it. The alarm id doubles as the PendingIntent request code,
 * so cancelAlarm can rebuild a matching PendingIntent from the same id and work spec.
 */
package app.support;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class AlarmScheduler {
    public static final int NO_ALARM_ID;

    static {
        NO_ALARM_ID = 0;
        u14.b("Alarms");
    }

    public static void scheduleAlarm(Context context, WorkDatabase workDatabase, f47 workSpecId, long triggerAt) {
        SystemIdInfoDao systemIdInfoDao = workDatabase.e();
        SystemIdInfo systemIdInfo = systemIdInfoDao.g(workSpecId);
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.c;
            // Cancelling with the same request code and intent first clears any earlier alarm
            // before the new trigger time is set.
            AlarmScheduler.cancelAlarm(context, workSpecId, alarmId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            int unused = f41.f;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            f41.c(intent, workSpecId);
            PendingIntent service = PendingIntent.getService(context, alarmId, intent, 201326592);
            // Without an AlarmManager nothing is scheduled and no error is raised.
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAt, service);
                return;
            }
        } else {
            // No id is stored yet, so the next id comes from a transaction run over hh5. It is
            // saved so that later calls reuse it.
            hh5 idGenerator = new hh5(workDatabase);
            Object result = workDatabase.runInTransaction(new m81(idGenerator, 2));
            Intrinsics.checkNotNullExpressionValue(result, "workDatabase.runInTransa\u2026NAGER_ID_KEY) }\n        )");
            int alarmId = ((Number) result).intValue();
            systemIdInfoDao.b(new SystemIdInfo(workSpecId.a, workSpecId.b, alarmId));
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            int unused = f41.f;
            Intent intent = new Intent(context, SystemAlarmService.class);
            intent.setAction("ACTION_DELAY_MET");
            f41.c(intent, workSpecId);
            PendingIntent service = PendingIntent.getService(context, alarmId, intent, 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, triggerAt, service);
            }
        }
    }

    public static void cancelAlarm(Context context, f47 workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        int unused = f41.f;
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_DELAY_MET");
        f41.c(intent, workSpecId);
        PendingIntent service = PendingIntent.getService(context, alarmId, intent, 603979776);
        // Cancellation is skipped when getService returns no PendingIntent or the AlarmManager is
        // missing.
        if (service != null && alarmManager != null) {
            u14 logger = u14.a();
            workSpecId.toString();
            logger.getClass();
            alarmManager.cancel(service);
        }
    }
}
