/*
 * Wraps one deferred call as a Kotlin Function0, so it can be passed where a no-argument lambda is
 * expected and run later through invoke. Each constructor stores a receiver, an argument and an
 * index, and fixes kind, which invoke uses to choose between Http2Connection.a and Regex.a.
 */
package app.support;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import okhttp3.internal.http2.Http2Connection;

public final class DeferredCall implements Function0 {
    public final int kind;
    public final Object arguments;
    public final int index;
    public final Object receiver;

    public DeferredCall(Regex regex, CharSequence charSequence, int index) {
        this.kind = 1;
        this.receiver = regex;
        this.arguments = charSequence;
        this.index = index;
    }

    public DeferredCall(Http2Connection http2Connection, int index, List list) {
        this.kind = 0;
        this.receiver = http2Connection;
        this.index = index;
        this.arguments = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Http2Connection.a((Http2Connection) this.receiver, this.index, (List) this.arguments);
            default:
                // Any kind other than 0 lands here; the Regex constructor sets 1.
                return Regex.a((Regex) this.receiver, (CharSequence) this.arguments, this.index);
        }
    }
}
