/*
 * Key-value holder whose equality, hash and text form depend only on the ordered extras map.
 * equals accepts any CreationExtras2 subclass and compares the maps through KtUtils.isEqual.
 */
package app.support;

import java.util.LinkedHashMap;

/**
 * Class holding extra information in a form of key-values.
 */
public abstract class CreationExtras2 {

    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CreationExtras2) {
            return KtUtils.isEqual(this.extras, ((CreationExtras2) other).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }

}
