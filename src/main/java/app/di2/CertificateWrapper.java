/*
 * Delegates to a wrapped X509 certificate but returns the stored byte array from getEncoded
 * instead of the wrapped certificate's encoding.
 */
package app.di2;

import java.security.cert.X509Certificate;

public final class CertificateWrapper extends DelegatingX509Certificate {
    public final byte[] encoded;

    public CertificateWrapper(X509Certificate certificate, byte[] encoded) {
        super(certificate);
        this.encoded = encoded;
    }

    @Override
    public final byte[] getEncoded() {
        return this.encoded;
    }
}
