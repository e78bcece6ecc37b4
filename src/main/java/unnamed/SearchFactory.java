/*
 * Picks one click action from an integer kind fixed at construction and runs it each time a() is
 * called. The switch in a() is the only place where a kind is turned into a route or a vote.
 */
package unnamed;

/**
 * The sidebar's click callbacks: each sends its section's route to onNavigate; 27 and 28 are an
 * idea card's plus and minus, sending +1 or -1 to its vote callback.
 */
public final class SearchFactory implements qG {
    public final int kind;
    public final rG onNavigate;

    public SearchFactory(int kind, rG onNavigate) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    /**
     * Wraps a Kotlin Function1 as the single callback, so vote handlers and navigation handlers
     * share the onNavigate field.
     */
    public SearchFactory(int kind, kotlin.jvm.functions.Function1 onVote) {
        this(kind, (rG) onVote::invoke);
    }

    @Override
    public Object a() {
        switch (kind) {
            case 17:
                onNavigate.c("account");
                break;
            case 18:
                onNavigate.c("guide");
                break;
            case 19:
                onNavigate.c("favourites");
                break;
            case 20:
                onNavigate.c("sports");
                break;
            case 21:
                onNavigate.c("vod");
                break;
            case 22:
                onNavigate.c("series");
                break;
            case 23:
                onNavigate.c("services");
                break;
            // Kinds 27 and 28 pass an int rather than a route string, so the callback must accept
            // either type.
            case 27:
                onNavigate.c(1);
                break;
            case 28:
                onNavigate.c(-1);
                break;
            // Any kind not listed, such as 24, 25, 26 or 0, sends the search route.
            default:
                onNavigate.c("search");
                break;
        }
        return EG0.a;
    }
}
