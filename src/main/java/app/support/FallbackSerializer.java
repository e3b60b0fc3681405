/*
 * Final subclass of ComponentBase that adds no members of its own.
 */
package app.support;

public final class FallbackSerializer extends ComponentBase
{
}
