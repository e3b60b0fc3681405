/*
 * Exposes a KeyEncodingBase object as a java.security Principal whose encoded form comes from
 * encodeToBytes, with IOException rethrown unchecked.
 */
package app.support;

import java.io.IOException;
import java.security.Principal;

public final class EncodedPrincipal
        extends KeyEncodingBase
        implements Principal {
    protected EncodedPrincipal() {
        super(null);
    }

    @Override
    public final byte[] getEncoded()
    {
        try
        {
            return encodeToBytes();
        }
        catch (IOException ioException)
        {
            throw new RuntimeException(ioException.toString());
        }
    }
}
