/*
 * Listens to one transcoding attempt: answers the output path when it completes; on an error it
 * deletes the partial output and tries the next resolution, or answers the error after the last.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class we2 implements TransformerListener {
    private final File out;
    private final Context context;
    private final MethodResult finalListener;
    private final long durationStart;
    private final int durationEnd;
    private final int index;
    private final double width;
    private final int height;
    private final File file;

    public we2(File out, Context context, MethodResult finalListener, long durationStart, int durationEnd,
               int index, double width, int height, File file) {
        this.out = out;
        this.context = context;
        this.finalListener = finalListener;
        this.durationStart = durationStart;
        this.durationEnd = durationEnd;
        this.index = index;
        this.width = width;
        this.height = height;
        this.file = file;
    }

    @Override
    public void onCompleted(oz composition) {
        finalListener.success(out.getAbsolutePath());
    }

    @Override
    public void onError(oz composition, Exception error) {
        out.delete();
        if (height + 1 < VideoTranscoder.resolutionHeights.length) {
            VideoTranscoder.transcodeWithFallback(finalListener, context, file, durationStart, durationEnd, index, width, height + 1);
        } else {
            finalListener.error("failed", error.getMessage(), null);
        }
    }
}
