package com.torvolin.task;

/** The issued-documents list's host: told "1" when the list shows documents, "0" when it is empty. */
public interface IssuedDocsCommunicator {
    void onDataPass(String data);
}
