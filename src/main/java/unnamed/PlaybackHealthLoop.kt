/*
 * Supervises an ExoPlayer once a second for a live channel. Each tick nudges speed to keep the
 * buffer near a target, updates the stall counters in recoveryPolicy, and turns them into a
 * HealthVerdict. That verdict and the link report then become a Remedy. The Ref holders remember
 * which channel, failover index and feed index were last judged; any change resets the counters
 * and skips judging for that tick. stallDoctor keeps the cushion history, failover and reconnect
 * times and silence flags between ticks. Remedies act through channelState.failoverTo,
 * reopenRequested and remoteCallback. The loop has no exit of its own.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

/**
 * The Ref holders and counters are changed in place, so their values last across ticks and whoever
 * passed them sees the updates.
 */
class PlaybackHealthLoop(
    private val settings: ChannelViewModel,
    private val channelState: FeedController,
    private val recoveryPolicy: StallDetector,
    private val stallDoctor: DoctorState,
    private val player: ExoPlayer,
    private val lastChannel: Ref.ObjectRef<String?>,
    private val lastFeedIndex: Ref.IntRef,
    private val lastTrackIndex: Ref.IntRef,
    private val cooldown: Ref.LongRef,
    private val healthReport: StreamConfig?,
    private val tickCounter: Ref.IntRef,
    private val bytesCounter: AtomicLong,
    private val remoteCallback: (Int?, Boolean) -> Unit,
    private val unhealthyFlag: MutableState<Boolean>,
    private val scope: CoroutineScope,
) {
    /**
     * Waits one second before the first tick, then ticks about once a second, so every tick count
     * below is roughly a count of seconds.
     */
    suspend fun run() {
        delay(1_000)
        while (true) {
            val current = settings.channel.value
            // Only an active channel with feeds and no error is judged; otherwise the final else
            // resets both trackers and clears the unhealthy flag.
            if (current.active && current.feeds.isNotEmpty() && channelState.error.value == null) {
                if (!BitUtils.fixedSpeed) {
                    // Nudge the playback speed so the buffered cushion stays close to the live target.
                    if (
                        player.playbackState == Player.STATE_READY &&
                        player.playWhenReady
                    ) {
                        val p = player.playbackParameters
                        val buffered = player.totalBufferedDuration
                        // Target buffer in ms is 15 s in diagnostics, else the configured live
                        // delay, clamped to 10 to 15 s; for example, a 20 s delay becomes 15 000.
                        val target = (if (PlayerTuning.diagnostics) 15_000L else CursorColumns.liveDelayMs)
                            .coerceIn(10_000L, 15_000L)
                        // Hysteresis keeps the speed at 1.03 until the buffer falls to the target,
                        // or at 0.97 until it climbs back. For a 12 000 target: 14 500 gives 1.03,
                        // 10 000 gives 0.97, and 11 000 at speed 1 stays at 1.
                        val desired = when {
                            buffered > 15_000L || buffered > target + 2_000L ||
                            (p.speed > 1f && buffered > target) -> 1.03f
                            buffered < target - 1_500L ||
                            (p.speed < 1f && buffered < target) -> 0.97f
                            else -> 1f
                        }
                        if (desired != p.speed) player.playbackParameters = p.withSpeed(desired)
                    }
                }
                // Judges only when the channel, failover index and feed index all match the
                // previous tick; any change goes to the else branch, so the first tick after a
                // switch is never judged.
                if (current.channelId == lastChannel.element &&
                    channelState.failoverIndex.intValue == lastFeedIndex.element &&
                    channelState.feedIndex.intValue == lastTrackIndex.element
                ) {
                    // When the player is ready and tryHandleCached reports it handled the tick,
                    // the counters reset and no verdict or remedy is computed.
                    if (player.playbackState == Player.STATE_READY &&
                        StateUtils.tryHandleCached(player, channelState, remoteCallback)
                    ) {
                        recoveryPolicy.reset()
                    } else {
                        val feed = current.feeds.getOrNull(channelState.feedIndex.intValue)
                        // Another feed of this channel is still usable.
                        val hasAlternative = current.feeds.indices.any {
                            it != channelState.feedIndex.intValue && current.feeds[it].isAvailable
                        }
                        val feedUrl = feed?.url
                        // Any URL without .m3u8 counts as a direct file, and only such feeds can
                        // get the OFFLINE_CLIP verdict from byte counts.
                        val directFile = feedUrl != null && !feedUrl.contains(".m3u8")

                        // Stall detection: byte flow, decoded frames and the playback clock.
                        val bytes = recoveryPolicy.bytesRead.get()
                        // A startBytes below zero means there is no baseline yet, so the first
                        // judged tick stores the byte count used by the 1.5 MB check below.
                        if (recoveryPolicy.startBytes < 0L) {
                            recoveryPolicy.startBytes = bytes
                        }
                        // Player state, decoder counters and position below come from the
                        // detector's own player reference, not from the player field.
                        val detectorState = recoveryPolicy.player.playbackState
                        val verdict: HealthVerdict
                        // Paused playback is not treated as a stall: counters reset and the tick
                        // only waits.
                        if (!recoveryPolicy.player.playWhenReady) {
                            recoveryPolicy.reset()
                            verdict = HealthVerdict.WAITING
                        } else if (detectorState == Player.STATE_BUFFERING) {
                            recoveryPolicy.frozenFrameTicks = 0
                            recoveryPolicy.frozenClockTicks = 0
                            recoveryPolicy.noDataTicks =
                                if (bytes == recoveryPolicy.lastBytes) recoveryPolicy.noDataTicks + 1 else 0
                            recoveryPolicy.lastBytes = bytes
                            recoveryPolicy.okTicks = 0
                            recoveryPolicy.bufferingTicks++
                            if (recoveryPolicy.warmedUp) {
                                val event = if (Logger2.isActive("pace-syncing")) "stall_sync" else "stall_idle"
                                if (recoveryPolicy.bufferingTicks == 1) {
                                    TelemetryReporter.instance.incrementCounter(event)
                                }
                                TelemetryReporter.instance.incrementCounter(event + "_s")
                            }
                            verdict = if (recoveryPolicy.noDataTicks >= 8) HealthVerdict.NO_DATA else HealthVerdict.WAITING
                        } else {
                            recoveryPolicy.noDataTicks = 0
                            recoveryPolicy.bufferingTicks = 0
                            // Outside buffering, stale bytes are counted in staleByteTicks,
                            // separate from noDataTicks, which is cleared here.
                            val staleTicks = if (bytes == recoveryPolicy.lastBytes) recoveryPolicy.staleByteTicks + 1 else 0
                            recoveryPolicy.staleByteTicks = staleTicks
                            recoveryPolicy.lastBytes = bytes
                            // IDLE and ENDED only wait; freezes are judged only while READY.
                            if (detectorState != Player.STATE_READY) {
                                verdict = HealthVerdict.WAITING
                            } else if (hasAlternative && directFile && staleTicks >= 3 &&
                                bytes - recoveryPolicy.startBytes < 1_500_000L && recoveryPolicy.okTicks < 30
                            ) {
                                // A direct file that has moved under 1.5 MB since the baseline,
                                // with bytes stalled for three ticks, fewer than 30 OK ticks and
                                // another usable feed, is taken as the offline clip. For example,
                                // 900 000 bytes with three stale ticks qualifies.
                                verdict = HealthVerdict.OFFLINE_CLIP
                            } else {
                                // Progress is rendered plus dropped plus skipped buffers, so
                                // dropping frames still counts as moving; it is tracked only when
                                // a video format and decoder counters exist.
                                val counters = recoveryPolicy.player.videoDecoderCounters
                                val tracksFrames = recoveryPolicy.player.videoFormat != null && counters != null
                                if (tracksFrames && counters != null) {
                                    // Brings the counter fields up to date before they are summed.
                                    counters.ensureUpdated()
                                    val frames = counters.renderedOutputBufferCount +
                                        counters.droppedBufferCount + counters.skippedOutputBufferCount
                                    // A different counters object means a different decoder, so
                                    // the total is rebased and the freeze count restarts instead
                                    // of comparing totals across decoders.
                                    if (counters !== recoveryPolicy.lastCounters) {
                                        recoveryPolicy.lastCounters = counters
                                        recoveryPolicy.lastFrameTotal = frames
                                        recoveryPolicy.frozenFrameTicks = 0
                                    } else {
                                        recoveryPolicy.frozenFrameTicks =
                                            if (frames == recoveryPolicy.lastFrameTotal) recoveryPolicy.frozenFrameTicks + 1 else 0
                                        recoveryPolicy.lastFrameTotal = frames
                                    }
                                } else {
                                    recoveryPolicy.frozenFrameTicks = 0
                                }
                                val position = recoveryPolicy.player.currentPosition
                                val lastPosition = recoveryPolicy.lastPositionMs
                                // A negative lastPositionMs means there is no previous position,
                                // so the clock freeze count starts at zero.
                                recoveryPolicy.frozenClockTicks =
                                    if (lastPosition >= 0L && position == lastPosition) recoveryPolicy.frozenClockTicks + 1 else 0
                                // From three frozen ticks on, each tick is logged for diagnosis; a
                                // verdict needs five.
                                if (recoveryPolicy.frozenFrameTicks >= 3 || recoveryPolicy.frozenClockTicks >= 3) {
                                    val stuck = recoveryPolicy.player.videoDecoderCounters
                                    Log.i(TAG, "stuck frames=${recoveryPolicy.frozenFrameTicks}s clock=${recoveryPolicy.frozenClockTicks}s " +
                                          "rendered=${stuck?.renderedOutputBufferCount} dropped=${stuck?.droppedBufferCount} " +
                                          "skipped=${stuck?.skippedOutputBufferCount} inputs=${stuck?.queuedInputBufferCount} " +
                                          "posDelta=${position - recoveryPolicy.lastPositionMs} " +
                                          "buffered=${recoveryPolicy.player.totalBufferedDuration}ms")
                                }
                                recoveryPolicy.lastPositionMs = position
                                // A frozen picture takes precedence over a frozen clock, but only
                                // when frames are tracked. Five of each gives FROZEN_PICTURE.
                                if (tracksFrames && recoveryPolicy.frozenFrameTicks >= 5) {
                                    verdict = HealthVerdict.FROZEN_PICTURE
                                } else if (recoveryPolicy.frozenClockTicks >= 5) {
                                    verdict = HealthVerdict.FROZEN_CLOCK
                                } else {
                                    // okTicks keeps rising while healthy; the third OK sets
                                    // warmedUp, which turns on the stall telemetry above.
                                    if (++recoveryPolicy.okTicks >= 3) {
                                        recoveryPolicy.warmedUp = true
                                    }
                                    verdict = HealthVerdict.OK
                                }
                            }
                        }

                        // The cushion below divides by the speed, floored at 0.5; for example, 6
                        // 000 ms buffered at speed 1.03 is about 5.8 s.
                        val now = SystemClock.elapsedRealtime()
                        // Seconds of buffered media at the current speed.
                        val cushion = player.totalBufferedDuration / 1000f /
                            player.playbackParameters.speed.coerceAtLeast(0.5f)
                        val ready = player.playbackState == Player.STATE_READY
                        val buffering = player.playbackState == Player.STATE_BUFFERING
                        val speed = player.playbackParameters.speed
                        val report = healthReport
                        // Without a health report the link counts as plain, with no trouble time,
                        // 1.5 s recovery latency, no offline flag and no audio data.
                        val tsLink = report != null && report.streaming
                        val troubleSince = report?.troubleStartedAt ?: 0L
                        val troubleMs = if (troubleSince != 0L) now - troubleSince else 0L
                        val latencyMs = report?.lastRecoveryMs ?: 1_500L
                        val offlineClip = report != null && report.offline
                        val audio = report?.audio
                        // Silence is measured only from audio data refreshed within the last 2 s,
                        // counted from the later of the last audible moment and the last audio
                        // frame; stale data reads as 0.
                        val silentSec = if (audio != null && now - audio.updatedAtMs <= 2_000L) {
                            ((now - maxOf(audio.lastAudibleMs, audio.lastAudioFrameMs)) / 1000).toInt()
                        } else {
                            0
                        }
                        // Hold-back is the cushion minus the recovery latency (clamped to 0.5 to 6
                        // s) minus a 2 s margin, clamped to 1.5 to 6 s. For example, a 9 s cushion
                        // with 1.5 s latency gives 5 500 ms.
                        stallDoctor.holdBackMs = ((cushion - (latencyMs / 1000f).coerceIn(0.5f, 6f) - 2f) * 1000f)
                            .toLong().coerceIn(1_500L, 6_000L)
                        // The healthy watch window is shorter when another feed is available to
                        // fall back to.
                        stallDoctor.healthyWatchMs = if (hasAlternative) 20_000L else 45_000L

                        // Turn the verdict and the link state into a remedy.
                        val remedy: Remedy = run decide@{
                            // An offline clip, whether reported by the link or detected above,
                            // takes precedence over every other verdict.
                            if (offlineClip || verdict == HealthVerdict.OFFLINE_CLIP) {
                                stallDoctor.reason = "server answers with its offline clip"
                                return@decide Remedy.OFFLINE_CLIP
                            }
                            when {
                                verdict == HealthVerdict.FROZEN_PICTURE -> {
                                    stallDoctor.reason = "picture frozen while the clock runs"
                                    Remedy.RETUNE
                                }
                                verdict == HealthVerdict.FROZEN_CLOCK -> {
                                    stallDoctor.reason = "playback clock stopped"
                                    Remedy.RETUNE
                                }
                                // NO_DATA acts only on a plain link; on a ts link the trouble
                                // timer in the next branch decides instead.
                                verdict == HealthVerdict.NO_DATA && !tsLink -> {
                                    stallDoctor.reason = "no data (plain stream)"
                                    if (hasAlternative) Remedy.FAILOVER else Remedy.RETUNE
                                }
                                // On a ts link in trouble, fail over after 2 s of trouble if the
                                // cushion is 7 s or less, or after 4 s if the player is buffering.
                                // Both need another usable feed and more than 10 s since the last
                                // failover. Otherwise the cushion history is cleared.
                                tsLink && troubleMs > 0L -> {
                                    if (hasAlternative && cushion <= 7f && troubleMs >= 2_000L &&
                                        now - stallDoctor.lastFailoverMs > 10_000L
                                    ) {
                                        stallDoctor.lastFailoverMs = now
                                        stallDoctor.reason = "no steady data for ${troubleMs / 1000} s, cushion " +
                                            "${"%.1f".format(cushion)} s < ${6f + 1} s needed"
                                        Remedy.FAILOVER
                                    } else if (hasAlternative && buffering && troubleMs >= 4_000L &&
                                        now - stallDoctor.lastFailoverMs > 10_000L
                                    ) {
                                        stallDoctor.lastFailoverMs = now
                                        stallDoctor.reason = "picture stopped, link down ${troubleMs / 1000} s"
                                        Remedy.FAILOVER
                                    } else {
                                        stallDoctor.historySize = 0
                                        Remedy.NONE
                                    }
                                }
                                else -> {
                                    // The trend is sampled only while ready and not sped up, so
                                    // the speed nudge cannot skew it; any other tick clears the
                                    // history.
                                    if (ready && speed <= 1f) {
                                        val history = stallDoctor.cushionHistory
                                        // Shifts the nine-slot window left and appends the newest
                                        // cushion, so once full, history[0] is eight ticks old.
                                        System.arraycopy(history, 1, history, 0, 8)
                                        history[8] = cushion
                                        if (stallDoctor.historySize < 9) {
                                            stallDoctor.historySize++
                                        }
                                        if (stallDoctor.historySize == 9) {
                                            // Cushion change per tick over the last eight ticks.
                                            val slope = (cushion - history[0]) / 8
                                            // A slope below -0.25 means the cushion loses more
                                            // than a quarter second per tick. For example, 10 s
                                            // falling to 6 s over eight ticks is -0.5, empty in 12
                                            // s.
                                            if (slope < -0.25f) {
                                                val emptyInSec = cushion / -slope
                                                // Reconnects a ts link at most once per 30 s when
                                                // the buffer would empty within 25 s; the reason
                                                // shows download speed as (1 + slope) × 100, so a
                                                // slope of -0.5 shows 50 %.
                                                if (tsLink && emptyInSec < 25f && now - stallDoctor.lastReconnectMs > 30_000L) {
                                                    stallDoctor.lastReconnectMs = now
                                                    stallDoctor.historySize = 0
                                                    stallDoctor.reason = "download at ${"%.0f".format((1 + slope) * 100)}" +
                                                        " % of real time, empty in ${"%.0f".format(emptyInSec)} s"
                                                    return@decide Remedy.RECONNECT
                                                }
                                                // Fails over only if a reconnect happened within the
                                                // last 60 s yet the buffer would still empty within
                                                // 10 s, with another feed usable.
                                                if (hasAlternative && emptyInSec < 10f &&
                                                    now - stallDoctor.lastReconnectMs < 60_000L &&
                                                    now - stallDoctor.lastFailoverMs > 10_000L
                                                ) {
                                                    stallDoctor.lastFailoverMs = now
                                                    stallDoctor.historySize = 0
                                                    stallDoctor.reason = "still slower than real time after a reconnect, empty in " +
                                                        "%.0f".format(emptyInSec) + " s"
                                                    return@decide Remedy.FAILOVER
                                                }
                                            }
                                        }
                                    } else {
                                        stallDoctor.historySize = 0
                                    }
                                    // Silence escalates once: a retune at 15 s, then one failover
                                    // at 20 s if another feed exists. Both flags are cleared
                                    // explicitly on a channel change.
                                    if (ready && silentSec >= 15 && !stallDoctor.silenceRetuned) {
                                        stallDoctor.silenceRetuned = true
                                        stallDoctor.reason = "no sound for $silentSec s"
                                        Remedy.RETUNE
                                    } else if (ready && silentSec >= 20 && stallDoctor.silenceRetuned &&
                                        !stallDoctor.silenceFailedOver && hasAlternative
                                    ) {
                                        stallDoctor.silenceFailedOver = true
                                        stallDoctor.reason = "still no sound after a re-open ($silentSec s): a slate"
                                        Remedy.FAILOVER
                                    } else {
                                        Remedy.NONE
                                    }
                                }
                            }
                        }

                        // Copies the derived timings and the alternative flag back into the report
                        // on each judged tick.
                        healthReport?.holdBackMs = stallDoctor.holdBackMs
                        healthReport?.healthyWatchMs = stallDoctor.healthyWatchMs
                        healthReport?.hasAlternative = hasAlternative

                        // Every 60th judged tick refreshes programme data from the feed's
                        // programme start; it is skipped when the start is missing or parses to 0.
                        if (++tickCounter.element % 60 == 0) {
                            val startMs = feed?.programmeStart?.let { parseDateTime(it) } ?: 0L
                            if (startMs != 0L) {
                                scope.launch { refreshProgramme(startMs) }
                            }
                        }

                        // && binds tighter than ||, so logEveryTick logs on its own, while
                        // diagnostics logs every fifth tick or whenever a remedy is chosen.
                        if (BitUtils.logEveryTick || PlayerTuning.diagnostics && (tickCounter.element % 5 == 0 || remedy != Remedy.NONE)) {
                            val state = player.playbackState
                            val pos = player.currentPosition
                            val buf = player.totalBufferedDuration
                            val bytesNow = bytesCounter.get()
                            val feedIdx = channelState.feedIndex.intValue
                            val speedNow = player.playbackParameters.speed
                            val left = "%.1f".format(cushion)
                            val link = if (healthReport != null && healthReport.streaming) "ts" else "plain"
                            val troubleStart = healthReport?.troubleStartedAt ?: 0L
                            val trouble = if (troubleStart != 0L) now - troubleStart else 0L
                            val recon = healthReport?.totalReconnects ?: 0
                            val audioNow = healthReport?.audio
                            val silent = if (audioNow != null && now - audioNow.updatedAtMs <= 2_000L) {
                                ((now - maxOf(audioNow.lastAudibleMs, audioNow.lastAudioFrameMs)) / 1000).toInt()
                            } else {
                                0
                            }
                            Log.i(TAG, "tick state=$state pos=$pos buffered=$buf bytes=$bytesNow feed=$feedIdx speed=$speedNow left=$left link=$link trouble=$trouble recon=$recon silent=$silent -> $verdict/$remedy")
                        }

                        // The unhealthy flag clears only once okTicks reaches 3, but every OK tick
                        // counts toward channel health.
                        if (verdict == HealthVerdict.OK) {
                            if (recoveryPolicy.okTicks >= 3) {
                                unhealthyFlag.value = false
                            }
                            ProgrammeTracker.onHealthy(feed?.programmeStart)
                            channelState.healthyTicks++
                        }

                        if (remedy != Remedy.NONE) {
                            Log.i(TAG, "doctor: $remedy (${stallDoctor.reason}) " +
                                  "ch=${current.channelName} feed=${channelState.feedIndex.intValue + 1}/${current.feeds.size} " +
                                  "left=${"%.1f".format(cushion)} s")
                            when (remedy) {
                                Remedy.OFFLINE_CLIP -> {
                                    healthReport?.offlineClipFlagged = true
                                }
                                Remedy.FAILOVER -> {
                                    recoveryPolicy.reset()
                                    stallDoctor.reset()
                                    // A cooldown of 0 means no failover yet. A second failover
                                    // within 45 s reopens the current feed instead of advancing;
                                    // otherwise it records the time, marks the channel unhealthy
                                    // and moves to the next failover index.
                                    val lastFailover = cooldown.element
                                    if (lastFailover != 0L && now - lastFailover < 45_000L) {
                                        // Failed over recently: reopen instead of moving on again.
                                        unhealthyFlag.value = false
                                        remoteCallback(null, false)
                                    } else {
                                        cooldown.element = now
                                        unhealthyFlag.value = true
                                        channelState.failoverTo(channelState.failoverIndex.intValue + 1)
                                    }
                                }
                                Remedy.RETUNE -> {
                                    unhealthyFlag.value = false
                                    recoveryPolicy.reset()
                                    stallDoctor.reset()
                                    // A retune flags a reopen on channelState and calls
                                    // remoteCallback with no index, unlike a reconnect, which
                                    // passes -1.
                                    channelState.reopenRequested = true
                                    remoteCallback(null, false)
                                }
                                Remedy.RECONNECT -> {
                                    recoveryPolicy.reset()
                                    stallDoctor.reset()
                                    remoteCallback(-1, false)
                                }
                                Remedy.NONE -> {
                                    // Unreachable: this branch runs only when remedy != NONE.
                                }
                            }
                        }
                    }
                } else {
                    // A new channel starts with a clean slate.
                    if (current.channelId != lastChannel.element) {
                        // The cooldown and both silence flags belong to the channel, so only a
                        // channel change clears them; a feed or failover switch keeps them.
                        cooldown.element = 0L
                        stallDoctor.reset()
                        stallDoctor.silenceRetuned = false
                        stallDoctor.silenceFailedOver = false
                    }
                    lastChannel.element = current.channelId
                    lastFeedIndex.element = channelState.failoverIndex.intValue
                    lastTrackIndex.element = channelState.feedIndex.intValue
                    // Every switch, failover included, resets both trackers so counts from the old
                    // feed are not carried over.
                    recoveryPolicy.reset()
                    stallDoctor.reset()
                }
            } else {
                // Inactive, empty or failed channels reset the trackers and clear the unhealthy
                // flag; the last-judged holders stay as they were.
                recoveryPolicy.reset()
                stallDoctor.reset()
                unhealthyFlag.value = false
            }
            delay(1_000)
        }
    }

    private companion object {
        const val TAG = "WelreMexHealth"
    }
}
