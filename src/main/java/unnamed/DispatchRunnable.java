/*
 * Deferred call that, whenever its value is read, passes the stored TileRow to the stored callback
 * and yields Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchRunnable implements ValueProvider2 {
  public final Function1 callback;

  public final TileRow argument;

  public final int mode;

  public DispatchRunnable(Function1 callback, TileRow argument, int mode) {
    this.mode = mode;
    this.callback = callback;
    this.argument = argument;
  }

  @Override
  public Object getValue2() {
    // Both branches invoke the callback the same way, so every mode value gives the same call and
    // Unit.
    switch (this.mode) {
      case 0: {
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
      } default: {
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
      }
    }
  }
}
