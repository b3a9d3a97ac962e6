// Stand-in backend (the app's backend can't be had here): the areas whose handlers the server registers.
package backend

/** A group of handlers for one area of the app; [register] adds its paths to the server. */
interface Area {
    fun register(server: BackendServer)
}

object Areas {
    /** Every area the stand-in answers. A new area is an object with its handlers, added here. */
    val all: List<Area> = listOf(StartArea, SsoArea, SessionArea, AccountArea, BillingArea, EasyPayArea, SystemArea, AppointmentArea, OrderArea, ProfileArea, RegistrationArea, PaymentArea, PreferencesArea, ContactsArea, LocationArea)
}
