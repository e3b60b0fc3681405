/*
 * Options value with no state: every NoOptions equals every other, and all share one hash built
 * from the class object.
 */
package app.support;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class NoOptions implements Api.ApiOptions.Optional {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoOptions;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{NoOptions.class});
    }
}
