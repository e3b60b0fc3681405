/*
 * Abstract WalkState that only passes its starting File to the superclass.
 */
package app.support;

import java.io.File;

public abstract class FileSource extends WalkState {
    public FileSource(File file) {
        super(file);
    }
}
