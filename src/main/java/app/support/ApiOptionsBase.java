/*
 * Abstract base for optional Google Play services API options. It declares no members of its own.
 */
package app.support;

import com.google.android.gms.common.api.Api;

public abstract class ApiOptionsBase implements Api.ApiOptions.Optional {
}
