/*
 * A single Function1 class whose behaviour depends on the mode set at construction. Mode 0 takes a
 * SupertypeHolder and filters its allSupertypes through the owner's supertype checker. If nothing
 * is left, it falls back to the default supertype, or to an empty list. It then stores the
 * processed list back in the holder. Any other mode takes a KotlinType and hands it to the owner's
 * reportLoop. Mode 0 builds a mode 1 instance on the same owner to pass to the checker, and both
 * paths return DefaultSentinel.INSTANCE.
 */
package app.support;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SupertypesFunction
        implements Function1
{
    /**
     * 0 selects the supertype update; every other value selects loop reporting.
     */
    public final int i;
    public final TypeConstructorOwner arg;

    public SupertypesFunction(TypeConstructorOwner element, int mode) {

        i = mode;
        arg = element;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (i)
        {
            case 0:
            {
                SupertypeHolder holder = (SupertypeHolder) obj;
                NullChecks.checkParameterNotNull(holder, "supertypes");
                TypeConstructorOwner element = arg;
                // The mode 1 function passed here forwards any type it receives to reportLoop on
                // this same owner.
                Collection collection = element.getSupertypeChecker().filterCycles(element, holder.allSupertypes, new FunctionRef(element, 17), new SupertypesFunction(element, 1));
                if (collection.isEmpty())
                {
                    // fall back to the default supertype when nothing is left
                    KotlinType kotlintype = element.getDefaultSupertype();
                    // With no default supertype the list stays null and the result becomes
                    // EmptyList.
                    List list = kotlintype != null ? ListFactory.listOf(kotlintype) : null;
                    collection = (Collection) (list == null ? EmptyList.INSTANCE : list);
                }
                // A collection that is not already a List is converted with ListUtils.toList
                // before processing.
                holder.supertypes = (List) element.processSupertypes(collection instanceof List ? (List) collection : ListUtils.toList((Iterable) collection));
                return DefaultSentinel.INSTANCE;
            }
            default:
            {
                KotlinType kotlintype = (KotlinType) obj;
                NullChecks.checkParameterNotNull(kotlintype, "it");
                arg.reportLoop(kotlintype);
                return DefaultSentinel.INSTANCE;
            }
        }
    }
}
