package cloudserver

import com.dropbox.core.DbxHost
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.StandardHttpRequestor
import java.io.File
import java.net.HttpURLConnection

/**
 * Stand-in setting: points the cloud files module's Dropbox and Drive clients at the replacement
 * server (ReplacementCloudServer) instead of Dropbox's and Google's servers. The server starts on first
 * use, in this process, serving the folder named by the system property cloudserver.folder (else
 * ./cloud-files); [server].root may be changed while it runs.
 */
object CloudServerSetting {

    @JvmStatic
    val server: ReplacementCloudServer by lazy {
        ReplacementCloudServer(File(System.getProperty("cloudserver.folder") ?: "cloud-files")).start()
    }

    /** Drive v3's root URL (https://www.googleapis.com/ on the real service). */
    @JvmStatic
    val driveRootUrl: String
        get() = server.url

    /**
     * Dropbox's client always calls https://<DbxHost host>/<path>, and a DbxHost can't carry a port,
     * so its requestor is the setting: calls for the hosts of DbxHost.DEFAULT go to the server.
     */
    @JvmStatic
    fun dropboxRequestConfig(clientIdentifier: String): DbxRequestConfig =
        DbxRequestConfig.newBuilder(clientIdentifier).withHttpRequestor(LoopbackRequestor).build()

    private object LoopbackRequestor : StandardHttpRequestor(StandardHttpRequestor.Config.DEFAULT_INSTANCE) {
        private val hosts = DbxHost.DEFAULT.let { listOf(it.api, it.content, it.web, it.notify) }

        override fun prepRequest(url: String, headers: Iterable<HttpRequestor.Header>, streaming: Boolean): HttpURLConnection {
            val host = hosts.firstOrNull { url.startsWith("https://$it/") }
                ?: return super.prepRequest(url, headers, streaming)
            return super.prepRequest(server.url + url.removePrefix("https://$host/"), headers, streaming)
        }
    }
}
