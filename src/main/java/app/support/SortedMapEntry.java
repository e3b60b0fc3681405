/*
 * A map entry ordered by key that compares and hashes like any Map.Entry, and replacing its value
 * first checks with its owning map.
 */
package app.support;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {

	public final OwnerMap owner;
	public final Comparable key;
	public Object val;
	
	public SortedMapEntry(OwnerMap erm, Comparable key, Object val) {
		this.owner = erm;
		this.key = key;
		this.val = val;
	}
	
	public int compareTo(Object o) {
		// Orders by key alone, so values play no part.
		return key.compareTo(((SortedMapEntry)o).key);
	}
	
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof Map.Entry))
            return false;

        Map.Entry e = (Map.Entry)o;
		Object k = e.getKey();
        return (key == null ? k == null : key.equals(k)) &&
	       (val == null ? e.getValue() == null : val.equals(e.getValue()));
    }

	public Object getKey() {
		return key;
	}
	
	public Object getValue() {
		return val;
	}
	
    public int hashCode() {
        int kHash = (key   == null ? 0 : key.hashCode());
		int vHash = (val == null ? 0 : val.hashCode());
		// Key hash 6 and value hash 3 give 6 ^ 3 = 5, and null parts count as 0.
		return kHash ^ vHash;
    }

	public Object setValue(Object value) {
		// Called before the write, so a refusal leaves the old value in place.
		owner.ensureMutable();
		Object oldValue = val;
		val = value;
		return oldValue;
	}

    public String toString() {
        return key + "=" + val;
    }
}
