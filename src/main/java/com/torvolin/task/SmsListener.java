package com.torvolin.task;

/** Hears the text of an SMS that came in (the sign-up's OTP). */
public interface SmsListener {
    void messageReceived(String messageText);
}
