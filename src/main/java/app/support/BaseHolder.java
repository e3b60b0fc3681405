/*
 * Abstract class that declares no state or behaviour of its own.
 */
package app.support;

public abstract class BaseHolder{

}
