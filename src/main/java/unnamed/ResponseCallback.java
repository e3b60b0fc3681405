package unnamed;

/** Callbacks of an HttpPostTask: before the request, and with the response text (null on failure). */
public interface ResponseCallback {
    void onStart();

    void onResult(Object result);
}
