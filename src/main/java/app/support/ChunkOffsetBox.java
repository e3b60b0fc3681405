/*
 * Abstract base for boxes that expose an array of long entries; its toString first passes a join
 * point to an aspect, then reports the class's simple name and the entry count.
 */
package app.support;

public abstract class ChunkOffsetBox extends n4 {

    public static final me3 toStringJoinPoint;

    static {
        JoinPointFactory factory = new JoinPointFactory(ChunkOffsetBox.class, "ChunkOffsetBox.java");
        // The join point's static part is built once when the class loads and reused on every
        // toString call.
        toStringJoinPoint = factory.createStaticPart(factory.createMethodSignature("toString", "aobf.e01", "", "", "java.lang.String"));
    }

    public ChunkOffsetBox(String type) {
        super(type);
    }

    @Override
    public final String toString() {
        ne3 joinPoint = JoinPointFactory.createJoinPoint(toStringJoinPoint, this, this);
        AspectHolder.aspectOf();
        AspectHolder.advise(joinPoint);

        StringBuilder builder = new StringBuilder(this.getClass().getSimpleName()).append("[entryCount=");
        // getEntries is called on every toString, so subclasses must return a non-null array.
        int entryCount = getEntries().length;
        return ReflectUtil.appendAndBuild(builder, entryCount, "]");
    }

    public abstract long[] getEntries();

}
