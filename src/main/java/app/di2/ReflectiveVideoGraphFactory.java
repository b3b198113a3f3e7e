/*
 * Builds video graphs by loading the media3 PreviewingSingleInputVideoGraph factory by class name.
 * It constructs that factory with the stored frame processor factory and forwards every create
 * argument to it. Any exception from lookup, construction or creation becomes a zzby unless it
 * already is one. The outer catch then rethrows whatever escapes, without the method declaring
 * checked exceptions.
 */
package app.di2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzby;

import java.util.List;
import java.util.concurrent.Executor;

public final class ReflectiveVideoGraphFactory implements VideoGraphFactory {
    public final VideoFrameProcessorFactory frameProcessorFactory;

    public ReflectiveVideoGraphFactory(VideoFrameProcessorFactory frameProcessorFactory) {
        this.frameProcessorFactory = frameProcessorFactory;
    }

    @Override
    public final VideoGraph create(Context context, OutputColorInfo outputColorInfo, DebugViewSource debugViewSource, VideoGraphListener listener, Executor executor, CompositorSettings compositorSettings, List effects, long timestampOffset) {
        try {
            // The caller's timestamp offset is passed on to the delegate.
            try {
                // The graph is built through the media3 factory found by name and returned
                return ((VideoGraphFactory) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory")
                        .getConstructor(VideoFrameProcessorFactory.class).newInstance(frameProcessorFactory)).create(context, outputColorInfo, debugViewSource, listener, executor, compositorSettings, effects, timestampOffset);
            } catch (Exception e) {
                // An existing zzby is rethrown as it is, so it is never wrapped a second time.
                throw e instanceof zzby ? (zzby) e : new zzby(e, -9223372036854775807L);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the throwable leave create unchanged, even when it is a checked
            // type the signature does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
