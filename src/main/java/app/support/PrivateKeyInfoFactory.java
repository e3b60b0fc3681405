/*
 * Turns an asymmetric private key into a PrivateKeyInfo by testing the key's concrete parameter
 * class. RSA and EC keys get a full private-key structure built from their numeric fields.
 * Ed25519, X25519, Ed448 and X448 keys are wrapped as raw octets together with their encoded
 * public key. Each branch pairs the key with a matching AlgorithmIdentifier and passes the
 * caller's attributes along. Unrecognized key classes raise IOException. The static block runs
 * once when the class loads and fills only a local set.
 */
package app.support;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;

import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.internal.asn1.edec.EdECObjectIdentifiers;

public abstract class PrivateKeyInfoFactory {

    /**
     * The first matching instanceof test decides the encoding. A null key matches none of them and
     * reaches the IOException branch.
     */
    public static PrivateKeyInfo createPrivateKeyInfo(AsymmetricKeyParameter key, SecureRandomSource attributes) throws IOException {
        if (key instanceof RsaPrivateKeyParams) {
            RsaPrivateCrtKeyParams rsaKey = (RsaPrivateCrtKeyParams) key;
            // RSA uses the rsaEncryption identifier with an ASN.1 NULL parameter. The structure
            // takes all eight numeric fields of the key in this fixed order.
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, NullAsn1Value.INSTANCE);
            RsaPrivateKeyStructure structure = new RsaPrivateKeyStructure(rsaKey.modulus, rsaKey.publicExponent, rsaKey.privateExponent, rsaKey.p, rsaKey.q, rsaKey.dp, rsaKey.dq, rsaKey.qInv);
            return new PrivateKeyInfo(algorithm, structure, attributes, null);
        } else if (key instanceof EcPrivateKeyParams) {
            EcPrivateKeyParams ecKey = (EcPrivateKeyParams) key;
            BigInteger privateValue = ecKey.privateValue;
            EcDomainParameters domain = (EcDomainParameters) ecKey.domainParameters;
            AffinePoint generator = domain.generator;
            BigInteger order = domain.order;
            EcParameters parameters;
            // A domain that is KeyMaterial is encoded by its owner identifier alone. Any other
            // domain is spelled out with its curve, the generator as an uncompressed point, the
            // order, the cofactor and the seed bytes.
            if (domain instanceof KeyMaterial) {
                Asn1ObjectIdentifier owner = ((KeyMaterial) domain).owner;
                parameters = new EcParameters(owner);
            } else {
                ExplicitEcParameters explicitParameters = new ExplicitEcParameters(domain.curve, new X9EcPoint(generator, false), domain.order, domain.cofactor, AbstractKey.copyBytes(domain.seed));
                parameters = new EcParameters(explicitParameters);
            }

            // The bit length of the group order goes into the structure beside the private value;
            // a 256-bit order gives 256.
            int bitLength = order.bitLength();
            // public point = generator * private value
            byte[] encodedPoint = StringResources.multiply(generator, privateValue).getEncoded(false);
            // The encoded point is stored as a bit string with 0 unused bits. The same parameters
            // object goes into both the algorithm identifier and the structure.
            Asn1BitString publicKey = new Asn1BitString(encodedPoint, 0);
            Asn1ObjectIdentifier ecPublicKey = X9ObjectIdentifiers.id_ecPublicKey;
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(ecPublicKey, parameters);
            EcPrivateKeyStructure structure = new EcPrivateKeyStructure(bitLength, privateValue, publicKey, parameters);
            return new PrivateKeyInfo(algorithm, structure, attributes, null);
        } else if (key instanceof Ed25519PrivateKeyParams) {
            Ed25519PrivateKeyParams privateKey = (Ed25519PrivateKeyParams) key;
            // The four Edwards and Montgomery branches share one shape: private bytes wrapped as
            // octets, with the public key bytes as the last PrivateKeyInfo argument.
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(EdECObjectIdentifiers.id_Ed25519);
            byte[] keyBytes = AbstractKey.copyBytes(privateKey.keyBytes);
            ByteArrayDataSource octets = new ByteArrayDataSource(keyBytes);
            byte[] publicKey = AbstractKey.copyBytes(privateKey.getPublicKey().keyBytes);
            return new PrivateKeyInfo(algorithm, octets, attributes, publicKey);
        } else if (key instanceof X25519PrivateKeyParams) {
            X25519PrivateKeyParams privateKey = (X25519PrivateKeyParams) key;
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(EdECObjectIdentifiers.id_X25519);
            byte[] keyBytes = AbstractKey.copyBytes(privateKey.keyBytes);
            ByteArrayDataSource octets = new ByteArrayDataSource(keyBytes);
            byte[] publicKey = AbstractKey.copyBytes(privateKey.getPublicKey().keyBytes);
            return new PrivateKeyInfo(algorithm, octets, attributes, publicKey);
        } else if (key instanceof Ed448PrivateKeyParams) {
            Ed448PrivateKeyParams privateKey = (Ed448PrivateKeyParams) key;
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(EdECObjectIdentifiers.id_Ed448);
            byte[] keyBytes = AbstractKey.copyBytes(privateKey.keyBytes);
            ByteArrayDataSource octets = new ByteArrayDataSource(keyBytes);
            Ed448PublicKeyParams publicKeyParams = privateKey.getPublicKey();
            // 57 bytes is the encoded length of an Ed448 public key; encode fills the buffer from
            // offset 0.
            byte[] publicKey = new byte[57];
            publicKeyParams.encode(0, publicKey);
            return new PrivateKeyInfo(algorithm, octets, attributes, publicKey);
        } else if (key instanceof X448PrivateKeyParams) {
            X448PrivateKeyParams privateKey = (X448PrivateKeyParams) key;
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(EdECObjectIdentifiers.id_X448);
            byte[] keyBytes = AbstractKey.copyBytes(privateKey.keyBytes);
            ByteArrayDataSource octets = new ByteArrayDataSource(keyBytes);
            X448PublicKeyParams publicKeyParams = privateKey.getPublicKey();
            // X448 public keys encode to 56 bytes, one fewer than Ed448.
            byte[] publicKey = new byte[56];
            publicKeyParams.encode(0, publicKey);
            return new PrivateKeyInfo(algorithm, octets, attributes, publicKey);
        } else {
            // Reached for any other key class, and for null.
            throw new IOException("key parameters not recognized");
        }
    }

    static {
        // built here but never stored
        HashSet cryptoProIdentifiers = new HashSet(5);
        cryptoProIdentifiers.add(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_A);
        cryptoProIdentifiers.add(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_B);
        cryptoProIdentifiers.add(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_C);
        cryptoProIdentifiers.add(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_XchA);
        cryptoProIdentifiers.add(CryptoProObjectIdentifiers.gostR3410_2001_CryptoPro_XchB);
    }
}
