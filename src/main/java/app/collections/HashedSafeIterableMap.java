/*
 * Keeps the linked-list map's insertion order and iteration, but answers findNode from a HashMap
 * keyed like the list. This way put, remove and lookups find a node without walking the list.
 */
package app.collections;

import java.util.HashMap;

public final class HashedSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    // Indexes the linked nodes by key so lookups don't walk the list.
    public HashMap<K, Node<K, V>> hashMap = new HashMap<>();

    @Override
    public final V put(K k, V v) {
        Node<K, V> node = findNode(k);
        if (node != null) {
            return node.value;
        }
        Node<K, V> newNode = new Node<K, V>(k, v);
        this.size++;
        Node<K, V> last = this.tail;
        if (last == null) {
            this.head = newNode;
            this.tail = newNode;
        } else {
            last.next = newNode;
            newNode.prev = last;
            this.tail = newNode;
        }
        // Every key linked into the list is indexed here as well, so findNode sees it on the next
        // call.
        this.hashMap.put(k, newNode);
        return null;
    }

    @Override
    public final V remove(K k) {
        V v = super.remove(k);
        // This must run after super.remove, which locates the node through findNode and so through
        // this map; removing the key first would leave the node linked.
        this.hashMap.remove(k);
        return v;
    }

    @Override
    public final Node<K, V> findNode(K k) {
        return this.hashMap.get(k);
    }
}
