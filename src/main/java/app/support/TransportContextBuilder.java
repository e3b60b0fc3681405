/*
 * Collects the backend name, optional extras and priority, and builds an EventRequest once both
 * required values are present.
 */
package app.support;

import com.google.android.datatransport.Priority;

public final class TransportContextBuilder
        extends TransportContextBuilderBase {
    public String backendName;
    public byte[] extras;
    public Priority priority;

    public EventRequest build() {
        // Each missing required property appends " name", so with both null the message reads
        // "Missing required properties: backendName priority"; extras may stay null.
        String missing = "";
        if (this.backendName == null) {
            missing = "" + " backendName";
        }
        String allMissing = missing;
        if (this.priority == null) {
            allMissing = missing + " priority";
        }
        if (allMissing.isEmpty()) {
            return new EventRequest(this.backendName, this.extras, this.priority);
        }
        throw new IllegalStateException("Missing required properties:" + allMissing);
    }

    public TransportContextBuilder setBackendName(String backendName) {
        // Rejects null right away and returns this so that setter calls can be chained.
        if (backendName != null) {
            this.backendName = backendName;
            return this;
        }
        throw new NullPointerException("Null backendName");
    }
}
