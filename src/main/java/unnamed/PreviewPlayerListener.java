package unnamed;

import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/**
 * Kind 0 watches the preview player held in target; any other kind keeps the
 * surface held in target awake while playing.
 */
public final class PreviewPlayerListener implements PlayerListener {
   /**
    * kind picks the behaviour of every callback. Only 0 is told apart from all other values.
    */
   public final int kind;
   /**
    * For kind 0 this must be an ExoPlayer. For any other kind it must be a VideoSurfaceProvider. A
    * wrong type fails at the cast inside the callback.
    */
   public final Object target;

   public PreviewPlayerListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void ignoreMediaEntry(MediaEntry entry, int reason) {
   }

   private final void skipMediaEntry(MediaEntry entry, int reason) {
   }

   private final void ignoreMediaInfo(MediaInfo info) {
   }

   private final void skipMediaInfo(MediaInfo info) {
   }

   private final void ignoreStreamMetadata(StreamMetadata metadata) {
   }

   private final void skipStreamMetadata(StreamMetadata metadata) {
   }

   private final void ignoreVolume(int volume, boolean muted) {
   }

   private final void ignoreSettings(PlaybackSettings settings) {
   }

   private final void skipSettings(PlaybackSettings settings) {
   }

   private final void ignoreRepeatMode(int mode) {
   }

   private final void skipRepeatMode(int mode) {
   }

   private final void ignoreSuppression(int reason) {
   }

   private final void ignoreFailure(PlaybackFailure failure) {
   }

   private final void skipFailure(PlaybackFailure failure) {
   }

   private final void dropFailure(PlaybackFailure failure) {
   }

   private final void ignorePlayWhenReady(int reason, boolean active) {
   }

   private final void skipPlayWhenReady(int reason, boolean active) {
   }

