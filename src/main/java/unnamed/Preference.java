/*
 * Value pair of a String key and a nullable Long value, with field-wise equality, a hash
 * consistent with it, and a readable toString.
 */
package unnamed;

public final class Preference {
  // fields
  public final String key;
  public final Long value;

  // initializers
  public Preference(String key, Long value) {
    this.key = key;
    this.value = value;
  }

  // public methods
  @Override
  public final boolean equals(Object obj) {
    Boolean areEqual;
    Preference preference;
    if (this == obj) {
      areEqual = true;
    } else if (!(obj instanceof Preference)) {
      areEqual = false;
    } else {
      // Two preferences are equal only when both key and value match under Checks.areEqual, which
      // also compares a null value.
      String key = (preference = (Preference)obj).key;
      if (!Checks.areEqual(this.key, key)) {
        areEqual = false;
      } else {
        Long value = preference.value;
        if (!Checks.areEqual(this.value, value)) {
          areEqual = false;
        } else {
          areEqual = true;
        }
      }
    }
    return areEqual;
  }

  @Override
  public final int hashCode() {
    int hash;
    // The hash dereferences key, so it requires a non-null key, while a null value contributes 0.
    // For example, key "a" with a null value hashes to 97 * 31 = 3007.
    int i = this.key.hashCode();
    int result = i * 31;
    Long value = this.value;
    if (value == null) {
      hash = 0;
    } else {
      hash = value.hashCode();
    }
    return result + hash;
  }

  @Override
  public final String toString() {
    return (("Preference(key=") + (this.key)) + (", value=") + (this.value) + (")");
  }
}
