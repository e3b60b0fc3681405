/*
 * Implements the Bouncy Castle CryptoServicesConstraints interface and adds no members of its own.
 */
package app.support;

import org.bouncycastle.crypto.CryptoServicesConstraints;

public final class CryptoConstraintsImpl implements CryptoServicesConstraints {
}
