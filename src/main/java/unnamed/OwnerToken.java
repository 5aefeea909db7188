/*
 * A named, numbered owner token.
 */
package unnamed;

public final class OwnerToken {
    public final String name;
    public final int number;

    public OwnerToken(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
