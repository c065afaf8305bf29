package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.koushikdutta.async.http.AsyncHttpClient;

/**
 * Stands in for the game engine's server certificate: a self-signed RSA certificate for
 * 127.0.0.1 / localhost, made on this machine on first use by the JDK's keytool into a temporary
 * PKCS12 keystore. The server side takes {@link #serverContext()}; the host side (the start and the
 * tests) trusts the certificate through {@link #clientContext()}, {@link #trustManagers()} or
 * {@link #trust(AsyncHttpClient)} for the app's AndroidAsync client.
 */
public final class Tls {

    private static final String PASSWORD = "changeit";
    private static SSLContext serverContext;
    private static SSLContext clientContext;
    private static TrustManagerFactory trustManagers;
    private static Certificate certificate;

    private Tls() {
    }

    public static synchronized SSLContext serverContext() throws Exception {
        make();
        return serverContext;
    }

    public static synchronized SSLContext clientContext() throws Exception {
        make();
        return clientContext;
    }

    public static synchronized TrustManagerFactory trustManagers() throws Exception {
        make();
        return trustManagers;
    }

    /** The engine's certificate (to install it where a device must trust it). */
    public static synchronized Certificate certificate() throws Exception {
        make();
        return certificate;
    }

    /** Makes the app's WebSocket client (AndroidAsync) trust the engine's certificate. */
    public static void trust(AsyncHttpClient client) throws Exception {
        client.getSSLSocketMiddleware().setSSLContext(clientContext());
        client.getSSLSocketMiddleware().setTrustManagers(trustManagers().getTrustManagers());
    }

    private static void make() throws Exception {
        if (serverContext != null) return;
        File store = File.createTempFile("standin-engine", ".p12");
        store.delete();
        store.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-alias", "engine", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed to make the engine certificate");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        certificate = keyStore.getCertificate("engine");
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("engine", certificate);
        trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext server = SSLContext.getInstance("TLSv1.2");
        server.init(keyManagers.getKeyManagers(), null, null);
        SSLContext client = SSLContext.getInstance("TLSv1.2");
        client.init(null, trustManagers.getTrustManagers(), null);
        serverContext = server;
        clientContext = client;
    }
}
