/*
 * Platform for Android API 29 and above that hands TLS socket setup to the first socket adapter
 * that recognizes the socket. The adapter list is built once in the constructor in a fixed order
 * (native, then deferred Play provider, Conscrypt and BouncyCastle) and keeps only the supported
 * adapters. Both configureTlsSocket and selectProtocol search that list in this order. Chain
 * cleaning prefers the native cleaner, and cleartext checks defer to the system network security
 * policy.
 */
package tls

import android.annotation.SuppressLint
import android.os.Build
import android.security.NetworkSecurityPolicy
import certificates.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import network.Protocol
import sockets.BouncyCastleSocketAdapter
import sockets.ConscryptSocketAdapter
import sockets.DeferredSocketAdapter
import sockets.NativeCertificateChainCleaner
import sockets.NativeSocketAdapter
import sockets.PlayProviderSocketAdapter
import sockets.SocketAdapter

/** Android 10+ (API 29). */
class AndroidPlatform : Platform() {
    private val socketAdapters: List<SocketAdapter>

    init {
        // listOfNotNull drops the native adapter when buildIfSupported returns null; the deferred
        // adapters are always created and are filtered on the next line.
        val adapters = listOfNotNull(
            NativeSocketAdapter.buildIfSupported(),
            DeferredSocketAdapter(PlayProviderSocketAdapter.providerFactory()),
            DeferredSocketAdapter(ConscryptSocketAdapter.factory()),
            DeferredSocketAdapter(BouncyCastleSocketAdapter.factory()))

        socketAdapters = adapters.filter { it.isSupported() }
    }

    companion object {
        /**
         * Evaluated once when the companion loads, so the check is not repeated for each call.
         */
        private val supported: Boolean = Platform.isAndroid() && Build.VERSION.SDK_INT >= 29

        fun createPlatform(): Platform? {
            return if (isSupported()) AndroidPlatform() else null
        }
        fun isSupported(): Boolean {
            return supported
        }
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        // Falls back to the base cleaner when the native one cannot be built.
        return NativeCertificateChainCleaner.buildIfSupported(trustManager) ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun configureTlsSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // If no adapter matches, the socket is left unconfigured.
        val adapter: SocketAdapter = socketAdapters.firstOrNull { adapter -> adapter.matchesSocket(sslSocket) } ?: return

        adapter.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun selectProtocol(sslSocket: SSLSocket): String? {
        // Null means no adapter matched, so no protocol is reported.
        val adapter: SocketAdapter = socketAdapters.firstOrNull { adapter -> adapter.matchesSocket(sslSocket) } ?: return null

        return adapter.getSelectedProtocol(sslSocket)
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        // Defers to the system network security policy for this hostname.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }
}
