/*
 * Base for values whose string form is that of the object delegate() returns.
 */
package app.support;

public abstract class DelegatingValue {
    public abstract Object delegate();

    @Override
    public String toString() {
        return this.delegate().toString();
    }
}
