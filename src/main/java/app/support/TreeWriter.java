/*
 * Node in a tree of maps and lists under construction; each node keeps a link to its parent. A map
 * node takes a key in pendingKey and then a value through setValue, and a list node appends with
 * addValue. A node built with multi set sends setValue through putValue, so a repeated key gathers
 * its values instead of replacing the earlier one.
 */
package app.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class TreeWriter {
    public LinkedHashMap map;
    public final boolean multi;
    public final TreeWriter parent;
    public String pendingKey;
    public ArrayList list;

    public final boolean isList;

    // Repeated keys collect their values in a list.
    public final void putValue(Object object, String string) {
        Object previous;
        if (this.map == null) {
            this.map = new LinkedHashMap();
            this.map.put(string, object);
        } else {
            // Example: putting 1, 2 and then 3 under "x" stores 1, then [1, 2], then [1, 2, 3]. A
            // previous value that is already a List has the new value appended to it in place.
            if ((previous = this.map.put(string, object)) != null) {
                if (previous instanceof List) {
                    ((List)previous).add(object);
                    this.map.put(string, previous);
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(previous);
                    arrayList.add(object);
                    this.map.put(string, arrayList);
                }
            }
        }
    }

    public TreeWriter(TreeWriter treeWriter) {
        this.parent = treeWriter;
        this.isList = false;
        this.multi = false;
    }

    public final void addValue(Object value) {
        if (this.list == null) {
            this.list = new ArrayList();
        }
        this.list.add(value);
    }

    public TreeWriter(TreeWriter treeWriter, boolean multi) {
        this.parent = treeWriter;
        this.isList = true;
        this.multi = multi;
    }

    public final void setValue(Object object) {
        String name = this.pendingKey;
        // Requires a pending key and throws NullPointerException without one. The key is then
        // cleared, so each key is used for only one value.
        Objects.requireNonNull(name);
        this.pendingKey = null;
        if (this.multi) {
            this.putValue(object, name);
        } else {
            LinkedHashMap linkedHashMap;
            if (this.map == null) {
                this.map = new LinkedHashMap();
                linkedHashMap = this.map;
            } else {
                linkedHashMap = this.map;
            }
            linkedHashMap.put(name, object);
            return;
        }
    }
}
