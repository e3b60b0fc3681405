package unnamed;

import java.util.Timer;

/**
 * The issued-documents screen's refresh timer, and the actions and extras of the authorized-document
 * service's local broadcasts (its request start and result).
 */
public final class TimerHolder {
    public static Timer timer;

    public static final String ACTIVITY_ACTION_REQUEST = "in.gov.lordatro.action.AUTHORIZED_DOCUMENT_REQUEST";
    public static final String AUTHORIZED_DOCUMENT_LIST_POST_REQUEST = "in.gov.lordatro.action.AUTHORIZED_DOCUMENT_LIST_POST_REQUEST";
    public static final String AUTHORIZED_DOCUMENT_LIST_POST_RESULT = "in.gov.lordatro.action.AUTHORIZED_DOCUMENT_LIST_POST_RESULT";
    public static final String AUTHORIZED_DOCUMENT_MODEL_RESULT = "in.gov.lordatro.action.AUTHORIZED_DOCUMENT_MODEL_RESULT";
    public static final String AUTHORIZED_DOCUMENT_DATA_RESULT = "in.gov.lordatro.action.AUTHORIZED_DOCUMENT_DATA_RESULT";
    public static final String EXTRA_NOTIFY_FROM_PUSH_NOTIFICATION = "notify_from_push_notification";
    public static final String EXTRA_SUCCESS_RESULT = "success_result";
    public static final String EXTRA_ERROR_RESULT = "error_result";

    private TimerHolder() {
    }
}
