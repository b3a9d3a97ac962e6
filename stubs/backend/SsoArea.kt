// Stand-in backend (the app's backend can't be had here): the SSO host's OAuth token, refresh and JWT calls.
package backend

import com.melvevio.acsplatform.data.sso.MelveVioAccessTokenResponse
import com.melvevio.acsplatform.data.sso.MelveVioJwtRequest
import com.melvevio.acsplatform.data.sso.MelveVioJwtResponse
import java.time.Instant

/** The server asks every SSO call for a Basic client header; the client credentials themselves are not checked. */
object SsoArea : Area {
    private const val ROOT = BackendServer.SSO_ROOT

    override fun register(server: BackendServer) {
        // password grant (form username, password, grant_type, scope, realm)
        server.post(ROOT + "oauth/token") {
            if (form["grant_type"] != "password") {
                return@post ssoError(400, "unsupported_grant_type", "Unsupported grant type: ${form["grant_type"]}")
            }
            val customer = state.customer(form["username"])
            if (customer == null || customer.password != form["password"]) {
                return@post ssoError(400, "invalid_grant", "Bad credentials")
            }
            token(state.newGrant(customer, now))
        }
        // refresh grant; the old token pair is dropped
        server.post(ROOT + "oauth/refresh") {
            if (form["grant_type"] != "refresh_token") {
                return@post ssoError(400, "unsupported_grant_type", "Unsupported grant type: ${form["grant_type"]}")
            }
            val old = state.grantByRefresh(form["refresh_token"])
                ?: return@post ssoError(400, "invalid_grant", "Invalid refresh token")
            state.grants.remove(old.token)
            token(state.newGrant(old.customer, now))
        }
        // a valid access token buys a JWT for the session call
        server.post(ROOT + "v1/melvevio/token") {
            val grant = state.grants[moshiBody(MelveVioJwtRequest::class.java).oauthToken]
            if (grant == null || !grant.expiresAt.isAfter(now)) {
                return@post ssoError(401, "invalid_token", "Invalid or expired access token")
            }
            moshi(MelveVioJwtResponse(state.newJwt(grant.customer, Instant.now())), MelveVioJwtResponse::class.java)
        }
    }

    private fun Call.token(grant: Grant): Reply = moshi(
        MelveVioAccessTokenResponse(
            token = grant.token,
            expiresAt = Formats.iso(grant.expiresAt),
            expiresInSeconds = state.accessTokenSeconds.toString(),
            tokenType = "bearer",
            refresh = grant.refresh
        ),
        MelveVioAccessTokenResponse::class.java
    )
}
