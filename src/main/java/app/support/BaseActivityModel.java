/*
 * Abstract subclass of BaseGuard that declares no members of its own.
 */
package app.support;

public abstract class BaseActivityModel extends BaseGuard {
}
