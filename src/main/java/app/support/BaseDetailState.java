/*
 * Abstract subtype that adds no members to ReactiveObserverBase.
 */
package app.support;

public abstract class BaseDetailState extends ReactiveObserverBase {
}
