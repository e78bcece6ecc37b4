package unnamed;

import kotlin.jvm.functions.Function1;

/** TitleCleaner's fallback steps, chosen by kind: 20 the text inside a parenthesised match, 21 whether a text is non-blank. */
public final class TitleLambda implements Function1 {
    public final int kind;

    public TitleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 20: {
                // "(Live)" gives "Live".
                String match = ((MatchResult) arg).getValue();
                return gy0.v0(match.substring(1, match.length() - 1)).toString();
            }
            default:
                return !gy0.c0((String) arg);
        }
    }
}
