package com.torvolin.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.torvolin.task.SmsListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads an incoming SMS and hands its six-digit code (the sign-up's OTP) to the bound listener. */
public class SmsReceiver extends BroadcastReceiver {
    private static final Pattern OTP = Pattern.compile("\\b\\d{6}\\b");
    private static SmsListener mListener;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            Matcher code = OTP.matcher(String.valueOf(message.getMessageBody()));
            if (code.find()) {
                mListener.messageReceived(code.group());
            }
        }
    }
}
