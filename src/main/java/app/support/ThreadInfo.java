/*
 * Holds a thread's name, an importance number and a frame list in final fields; equality, hash
 * code and text form are all built from these three fields.
 */
package app.support;

import java.util.List;

public final class ThreadInfo extends ThreadBase {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadInfo(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ThreadBase) {
            ThreadInfo that = (ThreadInfo) o;
            // Equal means the same name and frame list by equals and the same importance; if this
            // instance's name or frames is null, the call throws NullPointerException.
            if (this.name.equals(that.name) && this.importance == that.importance && this.frames.equals(that.frames)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds name, then importance, then frames with the multiplier 1000003, so instances that are
     * equal by equals get the same hash.
     */
    @Override
    public final int hashCode() {
        int hash = ((this.name.hashCode() ^ 1000003) * 1000003 ^ this.importance) * 1000003;
        return this.frames.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
