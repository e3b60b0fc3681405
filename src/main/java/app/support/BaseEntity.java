/*
 * Declares an empty abstract base class that adds no fields or methods.
 */
package app.support;

public abstract class BaseEntity {
}
