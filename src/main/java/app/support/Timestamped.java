/*
 * Holds a single fixed expiry time on top of ClassHasher's state.
 */
package app.support;

public final class Timestamped extends ClassHasher {

    public final long expiryTime;

    public Timestamped(long expiryTime) {
        this.expiryTime = expiryTime;
    }
}
