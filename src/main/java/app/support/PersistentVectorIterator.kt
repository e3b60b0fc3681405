package app.support

/**
 * Iterates over the entries of a [ChildNode], stepping by the size of each entry until the end index.
 */
class PersistentVectorIterator : Iterator<VectorSlice> {
    // 0 for a regular iterator; any other value marks an iterator that does not support traversal
    private val mode: Int
    private val vector: ChildNode
    private val end: Int
    private var index: Int = 0
    private var expectedModCount: Int = 0

    constructor(vector: ChildNode, index: Int, end: Int) {
        mode = 0
        this.vector = vector
        this.end = end
        this.index = index
        // The mod count is captured here so that next() can detect changes made to the vector
        // after this iterator was created.
        this.expectedModCount = vector.modCount
        // Creating the iterator while the vector is being written throws immediately.
        if (vector.isWriting) VectorSupport.throwConcurrentModification()
    }

    constructor(vector: ChildNode, end: Int, marker: IteratorMarker?, classFactory: KClassFactory?) {
        mode = 1
        this.vector = vector
        this.end = end
        this.index = vector.modCount
    }

    override fun hasNext(): Boolean {
        if (mode != 0) throw NullPointerException()
        return index < end
    }

    override fun next(): VectorSlice {
        if (mode != 0) throw NullPointerException()
        val modCount = vector.modCount
        val expectedModCount = this.expectedModCount
        // Any change to the vector since construction ends iteration with a
        // concurrent-modification error.
        if (modCount != expectedModCount) VectorSupport.throwConcurrentModification()
        val index = this.index
        // Entries vary in size, so the cursor advances by the size of the entry at the current
        // index rather than by one.
        this.index =
            VectorSupport.entrySize(index, vector.data) + index
        // The slice keeps the mod count captured at construction alongside its start index.
        return VectorSlice(
            vector,
            index,
            expectedModCount
        )
    }

    fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
