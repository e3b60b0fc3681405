/*
 * Builds standard X.509 certificate extension identifiers at class load, from the 2.5.29 arc and
 * the 1.3.6.1.5.5.7.1 arc. Five of them, key usage, subject and issuer alternative name, basic
 * constraints and extended key usage, are kept in public static fields for other code to compare
 * against. Any effect of the rest comes from intern() or ObjectIdentifierFactory.create()
 * themselves.
 */
package app.support;

public abstract class CertificateExtensionOids extends BaseGuard {
    public static final ObjectIdentifier issuerAltName;
    public static final ObjectIdentifier extendedKeyUsage;
    public static final ObjectIdentifier basicConstraints;
    public static final ObjectIdentifier keyUsage;
    public static final ObjectIdentifier subjectAltName;

    static {
        // Two creation styles appear, new ObjectIdentifier(...).intern() and
        // ObjectIdentifierFactory.create(...); each public field gets whatever its own line
        // returns.
        new ObjectIdentifier("2.5.29.9").intern();
        new ObjectIdentifier("2.5.29.14").intern();
        keyUsage = new ObjectIdentifier("2.5.29.15").intern();
        new ObjectIdentifier("2.5.29.16").intern();
        subjectAltName = new ObjectIdentifier("2.5.29.17").intern();
        issuerAltName = ObjectIdentifierFactory.create("2.5.29.18");
        basicConstraints = ObjectIdentifierFactory.create("2.5.29.19");
        ObjectIdentifierFactory.create("2.5.29.20");
        new ObjectIdentifier("2.5.29.21").intern();
        new ObjectIdentifier("2.5.29.23").intern();
        new ObjectIdentifier("2.5.29.24").intern();
        new ObjectIdentifier("2.5.29.27").intern();
        ObjectIdentifierFactory.create("2.5.29.28");
        new ObjectIdentifier("2.5.29.29").intern();
        new ObjectIdentifier("2.5.29.30").intern();
        ObjectIdentifierFactory.create("2.5.29.31");
        ObjectIdentifierFactory.create("2.5.29.32");
        ObjectIdentifierFactory.create("2.5.29.33");
        ObjectIdentifierFactory.create("2.5.29.35");
        ObjectIdentifierFactory.create("2.5.29.36");
        extendedKeyUsage = ObjectIdentifierFactory.create("2.5.29.37");
        ObjectIdentifierFactory.create("2.5.29.46");
        ObjectIdentifierFactory.create("2.5.29.54");
        new ObjectIdentifier("1.3.6.1.5.5.7.1.1").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.11").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.12").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.2").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.3").intern();
        new ObjectIdentifier("1.3.6.1.5.5.7.1.4").intern();
        new ObjectIdentifier("2.5.29.56").intern();
        new ObjectIdentifier("2.5.29.55").intern();
        new ObjectIdentifier("2.5.29.60").intern();
        new ObjectIdentifier("2.5.29.72").intern();
        new ObjectIdentifier("2.5.29.73").intern();
        new ObjectIdentifier("2.5.29.74").intern();
        new ObjectIdentifier("2.16.840.1.114027.80.6.1");
    }
}
