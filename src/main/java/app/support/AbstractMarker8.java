/*
 * Abstract type that extends MarkerBase and adds no members.
 */
package app.support;

public abstract class AbstractMarker8 extends MarkerBase {
}
