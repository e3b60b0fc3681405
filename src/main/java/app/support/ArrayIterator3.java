/*
 * Bidirectional iterator that either walks an Object array (mode 0) or yields one value at every
 * position (mode 1). next and previous move the position cursor inherited from the base class,
 * within the size passed to it.
 */
package app.support;

import java.util.NoSuchElementException;

public final class ArrayIterator3 extends ArrayIteratorBase {
    // 0: walks an array, 1: yields a single value at every position
    public final int mode;
    /**
     * Holds the Object[] in mode 0 and the single value in mode 1; next and previous cast or
     * return it according to mode.
     */
    public final Object data;

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                if (hasNext()) {
                    // Reads before incrementing, so from position 2 this returns array[2] and
                    // leaves position at 3.
                    return ((Object[]) this.data)[this.position++];
                }
                throw new NoSuchElementException();
            }

            default: {
                if (hasNext()) {
                    // The position still advances in mode 1 so that hasNext and hasPrevious see
                    // progress.
                    this.position++;
                    return this.data;
                }
                throw new NoSuchElementException();
            }
        }
    }

    @Override
    public final Object previous() {
        switch (mode) {
            case 0: {
                if (hasPrevious()) {
                    // Decrements first, so a previous after a next returns the same element again.
                    return ((Object[]) this.data)[--this.position];
                }
                throw new NoSuchElementException();
            }

            default: {
                if (hasPrevious()) {
                    this.position--;
                    return this.data;
                }
                throw new NoSuchElementException();
            }
        }
    }

    public ArrayIterator3(Object[] array, int position, int size) {
        super(position, size);
        this.mode = 0;
        this.data = array;
    }

    public ArrayIterator3(Object data, int position) {
        // Size 1, so the single value can be stepped over only once in each direction.
        super(position, 1);
        this.mode = 1;
        this.data = data;
    }
}
