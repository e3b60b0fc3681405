/*
 * Lets subclasses extend ArgBase without an argument by passing null upward.
 */
package app.support;

public abstract class NoArgBase extends ArgBase
{
    
    protected NoArgBase() {
        super(null);
    }
    
    
}
