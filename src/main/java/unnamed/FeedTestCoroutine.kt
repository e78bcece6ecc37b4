/*
 * Steps through the current channel's feeds, giving each a bounded wait while the tester counts
 * retries, and marks in CardRegistry each feed that played with no retry. The finally block runs
 * even on cancellation. If the channel is unchanged, it selects CardRegistry's best index (0 when
 * there is none) and resets the registry. Only when testing was still on does it update the three
 * states.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Plays each feed of the current channel in turn, then switches to the best one found.
 */
suspend fun feedTestCoroutine(
    viewModel: ChannelViewModel,
    tester: FeedController,
    enabledState: IntState,
    selectedIndexState: IntState,
    scope: MutableState,
    bestIndexState: IntState,
) {
    // A zero enabledState skips the test without touching the tester.
    if (enabledState.intValue == 0) return
    val startFeedName = viewModel.channel.value.channelId
    val feeds = viewModel.channel.value.feeds
    tester.setTesting(true)
    return try {
        for (i in feeds.indices) {
            // Ends the loop when testing was switched off or the channel changed mid-test.
            if (!tester.isTesting() || viewModel.channel.value.channelId != startFeedName) {
                break
            }
            tester.stopRequested = false
            tester.retryCount.intValue = 0
            tester.setNotice("Testing feed ${i + 1} of ${feeds.size}  \u00b7  \u21A9 stop")
            val isBest = i == tester.feedIndex.intValue
            tester.setFeedIndex(i)
            tester.failoverCount.set(0)
            tester.error.value = null
            tester.uiMessage.value = null
            tester.triedFeeds.clear()
            if (isBest) tester.failoverTo(tester.failoverIndex.intValue + 1)
            // Wait until the feed fails, the test is stopped, or the time limit is reached
            var elapsed = 0
            while (tester.isTesting() && !tester.stopRequested && tester.retryCount.intValue < 6 && elapsed < 17000) {
                // After 10000 ms with zero retries the feed counts as working and the wait ends
                // early. Otherwise it lasts up to 17000 ms or 6 retries; for example, a retry at
                // 3000 ms keeps polling until 17000 ms.
                if (elapsed < 10000 || tester.retryCount.intValue != 0) {
                    delay(250)
                    elapsed += 250
                } else {
                    break
                }
            }
            if (tester.retryCount.intValue == 0 && !tester.stopRequested) {
                CardRegistry.markWorking(feeds[i].id)
            }
        }
    } finally {
        val wasTesting = tester.isTesting()
        tester.setTesting(false)
        tester.stopRequested = false
        if (viewModel.channel.value.channelId == startFeedName) {
            val list = feeds.map { it.id }
            val result = CardRegistry.bestIndexOf(list)
            val bestIndex = result ?: 0
            val wasBest = bestIndex == tester.feedIndex.intValue
            tester.setFeedIndex(bestIndex)
            if (wasBest) tester.failoverTo(tester.failoverIndex.intValue + 1)
            tester.setNotice(if (wasTesting) EpisodeFormatter.format(feeds.size, "Tested ", " feeds \u2014 on the best one now") else "Test stopped")
            CardRegistry.reset()
            if (wasTesting) {
                selectedIndexState.intValue = bestIndex
                scope.value = true
                bestIndexState.intValue = bestIndexState.intValue + 1
            }
        }
    }
}
