/*
 * Exception that carries a numeric code, message and cause to TalsecException; ERROR_CODE gives
 * one fixed code value.
 */
package com.zallador.talsec.security;

import androidx.annotation.Nullable;

public class SecurityErrorException extends TalsecException {
    public static final int ERROR_CODE = -8884;

    public SecurityErrorException(final int code, @Nullable final String message, @Nullable final Throwable cause) {
        super(code, message, cause);
    }
}
