/*
 * Holds one file's name, path, size, read-only flag and modification time; only checked is
 * mutable, and it starts false for every entry.
 */
package app.support;

public final class FileEntry {
    public final String name;
    public final String path;
    public boolean checked;
    public final long size;
    public final long lastModified;
    public final boolean readOnly;

    /**
     * Takes size first; readOnly becomes false and lastModified 0.
     */
    public FileEntry(long size, String name, String path) {
        this(name, path, size, false, 0L);
    }

    public FileEntry(String name, String path, long size, boolean readOnly, long lastModified) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.checked = false;
        this.readOnly = readOnly;
        this.lastModified = lastModified;
    }
}
