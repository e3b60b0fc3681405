/*
 * Hands out BouncyCastle EntropySource objects, chosen by a mode fixed at construction. Mode 0
 * returns the source kept in a wrapped holder, while other modes build a new one on each call from
 * this provider and the requested bit count. The URL constructor sets mode 1 and stores the
 * InputStream that a privileged action returns.
 */
package app.support;

import java.io.InputStream;
import java.net.URL;
import java.security.AccessController;

import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.EntropySourceProvider;

public final class DrbgEntropyProvider implements EntropySourceProvider 
{
    public final int mode;
    public final Object source;

    public DrbgEntropyProvider(Object source, int mode) 
    {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final EntropySource get(int bitsRequired) {
        switch(this.mode) {
            case 0: {
                // Requires source to be an EntropySourceHolder, or the cast throws.
                return (org.bouncycastle.jcajce.provider.drbg.b) ((EntropySourceHolder)this.source).entropySource;
            }
            case 1: {
                return new org.bouncycastle.jcajce.provider.drbg.c(this, bitsRequired);
            }
            default: {
                return new org.bouncycastle.jcajce.provider.drbg.c(this, bitsRequired, ((byte)0));
            }
        }
    }

    public DrbgEntropyProvider(URL url) {
        this.mode = 1;
        this.source = (InputStream)AccessController.doPrivileged(new PrivilegedTask(2, url));
    }
}
