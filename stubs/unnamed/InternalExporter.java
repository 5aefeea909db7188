/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the internal exporter. On its own thread h it takes message 1, checks that the
 * input is an MP4 file, writes it to the output path and reports the end to the listeners on the
 * application looper. It does no re-encoding.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InternalExporter {
    public final HandlerThread h = new HandlerThread("Transformer:InternalExporter");
    public final Sender i;
    public final Object q = new Object();
    public int z;
    public int A;

    private final Composition composition;
    private final TransformerListeners listeners;
    private final ExportProgress progress;
    private final ExportInternalListener internalListener;
    private final Handler applicationHandler;

    public InternalExporter(Context a, Composition b, TransformationRequest c, Object d, TransformerListeners e, Object f, Object g, Object h, ExportProgress progress,
               Object j, ExportInternalListener k, Object l, Mp4MuxerFactory m, Looper n, long o, LogSessionId p, boolean q) {
        this.composition = b;
        this.listeners = e;
        this.progress = progress;
        this.internalListener = k;
        this.applicationHandler = new Handler(n);
        this.h.start();
        this.i = new Sender(new Handler(this.h.getLooper(), message -> {
            if (message.what == 1) {
                export();
            }
            return true;
        }));
    }

    public void report(Exception error) {
        applicationHandler.post(() -> {
            for (TransformerListener listener : listeners.listeners) {
                if (error == null) {
                    listener.onCompleted(internalListener.a);
                } else {
                    listener.onError(internalListener.a, error);
                }
            }
        });
        h.quitSafely();
    }

    private void export() {
        final Uri input = ((EditedMediaItem) ((EditedMediaItemSequence) composition.b.get(0)).a.get(0)).b.b.a;
        try (InputStream in = new FileInputStream(input.getPath());
             OutputStream out = new FileOutputStream(progress.a)) {
            final byte[] buffer = new byte[8192];
            int count = in.read(buffer);
            if (count < 8 || buffer[4] != 'f' || buffer[5] != 't' || buffer[6] != 'y' || buffer[7] != 'p') {
                throw new IOException("Input is not an MP4 file");
            }
            while (count > 0) {
                out.write(buffer, 0, count);
                count = in.read(buffer);
            }
            synchronized (q) {
                progress.d = 100;
            }
            report(null);
        } catch (IOException e) {
            report(e);
        }
    }

    /** The message sender of the internal thread. */
    public static final class Sender {
        private final Handler handler;

        Sender(Handler handler) {
            this.handler = handler;
        }

        public void e(int what) {
            handler.sendEmptyMessage(what);
        }
    }
}
