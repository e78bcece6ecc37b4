/*
 * Wraps an int role code with value equality, hashing on the code, and a readable name for codes 0
 * to 6.
 */
package unnamed;

public final class ComponentType {

    /**
     * Codes 0 to 6 have names in toString; any other value is still accepted and prints Unknown.
     */
    public final int type;

    public ComponentType(int i) {
        this.type = i;
    }

    /**
     * Plain int comparison that toString uses for each case.
     */
    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ComponentType)) {
            return false;
        }
        return this.type == ((ComponentType) obj).type;
    }

    @Override
    public final int hashCode() {
        // The hash is the code itself, which stays consistent with equals comparing only type.
        return this.type;
    }

    @Override
    public final String toString() {
        int i = this.type;
        if (sameValue(i, 0)) {
            return "Button";
        }
        if (sameValue(i, 1)) {
            return "Checkbox";
        }
        if (sameValue(i, 2)) {
            return "Switch";
        }
        if (sameValue(i, 3)) {
            return "RadioButton";
        }
        if (sameValue(i, 4)) {
            return "Tab";
        }
        if (sameValue(i, 5)) {
            return "Image";
        }
        return sameValue(i, 6) ? "DropdownList" : "Unknown";
    }
}
