/*
 * Runtime error that carries a short code and optional details along with its message.
 */
package unnamed;

/** Error carrying a code and optional details next to its message. */
public final class CodedException extends RuntimeException {

    public final String code;

    public final Object details;

    public CodedException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
