/*
 * Abstract base whose only constructor passes null to the LocalStateBase constructor.
 */
package app.support;

public abstract class AbstractLocalState extends LocalStateBase {
    protected AbstractLocalState() {
        super(null);
    }
}
