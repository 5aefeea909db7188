/*
 * Callback taking two objects and returning nothing.
 */
package unnamed;

public interface BiAction {
    void accept(Object o1, Object o2);
}
