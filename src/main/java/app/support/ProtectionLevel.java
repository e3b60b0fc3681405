/*
 * Named protection level with a flag handed to the base class. PROTECTED is a shared instance
 * named "protected" with the flag set.
 */
package app.support;

public final class ProtectionLevel extends ProtectionLevelBase {
    public static final ProtectionLevel PROTECTED = new ProtectionLevel("protected", true);

    public ProtectionLevel(String name, boolean isProtected) {
        super(name, isProtected);
    }
}
