/*
 * Carries only the integer tag given at construction, as a final field.
 */
package app.support;

public final class TaggedBytes {
    public final int tag;

    public TaggedBytes(int tag, byte[] bytes) {
        this.tag = tag;
    }
}
