/*
 * Collects unrelated static helpers in one companion object: Kotlin type-attribute and scope
 * helpers, Compose node and snapshot helpers, Android dialogs and a network check,
 * collection-to-array copies, text range and letter-case helpers, XOR-based matrix operations, and
 * multi-word arithmetic on Int arrays. The companion declares only val fields, and each helper
 * acts on its arguments, the current snapshot or Android framework objects. The arithmetic stores
 * numbers as little-endian 32-bit words. Eight-word values work modulo P: a 16-word product must
 * pass through reduceWide, which ends in reduceCarry and, when needed, incrementModP. The
 * five-word routines add, subtract, multiply, square, compare and convert 160-bit values with no
 * reduction.
 */
package app.support

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.text.intl.PlatformLocale
import androidx.customview.poolingcontainer.PoolingContainerListener

import com.torvolin.android.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.material.shape.Shapeable

import java.math.BigInteger
import java.util.Locale

import kotlin.math.hypot
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/**
 * Subclasses supply the five abstract view and shape methods; every other member sits in the
 * companion and is called without an instance.
 */
abstract class AppUtils {

    abstract fun getDefaultSpacing(): Int
    /**
     * The layout params are nullable, so an implementation must handle a view that has no margin
     * params.
     */
    abstract fun computeMarginDelta(view: View, layoutParams: ViewGroup.MarginLayoutParams?): Int
    abstract fun getCornerSize(shapeable: Shapeable): Float
    abstract fun applyCornerSize(shapeable: Shapeable, size: Float)
    abstract fun animateView(view: View, targetValue: Int): ViewPropertyAnimator

