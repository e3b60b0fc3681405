package unnamed;

/** What a screen with a navigation drawer lets its fragments switch. */
public interface NavigationControl {
    void setHomeButtonVisible(boolean value);

    void setNavigationEnabled(boolean value);
}
