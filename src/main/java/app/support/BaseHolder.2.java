package app.support;

/**
 * Declares no members; subclasses supply everything.
 */
public abstract class BaseHolder {}
