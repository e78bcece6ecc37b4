/*
 * Checks a value with the source and sends the sink a success carrying the source's current value,
 * or the empty outcome if the value was not accepted.
 */
package unnamed;

public final class ValueEmitter {
    public final ValueSource source;
    public final EventSink sink;

    public ValueEmitter(ValueSource valueSource, EventSink eventSink) {
        this.source = valueSource;
        this.sink = eventSink;
    }

    public final void emit(Object obj) {
        Outcome successOutcome;
        ValueSource source = this.source;
        boolean accepted = source.accepts(obj);
        if (accepted) {
            // The success wraps source.current(), not obj; the sink is then cast to OutcomeSink,
            // so any other EventSink fails here.
            successOutcome = new SuccessOutcome(source.current());
        } else {
            successOutcome = EmptyOutcome.INSTANCE;
        }
        ((OutcomeSink) this.sink).send(successOutcome);
    }
}
