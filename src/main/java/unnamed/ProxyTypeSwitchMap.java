/*
 * Maps java.net.Proxy.Type ordinals to case numbers for switch statements: DIRECT is 1, HTTP is 2,
 * and any other type is 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
  // fields
  public static final int[] $SwitchMap$java$net$Proxy$Type;

  // statics
  static {
    int[] map = new int[Proxy.Type.values().length];
    // Each entry is guarded by NoSuchFieldError, so a missing constant leaves its slot at 0
    // instead of failing class loading.
    try {
      map[Proxy.Type.DIRECT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[Proxy.Type.HTTP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$java$net$Proxy$Type = map;
  }
}
