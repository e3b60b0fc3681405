/*
 * Sends device reports to a native layer after masking every text field. The constructor starts a
 * single-thread scheduler that runs a DispatchTask for this sender every five seconds, the first
 * time after one second. reportEvent turns a DeviceReport into JSON, takes a decoded string from
 * the SecurityModule and passes both, with the app id and the report's device id, to sendNative.
 * sendNative draws one random seed and mask per call and encodes all eight fields with
 * encodePayload using that same pair, which is also handed to the native call.
 */
package com.zallador.talsec.security;

import androidx.security.BNatives;

import app.support.DeviceReport;
import app.support.DispatchTask;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class ReportSender {
    public final LinkedList queue = new LinkedList();
    public final SecurityModule deviceInfo;
    public final String appId;

    public ReportSender(SecurityModule deviceInfo, String appId, SecurityInitializer securityInitializer) {
        this.appId = appId;
        this.deviceInfo = deviceInfo;
        // The executor is not stored in a field, so this class has no way to stop the schedule.
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(new DispatchTask(this, 10), 1L, 5L, TimeUnit.SECONDS);
    }

    public static void sendNative(String data, String reportResult, String appId, String deviceId) {
        // seed starts the running checksum and mask is the XOR key; fresh values are drawn on
        // every call.
        byte seed = (byte) (new Random()).nextInt(256);
        byte mask = (byte) (new Random()).nextInt(256);
        // Null slots still get a payload of five zero bytes plus checksum, so every argument is
        // six bytes or longer.
        BNatives.a.d(encodePayload(reportResult, seed, mask), encodePayload(null, seed, mask), encodePayload(null, seed, mask), encodePayload(data, seed, mask), encodePayload(appId, seed, mask), encodePayload(deviceId, seed, mask), encodePayload((String) null, seed, mask), encodePayload(null, seed, mask), seed, mask);
    }

    // XOR-masks the UTF-8 bytes with the key and appends a running checksum byte.
    public static byte[] encodePayload(String data, byte state, byte key) {
        byte[] byteArray;
        // Java zero-fills new arrays, so all five bytes are 0 whatever index the computation below
        // selects.
        if (data == null) {
            byteArray = new byte[5];
            byteArray[0] = 0;
            byteArray[1] = 0;
            byteArray[2] = 0;
            int inverted = ~key;
            long left = 968376832;
            long right = 247097621 + inverted + (-inverted - 1 | 0xf14596eb);
            long interleaved = ((((left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((left >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((right >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long top = interleaved >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
            long upper = interleaved >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = interleaved >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = interleaved & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
            int index = (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                    + (0x31020250 & key | 0x46028050);
            byteArray[(index & 0x80453dac) * 2 + (2142945875 - index)] = 0;
            byteArray[4] = 0;
        } else {
            byteArray = data.getBytes(StandardCharsets.UTF_8);
        }
        // One extra slot holds the checksum.
        byte[] encoded = new byte[byteArray.length + 1];
        int i = 0;
        for (byte b : byteArray) {
            // state accumulates the XOR of every plain byte, starting from the caller's seed.
            state = (byte) (state ^ b);
            encoded[i] = (byte) (b ^ key);
            i++;
        }
        // Example: data "A" (0x41), state 0x10, key 0x20 gives 0x61, then state 0x51 and checksum
        // 0x71; an empty string yields only key ^ state.
        encoded[encoded.length - 1] = (byte) (key ^ state);
        return encoded;
    }

    public final void reportEvent(final DeviceReport deviceReportInterface) {
        try {
            StringDecryptor deviceInfo = this.deviceInfo.getReportResult();
            // If toJson throws JSONException, nothing is sent and the method returns normally.
            ReportSender.sendNative(deviceReportInterface.toJson().toString(), deviceInfo.decodeString(), this.appId, deviceReportInterface.getDeviceId());
            return;
        } catch (JSONException e1) {
        }
    }
}
