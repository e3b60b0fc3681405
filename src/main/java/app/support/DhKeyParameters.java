/*
 * Keeps a prime, a generator and a subgroup order as IntegerValue objects and turns them into a
 * four-element SequenceBuilder whenever encode is called. Nothing is computed from the numbers
 * themselves; they are only stored and emitted in a fixed order.
 */
package app.support;

import java.math.BigInteger;

public final class DhKeyParameters extends BaseGuard {
    public final IntegerValue generator;
    public final IntegerValue prime;
    public final IntegerValue subgroupOrder;

    /**
     * Each BigInteger is wrapped once here, and encode reuses these same objects on every call
     * instead of wrapping them again.
     */
    public DhKeyParameters(BigInteger prime, BigInteger generator, BigInteger subgroupOrder) {
        IntegerValue primeValue = new IntegerValue(prime);
        IntegerValue generatorValue = new IntegerValue(generator);
        IntegerValue orderValue = new IntegerValue(subgroupOrder);
        this.prime = primeValue;
        this.generator = generatorValue;
        this.subgroupOrder = orderValue;
    }

    // A sequence of the key size followed by the three integers.
    @Override
    public final AbstractAsn1Object encode() {
        // Capacity 4 matches the four elements added below.
        AppContext2 elements = new AppContext2(4);
        // The first element is always the fixed number 1024, whatever size the prime actually has.
        elements.add(new IntegerValue(1024));
        elements.add(this.prime);
        elements.add(this.generator);
        elements.add(this.subgroupOrder);
        SequenceBuilder sequenceBuilder = new SequenceBuilder(elements, 0);
        sequenceBuilder.encodedLength = -1;
        return sequenceBuilder;
    }
}
