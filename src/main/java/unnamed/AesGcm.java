/*
 * Holds an AES key and picks parameter specs for AES-GCM. The constructor asks
 * ComposeEndHelper.isAlgorithmAllowed(2) first and throws when that fails; otherwise it passes the
 * key length to KeySizes.validate and wraps the key. parameterSpec returns a plain IvParameterSpec
 * on Android API 19 and older and a GCMParameterSpec with a 128-bit tag in every other case.
 */
package unnamed;

import android.os.Build;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcm {
   public static final IndexedProvider PROVIDER = new IndexedProvider(7);
   public final SecretKeySpec keySpec;
   public final boolean enabled = true;

   public AesGcm(byte[] key) throws GeneralSecurityException {
      if (ComposeEndHelper.isAlgorithmAllowed(2)) {
         KeySizes.validate(key.length);
         this.keySpec = new SecretKeySpec(key, "AES");
      } else {
         throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
      }
   }

   public static AlgorithmParameterSpec parameterSpec(byte[] iv) {
      int length = iv.length;
      // The SDK level is consulted only on an Android runtime; other JVMs go straight to
      // GCMParameterSpec.
      if ("The Android Project".equals(System.getProperty("java.vendor"))) {
         int platformValue = PlatformInfo.value;
         Integer sdkLevel;
         if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            sdkLevel = null;
         } else {
            sdkLevel = Build.VERSION.SDK_INT;
         }
         // API level 19 and older take the IV as a plain IvParameterSpec
         if ((sdkLevel != null ? sdkLevel.intValue() : -1) <= 19) {
            return new IvParameterSpec(iv, 0, length);
         }
      }
      // A 16-byte authentication tag, given in bits as GCMParameterSpec expects.
      int tagBits = 16 * 8;
      return new GCMParameterSpec(tagBits, iv, 0, length);
   }
}
