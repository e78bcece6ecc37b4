package unnamed;

import com.welremex.data.provider.SavedProvider;

/** A provider card's buttons: 25 Edit (hands the provider to the edit screen), 26 Remove. */
public final class Sg implements qG {
    public final Object first;
    public final int kind;
    public final Object second;

    public Sg(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object a() {
        if (kind == 25) {
            ((rG) first).invoke(second);
        } else {
            ((Routes) first).removeProvider(((SavedProvider) second).getId());
        }
        return EG0.a;
    }
}
