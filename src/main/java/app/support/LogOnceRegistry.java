package app.support;

import com.airbnb.lottie.LottieLogger;

import java.util.HashSet;

// Lottie logger holding a process-wide set of keys.
public final class LogOnceRegistry implements LottieLogger {
    public static final HashSet loggedKeys = new HashSet<>();
}
