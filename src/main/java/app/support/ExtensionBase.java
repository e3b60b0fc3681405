/*
 * Abstract type with no members that serves only as a common supertype.
 */
package app.support;

public abstract class ExtensionBase {
}
