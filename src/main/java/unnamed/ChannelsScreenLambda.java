/*
 * Supplies two bodies chosen by kind. Kind 0 is a DisposableEffect that registers a
 * PlaybackObserver on a Lifecycle and returns a DispatchTask holding both. Kind 1 fills a
 * LazyColumn with four titled sections (channels, guide, movies, series) read from a
 * SearchUiState, and any other kind throws.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class ChannelsScreenLambda implements rG {
    public final int kind;
    public final Object lazyItems;
    public final Object player;
    public final Object channelsState;
    public final Object channelSelector;
    public final Object onMovies;
    public final Object onSeries;

    /**
     * The six objects are stored in order and their types depend on kind: for kind 0 lazyItems is
     * the Lifecycle, player an ExoPlayer, channelsState a String, channelSelector a
     * ChannelViewModel, onMovies a FeedController and onSeries a WatchProgressStore; for kind 1
     * lazyItems and player are MutableStates, channelsState a State of SearchUiState, and the last
     * three are rG callbacks.
     */
    public ChannelsScreenLambda(Object lazyItems, Object player, Object onStream, Object onPlay, Object onSeasons, Object onEpisode, int kind) {
        this.kind = kind;
        this.lazyItems = lazyItems;
        this.player = player;
        this.channelsState = onStream;
        this.channelSelector = onPlay;
        this.onMovies = onSeasons;
        this.onSeries = onEpisode;
    }

    @Override
    public final Object c(Object p) {
        switch (kind) {
            case 0: {
                jP.p((androidx.compose.runtime.DisposableEffectScope) p, "$this$DisposableEffect");
                // A fresh Bj0 starting at false is made each time the effect starts, so the
                // observer never sees a value from an earlier run.
                Bj0 torrentEverStarted = new Bj0(false);
                PlaybackObserver lifecycleObserver = new PlaybackObserver(torrentEverStarted, (ExoPlayer) player,
                        (String) channelsState, (ChannelViewModel) channelSelector,
                        (FeedController) onMovies, (WatchProgressStore) onSeries);
                androidx.lifecycle.Lifecycle context = (androidx.lifecycle.Lifecycle) lazyItems;
                context.addObserver(lifecycleObserver);
                // The DispatchTask receives the same lifecycle and observer that were just
                // registered.
                return new DispatchTask(context, lifecycleObserver, 1);
            }
            case 1: {
                jP.p((LazyRowsScope) p, "$this$LazyColumn");
                MutableState firstState = (MutableState) lazyItems;
                MutableState secondState = (MutableState) player;
                // One card composable built from both MutableStates is shared by all four section
                // rows.
                Lo0 cardLambda = new Lo0(firstState, secondState);
                ComposableLambda cardContent = new ComposableLambda(899956050, cardLambda, true);
                State listsState = (State) channelsState;
                List channels = ((SearchUiState) listsState.getValue()).channels;
                MappingFunction channelKey = new MappingFunction(7);
                rG onChannel = (rG) channelSelector;
                // Channels and guide rows both call onChannel; the third Ko0 argument, 0 to 3,
                // differs per section.
                Ko0 channelRow = new Ko0(cardContent, onChannel, 0);
                VotePageKt.renderIdeas((LazyRowsScope) p, "Channels", channels, channelKey, new ComposableLambda(-2089917989, channelRow, true));
                // The State is read again for each section rather than once.
                List guide = ((SearchUiState) listsState.getValue()).guide;
                MappingFunction guideKey = new MappingFunction(8);
                Ko0 guideRow = new Ko0(cardContent, onChannel, 1);
                VotePageKt.renderIdeas((LazyRowsScope) p, "On the guide", guide, guideKey, new ComposableLambda(1496058699, guideRow, true));
                List movies = ((SearchUiState) listsState.getValue()).movies;
                MappingFunction movieKey = new MappingFunction(9);
                rG onMovie = (rG) onMovies;
                Ko0 movieRow = new Ko0(cardContent, onMovie, 2);
                VotePageKt.renderIdeas((LazyRowsScope) p, "Movies", movies, movieKey, new ComposableLambda(248242827, movieRow, true));
                List series = ((SearchUiState) listsState.getValue()).series;
                MappingFunction seriesKey = new MappingFunction(6);
                rG onSeriesItem = (rG) onSeries;
                Ko0 seriesRow = new Ko0(cardContent, onSeriesItem, 3);
                VotePageKt.renderIdeas((LazyRowsScope) p, "Series", series, seriesKey, new ComposableLambda(1317030474, seriesRow, true));
                return EG0.a;
            }
            default: {
                // kind 2, the grid's items with Compose's LazyGridIntervalContent.items inlined,
                // is in ChannelsScreenLambdaLibraryParts.
                throw new IllegalStateException("kind " + kind);
            }
        }
    }
}
