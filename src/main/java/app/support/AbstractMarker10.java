/*
 * Abstract class with no members, usable only as a common supertype.
 */
package app.support;

public abstract class AbstractMarker10 {
}
