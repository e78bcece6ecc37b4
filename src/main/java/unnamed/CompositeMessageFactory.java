/*
 * Hands message-layout lookup to an array of factories, asking each one in order whether it
 * handles a given type.
 */
package unnamed;

/**
 * A {@link MessageFactory} that supports a composition of other {@link MessageFactory}s.
 */
public final class CompositeMessageFactory implements MessageFactory {

    /**
     * Must be assigned before use, because a null array makes both methods throw
     * NullPointerException.
     */
    public MessageFactory[] factories;

    @Override
    public final boolean isSupported(Class messageType) {

        MessageFactory[] list = factories;
        int length = list.length;

        for( int  index=0;  index <length;  index++ ){
            if(list[index].isSupported(messageType)){
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageLayout messageInfoFor(Class messageType) {

        MessageFactory[] list = factories;
        int length = list.length;

        for( int index=0 ;  index <length; index++ ){
            // The first factory that supports the type wins, so array order decides between
            // factories that overlap.
            if(list[index].isSupported(messageType)){
                return list[index].messageInfoFor(messageType);
            }
        }
        // Also reached when the array is empty.
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
