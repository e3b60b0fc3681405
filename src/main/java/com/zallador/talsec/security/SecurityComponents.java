/*
 * Builds and holds one status provider, one StringDecryptor and one NameProvider, each given a
 * back reference to this object. Together they share the InstallerConfig passed to the
 * constructor. The two overridden getters expose two of these helpers through the SecurityModule
 * interface.
 */
package com.zallador.talsec.security;

import app.support.InstallerConfig;
import app.support.SharedState;

public final class SecurityComponents implements SecurityModule {

    public static final SharedState settings = new SharedState(0);
    public static SecurityComponents instance;
    public final InstallerConfig environment;
    public final StringDecryptor rootDetector;
    public final NameProvider debugDetector;
    public final SecurityStatusProvider statusProvider;

    public SecurityComponents(final InstallerConfig environment) {
        this.environment = environment;
        // Environment is assigned on the line above before this escapes to the helpers, so a
        // helper that reads owner.environment during its own construction sees it set.
        this.rootDetector = new StringDecryptor(this);
        this.debugDetector = new NameProvider(this);
        this.statusProvider = new SecurityStatusProvider(this);
    }

    @Override
    public StringDecryptor getReportResult() {
        return this.rootDetector;
    }

    @Override
    public SecurityStatusProvider getCheckResult() {
        return this.statusProvider;
    }

    public NameProvider getDebugDetector() {
        return this.debugDetector;
    }
}
