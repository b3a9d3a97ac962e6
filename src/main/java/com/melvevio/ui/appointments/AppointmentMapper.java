/*
 * Copies all twenty appointment fields between the Appointment model and AppointmentData, one
 * direction per method, with no conversion of types or values. Both methods pass their arguments
 * in the same order. A field added to one side must therefore go in at the same position on the
 * other.
 */
package com.melvevio.ui.appointments;

import com.melvevio.appointment.data.AppointmentData;
import com.melvevio.model.Mapper;
import com.melvevio.model.appointments.Appointment;

public final class AppointmentMapper implements Mapper<Appointment, AppointmentData> {

    @Override
    public Appointment mapFromData(AppointmentData model) {
        // Values are read into locals first and then passed by position. A null model throws
        // NullPointerException at this first getter.
        String jobNo = model.getJobNo();
        String siteNo = model.getSiteNo();
        String installFlag = model.getInstallFlag();
        String appointmentDateTime = model.getAppointmentDateTime();
        String appointmentDateString = model.getAppointmentDateString();
        String appointmentEndDateTime = model.getAppointmentEndDateTime();
        long appointmentStartDate = model.getAppointmentStartDate();
        String jobClassId = model.getJobClassId();
        String jobStatusId = model.getJobStatusId();
        String jobTypeId = model.getJobTypeId();
        boolean eligibleForReschedule = model.getEligibleForReschedule();
        boolean eligibleForCancel = model.getEligibleForCancel();
        String technicianName = model.getTechnicianName();
        boolean eligibleForSchedule = model.getEligibleForSchedule();
        String technicianEstArrivalDate = model.getTechnicianEstArrivalDate();
        int technicianEmpNo = model.getTechnicianEmpNo();
        String technicianStatus = model.getTechnicianStatus();
        boolean preInstallJob = model.getPreInstallJob();
        boolean within24hours = model.getWithin24hours();
        String customerEmail = model.getCustomerEmail();
        // The argument order is not the read order: appointmentDateString and
        // appointmentEndDateTime come before appointmentDateTime. Any edit must follow the
        // constructor's parameter list, not the sequence of getters above.
        return new Appointment(jobNo, siteNo, installFlag, appointmentDateString, appointmentEndDateTime, appointmentDateTime, appointmentStartDate, jobClassId, jobStatusId, jobTypeId, eligibleForReschedule, eligibleForCancel, technicianName, eligibleForSchedule, technicianEstArrivalDate, technicianEmpNo, technicianStatus, preInstallJob, within24hours, customerEmail);
    }

    @Override
    public AppointmentData mapToData(Appointment entity) {
        // Mirror of mapFromData. The long start date, the int employee number and the booleans are
        // copied by value, and the strings are passed on as references.
        String jobNo = entity.getJobNo();
        String siteNo = entity.getSiteNo();
        String installFlag = entity.getInstallFlag();
        String appointmentDateTime = entity.getAppointmentDateTime();
        String appointmentDateString = entity.getAppointmentDateString();
        String appointmentEndDateTime = entity.getAppointmentEndDateTime();
        long appointmentStartDate = entity.getAppointmentStartDate();
        String jobClassId = entity.getJobClassId();
        String jobStatusId = entity.getJobStatusId();
        String jobTypeId = entity.getJobTypeId();
        boolean eligibleForReschedule = entity.getEligibleForReschedule();
        boolean eligibleForCancel = entity.getEligibleForCancel();
        String technicianName = entity.getTechnicianName();
        boolean eligibleForSchedule = entity.getEligibleForSchedule();
        String technicianEstArrivalDate = entity.getTechnicianEstArrivalDate();
        int technicianEmpNo = entity.getTechnicianEmpNo();
        String technicianStatus = entity.getTechnicianStatus();
        boolean preInstallJob = entity.getPreInstallJob();
        boolean within24hours = entity.getWithin24hours();
        String customerEmail = entity.getCustomerEmail();
        // Uses the same positional order as mapFromData, which keeps the two directions symmetric.
        return new AppointmentData(jobNo, siteNo, installFlag, appointmentDateString, appointmentEndDateTime, appointmentDateTime, appointmentStartDate, jobClassId, jobStatusId, jobTypeId, eligibleForReschedule, eligibleForCancel, technicianName, eligibleForSchedule, technicianEstArrivalDate, technicianEmpNo, technicianStatus, preInstallJob, within24hours, customerEmail);
    }
}
