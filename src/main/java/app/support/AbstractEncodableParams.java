/*
 * Key base that joins AsymmetricKeyBase with Encodable; the constructor only passes the private
 * flag up.
 */
package app.support;

import org.bouncycastle.util.Encodable;

public abstract class AbstractEncodableParams extends AsymmetricKeyBase implements Encodable
{
    public AbstractEncodableParams(final boolean isPrivate) {
        super(isPrivate);
    }
}
