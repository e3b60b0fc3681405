/*
 * Identifies a class by a package name, a name relative to that package and a local flag. From
 * these parts it derives a dotted full name, a slash path, the ids of nested and enclosing
 * classes, and value equality over all three fields.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class ClassId {
    public final FqName packageFqName;
    public final FqName relativeClassName;
    public final boolean local;

    /**
     * Builds an id for a top-level name. The name becomes a relative FqName through BitMixer, and
     * the local flag is set to false.
     */
    public ClassId(FqName packageFqName, Name2 topLevelName) {
        this(packageFqName, BitMixer.toFqName(topLevelName), false);
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        Intrinsics.checkNotNullParameter(topLevelName, "topLevelName");
        FqName root = FqName.ROOT;
    }

    public ClassId(FqName packageFqName, FqName relativeClassName, boolean local) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        Intrinsics.checkNotNullParameter(relativeClassName, "relativeClassName");
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.local = local;
        relativeClassName.unsafe.isRoot();
    }

    /**
     * Wraps the name in backticks only when it contains a slash, so "a/b" becomes "`a/b`" and
     * "Outer.Inner" is returned unchanged.
     */
    public static final String escapeClassName(FqName fqName) {
        String text = fqName.unsafe.fqName;
        return (text.indexOf('/') >= 0) ? "`" + text + "`" : text;
    }

    /**
     * A root package adds nothing, so the relative name is returned as is. Otherwise the two parts
     * are joined with a dot: package "a.b" and relative "C.D" give "a.b.C.D".
     */
    public final FqName asSingleFqName() {
        FqName packageFqName = this.packageFqName;
        boolean isRoot = packageFqName.unsafe.isRoot();
        FqName relativeClassName = this.relativeClassName;
        if (isRoot) {
            return relativeClassName;
        }
        return new FqName(packageFqName.unsafe.fqName + "." + relativeClassName.unsafe.fqName);
    }

    /**
     * Only the package dots become slashes, and the relative part keeps its dots: "a.b" and "C.D"
     * give "a/b/C.D".
     */
    public final String asRelativePath() {
        FqName packageFqName = this.packageFqName;
        boolean isRoot = packageFqName.unsafe.isRoot();
        FqName relativeClassName = this.relativeClassName;
        if (isRoot) {
            return escapeClassName(relativeClassName);
        }
        return packageFqName.unsafe.fqName.replace('.', '/') + "/" + escapeClassName(relativeClassName);
    }

    public final ClassId createNestedClassId(Name2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The nested id keeps this package and local flag and extends only the relative name.
        FqName child = this.relativeClassName.child(name);
        boolean local = this.local;
        return new ClassId(this.packageFqName, child, local);
    }

    // Returns null when this class is top-level.
    public final ClassId getOuterClassId() {
        // A root parent means the relative name has no enclosing class name.
        FqName parent = this.relativeClassName.parent();
        if (!parent.unsafe.isRoot()) {
            return new ClassId(this.packageFqName, parent, this.local);
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ClassId)) {
            return false;
        }

        ClassId other = (ClassId) o;
        if (!Intrinsics.areEqual(this.packageFqName, other.packageFqName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.relativeClassName, other.relativeClassName)) {
            return false;
        }

        return this.local == other.local;
    }

    public final Name2 getShortClassName() {
        return this.relativeClassName.unsafe.getShortName();
    }

    public final boolean isNestedClass() {
        // Applies the same root test on the parent as getOuterClassId, so this is true exactly
        // when that method returns non-null.
        return !this.relativeClassName.parent().unsafe.isRoot();
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields with the multiplier 31, matching the fields that equals compares.
        int result = this.packageFqName.hashCode() * 31;
        int hash = (this.relativeClassName.hashCode() + result) * 31;
        return Boolean.hashCode(this.local) + hash;
    }

    @Override
    public final String toString() {
        // A root package gets a leading slash, so class C prints as "/C", while C in package a.b
        // prints as "a/b/C".
        if (this.packageFqName.unsafe.isRoot()) {
            return "/" + asRelativePath();
        }
        return asRelativePath();
    }
}
