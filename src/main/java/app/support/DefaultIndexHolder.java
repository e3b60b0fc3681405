/*
 * BaseResources subclass that adds only DEFAULT_INDEX, which is zero.
 */
package app.support;

public abstract class DefaultIndexHolder extends BaseResources {
    public static final int DEFAULT_INDEX = 0;
}
