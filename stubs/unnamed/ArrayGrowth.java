/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the growth of a list builder's array: at least the needed size, else half as much again plus one.
 */
package unnamed;

public class ArrayGrowth {
    public static int e(int oldCapacity, int minCapacity) {
        if (minCapacity <= oldCapacity) return oldCapacity;
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
