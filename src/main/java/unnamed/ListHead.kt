/*
 * Sentinel head of a circular linked list of ListNode objects; it can never be removed, and
 * forEachNode walks from its next node around back to itself.
 */
package unnamed

open class ListHead : ListNode() {

    override val isRemoved: Boolean
        get() = false

    override val prev: ListNode?
        get() = null

    override fun cannotRemove(): Boolean = cannotRemoveHead()

    inline fun <reified T : ListNode> forEachNode(block: (T) -> Unit) {
        var node = next as ListNode
        while (node != this) {
            if (node is T) {
                block(node)
            }
            node = node.nextNode
        }
    }

    /**
     * True when next points back to the head, meaning no other nodes are linked.
     */
    val isHead: Boolean
        get() = next === this

    fun cannotRemoveHead(): Nothing =
        throw IllegalStateException("head cannot be removed")
}
