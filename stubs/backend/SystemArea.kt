// Stand-in backend (the app's backend can't be had here): the main API's alarm-system calls.
package backend

object SystemArea : Area {
    override fun register(server: BackendServer) {
        // J11, J24-J26: the current location's systems, with their test state at this moment
        server.get("/api/v2/auth/alarmSystem/allCsListForCustSite") {
            json(site.systems.map {
                val system = it.model(now)
                system.copy(systemImageUrl = absolute(system.systemImageUrl), troubleShootUrl = absolute(system.troubleShootUrl))
            })
        }
    }
}
