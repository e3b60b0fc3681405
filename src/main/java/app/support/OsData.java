/*
 * Value object pairing the device's OS release and codename, read live from Build.VERSION, with a
 * rooted flag given by the caller. Only isRooted is stored; equals, hashCode and toString read the
 * two Build fields again on each call.
 */
package app.support;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String release = Build.VERSION.RELEASE;
        String codeName = Build.VERSION.CODENAME;
        // Construction fails with NullPointerException when either Build field is null.
        if (release == null) {
            throw new NullPointerException("Null osRelease");
        } else if (codeName != null) {
            this.isRooted = isRooted;
        } else {
            throw new NullPointerException("Null osCodeName");
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OsData) {
            OsData other = (OsData) o;
            String s = Build.VERSION.RELEASE;
            if (s.equals(s) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == other.isRooted) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false, so a rooted device
        // contributes 1231.
        return ((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME
                .hashCode()) * 1000003) ^ (true != this.isRooted ? 1237 : 1231);
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("OsData{osRelease=");
        s.append(Build.VERSION.RELEASE);
        s.append(", osCodeName=");
        s.append(Build.VERSION.CODENAME);
        s.append(", isRooted=");
        s.append(this.isRooted);
        s.append("}");
        return s.toString();
    }
}
