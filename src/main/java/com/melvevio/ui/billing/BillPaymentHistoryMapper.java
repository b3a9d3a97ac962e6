/*
 * Converts billing-history data into the BillPaymentHistory model, turning each history entry into
 * a BillPayment with display-ready date, title, description and amount strings. The nested
 * formatter builds each row's title from the entry's invoice number, and mapFromData substitutes
 * defaults so every BillPayment field is a non-null string.
 */
package com.melvevio.ui.billing;

import com.melvevio.date.DateUtils;
import com.melvevio.repository.data.billing.BillViewHistoryData;
import com.melvevio.model.BillPayment;
import com.melvevio.model.BillPaymentHistory;
import com.melvevio.model.Mapper;
import com.melvevio.ui.common.util.FormatExtensionsKt;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class BillPaymentHistoryMapper implements Mapper<BillPaymentHistory, BillViewHistoryData>{

    public static final class DescriptionFormatter {

        private DescriptionFormatter() {
        }

        /**
         * Null, empty or whitespace-only input gives an empty string, exactly "0" gives "Payment",
         * and anything else gets a prefix, so "1234" becomes "Invoice: 1234".
         */
        public final String formatDescription(String description) {
            if (description == null || StringsKt.isBlank(description)) {
                return "";
            }
            if ("0".equals(description)) {
                return "Payment";
            }
            return "Invoice: " + description;
        }
    }

    /**
     * The formatter has a private constructor and holds no state, so this one instance serves
     * every mapping call.
     */
    public static final DescriptionFormatter descriptionFormatter = new DescriptionFormatter();

    @Override
    public BillPaymentHistory mapFromData(BillViewHistoryData model) {
        ArrayList<BillPayment> history = new ArrayList<>();
        Iterable<BillViewHistoryData.BillingHistoryEntry> billingHistory = model.getBillingHistory();

        // A null history produces a BillPaymentHistory with an empty list instead of failing, and
        // rows keep the source order.
        if (billingHistory != null) {
            // Null entries are not skipped: each one becomes a row with empty date, title and
            // description and an amount of "$0.00".
            for (BillViewHistoryData.BillingHistoryEntry entry : billingHistory) {
                String date = entry == null || entry.getDate() == null
                        ?
                        null
                        :
                        DateUtils.formatDashedDateTime(entry.getDate()); // get date formatted

                String title = descriptionFormatter.formatDescription(entry == null ? null : entry.getInvoiceNumber());

                String description = entry != null ? entry.getDescription() : null;

                String amount = entry == null || entry.getAmount() == null
                        ?
                        null
                        :
                        FormatExtensionsKt.formatCurrency(entry.getAmount());

                // A missing date or description falls back to an empty string and a missing amount
                // falls back to "$0.00".
                BillPayment billPayment = new BillPayment(date == null ? "" : date, title,
                        description == null ? "" : description, amount == null ? "$0.00" : amount);

                history.add(billPayment);
            }
        }

        return new BillPaymentHistory(history);
    }

    @Override
    public BillViewHistoryData mapToData(BillPaymentHistory entity) {
        return new BillViewHistoryData(null, null, null, null, null);
    }

}
