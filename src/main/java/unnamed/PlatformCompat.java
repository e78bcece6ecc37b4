/*
 * Static wrappers over Android audio playback, keystore key-spec and system-service calls; each
 * takes the object to act on and returns the framework's result, so builder steps can be chained.
 */
package unnamed;

import android.app.Application;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.ByteBuffer;

public abstract class PlatformCompat {

  public static PlaybackParams applyFallbackMode(PlaybackParams params) {
    return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
  }

  public static int writeBuffer(AudioTrack track, ByteBuffer buffer, int sizeInBytes, long timestamp) {
    // A non-blocking write may take fewer than sizeInBytes bytes or return a negative error code,
    // so the caller must resubmit what is left; timestamp goes with this buffer.
    return track.write(buffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
  }

  public static AudioTrack.Builder newAudioTrackBuilder() {
    return new AudioTrack.Builder();
  }

  public static AudioTrack.Builder setTransferModeStream(AudioTrack.Builder builder) {
    return builder.setTransferMode(AudioTrack.MODE_STREAM);
  }

  public static PlaybackParams newPlaybackParams() {
    return new PlaybackParams();
  }

  public static KeyGenParameterSpec.Builder keyGenSpecBuilder() {
    // Spec for a fixed alias usable for both encryption and decryption; withKeySize256 can then
    // set its size on the same builder.
    return new KeyGenParameterSpec.Builder(
        "_androidx_security_master_key_",
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
  }

  public static KeyGenParameterSpec.Builder withKeySize256(KeyGenParameterSpec.Builder builder) {
    // Size is in bits.
    return builder.setKeySize(256);
  }

  public static void consumeSpec(Object spec) {
    // fails with a ClassCastException unless spec is a KeyGenParameterSpec
    KeyGenParameterSpec checked = (KeyGenParameterSpec) spec;
  }

  public static Object getConnectivityManager(Application context) {
    // Returned as Object, so callers cast it; getSystemService can yield null when the service is
    // unavailable.
    return context.getSystemService(ConnectivityManager.class);
  }

  public static void setPreferredAudioDevice(AudioTrack track, AudioDeviceInfo device) {
    track.setPreferredDevice(device);
  }
}
