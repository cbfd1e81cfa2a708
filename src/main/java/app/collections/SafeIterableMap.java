/*
 * Keeps entries in a doubly linked list in insertion order, so iteration follows the order in
 * which keys were first put. Each iterator() call registers the new iterator in a weak map. remove
 * notifies every registered iterator before unlinking, so an iterator steps around the removed
 * node rather than losing its place. Lookups walk the list from the head, and findNode can be
 * overridden to look up faster.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    // Live iterators, notified on removal so they can step past the removed node.
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public Node<K, V> head;
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Key and value are final and setValue throws, so changing a value means removing the key and
     * putting it again.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (!(object instanceof Node)) {
                return false;
            }
            Node node = (Node) object;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            // Both equals and hashCode combine key and value, so equal nodes hash alike.
            return this.value.hashCode() ^ this.key.hashCode();
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return "" + this.key + "=" + this.value;
        }
    }

    public interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    public final class WeakIterator implements Iterator, RemovalListener<K, V> {
        public Node<K, V> current;
        public boolean beforeStart = true;

        public WeakIterator() {
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> current = this.current;
            // When its current node is removed, the iterator backs up to the predecessor, whose
            // next link then points to the removed node's successor. With no predecessor it goes
            // back to the before-start state and restarts at head.
            if (node == current) {
                current = current.prev;
                this.current = current;
                this.beforeStart = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeStart) {
                return SafeIterableMap.this.head != null;
            }
            Node<K, V> node = this.current;
            return node != null && node.next != null;
        }

        @Override
        public final Object next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = SafeIterableMap.this.head;
            } else {
                Node<K, V> node = this.current;
                this.current = node != null ? node.next : null;
            }
            return this.current;
        }
    }

    /**
     * Walks prev links; its backward step follows next, which is used when a removed end node has
     * to be replaced.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }
    }

    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Hands out nodes from cursor to end inclusive, with forward and backward defining the
     * direction, so one removal routine serves both orders.
     */
    public static abstract class BaseIterator<K, V> implements Iterator, RemovalListener<K, V> {
        public Node<K, V> cursor;
        public Node<K, V> end;

        public BaseIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.cursor = start;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // Example for A, B, C ascending with cursor B and end C: removing B moves the cursor
            // forward to C. Removing C instead pulls end back to B, so next() returns B and then
            // stops. If the removed node is both cursor and end, both are cleared and iteration
            // ends.
            if (this.end == node && node == this.cursor) {
                this.cursor = null;
                this.end = null;
            }
            if (this.end == node) {
                this.end = backward(node);
            }
            Node<K, V> cursor = this.cursor;
            if (cursor == node) {
                Node<K, V> end = this.end;
                this.cursor = cursor != end && end != null ? forward(cursor) : null;
            }
        }

        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }

        @Override
        public final Object next() {
            Node<K, V> node = this.cursor;
            Node<K, V> end = this.end;
            // Once the returned node is end, cursor becomes null and hasNext turns false.
            this.cursor = node != end && end != null ? forward(node) : null;
            return node;
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);
    }

    public V put(K k, V v) {
        // An existing key keeps its old value: the new value is dropped and the old one returned.
        // null is returned only when a new node is appended at the tail.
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
        return null;
    }

    public V remove(K k) {
        Node<K, V> node = findNode(k);
        if (node == null) {
            return null;
        }
        this.size--;
        // Iterators are told before unlinking because their adjustments read the node's prev and
        // next links, which are cleared below.
        if (!this.iterators.isEmpty()) {
            for (RemovalListener<K, V> removalListener : this.iterators.keySet()) {
                removalListener.onNodeRemoved(node);
            }
        }
        Node<K, V> prev = node.prev;
        if (prev == null) {
            this.head = node.next;
        } else {
            prev.next = node.next;
        }
        Node<K, V> next = node.next;
        if (next == null) {
            this.tail = node.prev;
        } else {
            next.prev = node.prev;
        }
        node.next = null;
        node.prev = null;
        return node.value;
    }

    public Node<K, V> findNode(K k) {
        Node<K, V> node;
        // Linear scan calling equals on each key; it returns null when the key is absent or the
        // map is empty.
        for (node = this.head; node != null && !node.key.equals(k); node = node.next) {
        }
        return node;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) object;
        // Equality needs the same size and pairwise-equal entries in the same order, so maps
        // holding the same pairs put in different orders are not equal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        Iterator<Map.Entry<K, V>> iterator2 = safeIterableMap.iterator();
        while (iterator.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            Object object2 = iterator2.next();
            if (entry == null && object2 != null || entry != null && !entry.equals(object2)) {
                return false;
            }
        }
        return !(iterator.hasNext() || iterator2.hasNext());
    }

    public final int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            // This is a sum of entry hashes, so it ignores order, and maps that differ only in
            // order still hash alike.
            n += iterator.next().hashCode();
        }
        return n;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<K, V>(this.head, this.tail);
        // The iterator is held as a weak key, so it drops out of the removal notifications once it
        // is unreachable and collected.
        this.iterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    public final String toString() {
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("[");
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next().toString());
            // The separator is appended only when another entry follows, so entries come out
            // joined by a comma and a space.
            if (!iterator.hasNext()) continue;
            stringBuilder.append(", ");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
