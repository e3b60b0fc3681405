/*
 * Abstract class with no members beyond those inherited from Object.
 */
package app.support;

public abstract class BaseModel{
}
