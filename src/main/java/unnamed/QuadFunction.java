/*
 * A function type taking four objects and returning an object.
 */
package unnamed;

public abstract interface QuadFunction
  extends BaseFunction
{
  public abstract Object invoke(Object first, Object second, Object third, Object fourth);
}
