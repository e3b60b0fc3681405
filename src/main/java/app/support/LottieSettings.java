/*
 * Process-wide Lottie-related settings: a shared ownership token, volatile cache and fetcher slots
 * that start as null, and AUTOMATIC async updates.
 */
package app.support;

import com.airbnb.lottie.AsyncUpdates;

public abstract class LottieSettings {

    public static final OwnershipToken ownershipToken = new OwnershipToken(29);

    public static volatile ResourceCache cache = null;

    public static volatile ResourceFetcher fetcher = null;

    public static final AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;
}
