/*
 * Each key is mixed into a 32-bit hash whose low 7 bits become the tag kept in its slot's control
 * byte and whose upper bits choose where probing starts. get, put and equals load eight control
 * bytes at a time as one long and find tag, empty or deleted bytes with byte-parallel bit
 * arithmetic, moving on by 8, then 16, then 24 slots and so on. A control byte below 128 marks a
 * full slot, 128 an empty one, 254 a deleted one and 255 the sentinel after the last slot, and the
 * word after the sentinel copies the first group so loads near the end wrap around. put fills an
 * empty or deleted slot, and when growthLeft is used up it first rehashes in place or moves every
 * entry into a larger table through allocate.
 */
package app.support;

/**
 * Open-addressing map from int keys to object values, with one control byte per slot
 * kept in groups of eight.
 */
public final class ScatterMap {

    /**
     * Parallel arrays indexed by slot: an entry sits at the same index in both, and only slots
     * whose control byte is below 128 hold live entries.
     */
    public int[] keys;
    public Object[] values;

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }

        final StringBuilder s = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;

        long[] m = this.controlBytes;
        // lastIndex is the last word holding real slots; the final word only copies the first
        // group and is not visited.
        int lastIndex = m.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            int keyIndex = 0;

            while (true) {
                long slot = m[index];
                // A group is skipped when all eight bytes are empty or deleted: a byte's top bit
                // survives this test only if its top bit is set and its lowest bit is clear, true
                // of 128 and 254 but not of 255 or a full byte.
                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                    // bitCount is 8 for words before lastIndex and 7 for lastIndex, whose top byte
                    // is the sentinel: when index equals lastIndex, ~0 >>> 31 is 1. With capacity
                    // 15, word 1 holds slots 8–14 and the sentinel in byte 15.
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        // Bytes below 128 are full slots; their low 7 bits hold the key's tag.
                        if ((slot & (255L)) < 128L) {
                            int entry = (index << 3) + i;
                            int itemKey = keys[entry];
                            Object itemValue = values[entry];
                            s.append(itemKey);
                            s.append("=");
                            // A value that is the map itself prints as "(this)" instead of
                            // recursing into toString.
                            s.append(itemValue == this ? "(this)" : itemValue);
                            keyIndex++;
                            // Don't append a comma once we have reached the size
                            if (keyIndex < size) s.append(", ");
                        }
                        slot >>= 8;
                    }
                    // The shortened last word ends the walk.
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }

        s.append('}');
        return s.toString();
    }

    public ScatterMap() {
        // The fields first point at shared empty arrays, then allocate replaces them with a table
        // sized by ScatterMapSupport.initialCapacity from DEFAULT_CAPACITY.
        this.controlBytes = ScatterMapSupport.EMPTY_GROUP;
        this.keys = IntArrays.EMPTY;
        this.values = ObjectArrays.EMPTY;
        this.allocate(ScatterMapSupport.initialCapacity(DEFAULT_CAPACITY));

    }

    /**
     * Finds the first empty or deleted slot in the probe sequence of the given hash.
     *
     * @param hash The upper hash bits of the key
     * @return the index in the keys/values array of the first empty or deleted slot in the map
     */
    public final int findEmptySlot(int hash) {
        // capacityMask holds the slot count that allocate stored and is also the mask applied to
        // every probe index.
        int capacityMask = this.capacityMask;
        int index = hash & capacityMask;
        int step = 0;

        while (true) {
            long[] m = this.controlBytes;
            int i0 = index >> 3;
            int shift = (index & 7) << 3;
            // Load the eight control bytes starting at index, spanning two words
            long lo = m[i0] >>> shift;
            // When shift is 0 the second word must add nothing, but Java reduces a long shift
            // count modulo 64, so << 64 is a shift by 0; ANDing with -shift >> 63, all zeros for 0
            // and all ones otherwise, drops it. For index 10, i0 is 1 and shift is 16, so bytes
            // 2–7 of word 1 and bytes 0–1 of word 2 form the group.
            long w = (m[i0 + 1] << (64 - shift) & (-(long) shift >> 63)) | lo;
            // Flags bytes with the top bit set and the lowest bit clear, which matches empty (128)
            // and deleted (254) but neither the sentinel (255) nor a full byte.
            long m3 = w & ~w << 7 & 0x8080808080808080L;
            if (m3 != 0L) {
                // The lowest flagged byte gives the offset within the group, and the sum is masked
                // with capacityMask to stay inside the table.
                return index + (Long.numberOfTrailingZeros(m3) >> 3) & capacityMask;
            }
            step += 8;
            // The step grows by 8 each round, so groups are tried 8, 24, 48 and so on slots after
            // the start; the loop returns only once a group has an empty or deleted byte.
            index = index + step & capacityMask;
        }
    }
    public final Object get(int key) {
        // The key is multiplied by a fixed constant and its low half folded into its high half;
        // the low 7 bits of the result are the tag, and the bits above them pick the probe start.
        int hash = Integer.hashCode(key) * -862048943;
        int m = hash ^ hash << 16;

        int h2 = m & 0x7f;

        int capacityMask = this.capacityMask;
        int index = m >>> 7 & capacityMask;

        int step = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int i0 = index >> 3;
            int shift = (index & 7) << 3;
            long lo = controlBytes[i0] >>> shift;
            long w = (controlBytes[i0 + 1] << (64 - shift) & (-(long) shift >> 63)) | lo;
            // xor the h2
            long matches = h2 * 72340172838076673L ^ w;
            // m3 flags bytes of the group that may equal the tag; a flag can be a false hit, which
            // the key comparison below rejects.
            long m3 = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            // then look for possible matches
            while (true) {
                int orig;
                if (m3 != 0L) {
                    orig = (Long.numberOfTrailingZeros(m3) >> 3) + index & capacityMask;
                    if (keys[orig] != key) {
                        // Clearing the lowest set bit moves on to the next candidate in the same
                        // group.
                        m3 &= m3 - 1L;
                        continue;
                    }
                } else {
                    // With no candidates left, an empty byte in the group (top bit set, bit 1
                    // clear, true of 128 but not of 254 or 255) proves the key is absent; deleted
                    // bytes do not stop the search, so probing goes on to the next group.
                    if ((w & ~w << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        index = index + step & capacityMask;
                        break;
                    }
                    orig = -1;
                }
                if (orig >= 0) {
                    return values[orig];
                }
                // Null means either no entry or an entry whose value is null; equals tells the two
                // apart by probing itself.
                return null;
            }
        }
    }

    public final void allocate(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            // Any positive request becomes at least 7 slots; 0 leaves the map on the shared empty
            // group with no slots.
            newCapacity = Math.max(7, ScatterMapSupport.normalizeCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacityMask = newCapacity;
        long[] m;
        if (newCapacity == 0) {
            m = ScatterMapSupport.EMPTY_GROUP;
        } else {
            // One byte per slot, plus the sentinel and eight copy bytes, rounded to whole words:
            // capacity 15 gives (15 + 15 & ~7) >> 3 = 3 words, with slots in bytes 0–14, the
            // sentinel in byte 15 and the copy of the first group in bytes 16–23.
            m = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayUtils.resetGroups(m);
        }
        this.controlBytes = m;

        // Write the sentinel byte right after the last slot
        int i2 = (newCapacity >> 3);
        long o = m[i2];
        // The sentinel is byte newCapacity of the table; for capacity 15 that is word 15 >> 3 = 1,
        // shift (15 & 7) << 3 = 56, the top byte.
        long sentinel = 255L << ((newCapacity & 0x7) << 3);
        m[i2] = o & ~sentinel | sentinel;
        // size is not reset, so growthLeft already allows for entries the caller is about to
        // reinsert; the key and value arrays start out empty.
        this.growthLeft = (ScatterMapSupport.loadedCapacity(capacityMask)) - size;
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
    }


    public final void put(int key, Object value) {

        // Same hashing as get: hash1 picks the probe start and hash2 is the 7-bit tag stored in
        // the control byte.
        int hash = Integer.hashCode(key) * -862048943;
        int m = hash ^ hash << 16;

        int hash1 = m >>> 7;
        int hash2 = m & 0x7f;

        int capacityMask = this.capacityMask;
        int index = hash1 & capacityMask;

        int step = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int i0 = index >> 3;
            int shift = (index & 7) << 3;
            long lo = controlBytes[i0] >>> shift;
            long w = (-(long) shift >> 63 & controlBytes[i0 + 1] << (64 - shift)) | lo;
            long h2 = hash2;
            // xor the h2
            long matches = w ^ h2 * 72340172838076673L;
            long m3 = matches - 72340172838076673L & ~matches & 0x8080808080808080L;
            // then look for possible matches
            while (true) {
                int orig;
                if (m3 != 0L) {
                    orig = (Long.numberOfTrailingZeros(m3) >> 3) + index & capacityMask;
                    if (this.keys[orig] != key) {
                        // clear the bit now - don't test it against the rest of the matches
                        m3 &= m3 - 1L;
                        continue;
                    }
                } else {
                    // Without a matching key, an empty byte in the group proves the key is absent;
                    // otherwise probing continues.
                    if ((w & ~w << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        index = index + step & capacityMask;
                        break;
                    }

                    // The new entry goes to the first empty or deleted slot on the key's probe
                    // path, which can lie in an earlier group than the one where the search
                    // stopped.
                    orig = findEmptySlot(hash1);

                    // No room left and the slot is not a reusable deleted one
                    if (this.growthLeft == 0 && (this.controlBytes[orig >> 3] >> ((orig & 7) << 3) & 0xffL) != 254L) {
                        // Reaching here means the chosen slot is empty and growthLeft is zero; a
                        // deleted slot would have been taken without using growth.
                        int currentCapacity = this.capacityMask;
                        // Tables larger than 8 slots that are at most 25/32 full are rehashed in
                        // place to reclaim deleted slots; others grow. For capacity 15 that means
                        // size of 11 or less, since 11 × 32 = 352 ≤ 375 while 12 × 32 = 384. A
                        // 7-slot table always grows.
                        if (currentCapacity > 8
                                && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {

                            // Rehash in place: deleted slots become empty and full slots are
                            // marked deleted, then every marked entry is moved to its place.
                            long[] m5 = this.controlBytes;
                            int tableCapacity = this.capacityMask;
                            int[] keys = this.keys;
                            Object[] values = this.values;
                            int groupCount = tableCapacity + 7 >> 3;
                            for (int i = 0; i < groupCount; i++) {
                                // full flags each non-full byte; per byte ~full + (full >>> 7) is
                                // 0x80 there and 0xFF on a full byte, so after masking with 0xFE
                                // non-full bytes become empty (128) and full bytes become deleted
                                // (254), with no carry between bytes.
                                long full = m5[i] & 0x8080808080808080L;
                                m5[i] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                            }

                            int lsd = ArrayUtils.lastIndex(m5);
                            // The conversion also made the sentinel empty, so the top byte of the
                            // second-to-last word is set back to 255 and the copy word is
                            // refreshed from word 0.
                            m5[lsd - 1] = m5[lsd - 1] & 0xffffffffffffffL | 0xff00000000000000L;
                            m5[lsd] = m5[0];

                            int index2 = 0;
                            while (index2 != tableCapacity) {
                                int word = index2 >> 3;
                                long xl = m5[word];
                                int index2Base = (index2 & 0x7) << 3;
                                long control = xl >> index2Base & 0xffL;
                                // Only bytes marked 254, the entries not yet placed, are handled;
                                // empty bytes and entries already placed are passed over.
                                if (control == 128L || control != 254L) {
                                    index2++;
                                    continue;
                                }

                                int hashcode = Integer.hashCode(keys[index2]) * -862048943;
                                int hc3 = hashcode ^ hashcode << 16;
                                int idx = hc3 >>> 7;

                                int find2 = findEmptySlot(idx);
                                // Group positions are measured in slots from the key's probe start
                                // and divided by 8: with probe start 3, current slot 5 and free
                                // slot 9, both give 0, so the entry stays put.
                                int probeStart = idx & tableCapacity;

                                // Still in the same group as its probe start: keep it where it is
                                if ((find2 - probeStart & tableCapacity) / 8 == (index2 - probeStart & tableCapacity) / 8) {
                                    m5[word] = (long) (hc3 & 0x7f) << index2Base | m5[word] & ~(255L << index2Base);
                                    // After each change to word 0 the copy word is refreshed from
                                    // it, with its top byte set to empty, so later group loads
                                    // that wrap see the new bytes.
                                    m5[m5.length - 1] = m5[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index2++;
                                    continue;
                                }

                                int targetWord = find2 >> 3;
                                long f4 = m5[targetWord];
                                int f4Base = (find2 & 0x7) << 3;

                                // An empty target (128) can take the entry outright; otherwise the
                                // target is a still-marked entry that must be swapped.
                                if ((f4 >> f4Base & 0xffL) == 128L) {
                                    // move into the empty slot and free the old one
                                    m5[targetWord] = ~(255L << f4Base) & f4 | (long) (hc3 & 0x7f) << f4Base;
                                    m5[word] = m5[word] & ~(255L << index2Base) | 128L << index2Base;

                                    keys[find2] = keys[index2];
                                    keys[index2] = 0;

                                    values[find2] = values[index2];
                                    values[index2] = null;

                                } else {
                                    // swap with the marked entry and process this slot again
                                    m5[targetWord] = (long) (hc3 & 0x7f) << f4Base | ~(255L << f4Base) & f4;

                                    int swappedKey = keys[find2];
                                    keys[find2] = keys[index2];
                                    keys[index2] = swappedKey;
                                    Object swappedValue = values[find2];
                                    values[find2] = values[index2];
                                    values[index2] = swappedValue;
                                    index2 -= 1;
                                }

                                m5[m5.length - 1] = m5[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index2++;
                            }

                            // size is unchanged, so growthLeft is recomputed from the loaded
                            // capacity; the former deleted slots are empty again and count toward
                            // it.
                            growthLeft = (ScatterMapSupport.loadedCapacity(this.capacityMask)) - size;
                        } else {
                            // The old arrays are kept aside while allocate installs larger empty
                            // ones; every full old slot is then reinserted by its own hash.
                            int newCapacity = ScatterMapSupport.nextCapacity(this.capacityMask);

                            long[] m5 = this.controlBytes;
                            int[] m6 = this.keys;
                            Object[] m7 = this.values;
                            int oldCapacity = this.capacityMask;
                            // resize and copy the elements over
                            allocate(newCapacity);
                            long[] m9 = this.controlBytes;
                            int[] m9Keys = this.keys;
                            Object[] m9Values = this.values;
                            int newMask = this.capacityMask;
                            // Reinserted entries leave growthLeft alone because allocate already
                            // subtracted size; each tag is written into its word and the copy word
                            // the same way as for a fresh insert below.
                            for (int cis = 0; cis < oldCapacity; cis++) {
                                if ((m5[cis >> 3] >> ((cis & 0x7) << 3) & 0xffL) < 128L) {
                                    int oldKey = m6[cis];
                                    int kHashCode = Integer.hashCode(oldKey) * -862048943;
                                    int kHash = kHashCode ^ kHashCode << 16;
                                    int slot = findEmptySlot(kHash >>> 7);
                                    int slotWord = slot >> 3;
                                    int slotShift = (slot & 0x7) << 3;
                                    m9[(slot - 7 & newMask) + (newMask & 7) >> 3] =
                                            m9[slotWord] =
                                                    m9[slotWord] & ~(255L << slotShift) | (long) (kHash & 0x7f) << slotShift;
                                    m9Keys[slot] = oldKey;
                                    m9Values[slot] = m7[cis];
                                }
                            }
                        }
                        // The layout changed, so the free slot is searched for again.
                        orig = findEmptySlot(hash1);
                    }

                    // Only reached for a new key; an existing key skips this block and just has
                    // its value replaced.
                    size++;
                    int growth = this.growthLeft;
                    long[] target = this.controlBytes;
                    int targetIndex = orig >> 3;
                    long current = target[targetIndex];
                    int targetShift = (orig & 7) << 3;
                    // taking an empty slot (not a deleted one) uses up growth
                    this.growthLeft = growth - ((current >> targetShift & 0xffL) == 128L ? 1 : 0);
                    // The copy word's index is ((orig - 7) & cap) + (cap & 7), shifted right by 3:
                    // for capacity 15, slot 0 gives 9 + 7 = 16, word 2, while slot 10 gives 3 + 7
                    // = 10, its own word 1, so the same value is simply written twice.
                    int cap = this.capacityMask;
                    // update the byte and its mirror after the sentinel
                    target[(orig - 7 & cap) + (cap & 7) >> 3] =
                            target[targetIndex] =
                                    current & ~(255L << targetShift) | h2 << targetShift;
                }

                // For an existing key only the key and value are rewritten; its control byte and
                // size stay the same.
                this.keys[orig] = key;
                this.values[orig] = value;
                return;
            }
        }
    }

    /**
     * Counts the empty slots that may still be filled before put must rehash or grow; taking a
     * deleted slot does not lower it.
     */
    public int growthLeft;
    /**
     * Holds the slot count set by allocate and is used as the mask on every probe index.
     */
    public int capacityMask;

    /**
     * Slot i is byte i & 7 of word i >> 3, counted from the low end; the sentinel and the copy of
     * the first group follow the last slot.
     */
    public long[] controlBytes;


    /**
     * The number of entries in the scatter map.
     *
     */
    public int size;

    /**
     * Passed through ScatterMapSupport.initialCapacity by the constructor.
     */
    private static final int DEFAULT_CAPACITY = 6;

    @Override
    public final boolean equals(final Object other) {
        if (other == this) return true; // Most common shortcut
        if (!(other instanceof ScatterMap)) return false;
        ScatterMap otherMap = (ScatterMap)other;
        // Equal sizes plus every key of this map being present in the other with an equal value
        // prove the key sets match, since neither map holds a key twice.
        if (otherMap.size != this.size) return false;

        int[] keys = this.keys;
        Object[] values = this.values;

        long[] m = this.controlBytes;
        int lastIndex = m.length - 2;
        if (lastIndex >= 0) {
            int index = 0;

            while (true) {
                long slot = m[index];
                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        if ((slot & (255L)) < 128L) {
                            int entry = (index << 3) + i;
                            int key = keys[entry];
                            Object value = values[entry];

                            // We don't know if the other map has the same capacity, so we
                            // can't compare the value slot by slot. We must check that the
                            // other map contains the given key and then compare the values
                            if (value == null) {
                                // A non-null value in the other map fails at once; a null from get
                                // still has to be told apart from a missing key.
                                if (otherMap.get(key) != null) {
                                    return false;
                                }
                                // a null value only matches a key the other map holds
                                int kHashCode = Integer.hashCode(key) * -862048943;
                                int kHash = kHashCode ^ kHashCode << 16;
                                int h2 = kHash & 0x7f;
                                int otherMask = otherMap.capacityMask;
                                int probe = kHash >>> 7 & otherMask;
                                int probeStep = 0;
                                search:
                                while (true) {
                                    long[] om = otherMap.controlBytes;
                                    int i0 = probe >> 3;
                                    int shift = (probe & 7) << 3;
                                    // Same group load, tag match and empty test as get, run on the
                                    // other map's arrays: finding the key ends the search, while
                                    // reaching an empty byte first means the key is missing.
                                    long w = om[i0] >>> shift | om[i0 + 1] << (64 - shift) & (-(long) shift >> 63);
                                    long matches = h2 * 72340172838076673L ^ w;
                                    long m3 = matches - 72340172838076673L & ~matches & 0x8080808080808080L;
                                    while (m3 != 0L) {
                                        int candidate = probe + (Long.numberOfTrailingZeros(m3) >> 3) & otherMask;
                                        if (otherMap.keys[candidate] == key) {
                                            break search;
                                        }
                                        m3 &= m3 - 1L;
                                    }
                                    if ((w & ~w << 6 & 0x8080808080808080L) != 0L) {
                                        return false;
                                    }
                                    probeStep += 8;
                                    probe = probe + probeStep & otherMask;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        return true;
                    }
                }
                if (index == lastIndex) {
                    return true;
                }
                index++;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int[] keys = this.keys;
        Object[] values = this.values;

        long[] m = this.controlBytes;
        int lastIndex = m.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            int hash = 0;

            while (true) {
                long slot = m[index];
                if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        if ((slot & (255L)) < 128L) {
                            int entry = (index << 3) + i;
                            int key = keys[entry];
                            Object value = values[entry];

                            // Entries are summed as key hash XOR value hash, with 0 for a null
                            // value; addition ignores order, so equal maps hash alike whatever
                            // their capacity or slot layout.
                            int keyHash = Integer.hashCode(key);
                            int valueHash = value != null ? value.hashCode() : 0;
                            hash += keyHash ^ valueHash;
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        return hash;
                    }
                }
                if (index == lastIndex) {
                    return hash;
                }
                index++;
            }
        }
        // Reached only when controlBytes has fewer than two words.
        return 0;
    }
}
