package unnamed;

/** One entry of the navigation drawer. */
public class DrawerItem {
    public final String title;
    public final String description;
    public final int iconRes;

    public DrawerItem(String title, String description, int iconRes) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }
}
