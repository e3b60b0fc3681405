package unnamed;

/** Tagged log trees; the same trees as AppLog.tag. */
public final class LogFactory {
    private LogFactory() {
    }

    public static AppLog.Tree forTag(String tag) {
        return AppLog.tag(tag);
    }
}
