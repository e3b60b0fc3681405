/*
 * Abstract javax.crypto.CipherSpi subclass that adds no members of its own.
 */
package app.support;

import javax.crypto.CipherSpi;

public abstract class BaseCipherSpi
        extends CipherSpi
{
}
