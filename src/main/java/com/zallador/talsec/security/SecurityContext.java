/*
 * Bundles the environment, callback and device module with a ReportSender built from the token,
 * and records in hasToken whether a token was supplied.
 */
package com.zallador.talsec.security;

import app.support.TaggedWrapper;

public final class SecurityContext {
    public final Environment2 config;
    public final TaggedWrapper listener;
    public final ReportSender reporter;
    public final SecurityModule info;
    public final boolean hasToken;

    public SecurityContext(Environment2 environment, TaggedWrapper callback, String token, SecurityModule deviceInfo, SecurityInitializer initializer) {
        this.config = environment;
        hasToken = token != null;
        this.listener = callback;
        this.info = deviceInfo;
        // The token becomes the sender's appId, and constructing the sender starts its periodic
        // dispatch schedule.
        this.reporter = new ReportSender(deviceInfo, token, initializer);
    }
}
