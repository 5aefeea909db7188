/*
 * Transcodes a video file into an MP4 in the app cache, and reads a video's width and height from
 * its metadata. transcodeWithFallback takes an attempt index into resolutionHeights, builds a
 * media item scaled to that height, and configures H.264 video and AAC audio output. It then wraps
 * the item in a one-sequence composition and hands it to transformMultipleCompositions. That
 * method must run on the transformer's looper thread; it rewrites each item's effects and track
 * types and starts the export. Past the last height the listener gets null and nothing is started.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class VideoTranscoder {
    /**
     * Target heights in descending order, indexed by the attempt number passed to
     * transcodeWithFallback as its last argument.
     */
    public static final int[] resolutionHeights = {720, 540, 480, 360};

    public static final void transcodeWithFallback(
        MethodResult finalListener,
        Context context,
        File file,
        long length,
        int width,
        int height,
        double seconds,
        int attempt
    ) {
        // The last parameter is an index into resolutionHeights, not a pixel height; with four
        // entries, attempt 4 or more reports null to the listener instead of transcoding.
        if (attempt >= resolutionHeights.length) {
            finalListener.success(null);
            return;
        }

        // A random UUID in the name gives each attempt its own output file in the cache directory,
        // so attempts never overwrite one another.
        final File out = new File(context.getCacheDir(), "obtario-" + UUID.randomUUID() + ".mp4");

        final Uri fileUri = Uri.fromFile(file);
        final ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
        final List emptyList = Collections.EMPTY_LIST;
        final EmptyImmutableList emptyImmutableList = EmptyImmutableList.d0;
        final LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
        final RequestMetadata requestMetadata = RequestMetadata.a;
        final LocalConfiguration localConfiguration;
        if (fileUri != null) {
            // The last argument is the same constant for which transformMultipleCompositions
            // schedules no watchdog.
            localConfiguration = new LocalConfiguration(fileUri, null, null, emptyList, emptyImmutableList, -9223372036854775807L);
        } else {
            localConfiguration = null;
        }
        final ClippingConfiguration clipping = new ClippingConfiguration(clippingBuilder);
        final LiveConfiguration live = new LiveConfiguration(liveBuilder);
        final MediaMetadata metadata = MediaMetadata.C;
        final MediaItem mediaItem = new MediaItem("", clipping, localConfiguration, live, metadata, requestMetadata);

        final EditedMediaItemBuilder mediaItemBuilder = new EditedMediaItemBuilder();
        mediaItemBuilder.a = mediaItem;
        // With no local configuration, d falls back to that same constant rather than a value
        // converted by TimeConversions.y.
        mediaItemBuilder.d = localConfiguration == null ? -9223372036854775807L : TimeConversions.y(localConfiguration.e);
        mediaItemBuilder.e = -2147483647;
        // defaultEffects keeps Effects.c before f is replaced below, so the composition later gets
        // these defaults while only the item carries the scaling.
        final Effects defaultEffects = mediaItemBuilder.f = Effects.c;
        mediaItemBuilder.g = UnsetFrameRate.j0;
        mediaItemBuilder.h = emptyImmutableList;

        // Scale to the height of the current attempt, keeping the aspect ratio
        final AudioProcessors audioProcessors = AudioProcessors.X;
        // For example, attempt index 1 selects 540, so the effect is built as ScaleEffect(-1, 540).
        final List verticals = SingletonLists.b(new ScaleEffect(-1, resolutionHeights[attempt]));
        mediaItemBuilder.f = new Effects(audioProcessors, verticals);
        final EditedMediaItem builtMediaItem = new EditedMediaItem(mediaItemBuilder);

        final MediaTransformerBuilder transformer = new MediaTransformerBuilder(context);

        final String videoType = MimeTypes.h("video/avc");
        // Each MIME type is checked by MimeTypes before it is stored on the builder, and the request
        // builder below reads it back from the same field.
        Checks.g(MimeTypes.g(videoType), "Not a video MIME type: %s", videoType);
        transformer.c = videoType;

        final String audioType = MimeTypes.h("audio/mp4a-latm");
        Checks.g(MimeTypes.e(audioType), "Not an audio MIME type: %s", audioType);
        transformer.b = audioType;

        // The listener gets the output file and every argument of this call, and it is registered
        // before the transformer is built so that it is carried into MediaTransformer.
        final TranscodeAttemptListener listener = new TranscodeAttemptListener(
            out,
            context,
            finalListener,
            length,
            width,
            height,
            seconds,
            attempt,
            file
        );
        transformer.i.a(listener);

        // Starts from the builder's existing request if there is one, otherwise from a fresh
        // builder with a set to -1, then applies the audio and video types on top.
        final TransformationRequest previousRequest = transformer.d;
        final TransformationRequestBuilder requestBuilder;
        if (previousRequest == null) {
            requestBuilder = new TransformationRequestBuilder();
            requestBuilder.a = -1;
        } else {
            requestBuilder = previousRequest.a();
        }
        final String requestedAudioType = transformer.b;
        if (requestedAudioType != null) {
            requestBuilder.d(requestedAudioType);
        }
        final String requestedVideoType = transformer.c;
        if (requestedVideoType != null) {
            requestBuilder.e(requestedVideoType);
        }
        // The built request is stored back in transformer.d before the checks, so both sample
        // types are read from the final request.
        final String sampleAudioType = (transformer.d = requestBuilder.a()).b;
        if (sampleAudioType != null) {
            final Mp4MuxerFactory muxerFactory = transformer.m;
            final int trackType = MimeTypes.d(sampleAudioType);
            // The muxer factory lists the types it supports for each track type, and Checks.q checks
            // that the requested audio type is among them.
            Checks.q(muxerFactory.a.a(trackType).contains(sampleAudioType), "Unsupported sample MIME type %s", sampleAudioType);
        }
        final String sampleVideoType = transformer.d.c;
        if (sampleVideoType != null) {
            final Mp4MuxerFactory muxerFactory = transformer.m;
            final int trackType = MimeTypes.d(sampleVideoType);
            Checks.q(muxerFactory.a.a(trackType).contains(sampleVideoType), "Unsupported sample MIME type %s", sampleVideoType);
        }

        // Delay and looper are read from the builder here because transformMultipleCompositions
        // needs them alongside the built transformer.
        final long maxDelayMs = transformer.g;
        final Looper looper = transformer.n;
        final MediaTransformer builtTransformer = new MediaTransformer(
            transformer.a,
            transformer.d,
            transformer.e,
            transformer.f,
            transformer.g,
            transformer.h,
            transformer.i,
            transformer.j,
            transformer.k,
            transformer.l,
            transformer.m,
            transformer.n,
            transformer.o,
            transformer.p,
            transformer.q);

        final String outputPath = out.getAbsolutePath();

        final EditedMediaItemSequenceBuilder sequenceBuilder = new EditedMediaItemSequenceBuilder(29);
        ((ImmutableListBuilder) sequenceBuilder.Y).b(builtMediaItem);
        // The sequence holds exactly one edited item: the scaled media item built above.
        final EditedMediaItemSequence sequence = new EditedMediaItemSequence(sequenceBuilder);

        // Immutable list holding the single sequence
        final EditedMediaItemSequence[] noSequences = new EditedMediaItemSequence[0];
        CapacityChecks.a(4, "initialCapacity");
        Object[] contents = new Object[4];
        // The starting array has capacity 4, and ArrayGrowth.e works out whether it must grow to fit one
        // element.
        final int capacity = ArrayGrowth.e(4, 1);
        if (capacity > 4) {
            contents = Arrays.copyOf(contents, capacity);
        }
        contents[0] = sequence;
        ElementChecks.a(noSequences, 0);
        final int expandedCapacity = ArrayGrowth.e(contents.length, 1);
        if (expandedCapacity > contents.length) {
            contents = Arrays.copyOf(contents, expandedCapacity);
        }
        // Copying zero elements from the empty array leaves the sequence as the only entry, and
        // ImmutableList.i is given a size of 1.
        System.arraycopy(noSequences, 0, contents, 1, 0);
        final AbstractCollection editedItems = ImmutableList.i(contents, 1);

        final Composition compositionBuilder = new Composition();
        // An empty sequence list fails here before any composition is built.
        Checks.e("The composition must contain at least one EditedMediaItemSequence.", !editedItems.isEmpty());
        compositionBuilder.b = ImmutableList.k(editedItems);
        compositionBuilder.c = UnsetFrameRate.k0;
        compositionBuilder.d = defaultEffects;
        final Composition composition = compositionBuilder.a();

        transformMultipleCompositions(builtTransformer, looper, maxDelayMs, composition, outputPath);
    }

    private static void transformMultipleCompositions(
        MediaTransformer transformer,
        Looper looper,
        long maxDelayBetweenMediaItemsMs,
        Composition composition,
        String outputFileName
    ) {
        // The rest of the method runs only on the transformer's looper thread; on any other thread
        // it goes straight to WrongThreadFailure.k with the wrong-thread message.
        if (Looper.myLooper() == looper) {
            // transformer.r is set to the exporter further down, so a second call on the same
            // transformer fails this check.
            Checks.n("There is already an export in progress.", transformer.r == null);

            // A watchdog is scheduled only when a delay limit is set; it runs the ExportTimeoutTask task after
            // that many milliseconds, and its future is kept in watchdog.d.
            if (maxDelayBetweenMediaItemsMs != -9223372036854775807L) {
                final ExportTimeoutTask timeoutTask = new ExportTimeoutTask(0, transformer);
                final ExportWatchdog watchdog = new ExportWatchdog(maxDelayBetweenMediaItemsMs, timeoutTask);
                transformer.w = watchdog;
                watchdog.d = ((ScheduledExecutorService) watchdog.c).schedule(
                    new DelegatingRunnable(16, timeoutTask), maxDelayBetweenMediaItemsMs, TimeUnit.MILLISECONDS);
            }
            // t keeps the composition as passed in, while s below gets the rewritten copy; the
            // listener uses t and the exporter uses s.
            transformer.t = composition;

            final ArrayList<EditedMediaItemSequence> editedMediaItemSequences = new ArrayList<>();
            final UnmodifiableListIterator sequenceIterator = ((ImmutableList) composition.b).listIterator(0);
            while (sequenceIterator.hasNext()) {
                final EditedMediaItemSequence editedMediaItemSequence = (EditedMediaItemSequence) sequenceIterator.next();
                final ArrayList<EditedMediaItem> editedMediaItems = new ArrayList<>();
                final UnmodifiableListIterator itemIterator = editedMediaItemSequence.a.listIterator(0);
                while (itemIterator.hasNext()) {
                    EditedMediaItem editedMediaItem = (EditedMediaItem) itemIterator.next();
                    // Every item must arrive with an empty i list, because h is rebuilt from
                    // scratch with a single VideoPipelineEffect.
                    Checks.o(editedMediaItem.i.isEmpty());
                    EditedMediaItemBuilder builder = editedMediaItem.a();
                    builder.h = ImmutableList.k(ImmutableList.o(new VideoPipelineEffect()));
                    editedMediaItem = new EditedMediaItem(builder);
                    final FrameRate format = editedMediaItem.g;
                    // Only an item whose g differs from FrameRate.i0 gets an extra FrameRateEffect built from g,
                    // appended after the effects copied from the rebuilt item's i list.
                    if (format != FrameRate.i0) {
                        final ArrayList effects = new ArrayList<>(editedMediaItem.i);
                        Objects.requireNonNull(editedMediaItem.h);
                        effects.add(new FrameRateEffect(format, true));
                        builder = editedMediaItem.a();
                        builder.h = ImmutableList.k(effects);
                        editedMediaItem = new EditedMediaItem(builder);
                    }
                    editedMediaItems.add(editedMediaItem);
                }
                // A sequence with no items fails this check.
                Checks.f(!editedMediaItems.isEmpty());

                EditedMediaItemSequence editedMediaItemSequence1;
                final ImmutableSet trackTypes = editedMediaItemSequence.b;
                final Integer generalTrackType = -2;
                // Track types containing -2 are narrowed per sequence: 1 is added when flag c is
                // set and removed otherwise, and 2 likewise follows flag d.
                if (trackTypes.contains(generalTrackType)) {
                    final EditedMediaItemSequenceBuilder sequenceBuilder = new EditedMediaItemSequenceBuilder(editedMediaItems);

                    final Integer audioTrackType = 1;
                    Checks.o(((ImmutableSet) sequenceBuilder.Z).contains(generalTrackType));
                    if (editedMediaItemSequence.c) {
                        final ImmutableSetBuilder builder = new ImmutableSetBuilder(4);
                        builder.c((ImmutableSet) sequenceBuilder.Z);
                        builder.b(audioTrackType);
                        sequenceBuilder.Z = builder.g();
                    } else {
                        final ImmutableSet currentTrackTypes = (ImmutableSet) sequenceBuilder.Z;
                        final SingletonSet removed = new SingletonSet(audioTrackType);
                        Checks.j("set1", currentTrackTypes);
                        // SetView with mode 1 is built from the current set and the SingletonSet holding 1, and
                        // ImmutableSet.k turns the result back into the set stored in Z.
                        sequenceBuilder.Z = ImmutableSet.k(new SetView(currentTrackTypes, removed, 1));
                    }

                    final Integer videoTrackType = 2;
                    Checks.o(((ImmutableSet) sequenceBuilder.Z).contains(generalTrackType));
                    if (editedMediaItemSequence.d) {
                        final ImmutableSetBuilder builder = new ImmutableSetBuilder(4);
                        builder.c((ImmutableSet) sequenceBuilder.Z);
                        builder.b(videoTrackType);
                        sequenceBuilder.Z = builder.g();
                    } else {
                        final ImmutableSet currentTrackTypes = (ImmutableSet) sequenceBuilder.Z;
                        final SingletonSet removed = new SingletonSet(videoTrackType);
                        Checks.j("set1", currentTrackTypes);
                        sequenceBuilder.Z = ImmutableSet.k(new SetView(currentTrackTypes, removed, 1));
                    }
                    editedMediaItemSequence1 = new EditedMediaItemSequence(sequenceBuilder);
                } else {
                    // A sequence without -2 keeps its track types unchanged and only takes the
                    // rewritten items.
                    final EditedMediaItemSequenceBuilder sequenceBuilder = new EditedMediaItemSequenceBuilder(trackTypes);
                    ((ImmutableListBuilder) sequenceBuilder.Y).c(editedMediaItems);
                    editedMediaItemSequence1 = new EditedMediaItemSequence(sequenceBuilder);
                }
                editedMediaItemSequences.add(editedMediaItemSequence1);
            }

            // The copy keeps fields c through f of the original composition; only the sequence
            // list b is replaced by the rewritten one.
            final Composition compositionBuilder = new Composition();
            compositionBuilder.b = (ImmutableList) composition.b;
            compositionBuilder.c = (UnsetFrameRate) composition.c;
            compositionBuilder.d = (Effects) composition.d;
            compositionBuilder.e = composition.e;
            compositionBuilder.f = composition.f;
            Checks.e("The composition must contain at least one EditedMediaItemSequence.", !editedMediaItemSequences.isEmpty());
            compositionBuilder.b = ImmutableList.k(editedMediaItemSequences);
            transformer.s = compositionBuilder.a();
            transformer.u = outputFileName;

            final TransformationRequest request = transformer.b;
            final LogSessionId logSessionId = transformer.b();

            // The internal listener is given the original composition t, not the rewritten s.
            final ExportInternalListener compositionInternalListener =
                new ExportInternalListener(transformer.t, transformer.g, transformer.o, request);
            ExportTrace.b();
            final Export exporter =
                new Export(
                    transformer.a,
                    transformer.s,
                    request,
                    transformer.h,
                    transformer.i,
                    transformer.j,
                    transformer.c,
                    transformer.f,
                    transformer.p,
                    compositionInternalListener,
                    transformer.o,
                    transformer.m,
                    transformer.n,
                    logSessionId,
                    false,
                    transformer.k,
                    transformer.u);
            // Storing the exporter here marks an export as in progress for the check at the start
            // of this method.
            transformer.r = exporter;

            // The progress holder starts at 0 with no initial value and is shared with the
            // internal exporter built next.
            final ExportProgress progressHolder = new ExportProgress(exporter.q, exporter.p, exporter.s, 0, null);
            final InternalExporter internalExporter =
                new InternalExporter(
                    exporter.a,
                    exporter.b,
                    exporter.c,
                    exporter.d,
                    exporter.e,
                    exporter.f,
                    exporter.g,
                    exporter.h,
                    progressHolder,
                    exporter.s,
                    exporter.j,
                    exporter.k,
                    exporter.l,
                    exporter.m,
                    0L,
                    exporter.n,
                    exporter.o);
            exporter.t = internalExporter;
            // The internal exporter's thread h must be alive before message 1 is sent through i.
            Checks.n("Internal thread is dead.", internalExporter.h.isAlive());
            internalExporter.i.e(1);
            // z and A are set under lock q, so another thread reading them while holding q sees
            // both updated together.
            synchronized (internalExporter.q) {
                internalExporter.z = 1;
                internalExporter.A = 0;
            }
            synchronized (ExportTrace.class) {
            }
            return;
        }
        WrongThreadFailure.k("Transformer is accessed on the wrong thread.");
    }

    /**
     * Returns the width and height as a pair, using 0 for any value that is missing or that
     * Ints.j cannot parse; for example, a width of "1920" with no height gives (1920, 0).
     */
    public static KeyValuePair getVideoSize(Context context, File file) {
        int height = 0;
        final Integer zero = 0;

        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(file));
            String value;
            Integer parsed;
            int width;
            value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (value != null && (parsed = Ints.j(value)) != null) {
                width = parsed;
            } else {
                width = 0;
            }
            value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (value != null) {
                parsed = Ints.j(value);
                if (parsed != null) {
                    height = parsed;
                }
            }
            final Integer boxedWidth = width;
            final Integer boxedHeight = height;
            return new KeyValuePair(boxedWidth, boxedHeight);
        } catch (Exception ignored) {
            return new KeyValuePair(zero, zero);
        } finally {
            try {
                // release() runs on every path; if it throws, that exception replaces the value
                // the try or catch block would have returned.
                retriever.release();
            } catch (IOException e) {
                // release() declares IOException; it is passed on unchecked
                throw VideoTranscoder.<RuntimeException>sneakyThrow(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
