package unnamed;

import android.content.Context;

/** A settings card's on/off switch kept in a preferences file under "on": 1 guide title lookup, 2 anonymous usage sharing. */
public final class oY implements qG {
    public final Context context;
    public final MutableState state;
    public final int kind;

    public oY(Context context, MutableState state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        boolean on = !(Boolean) state.getValue();
        String file = kind == 1 ? "welremex_lookup" : "welremex_telemetry";
        context.getSharedPreferences(file, 0).edit().putBoolean("on", on).apply();
        state.setValue(on);
        return EG0.a;
    }
}
