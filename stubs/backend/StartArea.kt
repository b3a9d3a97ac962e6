// Stand-in backend (the app's backend can't be had here): the config host's mobile config, read when the app starts.
package backend

import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel
import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel.Features
import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel.Global
import com.melvevio.acsplatform.data.mobileconfig.MelveVioMobileConfigResponseModel.Message

object StartArea : Area {
    override fun register(server: BackendServer) {
        // version gate, maintenance message, payment flags and the server picker's list
        server.get(BackendServer.CONFIG_ROOT + "internal/config/melvevio") {
            val config = state.config
            if (config.captivePortal) {
                return@get bytes("<html><body>Sign in to this Wi-Fi network</body></html>".toByteArray(), "text/html")
            }
            val servers = config.servers.map {
                val url = if (it.url == MobileConfig.THIS_SERVER) server.baseUrl else it.url
                Global.Server(name = it.name, description = it.description, url = url, realm = it.realm)
            }
            moshi(
                MelveVioMobileConfigResponseModel(
                    global = Global(serverList = servers, mobileVersions = Global.MobileVersions(config.minAndroidVersion)),
                    features = Features(barkley = config.enableBillingV2, bert = config.disablePayments),
                    message = Message(config.reason, config.type, config.title, config.text, config.allowLogin)
                ),
                MelveVioMobileConfigResponseModel::class.java
            )
        }
    }
}
