/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package com.zallador.talsec.security;

public interface ThreatMarker {
}
