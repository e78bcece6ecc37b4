/*
 * Holds AES-GCM-SIV key parameters as a key size in bytes plus a variant, and gives them value
 * equality, hashing and a readable description built from both fields.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends a3 {
    public final int keySize;
    public final m3 variant;

    public AesGcmSivParameters(int keySize, m3 variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters aesGcmSivParameters = (AesGcmSivParameters) o;
        // The variant is compared with ==, so two instances are equal only when they share the
        // same m3 object as well as the same key size.
        return aesGcmSivParameters.keySize == this.keySize && aesGcmSivParameters.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.keySize, this.variant);
    }

    @Override
    public final String toString() {
        return StringFormat.concatParts(new StringBuilder("AesGcmSiv Parameters (variant: ").append(this.variant).append(", "), this.keySize, "-byte key)");
    }
}
