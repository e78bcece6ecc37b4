/*
 * Abstract factory: subclasses return an Adapter built from a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
  // public methods
  public abstract Adapter createAdapter(Type type, Annotation[] annotations);
}
