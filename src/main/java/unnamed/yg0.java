/*
 * Holds a key's serialization parts: type URL, its OH0.b form, value, key data, output prefix type
 * and id requirement. The factory a requires that RAW has no id requirement and that every other
 * prefix type has one, throwing GeneralSecurityException otherwise; the constructor itself checks
 * neither rule.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class yg0 implements Qq0 {
  public final String a;
  public final tf b;
  public final sf c;
  public final UQ d;
  public final r80 e;
  public final Integer f;

  public yg0(
      String typeUrl,
      sf value,
      UQ keyData,
      r80 outputPrefixType,
      Integer idRequirement) {
    this.a = typeUrl;
    // The derived form is computed once from the type URL during construction.
    this.b = OH0.b(typeUrl);
    this.c = value;
    this.d = keyData;
    this.e = outputPrefixType;
    this.f = idRequirement;
  }

  public static yg0 a(
      String typeUrl,
      sf value,
      UQ keyData,
      r80 outputPrefixType,
      Integer idRequirement)
      throws GeneralSecurityException {
    // Example: RAW with id 5 is rejected, and a non-RAW prefix type with a null id is also
    // rejected.
    if (outputPrefixType == r80.RAW) {
      if (idRequirement != null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type raw should not have an id requirement.");
      }
    } else {
      if (idRequirement == null) {
        throw new GeneralSecurityException(
            "Keys with output prefix type different from raw should have an id requirement.");
      }
    }
    return new yg0(typeUrl, value, keyData, outputPrefixType, idRequirement);
  }
}
