/*
 * Empty abstract class that declares no members and has no body.
 */
package app.support;

public abstract class AbstractMarker7 {}
