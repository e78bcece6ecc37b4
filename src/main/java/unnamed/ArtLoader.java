package unnamed;

import android.content.res.Resources;

import java.util.List;

import kotlin.Pair;

/**
 * Decodes the drawables a screen shows first into the shared bitmap cache
 * (WelreMexComponents.resourceCache), the same entries loadCachedImage makes, so the first frame
 * finds them decoded. Each pair is a drawable id and the flag loadCachedImage is given for it.
 */
public final class ArtLoader implements Runnable {
    public final List<Pair<Integer, Boolean>> drawables;
    public final int kind;
    public final Resources resources;

    public ArtLoader(List<Pair<Integer, Boolean>> drawables, int kind, Resources resources) {
        this.drawables = drawables;
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public void run() {
        for (Pair<Integer, Boolean> d : drawables) {
            Integer id = d.getFirst();
            Object lazy = WelreMexComponents.resourceCache.get(id);
            if (lazy == null) {
                LazyValue created = ComposeSupport.lazyOf(new BitmapLoader(resources, id, d.getSecond()));
                lazy = WelreMexComponents.resourceCache.putIfAbsent(id, created);
                if (lazy == null) {
                    lazy = created;
                }
            }
            ((kotlin.Lazy<?>) lazy).getValue();
        }
    }
}
