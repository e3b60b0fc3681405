/*
 * Read-only list that works in one of two modes, fixed by the constructor. In the first mode it
 * views the groups of a RegexMatch: the size is groupCount plus one, with group 0 being the whole
 * match, and each get reads the matcher directly. In the second mode it wraps a delegate List,
 * mapping indexes through CollectionHelpers.toDelegateIndex and iterating with
 * DelegatingListIterator. In regex mode the search methods only accept Strings.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends AbstractImmutableList {
    // 0: the groups of a regex match, 1: a view over a delegate list
    public final int kind;
    public final Object source;

    public MatchGroupList(RegexMatch matchResult) {
        super(0);
        this.kind = 0;
        this.source = matchResult;
    }

    @Override
    public boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // A regex group list only ever holds Strings, so any other element is absent
                // without a scan.
                return !(element instanceof String) ? false : super.contains((String)element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0: {
                String string = ((RegexMatch) this.source).matcher.group(index);
                // A group that took no part in the match reads as "", so the list never holds
                // null. For example, "(a)|(b)" matched against "b" gives "" for group 1.
                if (string == null) {
                    string = "";
                }
                return string;
            }
            default:
                // The caller's index is passed through toDelegateIndex before it reaches the
                // delegate.
                return ((List) this.source).get(CollectionHelpers.toDelegateIndex(index, this));
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // groupCount leaves out group 0. For example, the pattern "(\\d+)-(\\d+)" gives a
                // size of 3.
                return ((RegexMatch) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public int indexOf(Object element) {
        switch (this.kind) {
            case 0:
                // A non-String can't be a group, so the result is -1 without a scan.
                return element instanceof String ? super.indexOf((String)element) : -1;
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return new DelegatingListIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0:
                return element instanceof String ? super.lastIndexOf((String)element) : -1;
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new DelegatingListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (this.kind) {
            case 1:
                return new DelegatingListIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }

    public MatchGroupList(List delegate) {
        super(0);
        this.kind = 1;
        // A null delegate is rejected before the field is set.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.source = delegate;
    }
}
