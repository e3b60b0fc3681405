/*
 * Glide factory that stores one FileLoader.FileOpener. Every build call returns a new
 * FileModelLoader that shares that opener, with 2 as the fixed second argument.
 */
package app.support;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * Builds file model loaders around the given file opener.
 */
public final class FileOpenerLoaderFactory implements ModelLoaderFactory {

    public final FileLoader.FileOpener kernel;

    public FileOpenerLoaderFactory(FileLoader.FileOpener kernel) {
        this.kernel = kernel;
    }

    @Override
    public final ModelLoader build(AliasHolder multiFactory) {
        // multiFactory is ignored and is not passed to the new loader.
        return new FileModelLoader(this.kernel, 2);
    }
}
