/*
 * Supplies lazily computed package data for a PackageViewHolder, and the kind passed at
 * construction decides what is computed. Kinds 0 and 1 call h3 on the holder's module first. They
 * then pass the module's p value and the package fqName to IntMixer, which gives the fragment list
 * or the emptiness answer. Any other kind builds the package's member scope. That is
 * EmptyScopes.EMPTY when the holder reports empty. Otherwise it is a named chain of each
 * fragment's x() scope, followed by a PackageFilter.
 */
package app.support;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.tc4;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class PackageScopeSupplier implements Function0 {
    /**
     * Fixed per instance; 0 and 1 pick the IntMixer queries and every other value picks the scope
     * construction.
     */
    public final int kind;
    public final PackageViewHolder scope;

    public PackageScopeSupplier(PackageViewHolder scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MemberScope result;
        switch (kind) {
            case 0:
                tc4 fragmentsModule = scope.module;
                fragmentsModule.h3();
                return IntMixer.fragmentsOf((ModuleMemberCache) fragmentsModule.p.getValue(), scope.fqName);
            case 1:
                tc4 emptinessModule = scope.module;
                emptinessModule.h3();
                return IntMixer.isEmptyFor((ModuleMemberCache) emptinessModule.p.getValue(), scope.fqName);
            default:
                if (scope.isEmpty()) {
                    result = EmptyScopes.EMPTY;
                } else {
                    // Chain the member scopes of all fragments plus the subpackage filter
                    Iterable iterable = (Iterable) scope.getFragments();
                    // Presized from the iterable via sizeOrDefault; one entry is added per
                    // fragment, in iteration order.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((PackageFragmentDescriptor) it.next()).x());
                    }
                    // The PackageFilter is appended after all fragment scopes, so it comes last in
                    // the chain.
                    List scopes = ListUtils.plus(arrayList, new PackageFilter(this.scope.module, this.scope.fqName));
                    // Debug name of the chain: for fqName a.b it reads "package view scope for a.b
                    // in " followed by the module's name.
                    StringBuilder sb = new StringBuilder("package view scope for ");
                    sb.append(this.scope.fqName);
                    sb.append(" in ");
                    tc4 namedModule = this.scope.module;
                    sb.append(namedModule.getName());
                    result = AppUtils.chainedScope(sb.toString(), scopes);
                }
                return result;
        }
    }
}
