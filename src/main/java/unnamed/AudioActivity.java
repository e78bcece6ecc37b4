package unnamed;

/** When a stream last carried audio frames and audible sound (elapsedRealtime). */
public final class AudioActivity {
    public volatile long updatedAtMs;
    public volatile long lastAudibleMs;
    public volatile long lastAudioFrameMs;
}
