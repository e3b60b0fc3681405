/*
 * Empty abstract subclass of SerialBase that adds no members of its own.
 */
package app.support;

public abstract class AbstractSerialBase extends SerialBase {}
