/*
 * Declares a final subclass of FoundationBase that adds only a public no-argument constructor.
 */
package app.support;

public final class AppFoundation
  extends FoundationBase
{
  public AppFoundation() {}
}
