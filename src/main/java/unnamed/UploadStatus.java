package unnamed;

/**
 * What the running upload leaves for the screens: the name of the file being uploaded, and the
 * message of the last upload answer (cleared when an answer arrives).
 */
public final class UploadStatus {
    public static String fileName;
    public static String message = "";

    private UploadStatus() {
    }
}
