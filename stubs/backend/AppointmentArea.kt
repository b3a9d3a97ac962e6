// Stand-in backend (the app's backend can't be had here): the main API's service-appointment calls.
package backend

import com.melvevio.networklibrary.melvevio.model.scheduling.ServiceAppointmentsModel

object AppointmentArea : Area {
    override fun register(server: BackendServer) {
        // J11, J39: the current location's coming appointments, soonest first
        server.get("/api/v2/auth/appointment/serviceJobsForSite") {
            val coming = site.appointments.filter { !it.cancelled && it.end.isAfter(now) }.sortedBy { it.start }
            json(ServiceAppointmentsModel(appointmentList = coming.map { it.model(site, now) }, customerEmail = customer.email))
        }
    }
}
