/*
 * Glide ModelLoaderFactory that wraps an inner loader and the stored Resources in a
 * CompositeModelLoader.
 */
package app.support;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public final class ResourceModelLoaderFactory implements ModelLoaderFactory {
    public final int kind;
    public final Resources resources;

    public ResourceModelLoaderFactory(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader build(AliasHolder aliasHolder) {
        Resources resources = this.resources;
        // Kind 0 asks aliasHolder for a Uri-to-AssetFileDescriptor loader and kind 1 for a
        // Uri-to-InputStream loader. Every other kind uses ValueSet.EMPTY without any lookup.
        switch (this.kind) {
            case 0:
                return new CompositeModelLoader(resources, aliasHolder.buildModelLoader(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new CompositeModelLoader(resources, aliasHolder.buildModelLoader(Uri.class, InputStream.class));
            default:
                return new CompositeModelLoader(resources, ValueSet.EMPTY);
        }
    }
}
