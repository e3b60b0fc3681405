/*
 * Implements BreadcrumbSource with a c method that discards every record passed in.
 */
package app.support;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class NoOpBreadcrumbSource implements BreadcrumbSource {
    @Override
    public final void c(BreadcrumbRecord record) {}
}
