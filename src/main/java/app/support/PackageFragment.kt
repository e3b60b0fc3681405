/*
 * Describes one package of a module as a PackageFragmentDescriptor. The constructor forwards the
 * module, qe4.a_2, a name and SourceElement.I0 to zm1. Visitors are routed to their g method.
 */
package app.support

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

/**
 * The name is nn2.e when fqName.a.c() holds, otherwise fqName.a.f().
 */
abstract class PackageFragment(module: ModuleDescriptor, val fqName: mn2) : zm1(
    module, qe4.a_2, if (fqName.a.c()) nn2.e else fqName.a.f(),
    SourceElement.I0
), PackageFragmentDescriptor {
    /**
     * Built once at construction, so toString never rebuilds it.
     */
    val description = "package $fqName of $module"
    final override fun c(): mn2 = fqName
    final override fun d_3(): ModuleDescriptor = super.d_3() as ModuleDescriptor
    override fun getSource(): SourceElement = SourceElement.I0
    final override fun <R, D> u0(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.g(this, data)

    override fun toString(): String = description
}
