/*
 * Holds one static instance of com.google.common.collect.k3, created when the class loads.
 */
package app.support;

public abstract class SharedCollectionHolder {

    public static final com.google.common.collect.k3 emptyMultimap = new com.google.common.collect.k3();
}
