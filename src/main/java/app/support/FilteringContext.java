/*
 * Tracks nesting while a JSON token stream is filtered. Each context is an object (type 2), an
 * array (type 1) or another level, and is linked to its parent. Each records the current field
 * name, the element index and the ValueFilter in effect. A context caches at most one child and
 * resets it for each new nested array or object. nextToken yields the deferred start token and
 * pending field names, advance steps the index and consults the filter for array elements, and
 * appendDescription renders the path for toString.
 */
package app.support;

import com.fasterxml.jackson.core.JsonToken;

public final class FilteringContext extends JsonPointerToken
{
    /**
     * Cached child reused by createArrayChild and createObjectChild. Reuse overwrites it, so only
     * one nested level below this one is live at a time.
     */
    public FilteringContext _child;
    public String currentName;
    public final FilteringContext parent;
    public ValueFilter _currentValue;
    /**
     * False means nextToken has not yet returned this level's start token.
     */
    public boolean _started;
    /**
     * When true inside an object, nextToken returns FIELD_NAME once and clears the flag.
     */
    public boolean _expectComma;

    public FilteringContext(int type, FilteringContext parent, ValueFilter dups, boolean v) {
        this.type = type;
        this.parent = parent;
        this._currentValue = dups;
        // Starts at -1 so the first advance makes it 0.
        this.index = -1;
        this._started = v;
        this._expectComma = false;
    }

    /**
     * Recurses to the parent first, so the text runs from the outermost level inward. Example: the
     * root, then an object at field "a", then an array at index 2 give /{"a"}[2].
     */
    public final void appendDescription(StringBuilder sb) {
        FilteringContext parent = this.parent;
        if (parent != null) {
            parent.appendDescription(sb);
        }
        int i = this.type;
        if (i == 2) {
            sb.append('{');
            String str = this.currentName;
            if (str != null) {
                sb.append('\"');
                sb.append(str);
                sb.append('\"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        } else if (i == 1) {
            sb.append('[');
            int i2 = this.index;
            // Before the first element (index -1), the array prints as [0].
            if (i2 < 0) {
                i2 = 0;
            }
            sb.append(i2);
            sb.append(']');
        } else {
            sb.append("/");
        }
    }

    public final FilteringContext createArrayChild(ValueFilter dups, boolean v) {
        FilteringContext child = this._child;
        if (child == null) {
            // The first nested container allocates the child and caches it for later reuse.
            FilteringContext createArrayChild = new FilteringContext(1, this, dups, v);
            this._child = createArrayChild;
            return createArrayChild;
        }
        // The reset covers every field the constructor sets, plus currentName, so no state from
        // the previous container carries into the reused child.
        child.type = 1;
        child._currentValue = dups;
        child.index = -1;
        child.currentName = null;
        child._started = v;
        child._expectComma = false;
        return child;
    }

    public final FilteringContext createObjectChild(ValueFilter dups, boolean v) {
        FilteringContext child = this._child;
        if (child == null) {
            FilteringContext createObjectChild = new FilteringContext(2, this, dups, v);
            this._child = createObjectChild;
            return createObjectChild;
        }
        child.type = 2;
        child._currentValue = dups;
        child.index = -1;
        child.currentName = null;
        child._started = v;
        child._expectComma = false;
        return child;
    }

    @Override
    public final String getKey() {
        return this.currentName;
    }

    @Override
    public final JsonPointerToken getNext() {
        return this.parent;
    }

    @Override
    public final Object getValue() {
        // No value is stored here: setValue discards its argument.
        return null;
    }

    @Override
    public final boolean hasKey() {
        return this.currentName != null;
    }

    // Returns the pending start token first, then a pending field name inside objects.
    public final JsonToken nextToken() {
        if (!this._started) {
            this._started = true;
            return this.type == 2 ? JsonToken.START_OBJECT : JsonToken.START_ARRAY;
        } else if (!this._expectComma || this.type != 2) {
            return null;
        } else {
            this._expectComma = false;
            return JsonToken.FIELD_NAME;
        }
    }

    @Override
    public final void setValue(Object obj) {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        appendDescription(sb);
        return sb.toString();
    }

    // Counts the next value; array elements are passed to the filter by index.
    public final ValueFilter advance(ValueFilter dups) {
        int i = this.type;
        // Objects do not count values, and their filter passes through unchanged.
        if (i == 2) {
            return dups;
        }
        // The index is raised before the filter call, so the first element is offered as index 0.
        int i2 = this.index + 1;
        this.index = i2;
        if (i == 1) {
            return dups.includeElement(i2);
        }
        // Other types only check the filter for null, throwing NullPointerException if it is
        // missing.
        dups.getClass();
        return dups;
    }
}
