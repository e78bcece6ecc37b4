/*
 * Reacts to media player events in one of two modes, fixed by kind, and most callbacks do nothing
 * in either mode. In mode 0, a playback error is logged by name and ends the preview through
 * PreviewController, except one code that makes the player in target seek and prepare again.
 * Reaching the ended state also ends the preview in mode 0. In both modes, a change in playing
 * state drives a view's keep-screen-on flag and switches Analytics on or off; mode 0 finds the
 * view through PreviewController.surface, while other modes use target. Other modes also pass
 * play-when-ready changes to Logger2.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.List;

/**
 * Kind 0 watches the preview player held in target; any other kind keeps the
 * surface held in target awake while playing.
 */
public final class PreviewPlayerListener implements Player.Listener {
   /**
    * Set once in the constructor. Each acting callback switches on it, treating 0 as one mode and
    * every other value as the second.
    */
   public final int kind;
   /**
    * For kind 0 this must be an ExoPlayer. For any other kind it must be a PlayerView. A
    * wrong type fails at the cast inside the callback.
    */
   public final Object target;

   /**
    * Neither argument is validated here. Mode 0 reads target only in the one error branch that
    * seeks and prepares again.
    */
   public PreviewPlayerListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The private helpers from here on take no action, like the callbacks below that only read
    * kind.
    */
   private final void ignoreMediaEntry(MediaItem entry, int reason) {
   }

   private final void skipMediaEntry(MediaItem entry, int reason) {
   }

   private final void ignoreMediaInfo(MediaMetadata info) {
   }

   private final void skipMediaInfo(MediaMetadata info) {
   }

   private final void ignoreStreamMetadata(Metadata metadata) {
   }

   private final void skipStreamMetadata(Metadata metadata) {
   }

   private final void ignoreVolume(int volume, boolean muted) {
   }

   private final void ignoreSettings(PlaybackParameters settings) {
   }

   private final void skipSettings(PlaybackParameters settings) {
   }

   private final void ignoreRepeatMode(int mode) {
   }

   private final void skipRepeatMode(int mode) {
   }

   private final void ignoreSuppression(int reason) {
   }

   private final void ignoreFailure(PlaybackException failure) {
   }

   private final void skipFailure(PlaybackException failure) {
   }

   private final void dropFailure(PlaybackException failure) {
   }

   private final void ignorePlayWhenReady(boolean active, int reason) {
   }

   private final void skipPlayWhenReady(boolean active, int reason) {
   }

