/*
 * Declares an empty interface with no methods.
 */
package com.zallador.talsec.security;

public interface SecurityMarker {}
