/*
 * TrieIteratorBase subclass that adds nothing and only forwards the node and iterators.
 */
package app.support;

public final class DefaultSelectorSpec
extends TrieIteratorBase {
    public DefaultSelectorSpec(MapTrieNode node, ArrayIterator2[] iterators) {
        super(node, iterators);
    }
}
