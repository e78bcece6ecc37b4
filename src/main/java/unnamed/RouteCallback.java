package unnamed;

import android.net.Uri;

/**
 * Maps an item to a route string and passes it to next, with routeType choosing the mapping. Every
 * case returns VoidResult.INSTANCE.
 */
public final class RouteCallback implements ValueFunction, rG {
    public final kotlin.jvm.functions.Function1 next;
    public final int routeType;

    public RouteCallback(final int routeType, final kotlin.jvm.functions.Function1 next) {
        this.routeType = routeType;
        this.next = next;
    }

    /** The settings screen takes the callback as an rG. */
    @Override
    public final Object c(final Object o) {
        return invoke(o);
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.routeType) {
            default: {
                // The default case and type 8 forward only non-empty strings, so an empty one
                // never reaches next.
                if (((String) o).length() > 0) {
                    this.next.invoke(o);
                }
                return VoidResult.INSTANCE;
            }
            case 8: {
                final String route = ((TileRow) o).route;
                if (route.length() > 0) {
                    this.next.invoke(route);
                }
                return VoidResult.INSTANCE;
            }
            case 7: {
                // Uri.encode keeps characters such as '/' or spaces from splitting the route
                // segment.
                final String encoded = Uri.encode((String) o);
                this.next.invoke("sdetail/" + encoded);
                return VoidResult.INSTANCE;
            }
            case 6: {
                final String encoded = Uri.encode((String) o);
                this.next.invoke("vdetail/" + encoded);
                return VoidResult.INSTANCE;
            }
            case 5: {
                // Type 5 unboxes a Long id and appends it unescaped.
                this.next.invoke("edit/" + (long) o);
                return VoidResult.INSTANCE;
            }
            case 4: {
                final String encoded = Uri.encode((String) o);
                this.next.invoke("sdetail/" + encoded);
                return VoidResult.INSTANCE;
            }
            case 3: {
                final String encoded = Uri.encode((String) o);
                this.next.invoke("vdetail/" + encoded);
                return VoidResult.INSTANCE;
            }
            case 2: {
                final String uid = (String) o;
                // Type 2 also increments the "play_live" counter before forwarding.
                TelemetryReporter.instance.incrementCounter("play_live");
                final String encoded = Uri.encode(uid);
                this.next.invoke("player/" + encoded);
                return VoidResult.INSTANCE;
            }
            case 1: {
                final ChannelEntity channelEntity = (ChannelEntity) o;
                // Types 0 and 1 pass the bare uid, with no route prefix.
                this.next.invoke(channelEntity.uid);
                return VoidResult.INSTANCE;
            }
            case 0: {
                final ResultItem resultItem = (ResultItem) o;
                this.next.invoke(resultItem.item.uid);
                return VoidResult.INSTANCE;
            }
        }
    }
}
