/*
 * Turns annotations into type attributes. An empty set maps to the shared EMPTY instance; any
 * other set is wrapped in an AnnotationsHolder, turned into a list, and passed to
 * UploadLauncher.create.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator;

public final class DefaultAttributeTranslator implements TypeAttributeTranslator {

    public static final DefaultAttributeTranslator INSTANCE = new DefaultAttributeTranslator();

    @Override
    public final TypeAttributeSet a(Annotations annotations) {
        // This early return means an empty input never builds a holder or a list.
        if (annotations.isEmpty()) {
            return TypeAttributeSet.EMPTY;
        }
        return UploadLauncher.create(ListFactory.toList(new AnnotationsHolder(annotations)));
    }

}
