/*
 * Builds over a MessagePrototype, reports that prototype as its source and clones through
 * cloneBuilder.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilderBase implements CloneableMarker {

    public ProtoWrapper(MessagePrototype prototype) {
        super(prototype);
    }

    @Override
    public final MessagePrototype getSource() {
        return this.prototype;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

}
