/*
 * Builds the TLS settings for the HTTP client. The certificates are read from the stream and put
 * into a fresh KeyStore, which feeds a TrustManagerFactory. The factory's X509 manager then
 * initialises a TLS SSLContext, and the socket factory and trust manager are returned together.
 */
package com.dorrotor.hlbaselibrary.util;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Collection;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the TLS set-up of the HTTP client: trusts the certificates in the given stream, or the
 * system's when the stream holds none.
 */
public class HttpsHelper {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Any checked failure during the build comes back as an IllegalStateException.
     */
    public static SSLParams getSslSocketFactory(InputStream certificates) {
        try {
            KeyStore keyStore = null;
            Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509").generateCertificates(certificates);
            // With no certificates the KeyStore stays null, and init(null) then gives the
            // platform's default trust.
            if (!certs.isEmpty()) {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null creates an empty store that the certificates can be added to.
                keyStore.load(null, null);
                int index = 0;
                for (Certificate cert : certs) {
                    // The aliases run certificate0, certificate1 and so on, so each certificate
                    // has a unique entry.
                    keyStore.setCertificateEntry("certificate" + index++, cert);
                }
            }
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            X509TrustManager trustManager = null;
            // When several managers implement X509TrustManager, the last one found is kept.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null for key managers means no client certificate is sent.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
