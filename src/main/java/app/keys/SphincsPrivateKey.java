/*
 * Wraps a Bouncy Castle SPHINCS-256 private key as a java.security PrivateKey that is compared by
 * algorithm OID plus raw key bytes and encoded as PKCS#8. When the parameters carry a tree digest,
 * getEncoded delegates to PrivateKeyInfoFactory; otherwise it builds the PrivateKeyInfo around the
 * stored OID itself. With the default constructor all three fields start null, so equals, hashCode
 * and getEncoded throw NullPointerException until algorithmId and privateKeyParams are assigned.
 */
package app.keys;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.util.Arrays;

public final class SphincsPrivateKey
        implements PrivateKey, Key {
    public transient ASN1ObjectIdentifier algorithmId;
    public transient SPHINCSPrivateKeyParameters privateKeyParams;


    public transient ASN1Set attributes;

    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPrivateKey)
        {
            SphincsPrivateKey other = (SphincsPrivateKey)o;

            // Both key arrays are copied and then compared. The OID comparison throws if this
            // key's algorithmId is null.
            return algorithmId.equals(other.algorithmId) && Arrays.areEqual(Arrays.clone(privateKeyParams.getKeyData()), Arrays.clone(other.privateKeyParams.getKeyData()));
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
            if (this.privateKeyParams.getTreeDigest() != null)
            {
                // The attributes field, null unless it is assigned, is passed through into the
                // encoding.
                encoding = PrivateKeyInfoFactory.createPrivateKeyInfo(privateKeyParams, attributes);
            }
            else
            {
                // The outer identifier is the sphincs256 OID, with the stored algorithmId nested
                // as the tree digest parameter.
                AlgorithmIdentifier agreeId = new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(algorithmId)));

                encoding = new PrivateKeyInfo(agreeId, new DEROctetString(Arrays.clone(privateKeyParams.getKeyData())), attributes);
            }

            return encoding.getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure returns null instead of throwing, so callers must check the
            // result.
            return null;
        }
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    public int hashCode()
    {
        int hash = algorithmId.getId().hashCode();

        // Multiplies the key-bytes hash by 37 and adds the OID string's hash. This uses the same
        // two parts that equals compares, so equal keys hash equally.
        return Arrays.hashCode(Arrays.clone(privateKeyParams.getKeyData())) * 37 + hash;
    }
}
