/*
 * Broadcast receiver that, on the noisy-audio action, posts itself to the player's handler so the
 * playback change runs on that thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Reacts to the audio output becoming 'noisy' by updating the player on its handler thread.
 */
public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
  public final PlayerState player;
  public final Handler handler;
  public final PlayerControlHolder playerControl;

  public NoisyAudioReceiver(PlayerState player, Handler playerHandler, PlayerControlHolder playerControl) {
    this.player = player;
    this.handler = playerHandler;
    this.playerControl = playerControl;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
      handler.post(this);
    }
  }

  @Override
  public final void run() {
    // This is checked on the handler thread when run executes, so a player that is no longer
    // playing by then is left alone.
    if (player.playing) {
      playerControl.control.applyPlayback(-1, 3, false);
    }
  }
}
