package unnamed;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty set of qualifier annotations an adapter asks Moshi for its fields' adapters with. */
public final class Annotations extends AbstractSet<Annotation> {
    public static final Annotations NONE = new Annotations();

    private Annotations() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
