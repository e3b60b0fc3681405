/*
 * Routes Crashlytics breadcrumbs and analytics events through a shared CrashlyticsState, reading
 * its current breadcrumb source and analytics logger on each call. While the source is the no-op
 * type, breadcrumbs passed to c are also queued on the state. When the deferred provider resolves,
 * handle registers a listener with the analytics connector and replaces both the source and the
 * logger with new objects. c and handle lock on the same state object; q reads the logger without
 * locking.
 */
package app.support;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsAnalyticsBridge
        implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {

    /**
     * Shared state whose monitor guards the breadcrumb source and the pending queue.
     */
    public final CrashlyticsState handler;

    public CrashlyticsAnalyticsBridge(CrashlyticsState handler) {
        this.handler = handler;
    }

    /* ------------------------------------------------------------ */
    /*                   BreadcrumbSource                            */
    /* ------------------------------------------------------------ */

    @Override
    public void c(BreadcrumbReceiver breadcrumb) {

        CrashlyticsState state = handler;

        // Holding the lock makes the no-op check, the queueing and the dispatch a single step with
        // respect to the swap in handle.
        synchronized (state) {

            if (state.breadcrumbSource instanceof NoOpBreadcrumbSource) {
                state.pendingBreadcrumbs.add(breadcrumb);
            }

            // Dispatches to whichever source is current, so a receiver queued above is also passed
            // to the no-op source.
            state.breadcrumbSource.c(breadcrumb);
        }
    }

    /* ------------------------------------------------------------ */
    /*                   AnalyticsEventLogger                        */
    /* ------------------------------------------------------------ */

    @Override
    public void q(Bundle params) {
        // Reads the current logger without taking the lock.
        handler.analyticsLogger.q(params);
    }

    /* ------------------------------------------------------------ */
    /*                    DeferredHandler                            */
    /* ------------------------------------------------------------ */

    @Override
    public void handle(Provider provider) {

        CrashlyticsState state = handler;

        AnalyticsConnector connector =
                (AnalyticsConnector) provider.get();

        MultiRoleAdapter observer =
                new MultiRoleAdapter(connector, 8);

        AnalyticsEventForwarder forwarder =
                new AnalyticsEventForwarder();

        // Tries the "clx" origin first and falls back to "crash" only when the connector returns
        // null for it.
        AnalyticsConnector.AnalyticsConnectorHandle handle =
                connector.registerAnalyticsConnectorListener("clx", forwarder);

        if (handle == null) {
            handle = connector.registerAnalyticsConnectorListener("crash", forwarder);
        }

        // If neither registration succeeds, nothing is swapped, and breadcrumbs keep going to the
        // existing source and queue.
        if (handle == null) {
            return;
        }

        CameraPreviewHolder breadcrumbFactory =
                new CameraPreviewHolder(
                        4,
                        false
                );

        TimeUnit unit = TimeUnit.MILLISECONDS;

        AppConfig config =
                new AppConfig(observer);

        synchronized (state) {

            // Each queued entry is assigned in turn to the same field, so after the loop the field
            // holds the last one; an empty queue leaves it unchanged.
            Iterator iterator = state.pendingBreadcrumbs.iterator();
            while (iterator.hasNext()) {
                breadcrumbFactory.breadcrumbHandler =
                        (BreadcrumbHandler) iterator.next();
            }

            forwarder.fallbackReceiver =
                    breadcrumbFactory;

            forwarder.crashlyticsListener =
                    config;

            // From here on c dispatches to the new holder and q to the new config.
            state.breadcrumbSource =
                    breadcrumbFactory;

            state.analyticsLogger =
                    config;
        }
    }
}
