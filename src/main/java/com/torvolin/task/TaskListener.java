package com.torvolin.task;

/**
 * Callbacks of the older screens' background tasks, both on the main thread: before the request is
 * sent, and with its result (the answer's text; null when the server could not be reached).
 */
public interface TaskListener<T> {
    void onStarted();

    void onFinished(T result);
}
