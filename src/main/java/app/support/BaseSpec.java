/*
 * Abstract subclass of Spec that declares no members of its own.
 */
package app.support;

public abstract class BaseSpec extends Spec {
}
