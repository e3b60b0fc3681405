/*
 * Declares one callback that takes an Android Context and returns nothing.
 */
package com.zallador.talsec.security;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
