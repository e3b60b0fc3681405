/*
 * Describes a class that could not be resolved, as a stand-alone Kotlin reflection class
 * descriptor. It is a public, final, non-inner-by-default class with empty member scopes, no
 * annotations and no constructors. Its type constructor and a chosen number of placeholder type
 * parameters let types that refer to the missing class still be built. Most queries return fixed
 * empty, false or null answers, so nothing is ever discovered inside the class.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class NotFoundClassDescriptor extends ClassDescriptorBase {
    public final boolean isInner;
    public final ArrayList typeParameters;
    public final ClassTypeConstructorImpl typeConstructor;

    public NotFoundClassDescriptor(StorageManager storageManager, ClassOrPackageFragmentDescriptor container, Name2 name, boolean inner, int i) {
        super(storageManager, container, name, SourceElement.I0);
        Intrinsics.checkNotNullParameter(container, "container");
        this.isInner = inner;
        // Builds one invariant type parameter per index from 0 up to but not including i, each
        // named by its index; for example, i = 2 gives parameters "0" and "1", and i = 0 gives
        // none.
        IntProgression range = RangeUtils.until(0, i);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(range));
        IntProgressionIterator it = (IntProgressionIterator) range.iterator();
        while (it.hasNext) {
            int nextInt = it.nextInt();
            arrayList.add(TypeParameters.createWithDefaultBound(this, Variance.INVARIANT, Name2.identifier("" + nextInt), nextInt, storageManager));
        }
        this.typeParameters = arrayList;
        // The type constructor is created after the parameter list because it reads the parameters
        // back through this descriptor.
        this.typeConstructor = new ClassTypeConstructorImpl(this, DescriptorTypeParameters.computeConstructorTypeParameters(this),
                (Collection) BitmapUtils.singletonOf(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.j(this).u().e()), storageManager);
    }

    @Override
    public final ClassRepresentation l2() {
        return null;
    }

    @Override
    public final Collection p() {
        // An empty set means callers see no constructors for the missing class.
        return EmptySet.INSTANCE;
    }

    @Override
    public final MemberScope f(TypeRefiner typeRefiner) {
        return EmptyScopes.EMPTY;
    }

    @Override
    public final Annotations getAnnotations() {
        return AnnotationDefaults.EMPTY;
    }

    @Override
    public final Visibility getVisibility() {
        // Forced to public, so access checks never reject references to a missing class.
        Visibility visibility = Visibilities.PUBLIC;
        Intrinsics.checkNotNullExpressionValue(visibility, "PUBLIC");
        return visibility;
    }

    @Override
    public final ClassKind j() {
        return ClassKind.CLASS;
    }

    @Override
    public final ClassConstructorDescriptor M0() {
        return null;
    }

    @Override
    public final TypeConstructor m() {
        return this.typeConstructor;
    }

    @Override
    public final ClassDescriptor Q0() {
        return null;
    }

    @Override
    public final Modality o() {
        return Modality.FINAL;
    }

    @Override
    public final boolean t() {
        return false;
    }

    @Override
    public final String toString() {
        // Marks the descriptor when printed; for example, a class named Foo prints as "class Foo
        // (not found)".
        return "class " + getName() + " (not found)";
    }

    @Override
    public final List M() {
        // Returns the placeholder parameters made in the constructor, with the count given there.
        return this.typeParameters;
    }

    @Override
    public final MemberScope N0() {
        return EmptyScopes.EMPTY;
    }

    @Override
    public final boolean a0() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean j0() {
        return false;
    }

    @Override
    public final boolean w0() {
        // The only flag here that varies, taken from the inner argument passed to the constructor.
        return this.isInner;
    }

    @Override
    public final boolean G2() {
        return false;
    }

    @Override
    public final boolean v0() {
        return false;
    }

    @Override
    public final boolean y2() {
        return false;
    }
}
