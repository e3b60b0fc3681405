/*
 * Builds static lookup tables at class load that link Kotlin built-in properties to their JVM
 * accessor names. Enum name and ordinal, collection and map sizes, CharSequence length, map keys,
 * values and entries, and three size-as-length properties are paired with their accessors. From
 * that one map it derives the accessor-to-property-names index, the set of mapped property
 * FqNames, and the set of short property names. All four fields are final and filled only in this
 * static block.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public abstract class PropertyAccessMap {
    public static final LinkedHashMap accessorsByName;
    public static final Set mappedNames;
    public static final Object propertyMappings;
    public static final Set mappingKeys;

    static {
        // Property name -> JVM accessor name
        Pair[] pairs = new Pair[11];
        // Each pair keys a full property FqName to the accessor name the JVM uses, for example
        // Map.keys to keySet and Map.entries to entrySet.
        FqNameUnsafe enumName = StandardFqNames.ENUM;
        FqName nameProperty = enumName.child(Name2.identifier("name")).toSafe();
        Name2 nameAccessor = StandardNames.NAME;
        pairs[0] = new Pair<>(nameProperty, nameAccessor);
        FqName ordinalProperty = enumName.child(Name2.identifier("ordinal")).toSafe();
        Name2 ordinalAccessor = Name2.identifier("ordinal");
        pairs[1] = new Pair<>(ordinalProperty, ordinalAccessor);
        FqName collectionSize = AppUtils.childFqName(StandardFqNames.COLLECTION, "size");
        Name2 collectionSizeAccessor = Name2.identifier("size");
        pairs[2] = new Pair<>(collectionSize, collectionSizeAccessor);
        FqName map = StandardFqNames.MAP;
        FqName mapSize = AppUtils.childFqName(map, "size");
        Name2 mapSizeAccessor = Name2.identifier("size");
        pairs[3] = new Pair<>(mapSize, mapSizeAccessor);
        FqName charSequenceLength = StandardFqNames.CHAR_SEQUENCE.child(Name2.identifier("length")).toSafe();
        Name2 charSequenceLengthAccessor = Name2.identifier("length");
        pairs[4] = new Pair<>(charSequenceLength, charSequenceLengthAccessor);
        FqName mapKeys = AppUtils.childFqName(map, "keys");
        Name2 mapKeysAccessor = Name2.identifier("keySet");
        pairs[5] = new Pair<>(mapKeys, mapKeysAccessor);
        FqName mapValues = AppUtils.childFqName(map, "values");
        Name2 mapValuesAccessor = Name2.identifier("values");
        pairs[6] = new Pair<>(mapValues, mapValuesAccessor);
        FqName mapEntries = AppUtils.childFqName(map, "entries");
        Name2 mapEntriesAccessor = Name2.identifier("entrySet");
        pairs[7] = new Pair<>(mapEntries, mapEntriesAccessor);
        // Each of the three size-as-length pairs maps a property called size to a JVM accessor
        // called length.
        FqName firstSize = AppUtils.childFqName(StandardFqNames.SIZE_AS_LENGTH_FIRST, "size");
        Name2 firstLengthAccessor = Name2.identifier("length");
        pairs[8] = new Pair<>(firstSize, firstLengthAccessor);
        FqName secondSize = AppUtils.childFqName(StandardFqNames.SIZE_AS_LENGTH_SECOND, "size");
        Name2 secondLengthAccessor = Name2.identifier("length");
        pairs[9] = new Pair<>(secondSize, secondLengthAccessor);
        FqName thirdSize = AppUtils.childFqName(StandardFqNames.SIZE_AS_LENGTH_THIRD, "size");
        Name2 thirdLengthAccessor = Name2.identifier("length");
        pairs[10] = new Pair<>(thirdSize, thirdLengthAccessor);
        propertyMappings = kotlin.collections.a.v0(pairs);
        Iterable entries = (Iterable) ((Map) propertyMappings).entrySet();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(entries));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            // Only the property's short name is kept here, so Collection.size and Map.size both
            // become "size".
            arrayList.add(new Pair(((FqName) entry.getKey()).unsafe.shortName(), entry.getValue()));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Groups property short names under their accessor name, in insertion order. Accessor
        // "length" collects "length" from CharSequence and "size" three times from the
        // size-as-length entries.
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            Name2 name2 = (Name2) pair.getSecond();
            Object names = linkedHashMap.get(name2);
            if (names == null) {
                names = new ArrayList();
                linkedHashMap.put(name2, names);
            }
            ((List) names).add((Name2) pair.getFirst());
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(kotlin.collections.a.t0(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Duplicates are removed per accessor, so "length" ends up with ["length", "size"] and
            // "size" with ["size"], with first-seen order kept.
            linkedHashMap2.put(entry.getKey(), ListUtils.distinct((Iterable) entry.getValue()));
        }
        accessorsByName = linkedHashMap2;
        Collection collection = new LinkedHashSet();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) propertyMappings).entrySet()) {
            String packageName = ClassMapping.PACKAGE_NAME;
            // Each property's parent class must resolve to a ClassId; if the lookup returns null,
            // checkNotNull throws and class initialisation fails.
            ClassId classId = ClassMapping.lookupClassId(((FqName) entry.getKey()).parent().unsafe);
            Intrinsics.checkNotNull(classId);
            collection.add(classId.asSingleFqName().child((Name2) entry.getValue()));
        }
        // A live key view of the property map, holding the full property FqNames.
        mappingKeys = ((Map) propertyMappings).keySet();
        Iterable keys = (Iterable) mappingKeys;
        ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(keys));
        for (FqName fqName : (Iterable<FqName>) keys) {
            arrayList3.add(fqName.unsafe.shortName());
        }
        // Short names collected into a set, so the repeated "size" entries appear only once.
        mappedNames = ListUtils.toSet(arrayList3);
    }
}
