/*
 * Future that is completed from outside. set succeeds only while no value is stored yet, mapping
 * null to FutureBase.NULL, and then calls FutureBase.complete.
 */
package unnamed;

public final class SettableResultFuture extends FutureBase {
  // public methods
  public final boolean set(Object value) {
    if (value == null) {
      value = FutureBase.NULL;
    }
    
    // The compare-and-set from null makes the first set win; later calls return false and leave
    // the stored value unchanged.
    if (FutureBase.ATOMIC_HELPER.casValue(this, null, value)) {
      FutureBase.complete(this);
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean setException(Throwable throwable) {
    throw null;
  }
}
