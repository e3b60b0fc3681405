package com.zallador.talsec.security;

import app.support.CheckResult;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface TaskRunner {
    CheckResult run();
}
