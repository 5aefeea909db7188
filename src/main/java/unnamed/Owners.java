/*
 * Holds the shared NO_OWNER token, named "NO_OWNER" with number 3.
 */
package unnamed;

public abstract class Owners {
    public static final OwnerToken NO_OWNER = new OwnerToken("NO_OWNER", 3);
}