    companion object {
        val MAX_ITEMS: Int = 10
        val DEFAULT_SIZE: Int = 5

        /**
         * Shared zero-length array that toObjectArray returns for every empty collection, so empty
         * results allocate nothing.
         */
        val EMPTY_OBJECTS: Array<Any?> = arrayOf()

        /**
         * Built once when the companion is first initialized, then shared by every caller.
         */
        val SELECTOR_ACTION = IndexedAction(4)
        val SHARED_HANDLER = SharedHandler()
        val INDEXED_TRANSFORM = IndexedTransform(17)
        val INDEXED_CALLBACK = IndexedCallback(17)

        // Field modulus p as little-endian 32-bit words
        val P = intArrayOf(-1, -1, 0, -1, -1, -1, -1, -2)
        val P_EXT = intArrayOf(1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2)

        /**
         * Returns attributes with its annotations attribute replaced by one holding newAnns. If
         * the stored annotations are already newAnns by identity, the same set comes back with no
         * allocation. Otherwise any existing annotations attribute is removed, and a new
         * AnnotationsAttribute is appended when newAnns has entries. An empty newAnns therefore
         * yields the set with its annotations removed.
         */
        fun replaceAnnotations(attributes: TypeAttributeSet, newAnns: Annotations): TypeAttributeSet {
            var result = attributes
            if (AnnotationsAttributeAccess.getAnnotations(result) === newAnns) return result
            val accessor = AnnotationsAttributeAccess.accessor
            // A null lookup by the accessor id means there is nothing to remove, so the removal
            // step is skipped.
            val existing = result.attributes.get(accessor.id) as AnnotationsAttribute?
            if (existing != null) {
                val filtered: TypeAttributeSet?
                if (!result.isEmpty()) {
                    val kept = ArrayList<Any?>()
                    for (item in result.attributes) {
                        if (item as AnnotationsAttribute != existing) {
                            kept.add(item)
                        }
                    }
                    // A new set is built only when at least one entry was dropped, so an unchanged
                    // set stays the same instance.
                    filtered = if (kept.size != result.attributes.count()) {
                        TypeAttributeRegistry.create(kept)
                    } else {
                        result
                    }
                } else {
                    filtered = result
                }
                if (filtered != null) {
                    result = filtered
                }
            }
            // An empty newAnns skips the add, leaving only the removal done above.
            if (newAnns.iterator().hasNext() || !newAnns.isEmpty()) {
                val annotationsAttribute = AnnotationsAttribute(newAnns)
                val registry = TypeAttributeSet.registry
                val kClass: KClass<AnnotationsAttribute> = AnnotationsAttribute::class
                val key = kClass.u()!!
                val id = registry.getId(key)
                // Adds only when nothing is registered under the id. An empty set becomes a
                // one-element set; otherwise the existing entries are copied to a list with the
                // new attribute appended.
                if (result.attributes.get(id) == null) {
                    if (result.isEmpty()) {
                        return TypeAttributeSet(ListFactory.singletonList(annotationsAttribute))
                    }
                    return TypeAttributeRegistry.create(
                        ListUtils.plus(ListUtils.toList(result) as Collection<*>, annotationsAttribute)
                    )
                }
            }
            return result
        }

        /**
         * Empty annotations map to the shared EMPTY set; any other input gives a set holding
         * exactly one AnnotationsAttribute.
         */
        fun annotationsToAttributes(annotations: Annotations): TypeAttributeSet {
            if (annotations.isEmpty()) {
                return TypeAttributeSet.EMPTY
            }
            val list = ListFactory.singletonList(AnnotationsAttribute(annotations))
            return TypeAttributeRegistry.create(list)
        }

        /**
         * Checks run in a fixed order and the first decisive one wins: J0 gives true, then x0
         * gives false, then l0 gives true only when stubTypesEqualToAnything is set. Only after
         * these does the result come from G0 comparing R(type) with tc.
         */
        fun hasSupertypeWithConstructor(
            ctx: SubtypingState,
            type: RigidTypeMarker,
            tc: TypeConstructorMarker
        ): Boolean {
            val context: TypeSystemContext = ctx.typeSystemContext
            if (context.J0(type)) return true
            if (context.x0(type)) return false
            if (ctx.stubTypesEqualToAnything) {
                if (context.l0(type)) return true
            }
            val typeConstructor: TypeConstructorMarker = context.R(type)
            return context.G0(typeConstructor, tc)
        }

        /**
         * Walks type and its supertypes until one passes the F0/x0/l test that the starting type
         * gets first. The starting type is tested before ctx.initialize, so a direct hit returns
         * without touching the deque or set. Every exit after initialize calls ctx.clear, leaving
         * ctx ready for the next walk; any new return inside the loop must clear it too.
         */
        fun containsNotNullSupertype(
            ctx: SubtypingState,
            type: RigidTypeMarker,
            selfConstructor: ClassLoaderAnchor
        ): Boolean {
            val dh: ClassLoaderAnchor = SupertypePolicies.NONE
            val context: TypeSystemContext = ctx.typeSystemContext
            if (context.F0(type) && !context.x0(type) || context.l(type)) {
                return true
            }
            ctx.initialize()
            // The deque and set exist only after initialize, so these !! assertions depend on that
            // call coming first.
            val worklist = ctx.supertypesDeque!!
            val visited = ctx.supertypesSet!!
            worklist.push(type)
            while (!worklist.isEmpty()) {
                val current = worklist.pop() as RigidTypeMarker
                // The visited set lets each type expand at most once, so cycles or shared
                // supertypes cannot loop the walk.
                if (visited.add(current)) {
                    // Marked-nullable types stop the walk through their supertypes
                    var selfConst: ClassLoaderAnchor? = if (context.x0(current)) dh else selfConstructor
                    if (selfConst == dh) selfConst = null
                    if (selfConst == null) continue
                    // Supertypes come from x applied to R(current). Each one is converted by
                    // selfConst.transformType before it is tested or queued.
                    val iterator = (context.x(context.R(current)) as Collection<KotlinTypeMarker>).iterator()
                    while (iterator.hasNext()) {
                        val supertype = iterator.next()
                        val converted = selfConst.transformType(ctx, supertype)
                        // This is the same test used on the starting type, applied to the
                        // converted supertype; a hit clears ctx before returning true.
                        if (context.F0(converted) && !context.x0(converted) || context.l(converted)) {
                            ctx.clear()
                            return true
                        }
                        worklist.add(converted)
                    }
                }
            }
            ctx.clear()
            return false
        }

        /**
         * Drops nulls and the shared EMPTY scope, compared by identity, and keeps the rest in
         * order. An empty or all-empty list gives an empty CompactList.
         */
        fun filterNonEmptyScopes(list: ArrayList<MemberScope?>): CompactList<MemberScope> {
            val result = CompactList<MemberScope>()
            for (item in list) {
                val scope = item
                if (scope != null && scope !== EmptyScopes.EMPTY) {
                    result.add(scope)
                }
            }
            return result
        }

        /**
         * Flattens scopes one level: a ChainedScope contributes its own scopes and EMPTY is
         * skipped. No survivors gives EMPTY, one survivor is returned as is, and more are wrapped
         * in a new ChainedScope named debugName. For example [EMPTY, A, ChainedScope(B, C)] yields
         * ChainedScope(debugName, [A, B, C]).
         */
        fun createCompositeScope(debugName: String, scopes: Iterable<MemberScope>): MemberScope {
            val list = CompactList<MemberScope>()
            val iterator = scopes.iterator()
            var result: MemberScope
            while (true) {
                val hasNext = iterator.hasNext()
                // result is reset to EMPTY on every pass, so the identity test below compares
                // against EMPTY and the loop exits with result still EMPTY.
                result = EmptyScopes.EMPTY
                if (!hasNext) {
                    break
                }
                val scope = iterator.next()
                if (scope !== result) {
                    if (scope is ChainedScope) {
                        ListUtils.addAll(list, scope.scopes)
                        continue
                    }
                    list.add(scope)
                }
            }
            val count = list.itemCount
            if (count != 0) {
                result = if (count != 1) {
                    ChainedScope(debugName, list.toTypedArray())
                } else {
                    list[0]
                }
            }
            return result
        }

        /**
         * Example: defaults = 5 sets bits 1 and 4, so forAnnotationParameter becomes false and the
         * upper bound is dropped. Bit 2 is clear, so the second flag stays true.
         */
        fun createTypeUsageParams(
            usage: TypeUsage, isForAnnotationParameter: Boolean, upper: TypeParameterInfo?, defaults: Int
        ): TypeUsageAttributes {
            // Bits of defaults mark arguments that take their default value
            val forAnnotationParameter = if (defaults and 1 != 0) false else isForAnnotationParameter
            val secondArgPassed = defaults and 2 == 0
            var upperBound = upper
            if (defaults and 4 != 0) {
                upperBound = null
            }
            // A non-null upper bound is wrapped in a one-element set; with no bound the set is
            // null rather than empty.
            val visited = if (upperBound != null) SetUtils.singletonSet(upperBound) else null
            return TypeUsageAttributes(usage, secondArgPassed, forAnnotationParameter, visited, 34)
        }

        fun resolveAnnotations(context: JavaResolverContext, annotationsOwner: JavaAnnotationOwner): LazyAnnotations {
            return LazyAnnotations(context, annotationsOwner, false)
        }

        /**
         * Takes the node's coordinator, asserted non-null. It steps to the coordinator's h only
         * when u0() is the node itself and includeSelfInTraversal(kind) is true; otherwise it
         * returns the coordinator unchanged. Either assertion throws when its value is missing.
         */
        fun requireCoordinator(node: DelegatableNode, kind: Int): androidx.compose.ui.node.k {
            val coordinator = node.o().f!!
            if (coordinator.u0() !== node || !ComposeUtils.includeSelfInTraversal(kind)) {
                return coordinator
            }
            return coordinator.h!!
        }

        /**
         * Throws NullPointerException when node.o().f is null; otherwise returns that
         * coordinator's g.
         */
        fun requireLayoutNode(node: DelegatableNode): androidx.compose.ui.node.h {
            val coordinator = node.o().f!!
            return coordinator.g
        }

        /**
         * Asserts that the layout node's h is non-null, so it throws when h is missing.
         */
        fun requireOwner(node: ModifierNode): Owner {
            return requireLayoutNode(node).h!!
        }

        /**
         * Appends one ModifierNode per child of the node's layout node, walking from the last
         * child to the first, so target receives them in reverse order. With no children nothing
         * is added.
         */
        fun addAllLayoutNodes(target: ObjectArrayList<ModifierNode>, node: ModifierNode) {
            val children = requireLayoutNode(node).z()
            var index = children.size
            // index starts at size and is decremented before the do-while, so the first read is
            // the last element and the loop stops after index 0.
            if (index > 0) {
                index--
                val content = children.content
                do {
                    target.add((content[index] as androidx.compose.ui.node.h).P.f as ModifierNode)
                } while (--index >= 0)
            }
        }

        /**
         * then places the new element after every modifier already in the chain and returns a new
         * Modifier, leaving the one passed in unchanged.
         */
        fun onGloballyPositioned(modifier: Modifier, onGloballyPositioned: (Any?) -> Unit): Modifier {
            return modifier.then(GloballyPositionedElement(onGloballyPositioned, androidx.compose.ui.platform.m.a))
        }

        /**
         * Converts s through Values.of and returns whatever builder.append returns, so calls can
         * be chained.
         */
        fun appendString(builder: ValueBuilder, s: String): ValueBuilder {
            return builder.append(Values.of(s))
        }

        /**
         * An empty newItems returns old unchanged, even when it is null; a null old returns
         * newItems itself. An old LinkedHashSet is mutated in place and returned, so the caller's
         * set changes. Any other collection is copied into a new LinkedHashSet, which keeps
         * first-seen order and drops duplicates: old list [a, b] with newItems [b, c] gives the
         * set [a, b, c].
         */
        fun mergeCollections(old: Collection<Any?>?, newItems: Collection<Any?>): Collection<Any?>? {
            if (newItems.isEmpty()) {
                return old
            } else if (old == null) {
                return newItems
            } else {
                return if (old is LinkedHashSet<*>) {
                    (old as LinkedHashSet<Any?>).addAll(newItems)
                    old
                } else {
                    val newSet = LinkedHashSet<Any?>(old)
                    newSet.addAll(newItems)
                    newSet
                }
            }
        }

        /**
         * Builds a cancelable, title-less dialog. cancelTxt only dismisses it; settingsTxt
         * dismisses it and opens this app's details screen in system settings; msgTxt shows the
         * message. The views are looked up after setContentView, which has to run first so that
         * findViewById can find them.
         */
        fun showPermissionSettingsDialog(context: Context, message: String) {
            val dialog = Dialog(context)
            dialog.window
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.open_permission_settings_dialog)
            dialog.setCancelable(true)

            val cancelBtn = dialog.findViewById<TextView>(R.id.cancelTxt)
            cancelBtn.setOnClickListener { dialog.dismiss() }

            val openSettingsBtn = dialog.findViewById<TextView>(R.id.settingsTxt)
            openSettingsBtn.setOnClickListener {
                dialog.dismiss()

                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A package URI carrying the app's own package name tells
                    // ACTION_APPLICATION_DETAILS_SETTINGS which app's screen to show.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }

            val msgText: TextView = dialog.findViewById<TextView>(R.id.msgTxt)

            msgText.text = message

            dialog.show()
        }

        /**
         * Returns false when the service is missing or there is no active network; a network that
         * is still connecting counts as connected.
         */
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }

