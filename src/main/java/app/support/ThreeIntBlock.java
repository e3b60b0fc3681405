/*
 * A block that copies three ints from its header and writes them after the base class's bytes, at
 * offsets 16, 20 and 24.
 */
package app.support;

public final class ThreeIntBlock extends BlockBase {
    public final int first;
    public final int second;
    public final int third;

    public ThreeIntBlock(ThreeIntHeader header) {
        super(header);
        this.first = header.first;
        this.second = header.second;
        this.third = header.third;
    }

    @Override
    public final byte[] toBytes() {
        // The writes overwrite the base array in place, so it must be long enough to reach past
        // offset 24.
        byte[] bytes = super.toBytes();
        IdGenerator.writeInt(this.first, bytes, 16);
        IdGenerator.writeInt(this.second, bytes, 20);
        IdGenerator.writeInt(this.third, bytes, 24);
        return bytes;
    }
}
