/*
 * Class initialization registers four ObservableEntry instances with Plugins and keeps only the
 * result of registering the one built with 1 as OBSERVABLE.
 */
package app.support;

public abstract class ObservableRegistry {
    public static final ObservableBase OBSERVABLE;

    static {
        Plugins.register(new ObservableEntry(4));
        OBSERVABLE = Plugins.register(new ObservableEntry(1));
        Plugins.register(new ObservableEntry(2));
        int i = Version.CODE;
        Plugins.register(new ObservableEntry(3));
    }
}
