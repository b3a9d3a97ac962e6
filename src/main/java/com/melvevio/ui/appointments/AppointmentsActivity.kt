/*
 * Opens a single appointment passed in the intent. onCreate sets up the toolbar and reads the
 * parcelable stored under showAppointment. It then either closes when there is no job number, or
 * passes the appointment as start arguments to the appointment navigation graph. setTitle, from
 * ActivityCallbacks, writes into the custom toolbar title view.
 */
package com.melvevio.ui.appointments

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.model.appointments.Appointment
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.support.ActivityCallbacks
import timber.log.Timber

class AppointmentsActivity:BaseNavigatorActivity(),ActivityCallbacks {
    override fun getLayoutId(): Int {
        return R.layout.activity_appointments
    }

    override fun getScreenName(): String {
        return "appointments_screen"
    }

    override fun initViews() {
    }

    private fun navigateToGraph(args: Bundle){
        Timber.d("Bundle: $args")
        // setGraph installs the graph now, with args as the start destination's arguments.
        androidx.navigation.Navigation.findNavController(
            this,R.id.appointmentsNavFragment
        ).setGraph(R.navigation.appointment_nav_graph,args)
    }

    private fun setupToolbar(){
        setSupportActionBar(findViewById(ViewIds.toolbar))
        // The built-in title is hidden because setTitle writes to the custom toolbarTitle view
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(title:String){
        findViewById<TextView>(ViewIds.toolbarTitle).text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()

        val showAppointment: Appointment? = intent.extras?.getParcelable("showAppointment")

        // Without an appointment to show there is nothing to display
        if (showAppointment?.jobNo.isNullOrBlank()){
            finish()
        }
        else{
            showAppointment?.let {
                navigateToGraph(createArguments(it))
            }
        }
    }

    companion object {
        /**
         * Uses the same showAppointment key that onCreate reads, so this bundle works both as
         * intent extras and as the graph's arguments.
         */
        fun createArguments(appointment: Appointment): Bundle {
            return Bundle().apply {
                putParcelable("showAppointment",appointment)
            }
        }
    }
}
