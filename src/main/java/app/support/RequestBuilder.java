/*
 * Rebuilds a request with updated state, starting from newBuilder. When the current request has
 * state, configure copies that state, sets time and reset, and sets the 2 bit of presentFields. It
 * replaces the identity only when the argument is non-null.
 */
package app.support;

import java.nio.charset.Charset;

public abstract class RequestBuilder {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public abstract StateRequestBuilder newBuilder();

    public final StateRequest configure(final long time, final String identity, final boolean reset) {
        StateRequestBuilder requestBuilder = this.newBuilder();
        // The cast means configure works only on StateRequest instances.
        IStateHolder iStateHolder = ((StateRequest) this).state;
        if (iStateHolder != null) {
            StateBuilder builder = iStateHolder.getState();
            builder.time = time;
            builder.reset = reset;
            builder.presentFields |= 2;
            if (identity != null) {
                builder.identity = new UserIdentity(identity);
            }
            requestBuilder.state = builder.build();
        }
        return requestBuilder.build();
    }
}
