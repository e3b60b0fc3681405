/*
 * Glide loader factory whose integer kind picks both the shared source built at construction and
 * the loader type returned from d.
 */
package app.support;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class LoaderFactory implements ModelLoaderFactory {
    public final int kind;
    public final Object source;

    /**
     * Kind 1 builds a MultiRoleAdapter and every other kind a LoaderSource, and that one source
     * object is reused by every loader this factory creates.
     */
    public LoaderFactory(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.source = new MultiRoleAdapter(20);
                return;
            default:
                this.source = new LoaderSource(12);
                return;
        }
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader d(AliasHolder aliasHolder) {
        // Kind 0 pairs with the LoaderSource built by the constructor; any other kind casts the
        // source to MultiRoleAdapter, which only kind 1 creates.
        switch (this.kind) {
            case 0:
                return new FileModelLoader((LoaderSource) this.source, 1);
            default:
                return new SourceModelLoader((MultiRoleAdapter) this.source);
        }
    }
}
