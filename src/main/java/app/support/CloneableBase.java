/*
 * Empty abstract base whose subclasses inherit the Cloneable marker.
 */
package app.support;

public abstract class CloneableBase implements Cloneable
{
}
