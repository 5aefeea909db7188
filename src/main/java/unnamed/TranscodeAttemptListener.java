/*
 * Listens to one transcoding attempt: answers the output path when it completes; on an error it
 * deletes the partial output and tries the next resolution, or answers the error after the last.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class TranscodeAttemptListener implements TransformerListener {
    private final File out;
    private final Context context;
    private final MethodResult finalListener;
    private final long length;
    private final int width;
    private final int height;
    private final double seconds;
    private final int attempt;
    private final File file;

    public TranscodeAttemptListener(File out, Context context, MethodResult finalListener, long length, int width,
                                    int height, double seconds, int attempt, File file) {
        this.out = out;
        this.context = context;
        this.finalListener = finalListener;
        this.length = length;
        this.width = width;
        this.height = height;
        this.seconds = seconds;
        this.attempt = attempt;
        this.file = file;
    }

    @Override
    public void onCompleted(Composition composition) {
        finalListener.success(out.getAbsolutePath());
    }

    @Override
    public void onError(Composition composition, Exception error) {
        out.delete();
        if (attempt + 1 < VideoTranscoder.resolutionHeights.length) {
            VideoTranscoder.transcodeWithFallback(finalListener, context, file, length, width, height, seconds, attempt + 1);
        } else {
            finalListener.error("failed", error.getMessage(), null);
        }
    }
}
