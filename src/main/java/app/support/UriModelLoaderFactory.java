/*
 * Glide factory whose kind picks the loader that build returns. Kinds 0 to 3 build loaders that
 * need no other loader; kinds 4 to 6 wrap the registry's Uri loader for asset descriptors, parcel
 * descriptors or streams; 7 and higher wrap the registry's UrlModel-to-InputStream loader.
 */
package app.support;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public final class UriModelLoaderFactory implements ModelLoaderFactory {
    /**
     * Shared instance for kind 0.
     */
    public static final UriModelLoaderFactory INSTANCE = new UriModelLoaderFactory(0);
    public final int kind;

    public UriModelLoaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ModelLoader build(AliasHolder multiFactory) {
        switch (this.kind) {
            case 0: {
                // Kind 0 returns the shared SimpleModelLoader instance, not a new one; kind 3
                // builds a new one with argument 1.
                return SimpleModelLoader.INSTANCE;
            }

            case 1: {
                return new FileModelLoader(new CertificateCryptoHelper(10), 0);
            }
            case 2: {
                return new FileModelLoader(new ActionHandler(11), 0);
            }
            case 3: {
                return new SimpleModelLoader(1);
            }

            case 4: {
                return new DelegatingModelLoader(multiFactory.buildModelLoader(Uri.class, AssetFileDescriptor.class), 0);
            }
            case 5: {
                return new DelegatingModelLoader(multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class), 0);
            }
            case 6: {
                return new DelegatingModelLoader(multiFactory.buildModelLoader(Uri.class, InputStream.class), 0);
            }
            case 7: {
                return new DelegatingModelLoader(multiFactory.buildModelLoader(UrlModel.class, InputStream.class), 1);
            }
            // Any kind other than 0 to 7, including negative values, gets a UrlStreamLoader.
            default: {
                return new UrlStreamLoader(multiFactory.buildModelLoader(UrlModel.class, InputStream.class));
            }
        }
    }
}
