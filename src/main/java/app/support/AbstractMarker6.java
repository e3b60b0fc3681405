/*
 * Abstract base class with no members, so subclasses inherit nothing from it.
 */
package app.support;

public abstract class AbstractMarker6 {
}
