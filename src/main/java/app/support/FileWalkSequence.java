package app.support;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kind 0 walks the files under a root directory in a given direction; kind 1 yields values
 * from a seed function and a next-value function.
 */
public final class FileWalkSequence implements Sequence {

    public final int kind;
    public final Object start;
    public final Object step;

    public FileWalkSequence(File start, FileWalkDirection step) {
        this.kind = 0;
        this.start = start;
        this.step = step;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return new FileTreeIterator(this);
            default:
                return new SequenceIterator(this);
        }
    }

    public FileWalkSequence(Function0 start, Function1 step) {
        this.kind = 1;
        KtUtils.requireParam(step, "getNextValue");
        this.start = start;
        this.step = step;
    }
}
