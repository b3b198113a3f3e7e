/*
 * Declares the callbacks a media player reports to. They cover the decoder lifecycle for audio and
 * video (enable, start or initialize, input change, disable), codec names and errors, input and
 * output formats, and rendering milestones. They also cover dropped frames, audio underruns, cues,
 * position advances, source readiness and player release.
 */
package app.di2;

import android.os.Looper;

import java.util.List;

import app.di2.ax;
import app.di2.b00;
import app.di2.is4;
import app.di2.pc4;
import app.di2.px4;
import app.di2.qc4;
import app.di2.so4;
import app.di2.sw4;
import app.di2.tm4;
import app.di2.us4;
import app.di2.wg4;

/**
 * Because it extends ax, us4, sw4 and so4, an implementer must also supply their methods.
 */
public interface MediaEventListener extends ax, us4, sw4, so4 {
    public void onAudioCodecName(String name);
    public void onAudioDecoderError(Exception error);
    public void onAudioDecoderInputChanged(px4 first, qc4 second);
    public void onAudioDecoderStarted(String name, long first, long second);
    public void onAudioDisabled(pc4 counters);
    public void onAudioEnabled(pc4 counters);
    public void onAudioInputFormat(wg4 format);
    public void onAudioOutputFormat(wg4 format);
    public void onAudioSinkError(Exception error);
    public void onAudioUnderrun(int size, long first, long second);
    public void onCues(List items, is4 id);
    public void onDroppedFrames(int count, long elapsed);
    public void onPlayerReleased();
    public void onPositionAdvanced(long position);
    public void onRenderedEndOfStream();
    /**
     * The output is typed as Object, so any kind of render target can be passed.
     */
    public void onRenderedFirstFrame(Object output, long time);
    public void onSourceReady(b00 source, Looper looper);
    public void onVideoCodecError(Exception error);
    public void onVideoCodecName(String name);
    public void onVideoDecoderInitialized(String name, long first, long second);
    public void onVideoDecoderInputChanged(px4 first, qc4 second);
    public void onVideoDisabled(pc4 counters);
    public void onVideoEnabled(pc4 counters);
    public void onVideoFrameReleased(long offset, int count);
    public void onVideoInputFormat(tm4 format);
    public void onVideoOutputFormat(tm4 format);
    public void onVideoSizeChanged(int first, int second, boolean flag);
}
