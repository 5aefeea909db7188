/*
 * A connection to a Play services client.
 */
package unnamed;

public final class ClientConnection {
    public final Object client;

    public ClientConnection(Object client) {
        this.client = client;
    }
}
