/*
 * Empty abstract class with no members or behavior of its own.
 */
package app.support;

public abstract class ProtoMethodSwitchMap
{
}
