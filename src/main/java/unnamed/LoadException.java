/*
 * Load failure that passes its numeric code and cause to BaseLoadException.
 */
package unnamed;

public final class LoadException extends BaseLoadException {
   public LoadException(int code, Throwable cause) {
      super(code, cause);
   }
}
