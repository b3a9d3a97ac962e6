/*
 * Converts one scheduling appointment from the network model into the app's AppointmentData,
 * replacing each missing field with a neutral default so no field of the result comes from a null
 * getter. Strings fall back to an empty string, the start timestamp and technician employee number
 * to zero, and each eligibility or status flag to false. AppointmentListDataMapper calls map once
 * per appointment in a response list, through one lazily created instance.
 */
package com.melvevio.appointments;

import com.melvevio.appointment.data.AppointmentData;
import com.melvevio.networklibrary.melvevio.model.scheduling.AppointmentModel;

/**
 * Mapper for AppointmentModel to AppointmentData
 */
public final class AppointmentDataMapper {

    /**
     * Reads each getter once and substitutes a default only when it returns null; a present value,
     * including an empty string or zero, passes through unchanged. A null remote throws
     * NullPointerException at the first getter.
     */
    public AppointmentData map(AppointmentModel remote) {
        String jobNo = remote.getJobNo();
        if (jobNo == null) {
            jobNo = "";
        }
        String siteNo = remote.getSiteNo();
        if (siteNo == null) {
            siteNo = "";
        }
        String installFlag = remote.getInstallFlag();
        if (installFlag == null) {
            installFlag = "";
        }
        // The three date strings are read as date-time, date string and end date-time, but are
        // passed to the constructor as date string, end date-time, then date-time; when editing,
        // keep that argument order matched to AppointmentData's parameters.
        String appointmentDateTime = remote.getAppointmentDateTime();
        if (appointmentDateTime == null) {
            appointmentDateTime = "";
        }
        String appointmentDateString = remote.getApptDateString();
        if (appointmentDateString == null) {
            appointmentDateString = "";
        }
        String appointmentEndDateTime = remote.getApptEndDateTime();
        if (appointmentEndDateTime == null) {
            appointmentEndDateTime = "";
        }
        Long appointmentStartDate = remote.getApptStartDt();
        // Unboxes the optional start time: a missing value becomes 0, while a value such as 42
        // stays 42.
        long startTs = appointmentStartDate != null ? appointmentStartDate : 0;
        String jobClassId = remote.getJobClassId();
        if (jobClassId == null) {
            jobClassId = "";
        }
        String jobStatusId = remote.getJobStatusId();
        if (jobStatusId == null) {
            jobStatusId = "";
        }
        String jobTypeId = remote.getJobTypeId();
        if (jobTypeId == null) {
            jobTypeId = "";
        }
        Boolean eligibleForReschedule = remote.getEligibleForReschedule();
        // A null flag counts as not eligible, so rescheduling stays off unless the remote sends
        // true; the cancel, schedule, pre-install and within-24-hours flags below follow the same
        // rule.
        boolean rescheduleEligibility = eligibleForReschedule != null ? eligibleForReschedule : false;
        Boolean eligibleForCancel = remote.getEligibleForCancel();
        boolean cancelEligibility = eligibleForCancel != null ? eligibleForCancel : false;
        String technicianName = remote.getTechnicianName();
        if (technicianName == null) {
            technicianName = "";
        }
        Boolean eligibleForSchedule = remote.getEligibleForSchedule();
        boolean scheduleEligibility = eligibleForSchedule != null ? eligibleForSchedule : false;
        String technicianEstArrivalDate = remote.getTechnicianEstArrivaleDate();
        if (technicianEstArrivalDate == null) {
            technicianEstArrivalDate = "";
        }
        Integer technicianEmpNo = remote.getTechnicianEmpNo();
        // An absent employee number becomes 0, which the result cannot tell apart from a real
        // employee number 0.
        int empNo = technicianEmpNo != null ? technicianEmpNo : 0;
        String technicianStatus = remote.getTechnicianStatus();
        if (technicianStatus == null) {
            technicianStatus = "";
        }
        Boolean preInstallJob = remote.getPreInstallJob();
        boolean preInstall = preInstallJob != null ? preInstallJob : false;
        Boolean within24hours = remote.getWithin24hours();
        boolean within24 = within24hours != null ? within24hours : false;
        // the last property of AppointmentData keeps its default value
        return new AppointmentData(jobNo, siteNo, installFlag, appointmentDateString, appointmentEndDateTime, appointmentDateTime, startTs,
                jobClassId, jobStatusId, jobTypeId, rescheduleEligibility, cancelEligibility, technicianName, scheduleEligibility, technicianEstArrivalDate,
                empNo, technicianStatus, preInstall, within24, "");
    }

}
