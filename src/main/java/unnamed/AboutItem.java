package unnamed;

/** One row of the about list: a title and the line under it. */
public class AboutItem {
    public String title;
    public String description;
}
