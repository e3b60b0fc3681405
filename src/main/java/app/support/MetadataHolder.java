/*
 * Holds the flags and several lists for one metadata entry, with every list starting empty. The
 * constructor also asks each registered MetadataExtensions instance for an entry through j(). It
 * stores those results in extensionList, in the order the registry iterates them. The name
 * argument is not stored.
 */
package app.support;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

public final class MetadataHolder {
    public final ArrayList extensionList;

    public final ArrayList valueParams;
    public final ArrayList annotations;
    public final ArrayList contracts;
    public final ArrayList versionRequirements;
    public final ArrayList typeParams;
    public final ArrayList properties;
    /**
     * flags is the only non-final field, so it can change after construction, while the list
     * references stay fixed.
     */
    public int flags;

    public MetadataHolder(int flags, String name) {
        this.flags = flags;

        this.typeParams = new ArrayList(0);
        this.valueParams = new ArrayList(0);
        this.annotations = new ArrayList(0);
        this.contracts = new ArrayList();
        this.versionRequirements = new ArrayList(0);
        this.properties = new ArrayList(0);

        Iterable extensions = (Iterable) ExtensionRegistry.getInstances();

        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(extensions));

        for (MetadataExtensions extension : (Iterable<MetadataExtensions>) extensions) {
            list.add(extension.j());
        }

        this.extensionList = list;
    }

}
