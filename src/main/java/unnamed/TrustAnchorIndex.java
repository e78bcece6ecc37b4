/*
 * Finds the CA certificate that issued a given certificate. Anchors are grouped by subject name;
 * findIssuer looks up the group for the certificate's issuer name and returns the first anchor
 * whose public key verifies the certificate's signature, or null.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustAnchorIndex implements TrustRootLookup {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerMap;

    public TrustAnchorIndex(X509Certificate... caCerts) {
        CollectionUtils.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Anchors sharing a subject go into one LinkedHashSet in argument order, which is the
        // order findIssuer tries them; an identical certificate given twice is stored once.
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            CollectionUtils.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(caCert);
        }
        this.issuerMap = linkedHashMap;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate certificate) {
        Object obj = null;
        Set<X509Certificate> set = this.issuerMap.get(certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        // The first anchor whose public key verifies the certificate is its issuer
        for (X509Certificate anchor : set) {
            try {
                certificate.verify(anchor.getPublicKey());
                obj = anchor;
            } catch (Exception ignore) {
                continue;
            }
            break;
        }
        return (X509Certificate) obj;
    }

    public boolean equals(Object obj) {
        // Equality compares the issuer maps by content, so two indexes built from the same
        // certificates in another order are equal.
        return (obj == this) || ((obj instanceof TrustAnchorIndex) && CollectionUtils.areEqual(((TrustAnchorIndex) obj).issuerMap, this.issuerMap));
    }

    public int hashCode() {
        return this.issuerMap.hashCode();
    }
}
