package app.support;

/**
 * Holds the first and last node of a chain, starting with a single detached node.
 */
public final class LinkedNodeQueue {
    public ListNode head;
    public ListNode tail;
    public int size;

    /**
     * The node's links are cleared so that the chain holds just this node. The size therefore
     * starts at one, never empty.
     */
    public LinkedNodeQueue(ListNode head) {
        this.head = head;
        this.tail = head;
        head.next = null;
        head.previous = null;
        size = 1;
    }
}
