/*
 * Mutable set view over a ScatterSet: single-element calls go to the wrapped set, while the bulk
 * methods work directly on its keys and metadata arrays. Each bulk method reports a change by
 * comparing the size before and after.
 */
package app.support

import androidx.collection.MutableSetIterator

class MutableScatterSet<E> constructor(private val `set`: ScatterSet<E>) :
        ScatterSetBase<E>(set), MutableSet<E> {
    override fun add(element: E) = `set`.add(element)

    override fun addAll(elements: Collection<E>): Boolean {
        val array = `set`
        val oldSize = array.size
        elements.forEach {
            val index = array.findInsertIndex(it)
            array.keys[index] = it
        }
        return oldSize != array.size
    }

    override fun clear() = `set`.clear()

    override fun iterator(): MutableIterator<E> = MutableSetIterator<E>(this)

    override fun remove(element: E) = `set`.remove(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        val array = `set`
        val oldSize = array.size
        elements.forEach { element ->
            // Open-addressing probe over groups of eight metadata bytes for the element's slot
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val h2 = spread and 0x7f
            val probeMask = array.capacity
            var probeOffset = (spread ushr 7) and probeMask
            var probeIndex = 0
            var index = -1
            probe@ while (true) {
                val metadata = array.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                // Reads eight metadata bytes starting at the unaligned probeOffset; for example,
                // offset 11 gives slot 1 and shift 24. The mask term is zero when shift is 0,
                // because a Long shl 64 shifts by 0 and would otherwise merge in the next word.
                val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                        (metadata[slot] ushr shift)
                val hashBytes = h2.toLong() * 72340172838076673L xor group
                var matches = hashBytes.inv() and (hashBytes - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    // The lowest set bit of matches marks a byte in the group; shr 3 turns its bit
                    // position into that byte's offset, which probeMask wraps.
                    val candidate = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and probeMask
                    if (array.keys[candidate] == element) {
                        index = candidate
                        break@probe
                    }
                    // Clears the lowest set bit so the next candidate is tried.
                    matches = matches and (matches - 1L)
                }
                // An empty slot in the group ends the search
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                // The step grows by eight each round, so the offset moves 8, then 16, then 24
                // slots further.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and probeMask
            }
            // An element that was not found keeps index -1 and is skipped.
            if (index >= 0) {
                array.removeElementAt(index)
            }
        }
        return oldSize != array.size
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        val array = `set`
        val keys = array.keys

        val oldSize = array.size

        val metadata = array.metadata
        val last = metadata.size - 2
        for (i in 0..last) {
            var m = metadata[i]
            // Skip groups in which every slot is empty or deleted
            if (m.inv().shl(7) and m and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // mask is 8 for every word but last, where (i - last).inv() is -1, its ushr 31 is
                // 1, and mask becomes 7.
                var mask = 8 - (i - last).inv().ushr(31)
                for (j in 0 until mask) {
                    // A low byte below 128 has its high bit clear, which the group test above
                    // treats as an occupied slot.
                    if (m and 0xFFL < 128L) {
                        val index = (i shl 3) + j
                        if (keys[index] !in elements) {
                            `set`.removeElementAt(index)
                        }
                    }
                    m = m shr 8
                }
                // Only the word at last gives a partial group, so it ends the scan.
                if (mask != 8) break
            }
            if (i == last) break
        }

        return oldSize != array.size
    }
}
