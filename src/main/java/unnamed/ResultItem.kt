package unnamed

/** A search hit as RouteCallback kind 0 opens it: the channel found. */
class ResultItem(@JvmField val item: ChannelEntity)
