/*
 * Closes a resource after a failure, handed on to kotlin-stdlib.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public abstract class CloseFinally {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
