/*
 * Abstract subclass of IntMixer that declares no members of its own.
 */
package app.support;

public abstract class BaseHolder5 extends IntMixer {}
