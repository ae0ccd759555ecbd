/*
 * Holds a constant initial capacity of zero; its static block also creates an empty WeakHashMap.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final int initialCapacity;
    
    static {
        initialCapacity = 0;
        new WeakHashMap<>(0);
    }
}
