/*
 * Empty abstract class that declares no members.
 */
package app.support;

public abstract class BaseMarker3
{
}
