/*
 * Mutable record of public fields whose clone() makes a shallow copy: primitives are duplicated,
 * but the Date and GeoPoint references are shared with the original.
 */
package app.support;

import java.util.Date;

public final class CopyableRecord implements Cloneable {
    public String title;
    public int count;
    public Date modifiedDate;
    public long timestamp;
    public long size;
    public double latitude;
    public double longitude;
    public float ratio;
    public GeoPoint owner;

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
