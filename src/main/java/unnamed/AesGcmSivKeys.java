/*
 * Builds the registry entries for the key type named by the Tink AES-GCM-SIV type URL when the
 * class loads. It creates a key type entry, a key manager entry and a key format entry, plus a
 * template that pairs the same URL with a KeyTemplateSpec.
 */
package unnamed;

public abstract class AesGcmSivKeys {
    public static final KeyTypeEntry keyTypeEntry;
    public static final ClassHolder keyManagerEntry;
    public static final KeyFormatEntry keyFormatEntry;
    public static final ProviderEntry keyTemplate;

    static {
        TypeUrl typeUrl = OH0.b("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        keyTypeEntry = new KeyTypeEntry(s4.class);
        keyManagerEntry = new ClassHolder(typeUrl);
        keyFormatEntry = new KeyFormatEntry(p4.class);
        KeyTemplateSpec aesGcmSivTemplate = new KeyTemplateSpec(5);
        keyTemplate = new ProviderEntry(typeUrl, aesGcmSivTemplate);
    }
}
