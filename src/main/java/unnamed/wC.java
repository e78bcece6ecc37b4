package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A lazy sequence (kotlin.sequences.Sequence) as the code holds it, here of regex matches. */
public final class wC implements Sequence<Object> {

    private final Sequence<?> sequence;

    public wC(Sequence<?> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
