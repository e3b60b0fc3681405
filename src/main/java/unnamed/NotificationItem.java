package unnamed;

/** One notification of the feed: issuer logo, text, issuer key and link text. */
public class NotificationItem {
    public String image;
    public String title;
    public String slug;
    public String urlReferenceText;
}
