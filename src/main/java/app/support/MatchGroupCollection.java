/*
 * Read-only view of a regex match's capture groups, indexed from 0 where group 0 is the whole
 * match. Every lookup reads the shared matcher, so results follow whatever match that matcher
 * holds at call time.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.regex.Matcher;

import kotlin.text.MatchNamedGroupCollection;

public final class MatchGroupCollection extends AbstractCollection<MatchGroup> implements MatchNamedGroupCollection {
    public final MatchHolder matchHolder;

    public MatchGroupCollection(MatchHolder matchHolder) {
        this.matchHolder = matchHolder;
    }

    /**
     * Matcher.start is -1 for a group that took no part in the match, which gives null; for
     * (a)(b)? on a, group 2 is null.
     */
    public final MatchGroup getGroup(int i) {
        Matcher matcher = this.matchHolder.matcher;
        IntRange range = ByteWriter.rangeUntil(matcher.start(i), matcher.end(i));
        if (range.start < 0) {
            return null;
        }
        String group = matcher.group(i);
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        return new MatchGroup(group, range);
    }

    @Override
    public final boolean contains(Object obj) {
        // Null passes through to the base check; any other object that is not a MatchGroup is
        // rejected at once.
        if (obj == null ? false : !(obj instanceof MatchGroup)) {
            return false;
        }
        return super.contains((MatchGroup) obj);
    }

    @Override
    public final Iterator<MatchGroup> iterator() {
        TransformingSequence map = kotlin.sequences.a.d0(CollectionFirsts.asSequence(CollectionUtils.getIndices(this)), new DispatchLambda(this, 29));
        return new ViewTreeIterator(map);
    }

    @Override
    public final int getSize() {
        // Adds 1 for group 0, so (a)(b)? gives size 3, which is why isEmpty can always answer
        // false.
        return this.matchHolder.matcher.groupCount() + 1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
