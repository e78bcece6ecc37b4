/*
 * Looks up the PackageInfo of the app's own package name through the PackageInfoFlags overload of
 * getPackageInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoHelper {
  // static methods
  public static PackageInfo getInstalledPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
    // Flags of 0 request no optional fields; a name that the package manager does not know
    // surfaces as the declared NameNotFoundException.
    PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
    return packageManager.getPackageInfo(context.getPackageName(), flags);
  }
}
