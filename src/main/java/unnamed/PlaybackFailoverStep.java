/*
 * Decides what happens after a channel feed or title copy fails, from a failure code (p1) and a
 * stall flag (p2), keeping its progress in the shared FeedController. Testing mode only marks the
 * feed and stops. A live channel first gets one fresh try on the same feed; after that an untried
 * feed is picked and a freeze-log line is written. A fixed branch order then either switches copy,
 * reports a title error, switches feed, restarts from feed 0 within a budget, or stops the player.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A step for failover when the current feed fails. */
public final class PlaybackFailoverStep implements Combiner {
    public final ChannelViewModel feedState;
    /**
     * Holds the state carried between failures: channel key, current feed index, tried set,
     * retriedOnce, retry and failover counters, pending seek, and the notice, subtitle and message
     * text.
     */
    public final FeedController retryState;
    public final ExoPlayer player;
    public final Context context;
    /**
     * Non-null selects the title paths: copy switching, title error notices and saving the
     * position. Null uses the channel wording.
     */
    public final String contentId;

    public PlaybackFailoverStep(ChannelViewModel feedState, FeedController retryState, ExoPlayer player, Context context, String contentId) {
        this.feedState = feedState;
        this.retryState = retryState;
        this.player = player;
        this.context = context;
        this.contentId = contentId;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        // p1 is a failure code, not an index: null when unknown, -1 for an offline clip, otherwise
        // an HTTP status.
        Integer retryFeedIndex = (Integer) p1;
        Integer code = retryFeedIndex;
        // True for a stall. It picks the stall wording and uses 3 of the restart budget instead of
        // 1.
        boolean z = ((Boolean) p2).booleanValue();
        ChannelSnapshot feedSnapshot = (ChannelSnapshot) this.feedState.getChannel().getValue();
        // Re-targets the controller when it still holds another channel id, so the steps below
        // work on the snapshot's channel.
        if (!Preconditions.areEqual((String) this.retryState.channelKey.getValue(), feedSnapshot.channelId)) {
            this.retryState.setChannel(feedSnapshot.channelId);
        }

        List feeds = feedSnapshot.feeds;
        // getOrNull gives null for an index outside feeds, e.g. feedIndex 3 with three feeds; the
        // name then falls back to the generic text.
        CardItem currentFeed = (CardItem) CollectionUtils.getOrNull(this.retryState.feedIndex.get(), feeds);
        String currentFeedName;
        if (currentFeed == null || (currentFeedName = currentFeed.title) == null) {
            currentFeedName = "your provider";
        }

        // Testing mode only records the current feed's id (or null) and requests a stop; no retry
        // or switch follows.
        if (this.retryState.isTesting()) {
            String str = null;
            CardItem target = (CardItem) CollectionUtils.getOrNull(this.retryState.feedIndex.get(), feeds);
            if (target != null) {
                str = target.id;
            }
            CardRegistry.setCurrent(str);
            this.retryState.stopRequested = true;
            return Unit.INSTANCE;
        }

        Integer targetIndex = null;
        if (feedSnapshot.isLive) {
            String failureType = "stopped";
            // A fresh try on the same feed needs all of these: the try not used yet, code not -1,
            // no reconnects or trouble time in the player's report, and code not 404 or 410. E.g.
            // code 500 on a quiet stream retries in place, while 404 moves on at once.
            if (!this.retryState.retriedOnce) {
                if (code == null || retryFeedIndex.intValue() != -1) {
                    StreamConfig healthReport = StateUtils.forPlayer(this.player);
                    if ((healthReport != null ? healthReport.reconnectCount : 0) == 0) {
                        StreamConfig healthReport2 = StateUtils.forPlayer(this.player);
                        if (healthReport2 != null && StreamConfig.troubleDurationMs(healthReport2) > 0L) {
                            // a stalled stream gets no extra try on the same feed
                        } else if (!CollectionUtils.containsValue(ListUtils.listOf(new Integer[] { 404, 410 }), code)) {
                            // use exactly one extra try on the current feed
                            this.retryState.retriedOnce = true;
                            String str2 = "stopped";
                            Log.i("WelreMexHealth", "feed " + (this.retryState.feedIndex.get() + 1) + " failed (" + ((code == null) ? (z ? "stalled" : str2) : code) + ") \u2192 one fresh try on the same feed first");
                            this.retryState.setRetryCount(this.retryState.retryCount.get() + 1);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            // move to the next available feed that has not been tried yet
            CardItem target2 = (CardItem) CollectionUtils.getOrNull(this.retryState.feedIndex.get(), feeds);
            String str3 = null;
            if (target2 != null) {
                str3 = target2.id;
            }
            CardRegistry.setCurrent(str3);
            // The failed feed joins triedFeeds, then the first index that is neither tried nor
            // unavailable wins. E.g. with three feeds, tried {0} and feed 1 unavailable, the
            // target is 2; with none left it is null.
            this.retryState.triedFeeds.add(this.retryState.feedIndex.get());
            IndexIterator iterator = ListUtils.indices(feeds).iterator();
            while (true) {
                if (!iterator.hasNext) {
                    break;
                }
                Object element = iterator.next();
                int it = ((Number) element).intValue();
                if (this.retryState.triedFeeds.contains(Integer.valueOf(it)) || !((CardItem) feeds.get(it)).isAvailable()) {
                    // already tried or unavailable
                } else {
                    targetIndex = (Integer) element;
                    break;
                }
            }

            this.retryState.lastAttemptMillis = SystemClock.elapsedRealtime();

            // append the failure to the freeze log
            String channelName = feedSnapshot.channelName;
            // A stall gives "no picture". Otherwise code -1 gives "offline clip", code 503 gives
            // "http 503", and no code gives "stopped", which is failureType's value at this point.
            String reason = z ? "no picture" : (code == null || code.intValue() != -1) ? code != null ? "http " + code : failureType : "offline clip";
            // failureType is reused as the action column and records whether a next feed was
            // found.
            if (targetIndex != null) {
                failureType = "next feed";
            } else {
                failureType = "retry";
            }

            // One tab-separated line (time, feed, channel, reason, action) is appended to
            // freeze-log.tsv on the background executor, not on the calling thread.
            File file = new File(this.context.getApplicationContext().getFilesDir(), "freeze-log.tsv");
            String line = CollectionUtils.joinToString(ListUtils.listOf(System.currentTimeMillis(), currentFeedName, channelName, reason, failureType), "\t", null, null, TabFieldTransform.INSTANCE, 30);
            BackgroundIo.executor.execute(new FileAppendTask(file, 11, line));
            CardRegistry.commit();
        } else if (feeds.size() >= 2) {
            // keep track of the feeds we've already tried
            this.retryState.triedFeeds.add(this.retryState.feedIndex.get());
            IndexIterator iterator2 = ListUtils.indices(feeds).iterator();
            while (true) {
                if (!iterator2.hasNext) {
                    break;
                }
                Object element2 = iterator2.next();
                int it2 = ((Number) element2).intValue();
                if (!this.retryState.triedFeeds.contains(Integer.valueOf(it2))) {
                    targetIndex = (Integer) element2;
                    break;
                }
            }
        }
        // unauthorized ends up true for codes 404, 401 and 403, and false for null or any other
        // code.
        boolean isMediaNotFound = false;
        if (code != null && code.intValue() == 404) {
            isMediaNotFound = true;
        }
        if (!isMediaNotFound) {
            isMediaNotFound = code != null && code.intValue() == 401;
        }
        boolean unauthorized = isMediaNotFound;
        if (!unauthorized) {
            unauthorized = code != null && code.intValue() == 403;
        }
        // a title with another copy left: switch to that copy and keep the position
        if (this.contentId != null && targetIndex != null) {
            ExoPlayer core = this.player;
            long position = core.getCurrentPosition();
            // The position is kept only when both duration and position are positive; otherwise
            // the next copy starts from 0.
            Long resumeFrom = (core.getDuration() > 0L && position > 0L) ? Long.valueOf(position) : null;
            this.retryState.pendingSeekMs = resumeFrom != null ? resumeFrom.longValue() : 0L;

            TelemetryReporter.instance.incrementCounter("film_fallback");
            Log.i("WelreMexHealth", "film copy " + (this.retryState.feedIndex.get() + 1) + " failed (" + ((code == null) ? "error" : code) + ") \u2192 copy " + (targetIndex.intValue() + 1) + " of " + feeds.size());

            this.retryState.setFeedIndex(targetIndex);
            this.retryState.setNotice(null);
            this.retryState.setSubtitle("That copy wouldn\u2019t play \u2014 now on " + ((CardItem) feeds.get(targetIndex.intValue())).title + "  (" + (targetIndex.intValue() + 1) + " of " + feeds.size() + ")");
            return Unit.INSTANCE;
        } else if (this.contentId != null && unauthorized) {
            // a title-level error: report it instead of retrying
            String suffix = "";
            if (code != null) {
                String codeStr = EpisodeFormatter.format(code.intValue(), " (", ")");
                if (codeStr != null) {
                    suffix = codeStr;
                }
            }
            this.retryState.setNotice("This title isn\u2019t available from your provider right now" + suffix + ".");
            return Unit.INSTANCE;
        } else if (targetIndex != null) {
            TelemetryReporter.instance.incrementCounter("failover");
            String id = ((CardItem) feeds.get(targetIndex.intValue())).id;
            StreamConfig hr = StateUtils.forPlayer(this.player);
            long fallbackContentPos = this.player.getContentPosition();
            if (id != null) {
                // A cached result with same set, plus a health report that has a filter, lets the
                // switch store a timing offset for the target id.
                CachedResult ok = (CachedResult) FailoverCheck.resultCache.get(id);
                if (ok != null && ok.same && hr != null && hr.filter != null) {
                    long streamPcr = hr.filter.pcrTimestamp;
                    Long realPcr = streamPcr < 0L ? null : Long.valueOf(streamPcr);
                    if (realPcr != null) {
                        // playhead in 90 kHz ticks; the result is kept within 33 bits
                        long d = realPcr.longValue() - fallbackContentPos * 90;
                        FailoverCheck.checkStates.put(id, Long.valueOf(8589934591L & (d + ok.offset)));
                    }
                }
            }
            CardItem next = (CardItem) feeds.get(targetIndex.intValue());
            String store = next.title;
            Object obj = next.variant;
            if (obj == null) {
                obj = "-";
            }
            Log.i("WelreMexFailover", "switch \u2192 " + store + " [" + obj + "/g" + next.group + (FailoverCheck.isRecentlySame(next.id) ? ", checked" : "") + "]");
            this.retryState.setFeedIndex(targetIndex);
            this.retryState.setNotice(null);
            this.retryState.setSubtitle("Feed stopped \u2014 now on " + ((CardItem) feeds.get(targetIndex.intValue())).title + "  (" + (targetIndex.intValue() + 1) + " of " + feeds.size() + ")");
            return Unit.INSTANCE;
        } else if (this.retryState.failoverCount.get() < 6) {
            // no untried feed left: start over from the first one; a stall uses up the budget faster
            this.retryState.failoverCount.set(this.retryState.failoverCount.get() + (z ? 3 : 1));
            // Clearing triedFeeds makes every feed eligible again on the next pass, starting from
            // index 0.
            this.retryState.triedFeeds.clear();
            if (this.contentId != null) {
                ExoPlayer core = this.player;
                long position = core.getCurrentPosition();
                Long resumeFrom2 = (core.getDuration() > 0L && position > 0L) ? Long.valueOf(position) : null;
                this.retryState.pendingSeekMs = resumeFrom2 != null ? resumeFrom2.longValue() : 0L;
            }
            this.retryState.setFeedIndex(0);
            this.retryState.setRetryCount(this.retryState.retryCount.get() + 1);
            this.retryState.setSubtitle(null);
            String message;
            if (this.contentId != null) {
                message = "Not responding \u2014 trying again\u2026";
            } else {
                // The channel notice names the first feed, keeping the earlier name when there is
                // no first feed or its title is null.
                CardItem first = (CardItem) CollectionUtils.firstOrNull(feeds);
                if (first != null) {
                    String firstName = first.title;
                    if (firstName != null) {
                        currentFeedName = firstName;
                    }
                }
                message = StringFormat.format("Channel not responding at ", currentFeedName, " \u2014 retrying\u2026");
            }
            this.retryState.setNotice(message);
            return Unit.INSTANCE;
        } else {
            // Budget spent: the notice and subtitle are cleared, the feeds are summarized in
            // uiMessage, and the player stops.
            this.retryState.setNotice(null);
            this.retryState.setSubtitle(null);

            // At most three titles are joined with " and ". A blank result keeps the earlier name,
            // and more than three feeds adds a count of the rest.
            String namesList = CollectionUtils.joinToString(CollectionUtils.take(feeds, 3), " and ", null, null, (Function1<Object, CharSequence>) feed -> ((CardItem) feed).title, 30);
            if (!StringUtils.isBlank(namesList)) {
                currentFeedName = namesList;
            }
            String extra = feeds.size() > 3 ? EpisodeFormatter.format(feeds.size() - 3, " and ", " more") : "";
            this.retryState.uiMessage.setValue(currentFeedName + extra);
            this.player.stop();
            return Unit.INSTANCE;
        }
    }
}
