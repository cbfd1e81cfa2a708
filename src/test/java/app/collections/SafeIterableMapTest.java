/*
 * Exercises SafeIterableMap and HashedSafeIterableMap with the same four entries. Removing entries
 * inside a for-each loop must not break the loop or yield removed entries. An iterator opened
 * earlier must stop at the last entry it knew of, back up when that entry is removed, and never
 * reach entries put afterwards.
 */
package app.collections;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SafeIterableMapTest {

    static SafeIterableMap<String, Integer> filled(SafeIterableMap<String, Integer> map) {
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        map.put("d", 4);
        return map;
    }

    /** Removes the current entry and the one after it on reaching "b"; returns the keys seen. */
    static List<String> iterateRemoving(SafeIterableMap<String, Integer> map) {
        List<String> seen = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : map) {
            seen.add(entry.getKey());
            // At "b" the current entry and the not yet visited "c" both go, so the loop moves
            // straight on to "d" and sees a, b, d.
            if (entry.getKey().equals("b")) {
                map.remove("b");
                map.remove("c");
            }
        }
        return seen;
    }

    @Test
    public void iteratesInInsertionOrderWhileEntriesAreRemoved() {
        SafeIterableMap<String, Integer> map = filled(new SafeIterableMap<String, Integer>());
        assertEquals("[a, b, d]", iterateRemoving(map).toString());
        assertEquals("[a=1, d=4]", map.toString());
        assertEquals(2, map.size);
    }

    @Test
    public void hashedMapRemovesDuringIterationAndKeepsTheFirstValue() {
        HashedSafeIterableMap<String, Integer> map = new HashedSafeIterableMap<>();
        filled(map);
        // A put on an existing key returns the old value 1 and leaves it in place, which the later
        // toString confirms.
        assertEquals(Integer.valueOf(1), map.put("a", 9));
        assertEquals("[a, b, d]", iterateRemoving(map).toString());
        assertEquals("[a=1, d=4]", map.toString());
        // findNode also misses "c", so removal clears the hash lookup as well as the linked
        // entries.
        assertEquals(null, map.findNode("c"));
    }

    @Test
    public void removingTheLastEntryEndsAnOpenIterator() {
        SafeIterableMap<String, Integer> map = filled(new SafeIterableMap<String, Integer>());
        Iterator<Map.Entry<String, Integer>> it = map.iterator();
        map.put("e", 5);
        map.remove("d");
        List<String> seen = new ArrayList<>();
        while (it.hasNext()) {
            seen.add(it.next().getKey());
        }
        // The iterator's end was "d" when it opened; "e" came after it, and removing "d" moves the
        // end back to "c".
        assertEquals("[a, b, c]", seen.toString());
    }
}
