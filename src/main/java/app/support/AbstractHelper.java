/*
 * Abstract base type with only an empty public constructor and no other members.
 */
package app.support;

public abstract class AbstractHelper {

    public AbstractHelper()
    {

    }
}