   private final void ignorePositionJump(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   private final void skipPositionJump(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
   }

   private final void ignoreFirstFrame() {
   }

   private final void skipFirstFrame() {
   }

   private final void skipSuppression(int reason) {
   }

   private final void ignoreCommands(Player.Commands commands) {
   }

   private final void ignoreAudioSession(int sessionId) {
   }

   private final void ignoreShuffle(boolean enabled) {
   }

   private final void skipShuffle(boolean enabled) {
   }

   private final void skipCommands(Player.Commands commands) {
   }

   private final void ignoreLoading(boolean loading) {
   }

   private final void ignoreCues(CueGroup cues) {
   }

   private final void skipLoading(boolean loading) {
   }

   private final void ignoreCueList(List cues) {
   }

   private final void ignoreSurfaceSize(int width, int height) {
   }

   private final void skipCues(CueGroup cues) {
   }

   private final void skipSurfaceSize(int width, int height) {
   }

   private final void skipAudioSession(int sessionId) {
   }

   private final void skipCueList(List cues) {
   }

   private final void ignoreStateChange(int state) {
   }

   private final void ignoreTimeline(Timeline timeline) {
   }

   private final void skipTimeline(Timeline timeline) {
   }

   private final void ignoreTracks(Tracks tracks) {
   }

   private final void skipTracks(Tracks tracks) {
   }

   private final void ignoreVideoDimensions(VideoSize dimensions) {
   }

   private final void ignoreEvents(Player.Events events) {
   }

   private final void skipVideoDimensions(VideoSize dimensions) {
   }

   private final void skipEvents(Player.Events events) {
   }

   private final void ignoreSilenceSkipping(boolean enabled) {
   }

   private final void dropSilenceSkipping(boolean enabled) {
   }

   @Override
   public final void onShuffleModeEnabledChanged(boolean enabled) {
      // The value read here drives no branch, so this callback has no effect in either mode.
      int kind = this.kind;
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      // Only mode 0 handles errors; other modes reach the empty default and return.
      switch(this.kind) {
      case 0:
         String text = "error";
         // Checks that error is non-null before its code is read.
         Checks.requireParam(error, text);
         // errorCode is a public int field of PlaybackException, read once and compared against
         // the constants below.
         int code = error.errorCode;
         // Every code except 1002 is logged and stops the preview. 1002, named
         // ERROR_CODE_BEHIND_LIVE_WINDOW in the table below, is recovered instead.
         if (code != 1002) {
            String tag;
            String errorName;
            // The nested tests only pick a readable name for the log. Every path assigns errorName
            // before leaving this labeled block, either by break label207 or by falling out of an
            // if-else. The single codes -100, -6, -4, -3, -2, 7000 and 7001 are tested first.
            // Switches then walk the ranges -110 to -102 and the 1000s through 6000s, each default
            // handing on to the next switch.
            label207: {
               if (code != -100) {
                  if (code != -6) {
                     if (code != -4) {
                        if (code != -3) {
                           if (code != -2) {
                              if (code != 7000) {
                                 if (code != 7001) {
                                    // Example: code 2004 fails every single-value test, misses
                                    // -110 to -102 and 1000 to 1004, and matches 2004 in the third
                                    // switch. The log then reads preview stopped:
                                    // ERROR_CODE_IO_BAD_HTTP_STATUS.
                                    switch(code) {
                                    // Codes -110 to -102 share this switch. -101 is absent and
                                    // ends as invalid error code.
                                    case -110:
                                       errorName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                                       break label207;
                                    case -109:
                                       errorName = "ERROR_CODE_END_OF_PLAYLIST";
                                       break label207;
                                    case -108:
                                       errorName = "ERROR_CODE_SETUP_REQUIRED";
                                       break label207;
                                    case -107:
                                       errorName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                                       break label207;
                                    case -106:
                                       errorName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                                       break label207;
                                    case -105:
                                       errorName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                                       break label207;
                                    case -104:
                                       errorName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                                       break label207;
                                    case -103:
                                       errorName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                                       break label207;
                                    case -102:
                                       errorName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                                       break label207;
                                    default:
                                       // Codes 1000 to 1004 are general errors, going by the names
                                       // given here.
                                       switch(code) {
                                       case 1000:
                                          errorName = "ERROR_CODE_UNSPECIFIED";
                                          break label207;
                                       case 1001:
                                          errorName = "ERROR_CODE_REMOTE_ERROR";
                                          break label207;
                                       case 1002:
                                          errorName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                          break label207;
                                       case 1003:
                                          errorName = "ERROR_CODE_TIMEOUT";
                                          break label207;
                                       case 1004:
                                          errorName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                          break label207;
                                       default:
                                          // Codes 2000 to 2008 are input and output errors,
                                          // including network and file access.
                                          switch(code) {
                                          case 2000:
                                             errorName = "ERROR_CODE_IO_UNSPECIFIED";
                                             break label207;
                                          case 2001:
                                             errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                             break label207;
                                          case 2002:
                                             errorName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                             break label207;
                                          case 2003:
                                             errorName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                             break label207;
                                          case 2004:
                                             errorName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                             break label207;
                                          case 2005:
                                             errorName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                             break label207;
                                          case 2006:
                                             errorName = "ERROR_CODE_IO_NO_PERMISSION";
                                             break label207;
                                          case 2007:
                                             errorName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                             break label207;
                                          case 2008:
                                             errorName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                             break label207;
                                          default:
                                             // Codes 3001 to 3004 cover malformed or unsupported
                                             // containers and manifests. 3000 itself is not
                                             // listed, so it passes every later switch and is
                                             // named invalid error code.
                                             switch(code) {
                                             case 3001:
                                                errorName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                break label207;
                                             case 3002:
                                                errorName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                break label207;
                                             case 3003:
                                                errorName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                break label207;
                                             case 3004:
                                                errorName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                break label207;
                                             default:
                                                // Codes 4001 to 4006 are decoder errors.
                                                switch(code) {
                                                case 4001:
                                                   errorName = "ERROR_CODE_DECODER_INIT_FAILED";
                                                   break label207;
                                                case 4002:
                                                   errorName = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                   break label207;
                                                case 4003:
                                                   errorName = "ERROR_CODE_DECODING_FAILED";
                                                   break label207;
                                                case 4004:
                                                   errorName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                   break label207;
                                                case 4005:
                                                   errorName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                   break label207;
                                                case 4006:
                                                   errorName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                   break label207;
                                                default:
                                                   // Codes 5001 to 5004 are audio track errors.
                                                   switch(code) {
                                                   case 5001:
                                                      errorName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                      break label207;
                                                   case 5002:
                                                      errorName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                      break label207;
                                                   case 5003:
                                                      errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                      break label207;
                                                   case 5004:
                                                      errorName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                      break label207;
                                                   default:
                                                      // Codes 6000 to 6008 are DRM errors; anything still
                                                      // unmatched reaches the fallback below.
                                                      switch(code) {
                                                      case 6000:
                                                         errorName = "ERROR_CODE_DRM_UNSPECIFIED";
                                                         break label207;
                                                      case 6001:
                                                         errorName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                         break label207;
                                                      case 6002:
                                                         errorName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                         break label207;
                                                      case 6003:
                                                         errorName = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                         break label207;
                                                      case 6004:
                                                         errorName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                         break label207;
                                                      case 6005:
                                                         errorName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                         break label207;
                                                      case 6006:
                                                         errorName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                         break label207;
                                                      case 6007:
                                                         errorName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                         break label207;
                                                      case 6008:
                                                         errorName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                         break label207;
                                                      default:
                                                         // Unmatched codes of 1000000 or more are called
                                                         // custom, and smaller ones invalid. For example,
                                                         // 1000005 logs custom error code, and 42 logs
                                                         // invalid error code.
                                                         if (code >= 1000000) {
                                                            errorName = "custom error code";
                                                         } else {
                                                            errorName = "invalid error code";
                                                         }
                                                         break label207;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 } else {
                                    // 7001 and 7000 are video frame processing codes, checked one
                                    // at a time before any switch.
                                    errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                 }
                              } else {
                                 errorName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                              }
                           } else {
                              errorName = "ERROR_CODE_INVALID_STATE";
                           }
                        } else {
                           errorName = "ERROR_CODE_BAD_VALUE";
                        }
                     } else {
                        errorName = "ERROR_CODE_PERMISSION_DENIED";
                     }
                  } else {
                     errorName = "ERROR_CODE_NOT_SUPPORTED";
                  }
               } else {
                  // The values -100 to -2 in this if-else chain are checked one at a time. -5 and
                  // -1 are not among them, so they fall through every switch to invalid error
                  // code.
                  errorName = "ERROR_CODE_DISCONNECTED";
               }
            }

            // The message is built from the chosen name; for example, 1003 gives preview stopped:
            // ERROR_CODE_TIMEOUT, logged at info level under a fixed tag.
            text = "preview stopped: " + errorName;
            tag = "WelreMexPreview";
            Log.i(tag, text);
            // Stopping comes after logging, so the name is recorded even if stopping throws.
            PreviewController.stopPreview();
         } else {
            // Code 1002: restart from the default position and prepare again.
            ExoPlayer player = (ExoPlayer)this.target;
            // The long constant equals C.TIME_UNSET, which asks for the default position of the
            // current item. The same item therefore plays again rather than the next one.
            player.seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L);
            // A player that has reported an error is idle, so prepare is needed before it will
            // load and play again.
            player.prepare();
         }
      // Mode 0 has no break above and falls into this default. The default is empty, so both
      // branches end here.
      default:
      }
   }

   @Override
   public final void onCues(List cues) {
      int kind = this.kind;
   }

   /**
    * Device volume and mute changes leave the preview untouched in both modes.
    */
   @Override
   public final void onDeviceVolumeChanged(int volume, boolean muted) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean active, int reason) {
      switch(this.kind) {
      case 0:
         break;
      default:
         // Other modes record the play-when-ready flag under the key player; reason is not used.
         Logger2.INSTANCE.setFlag("player", active);
      }
   }

   @Override
   public final void onTracksChanged(Tracks tracks) {
      int kind = this.kind;
   }

   /**
    * Errors are handled only through onPlayerError. This change notice, which the player also
    * sends with null when an error clears, does nothing.
    */
   @Override
   public final void onPlayerErrorChanged(PlaybackException error) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackParametersChanged(PlaybackParameters settings) {
      int kind = this.kind;
   }

   @Override
   public final void onIsPlayingChanged(boolean playing) {
      // Both modes copy the playing flag into a view's keep-screen-on setting and into Analytics.
      // As a result, the screen stays on and analytics run only while media actually plays.
      switch(this.kind) {
      case 0:
         // Mode 0 takes the view from PreviewController.surface rather than from target, which
         // holds the player. The value may be absent, hence the null check; Analytics is updated
         // either way.
         View surface = (PlayerView)PreviewController.surface.getValue();
         if (surface != null) {
            surface.setKeepScreenOn(playing);
         }

         Analytics.INSTANCE.setEnabled(playing);
         break;
      // Other kinds need a non-null PlayerView in target, because there is no null check
      // here.
      default:
         ((PlayerView)this.target).setKeepScreenOn(playing);
         // Other modes update Analytics just as mode 0 does, so it follows the playing flag in
         // every mode.
         Analytics.INSTANCE.setEnabled(playing);
      }

   }

   @Override
   public final void onAvailableCommandsChanged(Player.Commands commands) {
      int kind = this.kind;
   }

   @Override
   public final void onRepeatModeChanged(int mode) {
      int kind = this.kind;
   }

   @Override
   public final void onMetadata(Metadata metadata) {
      int kind = this.kind;
   }

   /**
    * Batched events arrive here too, but no mode inspects them; all handling lives in the
    * individual callbacks.
    */
   @Override
   public final void onEvents(Player player, Player.Events events) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // Only mode 0 reacts to playback state.
      switch(this.kind) {
      case 0:
         // State 4 stops the preview.
         if (state == 4) {
            PreviewController.stopPreview();
         }
         break;
      default:
      }

   }

   @Override
   public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackSuppressionReasonChanged(int reason) {
      int kind = this.kind;
   }

   /**
    * Moving to another media item neither stops the preview nor logs anything.
    */
   @Override
   public final void onMediaItemTransition(MediaItem entry, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onMediaMetadataChanged(MediaMetadata info) {
      int kind = this.kind;
   }

   @Override
   public final void onIsLoadingChanged(boolean loading) {
      int kind = this.kind;
   }

   @Override
   public final void onVideoSizeChanged(VideoSize dimensions) {
      int kind = this.kind;
   }

   @Override
   public final void onSurfaceSizeChanged(int width, int height) {
      int kind = this.kind;
   }

   /**
    * Timeline changes, including the one that follows prepare, are watched by neither mode.
    */
   @Override
   public final void onTimelineChanged(Timeline timeline, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onAudioSessionIdChanged(int sessionId) {
      int kind = this.kind;
   }

   /**
    * The CueGroup variant is ignored as well, so subtitles have no effect on preview state.
    */
   @Override
   public final void onCues(CueGroup cues) {
      int kind = this.kind;
   }

   @Override
   public final void onSkipSilenceEnabledChanged(boolean enabled) {
      int kind = this.kind;
   }

   /**
    * The first rendered frame triggers nothing in either mode.
    */
   @Override
   public final void onRenderedFirstFrame() {
      int kind = this.kind;
   }
}
