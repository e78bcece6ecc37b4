/*
 * Serves several unrelated roles through one pair of fields: index names the role and prefix holds
 * its string. Indices 0 to 8 are named constants grouped by index, and their toString is just the
 * name. parseCodecString builds index-10 instances that hold a codec string. The no-argument
 * constructor makes an index-9 selector that matches SSL sockets by the package of their class and
 * finds their OpenSSLSocketImpl superclass. process compares a text span against prefix, and
 * joinWithSeparator uses prefix as the separator. Equality is Object identity.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class PrefixType implements SslSocketSelector, Identifiable {
    /**
     * The same name recurs under different indices, e.g. "TINK" under 0, 1, 2, 3, 4, 6 and 8, so
     * these constants must be compared by reference rather than by name.
     */
    public static final PrefixType KIND0_TINK = new PrefixType("TINK", 0);
    public static final PrefixType KIND0_CRUNCHY = new PrefixType("CRUNCHY", 0);
    public static final PrefixType KIND0_LEGACY = new PrefixType("LEGACY", 0);
    public static final PrefixType KIND0_NO_PREFIX = new PrefixType("NO_PREFIX", 0);
    public static final PrefixType KIND1_TINK = new PrefixType("TINK", 1);
    public static final PrefixType KIND1_CRUNCHY = new PrefixType("CRUNCHY", 1);
    public static final PrefixType KIND1_NO_PREFIX = new PrefixType("NO_PREFIX", 1);
    public static final PrefixType KIND2_TINK = new PrefixType("TINK", 2);
    public static final PrefixType KIND2_CRUNCHY = new PrefixType("CRUNCHY", 2);
    public static final PrefixType KIND2_NO_PREFIX = new PrefixType("NO_PREFIX", 2);
    public static final PrefixType KIND3_TINK = new PrefixType("TINK", 3);
    public static final PrefixType KIND3_CRUNCHY = new PrefixType("CRUNCHY", 3);
    public static final PrefixType KIND3_NO_PREFIX = new PrefixType("NO_PREFIX", 3);
    public static final PrefixType KIND4_TINK = new PrefixType("TINK", 4);
    public static final PrefixType KIND4_CRUNCHY = new PrefixType("CRUNCHY", 4);
    public static final PrefixType KIND4_NO_PREFIX = new PrefixType("NO_PREFIX", 4);
    public static final PrefixType HASH_SHA1 = new PrefixType("SHA1", 5);
    public static final PrefixType HASH_SHA224 = new PrefixType("SHA224", 5);
    public static final PrefixType HASH_SHA256 = new PrefixType("SHA256", 5);
    public static final PrefixType HASH_SHA384 = new PrefixType("SHA384", 5);
    public static final PrefixType HASH_SHA512 = new PrefixType("SHA512", 5);
    public static final PrefixType KIND6_TINK = new PrefixType("TINK", 6);
    public static final PrefixType KIND6_CRUNCHY = new PrefixType("CRUNCHY", 6);
    public static final PrefixType KIND6_LEGACY = new PrefixType("LEGACY", 6);
    public static final PrefixType KIND6_NO_PREFIX = new PrefixType("NO_PREFIX", 6);
    public static final PrefixType STATUS_ENABLED = new PrefixType("ENABLED", 7);
    public static final PrefixType STATUS_DISABLED = new PrefixType("DISABLED", 7);
    public static final PrefixType STATUS_DESTROYED = new PrefixType("DESTROYED", 7);
    public static final PrefixType KIND8_TINK = new PrefixType("TINK", 8);
    public static final PrefixType KIND8_CRUNCHY = new PrefixType("CRUNCHY", 8);
    public static final PrefixType KIND8_NO_PREFIX = new PrefixType("NO_PREFIX", 8);
    public final int index;
    public final String prefix;

    public PrefixType(String str, int i) {
        this.index = i;
        this.prefix = str;
    }

    /**
     * Worked example: after the two skipped bytes, 0x0A and then 0x30 give profile 10 >> 1 = 5 and
     * level (48 >> 3 & 31) | (0 << 5) = 6, which yields "dvhe.05.06".
     */
    public static PrefixType parseCodecString(ParsableBuffer buffer) {
        buffer.skipBytes(2);
        int firstByte = buffer.readUnsignedByte();
        int profile = firstByte >> 1;
        // level takes the top five bits of the second byte and uses the low bit of the first byte
        // as its sixth bit, so it ranges from 0 to 63.
        int level = buffer.readUnsignedByte() >> 3 & 0x1f | (firstByte & 1) << 5;
        String codec;
        // Profiles 4, 5 and 7 map to "dvhe", 8 maps to "hev1" and 9 maps to "avc3"; any other
        // profile returns null.
        if (profile != 4 && profile != 5 && profile != 7) {
            if (profile == 8) {
                codec = "hev1";
            } else {
                if (profile != 9) {
                    return null;
                }
                codec = "avc3";
            }
        } else {
            codec = "dvhe";
        }
        // Every accepted profile is at most 9, so writing ".0" before it always gives two digits;
        // level gets a leading zero only below 10, e.g. 6 becomes ".06" and 12 becomes ".12".
        String codecString = new StringBuilder().append(codec).append(".0").append(profile).append(level >= 10 ? "." : ".0").append(level)
                .toString();
        return new PrefixType(codecString, 10);
    }

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        // The appended "." makes the match end on a package boundary: with prefix "a.b", class
        // "a.b.X" matches but "a.bc.X" does not.
        return StringUtils.startsWith(sSLSocket.getClass().getName(), this.prefix + ".", false);
    }

    @Override
    public final Object self() {
        return this;
    }

    @Override
    public final SocketBridge createProvider(SSLSocket sSLSocket) {
        Class socketClass = sSLSocket.getClass();
        Class cls = socketClass;
        // Walks up the superclasses comparing simple names, so a class called OpenSSLSocketImpl in
        // any package matches; running out of superclasses without finding one raises
        // AssertionError.
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new OpenSslSocketBridge(cls);
    }

    @Override
    public final boolean process(CharSequence charSequence, int i, int i2, Cursor2 cursor2) {
        if (TextUtils.equals(charSequence.subSequence(i, i2), this.prefix)) {
            // On a match, flags keeps its low two bits, gets 4 set and has every other bit
            // cleared, e.g. 11 (binary 1011) becomes 3 | 4 = 7.
            cursor2.flags = cursor2.flags & 3 | 4;
            // Returns false when the span equals prefix and true otherwise.
            return false;
        }
        return true;
    }

    /**
     * Appends the items with prefix between them, e.g. "a", "b", "c" with prefix ", " give "a, b,
     * c". An empty iterator appends nothing, a null item throws NullPointerException, and items
     * that are not CharSequences are appended through toString.
     */
    public final void joinWithSeparator(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object item = it.next();
                Objects.requireNonNull(item);
                ((Appendable) sb).append(item instanceof CharSequence ? (CharSequence) item : item.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.prefix);
                    Object next = it.next();
                    Objects.requireNonNull(next);
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // The IOException comes from the Appendable signature; it is rethrown as
            // AssertionError, so callers need not handle a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        // Indices 0 to 8 print the bare name and 14 prints "<name>"; every other index, including
        // 9, 10 and 12, falls back to Object's toString.
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return this.prefix;
            case 14:
                return StringBuilders.appendAndClose(new StringBuilder("<"), this.prefix, '>');
            default:
                return super.toString();
        }
    }

    public PrefixType(String str) {
        this.index = 12;
        // Calling getClass on str throws NullPointerException for a null argument before the field
        // is set.
        str.getClass();
        this.prefix = str;
    }

    public PrefixType() {
        this.index = 9;
        this.prefix = "com.google.android.gms.org.conscrypt";
    }
}
