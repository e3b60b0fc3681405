/*
 * Runnable that stores one error or warning message in persisted measurement preferences, keeping
 * a single sampled message and a count. It stops at once if the persisted config is not
 * initialized. Otherwise it settles the owner's process marker and version code, builds a short
 * prefixed string, and records it through the config's error-sample entry. processType and
 * versionCode on the owner are shared state that run updates in place.
 */
package app.support;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public final class DeferredLogger implements Runnable {
    public final LoggerContext owner;
    public final int codeIndex;
    public final String template;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DeferredLogger(LoggerContext loggerContext, int i, String str, Object obj, Object obj2, Object obj3) {
        this.codeIndex = i;
        this.template = str;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.owner = loggerContext;
    }

    @Override
    public final void run() {
        MeasurementConfig measurementConfig = this.owner.service.persistedConfig;
        com.google.android.gms.measurement.internal.p.d(measurementConfig);
        if (!measurementConfig.initialized) {
            Log.println(6, this.owner.getTag(), "Persisted config not initialized. Not logging error/warn");
            return;
        }

        LoggerContext logger = this.owner;
        // A marker of 0 means the process kind is not yet known. It is resolved once, to 'C' when
        // the app's declared process name equals the current process name and to 'c' otherwise.
        char c2 = logger.processType;
        if (c2 == 0) {
            com.google.android.gms.measurement.internal.b processConfig = logger.service.config;
            if (processConfig.e == null) {
                // The cached flag is checked again inside the lock, so the comparison runs at most
                // once even when runs overlap. Without application info the flag defaults to true
                // and a note is logged.
                synchronized (processConfig) {
                    if (processConfig.e == null) {
                        ApplicationInfo applicationInfo = processConfig.a.a.getApplicationInfo();
                        String myProcessName = ProcessNameResolver.getMyProcessName();
                        if (applicationInfo != null) {
                            String str = applicationInfo.processName;
                            processConfig.e = Boolean.valueOf(str != null && str.equals(myProcessName));
                        }
                        if (processConfig.e == null) {
                            processConfig.e = Boolean.TRUE;
                            processConfig.zzj().f_2.a("My process not in the list of running processes");
                        }
                    }
                }
            }
            if (processConfig.e.booleanValue()) {
                logger.processType = 'C';
            } else {
                logger.processType = 'c';
            }
        }

        LoggerContext logger2 = this.owner;
        if (logger2.versionCode < 0) {
            logger2.versionCode = 106000;
        }

        // codeIndex picks one character from this table, so it must lie between 0 and 8.
        char charAt = "01VDIWEA?".charAt(this.codeIndex);
        char processMarker = this.owner.processType;
        long version = this.owner.versionCode;
        String message = LoggerContext.formatMessage(true, this.template, this.arg1, this.arg2, this.arg3);
        // Example: codeIndex 5 selects 'W'. With marker 'C' and version 106000, the stored text
        // begins "2WC106000:" and the formatted message follows.
        String s2 = StringUtils.concat(new StringBuilder("2").append(charAt).append(processMarker).append(version), ":", message);
        // Past 1024 characters the stored text falls back to the raw template, cut to at most 1024
        // characters, with no prefix and no arguments.
        if (s2.length() > 1024) {
            s2 = this.template.substring(0, Math.min(1024, this.template.length()));
        }

        PrefsEntry entry = measurementConfig.errorSample;
        if (entry != null) {
            String valueKey = (String) entry.valueKey;
            String countKey = (String) entry.countKey;
            MeasurementConfig entryConfig = (MeasurementConfig) entry.owner;
            entryConfig.checkOnWorkerThread();
            // A start time of 0 in preferences makes the entry reset before counting.
            if (((MeasurementConfig) entry.owner).getPreferences().getLong((String) entry.startKey, 0L) == 0L) {
                entry.reset();
            }
            if (s2 == null) {
                s2 = "";
            }

            long count = entryConfig.getPreferences().getLong(countKey, 0L);
            // The first message after a reset is stored with a count of 1.
            if (count <= 0) {
                SharedPreferences.Editor edit = entryConfig.getPreferences().edit();
                edit.putString(valueKey, s2);
                edit.putLong(countKey, 1L);
                edit.apply();
                return;
            }

            // keeps one message, chosen with equal chance among all reported ones
            long nextLong = entryConfig.utils().getSecureRandom().nextLong() & Long.MAX_VALUE;
            long newCount = count + 1L;
            // Example: with count 3, newCount is 4, and the new message replaces the stored one
            // only when the masked random value is below a quarter of Long.MAX_VALUE. The count is
            // written either way.
            boolean replace = nextLong < Long.MAX_VALUE / newCount;

            SharedPreferences.Editor edit2 = entryConfig.getPreferences().edit();
            if (replace) {
                edit2.putString(valueKey, s2);
            }
            edit2.putLong(countKey, newCount);
            edit2.apply();
        }
    }
}
