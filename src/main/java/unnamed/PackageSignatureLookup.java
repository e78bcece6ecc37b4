/*
 * Returns a package's signatures from the PackageManager, requested with flag 64; an unknown
 * package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureLookup extends DummyComponents {
    public PackageSignatureLookup(int i) {
        super(i);
    }

    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }
}
