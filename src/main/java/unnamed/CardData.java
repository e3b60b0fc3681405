package unnamed;

/**
 * The record of the issued document being shown, as JSON text, handed from the document list to the
 * card screens that render it.
 */
public final class CardData {
    public static String data;
    public static String json;
    public static String metaJson;
    public static String cardJson;
    public static String marksJson;
    public static String panDetails;
    public static String aadhaarData;

    private CardData() {
    }
}
