/*
 * Stand-in for media3 Transformer (not served by any registry), for the part the app's
 * code calls: the MP4 muxer factory and the sample types it takes per track type.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Mp4MuxerFactory {
    public final Types a = new Types();

    public static class Types {
        public List<String> a(int trackType) {
            if (trackType == 1) return Arrays.asList("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb");
            if (trackType == 2) return Arrays.asList("video/avc", "video/hevc", "video/mp4v-es", "video/3gpp");
            return Collections.emptyList();
        }
    }
}
