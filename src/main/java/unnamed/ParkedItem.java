/*
 * Value object for a parked entry made of uid, url and name. equals compares all three fields and
 * hashCode mixes all three, so equal items hash alike.
 */
package unnamed;

public final class ParkedItem {

    public final String uid;

    public final String url;

    public final String name;

    public ParkedItem(String uid, String url, String name) {
        // uid and name are passed through jP.p and url is not, so only url is left unchecked here.
        jP.p(uid, "uid");
        jP.p(name, "name");
        this.uid = uid;
        this.url = url;
        this.name = name;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkedItem)) {
            return false;
        }
        ParkedItem other = (ParkedItem) obj;
        if (!jP.h(this.uid, other.uid)) {
            return false;
        }
        if (!jP.h(this.url, other.url)) {
            return false;
        }
        return jP.h(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // uid and name have hashCode called on them directly, so both must be non-null. The uid
        // hash times 31 is combined with url through HashCodes.combineHash, and the name hash is
        // added to the result.
        return this.name.hashCode() + HashCodes.combineHash(this.uid.hashCode() * 31, 31, this.url);
    }

    @Override
    public final String toString() {
        // The text starts with the label Parked, not the class name.
        StringBuilder sb = new StringBuilder("Parked(uid=");
        sb.append(this.uid);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", name=");
        return StringFormat.finish(sb, this.name, ")");
    }
}
