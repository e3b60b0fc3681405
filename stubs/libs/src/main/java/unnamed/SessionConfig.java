// Stand-in for the settings of the file-server client library (the ownCloud client library is not
// served): the user agent, app version and how clients are shared between sessions.
package unnamed;

public final class SessionConfig {
    public enum SessionMode {
        ALWAYS_NEW_CLIENT,
        SINGLE_SESSION_PER_ACCOUNT
    }

    public static String userAgent;
    public static String appVersion;
    private static SessionMode sessionMode = SessionMode.ALWAYS_NEW_CLIENT;

    private SessionConfig() {
    }

    public static void setSessionMode(SessionMode mode) {
        sessionMode = mode;
    }

    public static SessionMode getSessionMode() {
        return sessionMode;
    }
}
