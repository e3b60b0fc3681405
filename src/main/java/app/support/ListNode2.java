/*
 * Singly linked list node that holds a fixed value and a link to the next node, which can be
 * reassigned.
 */
package app.support;

public final class ListNode2
{
    public final Object value;
    public ListNode2 next;

    public ListNode2(Object value, ListNode2 next)
    {
        this.value = value;
        this.next = next;
    }
}
