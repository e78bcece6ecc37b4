/*
 * Abstract sink with one dispatch method for ViewModelResult values.
 */
package unnamed;

public abstract class EventDispatcher {
  public abstract void dispatch(ViewModelResult eventResult);
}
