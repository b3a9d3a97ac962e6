/*
 * Binds one CustomerDoc to a row of the contracts list. A doc type of "NO DOCS" turns the row into
 * an empty-state message with no icon. Any other type shows a localized title, the formatted
 * import date and a click handler that reports the doc to the selection listener. A shared
 * formatter converts dates from yyyy-MM-dd to MMM dd, yyyy.
 */
package com.melvevio.ui.account.accountdocs.contractDocs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.android.R;
import com.melvevio.date.DateFormats;
import com.melvevio.model.CustomerDoc;
import com.melvevio.ui.common.util.ViewExtensionsKt;

import java.text.ParseException;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ContractDocViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no state, so one instance serves every row.
     */
    public static final ContractDateFormatter FORMATTER = new ContractDateFormatter();

    public ContractDocViewHolder(ViewGroup parent) {
        // Inflates the row layout against the parent without attaching it, since the RecyclerView
        // attaches rows itself.
        super(ViewExtensionsKt.inflate$default(parent, R.layout.custom_account_docs, false, 2, null));
    }

    public final void bind(CustomerDoc doc, ContractDocSelectListener listener) {
        String title = null;
        // Only CONTRACT and CONTRACTAMENDMENT get a title; other types leave it null.
        switch (doc.getDocType()) {
            case "CONTRACT":
                title = itemView.getContext().getString(R.string.contract);
                break;
            case "CONTRACTAMENDMENT":
                title = itemView.getContext().getString(R.string.contract_amendment);
                break;
        }
        if (Intrinsics.areEqual(doc.getDocType(), "NO DOCS")) {
            ImageView docIcon = itemView.findViewById(ViewIds.docIcon);
            docIcon.setVisibility(View.GONE);
            TextView docName = itemView.findViewById(ViewIds.docName);
            // Removes the compound drawables so only the message text shows.
            docName.setCompoundDrawables(null, null, null, null);
            docName.setTextColor(itemView.getContext().getColor(R.color.black));
            docName.setText(itemView.getContext().getString(R.string.no_contract_docs));
        } else {
            ((TextView) itemView.findViewById(ViewIds.docName)).setText(title);
            ((TextView) itemView.findViewById(ViewIds.docTimestamp)).setText(FORMATTER.format(doc.getImportDate()));
            // Only real documents become clickable; the empty-state row gets no click handler
            // here.
            itemView.setOnClickListener(new ContractDocClickListener(listener, doc));
        }
    }

    public static final class ContractDateFormatter {
        private ContractDateFormatter() {
        }

        public final String format(String simpleDate) {
            try {
                // An empty date, which the data mapper produces for a missing one, yields an empty
                // string instead of a parse error.
                if (simpleDate.length() == 0) {
                    return "";
                }
                DateFormats dateFormats = DateFormats.instance;
                // Input that does not match yyyy-MM-dd raises ParseException, which is rethrown
                // below.
                Date date = DateFormats.getSimpleDateFormat$default(dateFormats, "yyyy-MM-dd", null, 2, null).parse(simpleDate);
                return DateFormats.getSimpleDateFormat$default(dateFormats, "MMM dd, yyyy", null, 2, null).format(date);
            } catch (ParseException e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows the parse failure unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