        /**
         * Shows a dialog that only the OK button can close, because back presses and outside
         * touches are disabled. Any exception, such as a missing view id, is swallowed, so a
         * failure shows and reports nothing.
         */
        fun showInfoDialog(context: Context, message: String) {
            try {
                val dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_info)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                // The dialog is shown before its views are looked up; this works because
                // setContentView has already set the layout.
                dialog.show()

                val info = dialog.findViewById<AppCompatTextView>(R.id.dialogTxt)
                val ok = dialog.findViewById<AppCompatButton>(R.id.btnOk)

                info.text = message
                ok.setOnClickListener { dialog.dismiss() }
            } catch (e: Exception) {
            }
        }

        /**
         * Returns the package that owns a known string resource, or the context's own package name
         * when that resource cannot be found.
         */
        fun getResourcePackageName(context: Context): String {
            return try {
                context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
        }

        /**
         * Returns a ResolvableApiException when status.c is non-null and a plain ApiException
         * otherwise; both wrap the same status.
         */
        fun toApiException(status: Status): ApiException {
            if (status.c != null) {
                return ResolvableApiException(status)
            }
            return ApiException(status)
        }

        /**
         * Copies the collection into a new Object array. The array is first sized from size, but
         * the iterator decides the final length, so a collection that yields more or fewer items
         * than its size still ends up exact: extra items grow the array and missing ones trim it.
         * A size of zero, or an iterator with nothing in it, returns the shared EMPTY_OBJECTS.
         */
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            val empty = EMPTY_OBJECTS
            if (size == 0) {
                return empty
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                return empty
            }
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                // next is the number of items stored after this step. Comparing it with the
                // capacity decides whether to grow, finish or trim.
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grows by about half: next = 4 gives 13 ushr 1 = 6. ushr keeps the value
                    // non-negative when next * 3 + 1 overflows Int.
                    var newSize = (next * 3 + 1) ushr 1
                    // When growth no longer passes next, capacity is capped at 2147483645;
                    // reaching that cap with more items still to copy throws OutOfMemoryError.
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended early, so the array is cut to the items actually read:
                    // size 5 with 3 items gives a 3-element copy.
                    return result.copyOf(next)
                }
                i = next
            }
        }

        /**
         * Fills array when the collection fits, otherwise a new array with the same component
         * type, and returns whichever was used. When the given array has room to spare, the slot
         * after the last item is set to null. An empty collection returns array, with array[0]
         * cleared when it has a slot.
         */
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                    return array
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var output: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // Reflection creates the larger array with array's runtime component type,
                        // so the result keeps array's element type.
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        output[i] = iterator.next()
                        if (next >= output.size) {
                            if (!iterator.hasNext()) {
                                return output
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            output = output.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // This branch is reached only when next is below output.size, so
                            // array[next] is in range; the null marks where the items end in a
                            // longer array.
                            if (output === array) {
                                array[next] = null
                                return array
                            }
                            return output.copyOf(next)
                        }
                        i = next
                    }
                }
                // The iterator was empty although size was not zero, so the array is treated like
                // the result for an empty collection.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        /**
         * For each view produced by the sequence built from view, calls onRelease on every
         * listener in that view's holder. A view without a holder gets an empty one created and
         * stored in its tag by getPoolingContainerListenerHolder.
         */
        fun releasePoolingContainers(view: View) {
            val iterator = SequenceBuilders.iteratorOf(androidx.core.view.i.a(view).b as Function2<*, *, *>)
            while (iterator.hasNext()) {
                val listeners = getPoolingContainerListenerHolder(iterator.next() as View).listeners
                // Runs from the last index down to 0, so the listeners are called in reverse list
                // order.
                for (index in ListFactory.lastIndex(listeners) downTo 0) {
                    (listeners[index] as PoolingContainerListener).onRelease()
                }
            }
        }

        /**
         * Creates the holder on first request and stores it in the view tag, so later calls on the
         * same view return the same instance.
         */
        fun getPoolingContainerListenerHolder(view: View): PoolingListenerHolder {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (holder == null) {
                holder = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        /**
         * Runs block with readObserver installed and returns block's result; with no observer it
         * just runs block. If the current snapshot is an ObserverSnapshot owned by this thread,
         * the observer is merged into it for the call. Otherwise a snapshot carrying the observer
         * is made current, and it is disposed afterwards.
         */
        fun runInSnapshot(block: () -> Any?, readObserver: ((Any) -> Unit)?): Any? {
            if (readObserver == null) {
                return block()
            }
            val parentSnapshot = SnapshotRegistry.currentSnapshot.get() as StateSnapshot?
            if (parentSnapshot is ObserverSnapshot) {
                // Merging happens only on the owning thread; any other thread falls through and
                // builds its own snapshot.
                if (parentSnapshot.threadId == ListFactory.currentThreadId()) {
                    val previousObserver = parentSnapshot.readObserver
                    val previousWriteObserver = parentSnapshot.writeObserver
                    try {
                        parentSnapshot.readObserver =
                            SnapshotRegistry.mergeObservers(readObserver, previousObserver, true)
                        parentSnapshot.writeObserver = previousWriteObserver
                        return block()
                    } finally {
                        // Restoring in finally puts the previous observers back even when block
                        // throws, so the merged observer never outlives this call.
                        parentSnapshot.readObserver = previousObserver
                        parentSnapshot.writeObserver = previousWriteObserver
                    }
                }
            }
            val snapshot: StateSnapshot
            // A parent that is not a MutableStateSnapshot supplies a nested snapshot. Otherwise a
            // new ObserverSnapshot is made whose parent is the mutable snapshot, or null when no
            // snapshot is current.
            if (parentSnapshot != null && parentSnapshot !is MutableStateSnapshot) {
                if (readObserver == null) {
                    return block()
                }
                snapshot = parentSnapshot.takeNestedSnapshot(readObserver)
            } else {
                snapshot = ObserverSnapshot(
                    parentSnapshot as? MutableStateSnapshot, readObserver, null, true, false
                )
            }
            try {
                // makeCurrent returns the snapshot it replaced. The inner finally restores it
                // before the outer finally disposes the new snapshot, so the snapshot is never
                // disposed while it is still current.
                val previous = snapshot.makeCurrent()
                try {
                    return block()
                } finally {
                    StateSnapshot.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
        }

        /**
         * Changes only the first character, and only when it is lowercase; an empty string, or one
         * starting with any other character, keeps its content. The locale must wrap a
         * JavaPlatformLocale, or the cast throws.
         */
        fun capitalize(s: String, locale: TextLocale): String {
            var result = s
            val platformLocale: PlatformLocale = locale.platformLocale
            if (result.length > 0) {
                val builder = StringBuilder()
                val first = result[0]
                val head: String
                if (Character.isLowerCase(first)) {
                    val javaLocale = (platformLocale as JavaPlatformLocale).locale
                    // Locale-aware uppercase can differ from the root locale: with a Turkish
                    // locale 'i' becomes 'İ' rather than 'I', and that locale result is kept.
                    var upper = first.toString().uppercase(javaLocale)
                    if (upper.length > 1) {
                        if (first != '\u0149') {
                            upper = upper[0].toString() + upper.substring(1).lowercase(Locale.ROOT)
                        }
                    } else if (upper == first.toString().uppercase(Locale.ROOT)) {
                        // When the locale result matches the root locale, title case is used
                        // instead; for 'a' both give 'A'.
                        upper = Character.toTitleCase(first).toString()
                    }
                    head = upper
                } else {
                    head = first.toString()
                }
                result = builder.append(head).append(result.substring(1)).toString()
            }
            return result
        }

        /**
         * Lowercases the first character with the locale's rules, whatever its current case, and
         * keeps the rest unchanged. An empty string is returned as is. A lowercase form longer
         * than one character is inserted whole, so the length can change.
         */
        fun decapitalize(s: String, locale: TextLocale): String {
            var result = s
            val platformLocale: PlatformLocale = locale.platformLocale
            if (result.length > 0) {
                val first = result[0]
                val javaLocale = (platformLocale as JavaPlatformLocale).locale
                val lower = first.toString().lowercase(javaLocale)
                result = lower + result.substring(1)
            }
            return result
        }

        // Shifts or shrinks a text range after the characters in deleted were removed
        fun adjustRangeForDeletion(range: Long, deleted: Long): Long {
            // Ranges are packed Long values read through TextRanges.start and end and rebuilt with
            // packTextRange. The overlap test treats end as exclusive, so ranges that only touch
            // do not overlap.
            var start = TextRanges.start(range)
            var end = TextRanges.end(range)
            if (TextRanges.start(deleted) < TextRanges.end(range) && TextRanges.start(range) < TextRanges.end(deleted)) {
                // The deletion covers the whole range, so the range collapses to an empty range at
                // the deletion start: [3,6) with [2,8) deleted gives [2,2).
                if (TextRanges.start(deleted) <= TextRanges.start(range) && TextRanges.end(range) <= TextRanges.end(deleted)) {
                    start = TextRanges.start(deleted)
                    end = start
                } else if (TextRanges.start(range) <= TextRanges.start(deleted) && TextRanges.end(deleted) <= TextRanges.end(range)) {
                    // The range contains the deletion, so only end moves back by the deleted
                    // length: [2,10) with [4,7) deleted gives [2,7).
                    end -= TextRanges.end(deleted) - TextRanges.start(deleted)
                } else {
                    // Partial overlap. If the deletion starts inside the range, the tail is cut:
                    // [2,8) with [5,10) deleted gives [2,5). If it starts before the range, start
                    // moves to the deletion start and end moves back by the deleted length: [6,12)
                    // with [4,8) deleted gives [4,8).
                    val deletedStart = TextRanges.start(deleted)
                    if (start >= TextRanges.end(deleted) || deletedStart > start) {
                        end = TextRanges.start(deleted)
                    } else {
                        start = TextRanges.start(deleted)
                        end -= TextRanges.end(deleted) - TextRanges.start(deleted)
                    }
                }
            } else if (end > TextRanges.start(deleted)) {
                // No overlap and the range lies after the deletion, so both ends shift back by its
                // length: [10,15) with [2,5) deleted gives [7,12). A range before the deletion
                // stays as it is.
                start -= TextRanges.end(deleted) - TextRanges.start(deleted)
                end -= TextRanges.end(deleted) - TextRanges.start(deleted)
            }
            return ComposeUtils.packTextRange(start, end)
        }

        /**
         * Computes the Euclidean distance with hypot in double, which avoids overflow in the
         * intermediate squares, then narrows the result to Float.
         */
        fun distance(
            x1: Float, y1: Float, x2: Float, y2: Float
        ): Float {
            val dx = x2 - x1
            val dy = y2 - y1
            return hypot(dx.toDouble(), dy.toDouble()).toFloat()
        }

        /**
         * Returns the largest distance from (maskX, maskY) to the four corners of a width by
         * height box at the origin. The comparisons are strict, so ties go to the later corner in
         * the order top-left, top-right, bottom-right, bottom-left; the exact centre returns the
         * bottom-left value. Example: (0, 0) in a 3 by 4 box gives 0, 3, 5 and 4, so the result is
         * 5.
         */
        fun maxDistanceToCorner(
            maskX: Float,
            maskY: Float,
            width: Float,
            height: Float
        ): Float {
            val topLeftDist = distance(maskX, maskY, 0f, 0f)
            val topRightDist = distance(maskX, maskY, width, 0f)
            val bottomRightDist = distance(maskX, maskY, width, height)
            val bottomLeftDist = distance(maskX, maskY, 0f, height)

            return when {
                topLeftDist > topRightDist && topLeftDist > bottomRightDist && topLeftDist > bottomLeftDist -> topLeftDist
                topRightDist > bottomRightDist && topRightDist > bottomLeftDist -> topRightDist
                bottomRightDist > bottomLeftDist -> bottomRightDist
                else -> bottomLeftDist
            }
        }

        /**
         * Names the set bits in the fixed order 4, 1, 2, joined by '|': 5 gives
         * "IMAGE_CAPTURE|PREVIEW" and 0 gives an empty string. Any other bits are ignored.
         */
        fun describeCaptureFlags(i: Int): String {
            val list = java.util.ArrayList<String>()
            if (i and 4 != 0) list.add("IMAGE_CAPTURE")
            if (i and 1 != 0) list.add("PREVIEW")
            if (i and 2 != 0) list.add("VIDEO_CAPTURE")

            return list.joinToString("|")
        }

        // Montgomery reduction modulo 3329
        fun montgomeryReduce(a: Int): Short {
            // The product 62209 * a is cut to a signed short t, t * 3329 is subtracted from a, and
            // the difference is shifted right 16 bits. Example: for a = 3329 the product is
            // 207093761, whose low 16 bits are 1, so t = 1, the difference is 0 and the result is
            // 0.
            return ((a - (62209 * a).toShort() * 3329) shr 16).toShort()
        }

        /**
         * Each product is a lookup in GfTables.mulTable masked to 8 bits, and sums are XOR.
         * Element values index the table directly, so each must be a valid index. The number of
         * left columns must equal the number of right rows or the method throws; a left with no
         * rows throws on left[0] before that check.
         */
        fun multiplyMatrices(left: Array<ShortArray>, right: Array<ShortArray>): Array<ShortArray> {
            if (left[0].size != right.size) {
                throw RuntimeException("Multiplication is not possible!")
            }
            val rows = left.size
            val columns = right[0].size
            val result = Array(rows) { ShortArray(columns) }
            // The loop order i, k, j adds left[i][k] times row k of right into result row i, using
            // XOR onto the zero-filled ShortArray as the running sum.
            for (i in left.indices) {
                for (k in right.indices) {
                    for (j in 0 until right[0].size) {
                        val product = (GfTables.mulTable[left[i][k].toInt()][right[k][j].toInt()].toInt() and 0xff).toShort()
                        val row = result[i]
                        row[j] = (product.toInt() xor row[j].toInt()).toShort()
                    }
                }
            }
            return result
        }

        /**
         * Computes result[r][i][j] as the XOR over k of matrix[r][k] times tensor[k][i][j], then
         * XORs in addend[r][i][j], using the same table products. The shape check compares rows
         * and columns of the first slices of tensor and addend only, plus tensor depth against
         * matrix columns and addend depth against matrix rows; any mismatch throws. The result has
         * addend's shape.
         */
        fun multiplyAndAddTensor(
            matrix: Array<ShortArray>,
            tensor: Array<Array<ShortArray>>,
            addend: Array<Array<ShortArray>>
        ): Array<Array<ShortArray>> {
            val firstSlice = tensor[0]
            val addendSlice = addend[0]
            if (firstSlice.size == addendSlice.size) {
                val firstColumns = firstSlice[0].size
                val addendRow = addendSlice[0]
                if (firstColumns == addendRow.size && tensor.size == matrix[0].size && addend.size == matrix.size) {
                    val depth = addend.size
                    val rows = addendSlice.size
                    val columns = addendRow.size
                    val result = Array(depth) { Array(rows) { ShortArray(columns) } }
                    for (i in 0 until tensor[0].size) {
                        for (j in 0 until tensor[0][0].size) {
                            for (r in matrix.indices) {
                                for (k in 0 until matrix[0].size) {
                                    val product = (GfTables.mulTable[matrix[r][k].toInt()][tensor[k][i][j].toInt()].toInt() and 0xff).toShort()
                                    val row = result[r][i]
                                    row[j] = (product.toInt() xor row[j].toInt()).toShort()
                                }
                                val row = result[r][i]
                                // addend is XORed in once per cell, after the k loop has finished
                                // summing the products.
                                row[j] = (addend[r][i][j].toInt() xor row[j].toInt()).toShort()
                            }
                        }
                    }
                    return result
                }
            }
            throw RuntimeException("Multiplication not possible!")
        }

        /**
         * Adds element by element with XOR. The row counts must match, and so must the lengths of
         * the first rows, or the method throws.
         */
        fun addMatrices(left: Array<ShortArray>, right: Array<ShortArray>): Array<ShortArray> {
            if (left.size == right.size) {
                val firstRow = left[0]
                if (firstRow.size == right[0].size) {
                    val rows = left.size
                    val columns = firstRow.size
                    val result = Array(rows) { ShortArray(columns) }
                    for (i in left.indices) {
                        for (j in 0 until left[0].size) {
                            result[i][j] = (left[i][j].toInt() xor right[i][j].toInt()).toShort()
                        }
                    }
                    return result
                }
            }
            throw RuntimeException("Addition is not possible!")
        }

        /**
         * Requires a square matrix and returns it plus its transpose. Since x xor x is 0, the
         * diagonal is always zero and the result is symmetric: [[1,2],[3,4]] gives [[0,1],[1,0]].
         */
        fun addTransposed(matrix: Array<ShortArray>): Array<ShortArray> {
            if (matrix.size != matrix[0].size) {
                throw RuntimeException("Addition is not possible!")
            }
            return addMatrices(matrix, transpose(matrix))
        }

        /**
         * The result's rows are matrix's columns, sized from matrix[0], so an empty outer array
         * throws.
         */
        fun transpose(matrix: Array<ShortArray>): Array<ShortArray> {
            val rows = matrix[0].size
            val columns = matrix.size
            val result = Array(rows) { ShortArray(columns) }
            for (i in matrix.indices) {
                for (j in 0 until matrix[0].size) {
                    result[j][i] = matrix[i][j]
                }
            }
            return result
        }

        /**
         * Returns 1 when the lowest bit of words[0] is set and 0 otherwise; no other word is read.
         */
        fun isOdd(words: IntArray): Int {
            return words[0] and 1
        }

        // Adds 2^256 - p, i.e. subtracts p modulo 2^256
        fun incrementModP(words: IntArray) {
            // In word terms this adds 1 to word 0, subtracts 1 from word 2, and adds 1 to words 3
            // and 7, rippling a signed carry upward. Words 1 and 4 to 6 are touched only when a
            // carry reaches them. The carry out of word 7 is dropped, which is the wrap modulo
            // 2^256.
            var carry: Long = (words[0].toLong() and 0xffffffffL) + 1L
            words[0] = carry.toInt()
            carry = carry shr 32
            if (carry != 0L) {
                carry += (words[1].toLong() and 0xffffffffL)
                words[1] = carry.toInt()
                carry = carry shr 32
            }
            carry += (words[2].toLong() and 0xffffffffL) - 1L
            words[2] = carry.toInt()
            carry = carry shr 32
            carry += (words[3].toLong() and 0xffffffffL) + 1L
            words[3] = carry.toInt()
            carry = carry shr 32
            if (carry != 0L) {
                carry += (words[4].toLong() and 0xffffffffL)
                words[4] = carry.toInt()
                carry = carry shr 32
                carry += (words[5].toLong() and 0xffffffffL)
                words[5] = carry.toInt()
                carry = carry shr 32
                carry += (words[6].toLong() and 0xffffffffL)
                words[6] = carry.toInt()
                carry = carry shr 32
            }
            carry += (words[7].toLong() and 0xffffffffL) + 1L
            words[7] = carry.toInt()
        }

        /**
         * Adds x and y into z over eight words through ArgChecks.add, then subtracts p once
         * through incrementModP when the add returned a non-zero carry or z is at least P. The
         * top-word test is a cheap filter run first: z[7] ushr 1 reaches Int.MAX_VALUE only when
         * z[7] is 0xFFFFFFFE or 0xFFFFFFFF, which covers P's top word of -2.
         */
        fun addModP(x: IntArray, y: IntArray, z: IntArray) {
            if (ArgChecks.add(x, y, z) != 0 || (z[7] ushr 1 >= Int.MAX_VALUE && ArgChecks.greaterOrEqual(z, P))) {
                incrementModP(z)
            }
        }

        // Subtracts y from x and adds p back when the result borrowed
        fun decrementModP(x: IntArray, y: IntArray, z: IntArray) {
            // A non-zero return from ArgChecks.subtract marks a borrow. The fix-up mirrors
            // incrementModP: it subtracts 1 at word 0, adds 1 at word 2, and subtracts 1 at words
            // 3 and 7, with signed carries and words 1 and 4 to 6 changed only when a carry
            // reaches them.
            if (ArgChecks.subtract(x, y, z) != 0) {
                var c: Long = (z[0].toLong() and 0xffffffffL) - 1L
                z[0] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += (z[1].toLong() and 0xffffffffL)
                    z[1] = c.toInt()
                    c = c shr 32
                }
                c += (z[2].toLong() and 0xffffffffL) + 1L
                z[2] = c.toInt()
                c = c shr 32
                c += (z[3].toLong() and 0xffffffffL) - 1L
                z[3] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += (z[4].toLong() and 0xffffffffL)
                    z[4] = c.toInt()
                    c = c shr 32
                    c += (z[5].toLong() and 0xffffffffL)
                    z[5] = c.toInt()
                    c = c shr 32
                    c += (z[6].toLong() and 0xffffffffL)
                    z[6] = c.toInt()
                    c = c shr 32
                }
                c += (z[7].toLong() and 0xffffffffL) - 1L
                z[7] = c.toInt()
            }
        }

        /**
         * Compares five words from the most significant, index 4, downward. XOR with Int.MIN_VALUE
         * turns signed comparison into unsigned order, so 0xFFFFFFFF ranks above 1. Equal values
         * return true.
         */
        fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
            for (i in 4 downTo 0) {
                val ai = a[i] xor Int.MIN_VALUE
                val bi = b[i] xor Int.MIN_VALUE
                if (ai < bi) {
                    return false
                }
                if (ai > bi) {
                    break
                }
            }
            return true
        }

        /**
         * Compares only words 0 to 4; any words beyond them are ignored.
         */
        fun equalsWords(a: IntArray, b: IntArray): Boolean {
            for (i in 4 downTo 0) {
                if (a[i] != b[i]) {
                    return false
                }
            }
            return true
        }

        /**
         * True only for the value 1: word 0 equals 1 and words 1 to 4 are zero.
         */
        fun isOne(words: IntArray): Boolean {
            if (words[0] != 1) {
                return false
            }
            for (i in 1 until (5)) {
                if (words[i] != 0) {
                    return false
                }
            }
            return true
        }

        fun isZero(words: IntArray): Boolean {
            for (i in 0 until (5)) {
                if (words[i] != 0) {
                    return false
                }
            }
            return true
        }

        /**
         * Rejects negative values and values wider than 160 bits, then takes the low 32 bits at
         * each 32-bit shift, least significant first: 2^32 + 5 gives [5, 1, 0, 0, 0].
         */
        fun fromBigInteger(value: BigInteger): IntArray {
            var x = value
            if (x.signum() < 0 || x.bitLength() > 160) {
                throw IllegalArgumentException()
            }
            val words = IntArray(5)
            for (i in 0 until 5) {
                words[i] = x.toInt()
                x = x.shiftRight(32)
            }
            return words
        }

        /**
         * Writes word i big-endian at byte (4 - i) * 4, so word 4 lands at the front of the
         * 20-byte buffer. Zero words are skipped because the buffer starts zeroed. Signum 1 keeps
         * the result non-negative even when the top bit is set.
         */
        fun toBigInteger(words: IntArray): BigInteger {
            val bytes = ByteArray(20)
            for (i in 0 until 5) {
                val word = words[i]
                if (word != 0) {
                    BytePacker.intToBigEndian(word, bytes, (4 - i) shl 2)
                }
            }
            return BigInteger(1, bytes)
        }

        /**
         * Copies exactly five words into dst starting at offset, so dst needs at least offset + 5
         * slots.
         */
        fun copyWordsAt(offset: Int, src: IntArray, dst: IntArray) {
            dst[offset] = src[0]
            dst[offset + 1] = src[1]
            dst[offset + 2] = src[2]
            dst[offset + 3] = src[3]
            dst[offset + 4] = src[4]
        }

        /**
         * Squares a five-word value into the ten words of zz. The loop lays down the squares of
         * words 4 to 1 shifted right by one bit, carrying each square's low bit into the word
         * below through c. The tail adds the square of word 0 and every cross product x[i] * x[j]
         * once, then shifts left by one bit, so cross products count twice while the squares
         * regain their value.
         */
        fun squareWide(x: IntArray, zz: IntArray) {
            val x0 = x[0].toLong() and 0xffffffffL
            var j = 10
            var c = 0
            var i = 4
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and 0xffffffffL
                val product = xi * xi
                zz[j - 1] = (c shl 31) or (product ushr 33).toInt()
                j -= 2
                zz[j] = (product ushr 1).toInt()
                c = product.toInt()
                // The loop covers words 4 down to 1. Word 0 is squared after the loop because the
                // low word of its square goes into zz[0] without the shift.
                if (next <= 0) {
                    val p0 = x0 * x0
                    zz[0] = p0.toInt()
                    val x1 = x[1].toLong() and 0xffffffffL
                    val zz2 = zz[2].toLong() and 0xffffffffL
                    val s1 = x1 * x0 + ((p0 ushr 33) or ((c shl 31).toLong() and 0xffffffffL))
                    val w1 = s1.toInt()
                    zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
                    val x2 = x[2].toLong() and 0xffffffffL
                    val zz3 = zz[3].toLong() and 0xffffffffL
                    val zz4 = zz[4]
                    val s2 = x2 * x0 + (zz2 + (s1 ushr 32))
                    val w2 = s2.toInt()
                    zz[2] = (w2 shl 1) or (w1 ushr 31)
                    val m21 = MulOps.multiplyAdd(x2, x1, s2 ushr 32, zz3)
                    val s4 = (zz4.toLong() and 0xffffffffL) + (m21 ushr 32)
                    val x3 = x[3].toLong() and 0xffffffffL
                    val s5 = (zz[5].toLong() and 0xffffffffL) + (s4 ushr 32)
                    val s6 = (zz[6].toLong() and 0xffffffffL) + (s5 ushr 32)
                    val s3 = x3 * x0 + (m21 and 0xffffffffL)
                    val w3 = s3.toInt()
                    zz[3] = (w2 ushr 31) or (w3 shl 1)
                    val m31 = MulOps.multiplyAdd(x3, x1, s3 ushr 32, s4 and 0xffffffffL)
                    val m32 = MulOps.multiplyAdd(x3, x2, m31 ushr 32, s5 and 0xffffffffL)
                    val t6 = s6 + (m32 ushr 32)
                    val x4 = x[4].toLong() and 0xffffffffL
                    val s7 = (zz[7].toLong() and 0xffffffffL) + (t6 ushr 32)
                    val s8 = (zz[8].toLong() and 0xffffffffL) + (s7 ushr 32)
                    val t4 = x4 * x0 + (m31 and 0xffffffffL)
                    val w4 = t4.toInt()
                    zz[4] = (w3 ushr 31) or (w4 shl 1)
                    val m41 = MulOps.multiplyAdd(x4, x1, t4 ushr 32, m32 and 0xffffffffL)
                    val m42 = MulOps.multiplyAdd(x4, x2, m41 ushr 32, t6 and 0xffffffffL)
                    val m43 = MulOps.multiplyAdd(x4, x3, m42 ushr 32, s7 and 0xffffffffL)
                    val t8 = s8 + (m43 ushr 32)
                    val w5 = m41.toInt()
                    zz[5] = (w5 shl 1) or (w4 ushr 31)
                    val w6 = m42.toInt()
                    zz[6] = (w5 ushr 31) or (w6 shl 1)
                    val w7 = m43.toInt()
                    zz[7] = (w6 ushr 31) or (w7 shl 1)
                    val w8 = t8.toInt()
                    zz[8] = (w7 ushr 31) or (w8 shl 1)
                    zz[9] = ((zz[9] + (t8 ushr 32).toInt()) shl 1) or (w8 ushr 31)
                    return
                }
                i = next
            }
        }

        /**
         * Computes z = z - x in place over five words with signed borrows. The borrow out of word
         * 4 is dropped, so a negative result wraps modulo 2^160.
         */
        fun subtractFromModP(x: IntArray, z: IntArray) {
            var t: Long = (z[0].toLong() and 0xffffffffL) - (x[0].toLong() and 0xffffffffL)
            z[0] = t.toInt()
            t = t shr 32

            t += (z[1].toLong() and 0xffffffffL) - (x[1].toLong() and 0xffffffffL)
            z[1] = t.toInt()
            t = t shr 32

            t += (z[2].toLong() and 0xffffffffL) - (x[2].toLong() and 0xffffffffL)
            z[2] = t.toInt()
            t = t shr 32

            t += (z[3].toLong() and 0xffffffffL) - (x[3].toLong() and 0xffffffffL)
            z[3] = t.toInt()
            t = t shr 32

            t += (z[4].toLong() and 0xffffffffL) - (x[4].toLong() and 0xffffffffL)
            z[4] = t.toInt()
        }

        /**
         * Squares a into a 16-word buffer and reduces it into out. a and out may be the same
         * array, because a is fully read before out is written.
         */
        fun squareModP(a: IntArray, out: IntArray) {
            val t = IntArray(16)
            ArgChecks.squareWide(a, t)
            reduceWide(t, out)
        }

        /**
         * Squares count times in a row, reusing one 16-word buffer. The check comes after the
         * first reduction, so a count of 0 or below still squares once. Example: count 3 yields
         * x^8 modulo p.
         */
        fun squareRepeatedModP(count: Int, x: IntArray, z: IntArray) {
            var remaining = count
            val t = IntArray(16)
            ArgChecks.squareWide(x, t)
            while (true) {
                reduceWide(t, z)
                if (--remaining <= 0) {
                    return
                }
                ArgChecks.squareWide(z, t)
            }
        }

        /**
         * Folds a carry word sitting above word 7 back into the eight words. It adds carry at word
         * 0, subtracts it at word 2 and adds it at words 3 and 7, the same pattern as
         * incrementModP scaled by carry. It then subtracts p once, through incrementModP, if a
         * carry is left or r is at least P.
         */
        fun reduceCarry(carry: Int, r: IntArray) {
            var carry = carry
            var c: Long = 0
            if (carry != 0) {
                c = carry.toLong() and 0xffffffffL

                c += ((r[0] as Int).toLong() and 0xffffffffL)
                r[0] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += ((r[1] as Int).toLong() and 0xffffffffL)
                    r[1] = c.toInt()
                    c = c shr 32
                }

                c += ((r[2] as Int).toLong() and 0xffffffffL) - (carry.toLong() and 0xffffffffL)
                r[2] = c.toInt()
                c = c shr 32

                c += ((r[3] as Int).toLong() and 0xffffffffL) + (carry.toLong() and 0xffffffffL)
                r[3] = c.toInt()
                c = c shr 32
                if (c != 0L) {
                    c += ((r[4] as Int).toLong() and 0xffffffffL)
                    r[4] = c.toInt()
                    c = c shr 32

                    c += ((r[5] as Int).toLong() and 0xffffffffL)
                    r[5] = c.toInt()
                    c = c shr 32

                    c += ((r[6] as Int).toLong() and 0xffffffffL)
                    r[6] = c.toInt()
                    c = c shr 32
                }

                c += ((r[7] as Int).toLong() and 0xffffffffL) + (carry.toLong() and 0xffffffffL)
                r[7] = c.toInt()
                c = c shr 32
            }
            // With carry 0 only this check runs, so a value already below P is left untouched.
            if (c != 0L || (r[7] ushr 1 >= Int.MAX_VALUE && ArgChecks.greaterOrEqual(r, P))) {
                incrementModP(r)
            }
        }

        // Reduces a 16-word product to 8 words modulo p
        fun reduceWide(t: IntArray, z: IntArray) {
            // t holds a 16-word product. Words 8 to 15 are the high half, and the lines below fold
            // them into words 0 to 7 through sums and differences.
            val xs = t[8].toLong() and 0xffffffffL
            val xs1 = t[9].toLong() and 0xffffffffL
            val xs2 = t[10].toLong() and 0xffffffffL
            val xs3 = t[11].toLong() and 0xffffffffL
            val xs4 = t[12].toLong() and 0xffffffffL
            val xs5 = t[13].toLong() and 0xffffffffL
            val xs6 = t[14].toLong() and 0xffffffffL
            val xs7 = t[15].toLong() and 0xffffffffL

            // The partial sums cc, d, m, n and p are computed once and reused across several
            // output words; each output word adds its low word, some of these sums and its own
            // extra terms.
            val cc = xs2 + xs3
            var c: Long
            val d = xs5 + xs6
            val m = d + (xs7 shl 1)
            val n = (xs + xs1) + d
            val p = (cc + xs4 + xs7) + n
            var t0 = p + ((t[0].toLong() and 0xffffffffL) + (xs5 + xs6 + xs7))
            z[0] = t0.toInt()
            // Carries are signed because some words subtract. shr keeps the sign, so a borrow
            // moves up as a negative carry.
            t0 = t0 shr 32
            val u = (t[1].toLong() and 0xffffffffL) + p - xs + xs6 + xs7
            t0 += u
            z[1] = t0.toInt()
            t0 = t0 shr 32
            t0 += (t[2].toLong() and 0xffffffffL) - n
            z[2] = t0.toInt()
            t0 = t0 shr 32
            t0 += (t[3].toLong() and 0xffffffffL) + p - xs1 - xs2 + xs5
            z[3] = t0.toInt()
            t0 = t0 shr 32
            t0 += (t[4].toLong() and 0xffffffffL) + p - cc - xs + xs6
            z[4] = t0.toInt()
            t0 = t0 shr 32
            // Word 5 goes through LongOps.combine with the running carry instead of an inline sum.
            t0 = LongOps.combine(t[5].toLong() and 0xffffffffL, m, xs2, t0)
            z[5] = t0.toInt()
            t0 = t0 shr 32
            t0 += (t[6].toLong() and 0xffffffffL) + xs3 + xs6 + xs7
            z[6] = t0.toInt()
            t0 = t0 shr 32
            t0 += (t[7].toLong() and 0xffffffffL) + p + m + xs4
            z[7] = t0.toInt()
            t0 = t0 shr 32
            // The carry left above word 7 is handed to reduceCarry for the final fold into z.
            c = t0

            reduceCarry(c.toInt(), z)
        }

        /**
         * Multiplies into a separate 16-word buffer before reducing, so z may be the same array as
         * x or y.
         */
        fun multiplyAndReduce(x: IntArray, y: IntArray, z: IntArray) {
            val t = IntArray(16)
            ArgChecks.mulWide(x, y, t)
            reduceWide(t, z)
        }

        /**
         * Schoolbook product of two five-word values into the ten words of zz. The pass over x[0]
         * writes zz[0] to zz[5], so zz need not be cleared first. Each later pass i adds x[i]
         * times y starting at zz[i] and writes the new top word zz[i + 5]. Each step is a 32 by 32
         * bit product plus two 32-bit words, which fits in 64 bits read as unsigned through ushr.
         */
        fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
            val y0 = y[0].toLong() and 0xffffffffL
            val y1 = y[1].toLong() and 0xffffffffL
            val y2 = y[2].toLong() and 0xffffffffL
            val y3 = y[3].toLong() and 0xffffffffL
            val y4 = y[4].toLong() and 0xffffffffL
            val x0 = x[0].toLong() and 0xffffffffL
            var c = x0 * y0
            zz[0] = c.toInt()
            c = (c ushr 32) + x0 * y1
            zz[1] = c.toInt()
            c = (c ushr 32) + x0 * y2
            zz[2] = c.toInt()
            c = (c ushr 32) + x0 * y3
            zz[3] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            zz[4] = c.toInt()
            zz[5] = (c ushr 32).toInt()
            for (i in 1 until 5) {
                val xi = x[i].toLong() and 0xffffffffL
                var t = xi * y0 + (zz[i].toLong() and 0xffffffffL)
                zz[i] = t.toInt()
                t = xi * y1 + (zz[i + 1].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 1] = t.toInt()
                t = xi * y2 + (zz[i + 2].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 2] = t.toInt()
                t = xi * y3 + (zz[i + 3].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 3] = t.toInt()
                t = xi * y4 + (zz[i + 4].toLong() and 0xffffffffL) + (t ushr 32)
                zz[i + 4] = t.toInt()
                zz[i + 5] = (t ushr 32).toInt()
            }
        }

        /**
         * Adds words times other into target over ten words and returns the carry out of
         * target[9]. Unlike multiply, it keeps target's earlier contents, so target must hold at
         * least ten words. Each row i adds into target[i] to target[i + 5].
         */
        fun multiplyAddTo(words: IntArray, other: IntArray, target: IntArray): Int {
            val a0: Long = (other[0].toLong() and 0xffffffffL)
            val a1: Long = (other[1].toLong() and 0xffffffffL)
            val a2: Long = (other[2].toLong() and 0xffffffffL)
            val a3: Long = (other[3].toLong() and 0xffffffffL)
            val a4: Long = (other[4].toLong() and 0xffffffffL)
            var carry: Long = 0

            for (i in 0 until 5) {
                val value: Long = (words[i].toLong() and 0xffffffffL)
                var highPart: Long = (target[i].toLong() and 0xffffffffL)
                highPart += (value * a0)
                target[i] = highPart.toInt()

                highPart = (highPart ushr 32);
                highPart += (target[i + 1].toLong() and 0xffffffffL)
                highPart += (value * a1)
                target[i + 1] = (highPart).toInt()

                highPart = (highPart ushr 32);
                highPart += (target[i + 2].toLong() and 0xffffffffL)
                highPart += (value * a2)
                target[i + 2] = (highPart).toInt()

                highPart = (highPart ushr 32);
                highPart += (target[i + 3].toLong() and 0xffffffffL)
                highPart += (value * a3)
                target[i + 3] = (highPart).toInt()

                highPart = (highPart ushr 32);
                highPart += (target[i + 4].toLong() and 0xffffffffL)
                highPart += (value * a4)
                target[i + 4] = (highPart).toInt()

                highPart = (highPart ushr 32);
                highPart += (target[i + 5].toLong() and 0xffffffffL)
                highPart += carry
                target[i + 5] = highPart.toInt()

                // The carry out of target[i + 5] is added into target[i + 6] by the next row,
                // where that word is first touched; after the last row it becomes the return
                // value.
                carry = highPart ushr 32
            }

            return (carry).toInt()
        }

        /**
         * Adds two five-word values into z and returns the carry, 0 or 1. z may be the same array
         * as x or y, since each word is read before it is written.
         */
        fun addWords(x: IntArray, y: IntArray, z: IntArray): Int {
            var c: Long

            c = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL)
            z[0] = c.toInt()
            c = c ushr 32

            c += (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL)
            z[1] = c.toInt()
            c = c ushr 32

            c += (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL)
            z[2] = c.toInt()
            c = c ushr 32

            c += (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL)
            z[3] = c.toInt()
            c = c ushr 32

            c += (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL)
            z[4] = c.toInt()
            c = c ushr 32

            return c.toInt()
        }

        // Adds x and y into z and returns the carry
        fun addBothTo(x: IntArray, y: IntArray, z: IntArray): Int {
            // z is both an input and the output. Three 32-bit words plus a carry fit in a Long,
            // and the returned carry can be 0, 1 or 2.
            var c: Long

            c = (x[0].toLong() and 0xffffffffL) + (y[0].toLong() and 0xffffffffL) + (z[0].toLong() and 0xffffffffL)
            z[0] = c.toInt()
            c = c ushr 32

            c += (x[1].toLong() and 0xffffffffL) + (y[1].toLong() and 0xffffffffL) + (z[1].toLong() and 0xffffffffL)
            z[1] = c.toInt()
            c = c ushr 32

            c += (x[2].toLong() and 0xffffffffL) + (y[2].toLong() and 0xffffffffL) + (z[2].toLong() and 0xffffffffL)
            z[2] = c.toInt()
            c = c ushr 32

            c += (x[3].toLong() and 0xffffffffL) + (y[3].toLong() and 0xffffffffL) + (z[3].toLong() and 0xffffffffL)
            z[3] = c.toInt()
            c = c ushr 32

            c += (x[4].toLong() and 0xffffffffL) + (y[4].toLong() and 0xffffffffL) + (z[4].toLong() and 0xffffffffL)
            z[4] = c.toInt()
            c = c ushr 32

            return c.toInt()
        }

        /**
         * Computes z = x - y over five words and returns the borrow as 0 or -1. Using shr rather
         * than ushr keeps a borrow negative so it carries into the next word. Example: x = 0 and y
         * = 1 leave every word of z at 0xFFFFFFFF and return -1.
         */
        fun subtractWords(x: IntArray, y: IntArray, z: IntArray): Int {
            var c: Long

            c = (x[0].toLong() and 0xffffffffL) - (y[0].toLong() and 0xffffffffL)
            z[0] = c.toInt()
            c = c shr 32

            c += (x[1].toLong() and 0xffffffffL) - (y[1].toLong() and 0xffffffffL)
            z[1] = c.toInt()
            c = c shr 32

            c += (x[2].toLong() and 0xffffffffL) - (y[2].toLong() and 0xffffffffL)
            z[2] = c.toInt()
            c = c shr 32

            c += (x[3].toLong() and 0xffffffffL) - (y[3].toLong() and 0xffffffffL)
            z[3] = c.toInt()
            c = c shr 32

            c += (x[4].toLong() and 0xffffffffL) - (y[4].toLong() and 0xffffffffL)
            z[4] = c.toInt()
            c = c shr 32

            return c.toInt()
        }
    }
}
