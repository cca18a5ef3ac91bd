/*
 * Wraps a Bouncy Castle SPHINCS-256 public key as a java.security PublicKey that is compared by
 * algorithm OID plus raw key bytes and encoded as an X.509 SubjectPublicKeyInfo. With a tree
 * digest in the parameters, the encoding comes from SubjectPublicKeyInfoFactory. Without one, the
 * raw bytes are wrapped under the sphincs256 OID with algorithmId nested as the digest. Both
 * fields start null, so equals, hashCode and getEncoded throw NullPointerException until they are
 * assigned.
 */
package app.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.util.Arrays;

public final class SphincsPublicKey
        implements PublicKey, Key {
    public transient ASN1ObjectIdentifier algorithmId;
    public transient SPHINCSPublicKeyParameters publicKeyParams;

    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPublicKey)
        {
            SphincsPublicKey other = (SphincsPublicKey)o;

            // Copies of both key arrays are compared, and the OIDs must match as well.
            return algorithmId.equals(other.algorithmId) && Arrays.areEqual(Arrays.clone(publicKeyParams.getKeyData()), Arrays.clone(other.publicKeyParams.getKeyData()));
        }

        return false;
    }

    public String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    public byte[] getEncoded()
    {
        try
        {
            ASN1Object encoding;
            if (this.publicKeyParams.getTreeDigest() != null)
            {
                encoding = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicKeyParams);
            }
            else
            {
                AlgorithmIdentifier agreeId = new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(algorithmId)));

                // The copied key bytes become the contents of the BIT STRING unchanged. Unlike the
                // private key, no attributes are added.
                encoding = new SubjectPublicKeyInfo(agreeId, Arrays.clone(publicKeyParams.getKeyData()));
            }

            return encoding.getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure yields null rather than an exception.
            return null;
        }
    }

    public String getFormat()
    {
        return "X.509";
    }

    public int hashCode()
    {
        int hash = algorithmId.getId().hashCode();

        // The hash is the key-bytes hash times 37 plus the OID string's hash, which matches the
        // two parts equals checks.
        return Arrays.hashCode(Arrays.clone(publicKeyParams.getKeyData())) * 37 + hash;
    }

}
