/*
 * Supplies ExoPlayer with extractors by forwarding both factory methods to the single
 * DefaultExtractorsFactory that this factory holds.
 */
package app.player;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/**
 * Container formats {@link ExoVideoPlayer} reads from progressive sources: every format ExoPlayer
 * knows (DefaultExtractorsFactory is final, so this delegates to it).
 */
public class VideoExtractorsFactory implements ExtractorsFactory {

    private final DefaultExtractorsFactory formats = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return formats.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // With the URI and response headers, the default factory tries the likeliest container
        // format first instead of its fixed order.
        return formats.createExtractors(uri, responseHeaders);
    }
}
