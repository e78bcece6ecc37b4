/*
 * Singleton that reports a fixed tile count of 3 and the DECAL shader tile mode.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderTiling
{
  public static final ShaderTiling INSTANCE = new ShaderTiling();

  public final int tileCount()
  {
    return 3;
  }

  public final Shader.TileMode tileMode()
  {
    return Shader.TileMode.DECAL;
  }
}
