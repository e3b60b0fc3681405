/*
 * Immutable value object for a transport event that holds a required payload and priority plus
 * optional product data. Equality, hashing and the string form are all built from those three
 * fields.
 */
package app.support;

import com.google.android.datatransport.Priority;

public final class TransportEvent extends TransportEventBase {
    public final Object payload;
    public final Priority priority;
    public final EventProductData productData;

    /**
     * Payload and priority fail fast with NullPointerException when null, while productData may be
     * null.
     */
    public TransportEvent(Object obj, Priority priority, EventProductData productData) {
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEventBase) {
            TransportEvent other = (TransportEvent) ((TransportEventBase) obj);
            EventProductData otherProductData = other.productData;
            Object otherPayload = other.payload;
            if (this.payload.equals(otherPayload) && priority.equals(other.priority)) {
                EventProductData ownProductData = this.productData;
                // Null product data matches only null product data; otherwise the comparison uses
                // equals.
                if (ownProductData == null ? otherProductData == null : ownProductData.equals(otherProductData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, letting int overflow wrap;
        // a null productData contributes 0 before the final multiply.
        int hashCode = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        EventProductData productData = this.productData;
        return ((productData == null ? 0 : productData.hashCode()) ^ hashCode) * 1000003;
    }

    @Override
    public final String toString() {
        // The code and eventContext parts are printed as the fixed text null, since this class has
        // no such fields.
        return "Event{code=null, payload=" + this.payload + ", priority=" + priority + ", productData=" + this.productData + ", eventContext=null}";
    }

}