   private final void ignorePositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
   }

   private final void skipPositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
   }

   private final void ignoreFirstFrame() {
   }

   private final void skipFirstFrame() {
   }

   private final void skipSuppression(int reason) {
   }

   private final void ignoreCommands(PlayerCommands commands) {
   }

   private final void ignoreAudioSession(int sessionId) {
   }

   private final void ignoreShuffle(boolean enabled) {
   }

   private final void skipShuffle(boolean enabled) {
   }

   private final void skipCommands(PlayerCommands commands) {
   }

   private final void ignoreLoading(boolean loading) {
   }

   private final void ignoreCues(CueSet cues) {
   }

   private final void skipLoading(boolean loading) {
   }

   private final void ignoreCueList(List cues) {
   }

   private final void ignoreSurfaceSize(int width, int height) {
   }

   private final void skipCues(CueSet cues) {
   }

   private final void skipSurfaceSize(int width, int height) {
   }

   private final void skipAudioSession(int sessionId) {
   }

   private final void skipCueList(List cues) {
   }

   private final void ignoreStateChange(int state) {
   }

   private final void ignoreTimeline(MediaTimeline timeline) {
   }

   private final void skipTimeline(MediaTimeline timeline) {
   }

   private final void ignoreTracks(TrackGroups tracks) {
   }

   private final void skipTracks(TrackGroups tracks) {
   }

   private final void ignoreVideoDimensions(VideoDimensions dimensions) {
   }

   private final void ignoreEvents(PlayerEvents events) {
   }

   private final void skipVideoDimensions(VideoDimensions dimensions) {
   }

   private final void skipEvents(PlayerEvents events) {
   }

   private final void ignoreSilenceSkipping(boolean enabled) {
   }

   private final void dropSilenceSkipping(boolean enabled) {
   }

   /**
    * This handler, like the others that only read kind, does nothing for any kind.
    */
   @Override
   public final void onShuffleChanged(boolean enabled) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayerError(PlaybackFailure error) {
      // Only kind 0 reacts to errors. Every other kind ignores them.
      switch(this.kind) {
      case 0:
         String text = "error";
         // error must be non-null, and the check runs before its code is read.
         Checks.requireParam(error, text);
         int code = error.errorCode;
         // Code 1002, which the name table below labels behind-live-window, is recovered in place.
         // Every other code ends the preview.
         if (code != 1002) {
            String tag;
            String errorName;
            // Turns the code into a readable name used only in the log line. The name never
            // changes what happens next.
            label207: {
               if (code != -100) {
                  if (code != -6) {
                     if (code != -4) {
                        if (code != -3) {
                           if (code != -2) {
                              if (code != 7000) {
                                 if (code != 7001) {
                                    switch(code) {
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
                                                         // Codes missing from the table are split by size.
                                                         // 1000000 and above count as custom. Anything else,
                                                         // such as 999 or -1, counts as invalid.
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
                  errorName = "ERROR_CODE_DISCONNECTED";
               }
            }

            // The reason is logged before the preview is stopped.
            text = "preview stopped: " + errorName;
            tag = "WelreMexPreview";
            Log.i(tag, text);
            PreviewController.stopPreview();
         } else {
            // Code 1002: restart from the default position and prepare again.
            ExoPlayer player = (ExoPlayer)this.target;
            ((FeatureSupport)player).seekTo(((ComponentRoot)player).currentItemIndex(), -9223372036854775807L, false);
            ((ComponentRoot)player).prepare();
         }
      default:
      }
   }

   @Override
   public final void onCueList(List cues) {
      int kind = this.kind;
   }

   @Override
   public final void onVolumeChanged(int volume, boolean muted) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayWhenReadyChanged(int reason, boolean active) {
      switch(this.kind) {
      case 0:
         break;
      default:
         // Only non-zero kinds report play-when-ready under the "player" key. Kind 0 leaves the
         // tracker untouched.
         ActivityTracker.INSTANCE.update("player", active);
      }
   }

   @Override
   public final void onTracksChanged(TrackGroups tracks) {
      int kind = this.kind;
   }

   @Override
   public final void onPlayerErrorChanged(PlaybackFailure error) {
      int kind = this.kind;
   }

   @Override
   public final void onSettingsChanged(PlaybackSettings settings) {
      int kind = this.kind;
   }

   @Override
   public final void onIsPlayingChanged(boolean playing) {
      switch(this.kind) {
      case 0:
         // The shared preview surface may be absent, so it is null-checked. The playing state is
         // still reported either way.
         View surface = (VideoSurfaceProvider)PreviewController.surface.getValue();
         if (surface != null) {
            surface.setKeepScreenOn(playing);
         }

         // Reported for both kinds, after the keep-screen-on flag is set.
         PlaybackActivity.INSTANCE.setPlaying(playing);
         break;
      // Other kinds need a non-null VideoSurfaceProvider in target, because there is no null check
      // here.
      default:
         ((VideoSurfaceProvider)this.target).setKeepScreenOn(playing);
         PlaybackActivity.INSTANCE.setPlaying(playing);
      }

   }

   @Override
   public final void onCommandsChanged(PlayerCommands commands) {
      int kind = this.kind;
   }

   @Override
   public final void onRepeatModeChanged(int mode) {
      int kind = this.kind;
   }

   @Override
   public final void onStreamMetadata(StreamMetadata metadata) {
      int kind = this.kind;
   }

   @Override
   public final void onEvents(PlayerEvents events) {
      int kind = this.kind;
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // Only kind 0 acts on state changes, and only on state 4.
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
   public final void onPositionJump(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
      int kind = this.kind;
   }

   @Override
   public final void onSuppressionChanged(int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onMediaEntryChanged(MediaEntry entry, int reason) {
      int kind = this.kind;
   }

   @Override
   public final void onMediaInfoChanged(MediaInfo info) {
      int kind = this.kind;
   }

   @Override
   public final void onLoadingChanged(boolean loading) {
      int kind = this.kind;
   }

   @Override
   public final void onVideoDimensionsChanged(VideoDimensions dimensions) {
      int kind = this.kind;
   }

   @Override
   public final void onSurfaceSizeChanged(int width, int height) {
      int kind = this.kind;
   }

   @Override
   public final void onTimelineChanged(MediaTimeline timeline) {
      int kind = this.kind;
   }

   @Override
   public final void onAudioSessionChanged(int sessionId) {
      int kind = this.kind;
   }

   @Override
   public final void onCues(CueSet cues) {
      int kind = this.kind;
   }

   @Override
   public final void onSilenceSkippingChanged(boolean enabled) {
      int kind = this.kind;
   }

   @Override
   public final void onFirstFrameRendered() {
      int kind = this.kind;
   }
}
