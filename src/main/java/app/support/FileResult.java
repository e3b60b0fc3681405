package app.support;

/** A file with its name, the result of a file task (CallbackDispatcher kind 15). */
public class FileResult {
    public String name;
    public java.io.File file;

    public FileResult(String name, java.io.File file) {
        this.name = name;
        this.file = file;
    }
}
