package app.support;

/**
 * Has no fields or methods, only the implicit default constructor.
 */
public final class UtilityStub {
}
