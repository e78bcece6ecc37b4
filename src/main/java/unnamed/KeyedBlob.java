/*
 * Pairs a name with a byte array, storing the array reference as given.
 */
package unnamed;

public final class KeyedBlob
{
  public final String name;
  public final byte[] data;

  public KeyedBlob(String name, byte[] data)
  {
    this.name = name;
    this.data = data;
  }
}
