/*
 * Mutable pair of a public int count and a Date.
 */
package app.support;

import java.util.Date;

public final class DatedCounter {
    public int count;
    public Date timestamp;
}
