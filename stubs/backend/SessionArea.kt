// Stand-in backend (the app's backend can't be had here): the main API's session calls (open, legacy login, logout, heartbeat).
package backend

import com.melvevio.networklibrary.melvevio.model.ApiLogout
import com.melvevio.networklibrary.melvevio.model.LoginParamModel
import com.melvevio.networklibrary.melvevio.model.LoginResponseModel
import com.melvevio.networklibrary.melvevio.model.heartbeat.HeartBeatModel
import java.time.Instant

object SessionArea : Area {
    /** The error key the app looks up in its localization file (unknown keys show its generic message). */
    const val INVALID_CREDENTIALS = "Login.invalidCredentials"

    override fun register(server: BackendServer) {
        // LoginApi.createSession; "Authorization: Bearer <jwt>", no body. The path's middle part is a company
        // name, taken as any word here.
        server.post("/api/v2/login/createMy{name}Session") {
            val jwt = header("Authorization")?.removePrefix("Bearer")?.trim()
            val customer = state.jwtCustomer(jwt, Instant.now())
                ?: return@post json(LoginResponseModel(success = false, errors = listOf("Invalid or expired token")), 401)
            signedIn(customer)
        }
        // LoginApi.login: the older sign-in with a LoginParamModel body
        server.post("/api/v2/login") {
            val param = body(LoginParamModel::class.java)
            val customer = state.customer(param.userId)
            if (customer == null || customer.password != param.password) {
                json(LoginResponseModel(success = false, errors = listOf(INVALID_CREDENTIALS)))
            } else {
                signedIn(customer)
            }
        }
        server.post("/api/v2/login/logout") {
            session?.let { state.sessions.remove(it.id) }
            json(ApiLogout(200)).clearCookie(BackendServer.SESSION_COOKIE)
        }
        // keeps the session alive
        server.get("/api/v2/heartbeat", needsSession = true) {
            session!!.heartbeats++
            json(HeartBeatModel(success = true, errors = emptyList(), messages = emptyList(), data = emptyMap<String, Any>()))
        }
    }

    private fun Call.signedIn(customer: Customer): Reply {
        val session = state.openSession(customer, Instant.now())
        val data = LoginResponseModel.LoginModel(
            userId = customer.email,
            email = customer.email,
            timeZone = customer.timeZone,
            source = "MOBILE",
            addressListSize = customer.sites.size,
            billingSystem = customer.currentSite.billing.billingSystem,
            isPicRequired = false
        )
        return json(LoginResponseModel(success = true, data = data)).setCookie(BackendServer.SESSION_COOKIE, session.id)
    }
}
