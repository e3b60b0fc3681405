/*
 * An empty abstract base class with no members and no behaviour.
 */
package app.support;

public abstract class AbstractPlaceholder3 {
}
