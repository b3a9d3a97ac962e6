/*
 * Combines the three results of PmocApi's zipped request into one CommunicationPrefsModel.
 * Single.zip calls apply with the values in the order its sources were listed, which must stay
 * pmoc, inactivity, vacations to match the parameters. One INSTANCE is shared because apply keeps
 * no state.
 */
package com.melvevio.data.remote;

import com.melvevio.networklibrary.melvevio.model.CommunicationPrefsModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel;

import io.reactivex.functions.Function3;

import java.util.List;

final class PmocZipper implements Function3<PmocModel, MonitoringReportModel, List<TravelReminderModel>, CommunicationPrefsModel> {
    public static final PmocZipper INSTANCE = new PmocZipper();

    @Override
    public final CommunicationPrefsModel apply(PmocModel pmoc, MonitoringReportModel inactivity, List<TravelReminderModel> vacation) {
        return new CommunicationPrefsModel(pmoc, inactivity, vacation);
    }
}
