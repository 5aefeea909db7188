/*
 * A cached token with its issue time and lifetime in seconds.
 */
package unnamed;

public final class TokenEntry {
    public final String token;
    public final long issuedAtSecs;
    public final long expiresInSecs;

    public TokenEntry(String token, long issuedAtSecs, long expiresInSecs) {
        this.token = token;
        this.issuedAtSecs = issuedAtSecs;
        this.expiresInSecs = expiresInSecs;
    }
}
