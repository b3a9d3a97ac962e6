/*
 * Shows billing statements in a RecyclerView, where each row holds the date, the amount due, the
 * description and an expandable panel of actions. The owner passes a StatementActionListener at
 * construction and replaces the rows through setStatements. Each bound row sends view, download
 * and email requests to that listener, each wrapping the statement's document id in a
 * BillingStatementV2UrlParam. Tapping the expand icon shows or hides the panel, swaps the icon and
 * rewrites the accessibility descriptions of the icon and the row to match. The download, email
 * and video actions also log an analytics event and then collapse the panel.
 */
package com.melvevio.ui.billing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.apptentive.AccessibilityUtils;
import com.melvevio.analytics.AnalyticsDispatcher;
import com.melvevio.analytics.AnalyticsSink;
import com.melvevio.android.R;
import com.melvevio.date.DateUtils;
import com.melvevio.model.BillStatementV2;
import com.melvevio.model.BillingStatementV2UrlParam;
import com.melvevio.ui.common.util.ViewExtensionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.android.extensions.LayoutContainer;

public final class BillStatementAdapter extends RecyclerView.Adapter<BillStatementAdapter.StatementViewHolder> {

    /**
     * One listener receives the actions from every row, and it stays fixed for the adapter's
     * lifetime.
     */
    private final StatementActionListener statementAction;
    /**
     * The adapter owns this list: setStatements copies the caller's items into it, so later
     * changes to the caller's list reach the screen only through another call.
     */
    private final ArrayList<BillStatementV2.Statement> statements;

    @Override
    public void onBindViewHolder(StatementViewHolder holder, int position) {
        // The position indexes straight into statements, so it must stay below getItemCount; the
        // list changes only in setStatements, which notifies the adapter.
        BillStatementV2.Statement statement = statements.get(position);
        holder.bind(statement, this.statementAction);
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout, and each holder inflates its
        // own row.
        return new StatementViewHolder(parent);
    }

    public static final class StatementViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        /**
         * Maps view ids to views found in this row. The map is created lazily on the first lookup
         * and kept while the holder is recycled, so a rebind reuses views already found.
         */
        private HashMap viewCache;
        private final View itemView;

        /**
         * A view that is found is cached under its id. When nothing is found, null is stored and
         * the search runs again on the next call. Returns null only when there is no container
         * view.
         */
        public View findCachedView(int id) {
            if (viewCache == null)
                viewCache = new HashMap();

            View cached = ((View) this.viewCache.get(id));
            if (cached == null) {
                View containerView = getContainerView();
                if (containerView == null)
                    return null;
                cached = containerView.findViewById(id);
                viewCache.put(id, cached);
                return cached;
            }

            return cached;
        }

        @Override
        public View getContainerView() {
            return itemView;
        }

        /**
         * Every bind collapses the panel and resets the icon, because a recycled holder may still
         * show the panel opened for an earlier statement. It then replaces every click listener so
         * the handlers capture the statement now being bound.
         */
        public final void bind(BillStatementV2.Statement statement, StatementActionListener statementAction) {

            TextView statementDate = (TextView) findCachedView(ViewIds.statementDate);
            statementDate.setText(DateUtils.formatSlashedDate(statement.getDocDate()));

            TextView statementAmount_1 = (TextView) findCachedView(ViewIds.statementAmount);
            // String.valueOf prints the amount exactly as its toString gives it, with no currency
            // formatting.
            statementAmount_1.setText(String.valueOf(statement.getAmountDue()));

            TextView statementDesc = (TextView) findCachedView(ViewIds.statementDesc);
            statementDesc.setText(statement.getDescription());

            ((LinearLayout) findCachedView(ViewIds.actionDetails)).setVisibility(View.GONE);
            ((ImageView) findCachedView(ViewIds.expand)).setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                    R.drawable.ic_more_statements));

            // These must run after the visibility reset above, because both methods read the
            // panel's visibility to choose their text.
            updateExpandLabel();
            updateDetailsLabel(statement);


            // Tapping the description asks the listener to view this statement.
            findCachedView(ViewIds.statementDesc).setOnClickListener(new StatementClickListener(statementAction, statement));

            // If the panel is GONE it becomes VISIBLE with the close icon; any other state becomes
            // GONE with the expand icon. Both accessibility labels are then recomputed for the new
            // state.
            findCachedView(ViewIds.expand).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    LinearLayout actionDetails = (LinearLayout) findCachedView(ViewIds.actionDetails);

                    int drawableId;
                    if (actionDetails.getVisibility() == View.GONE) {
                        LinearLayout actionDetails_1 = (LinearLayout) findCachedView(ViewIds.actionDetails);
                        actionDetails_1.setVisibility(View.VISIBLE);
                        drawableId = R.drawable.ic_close_black_24dp;
                    } else {
                        LinearLayout actionDetails_2 = (LinearLayout) findCachedView(ViewIds.actionDetails);
                        actionDetails_2.setVisibility(View.GONE);
                        drawableId = R.drawable.ic_more_statements;
                    }

                    ImageView expand = (ImageView) findCachedView(ViewIds.expand);

                    View itemView = StatementViewHolder.this.itemView;

                    expand.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), drawableId));

                    updateExpandLabel();
                    updateDetailsLabel(statement);
                }
            });

            TextView downloadAction = (TextView) findCachedView(ViewIds.downloadAction);
            // The download and video actions are wired only when their views are present in the
            // row.
            if (downloadAction != null) {
                findCachedView(ViewIds.downloadAction).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clickedView) {

                        // Logs the selection before the hand-off; afterwards the panel is
                        // collapsed to its default state.
                        AnalyticsSink.AnalyticsTracker.sendEvent(AnalyticsDispatcher.INSTANCE,
                                "billing_statement", "user_select", "download", 0L, 8, null);

                        // The listener identifies the statement by its document id.
                        statementAction.downloadStatement(new BillingStatementV2UrlParam(statement.getDocId(), new File("")));
                        LinearLayout actionDetails = (LinearLayout) findCachedView(ViewIds.actionDetails);
                        actionDetails.setVisibility(View.GONE);
                        ImageView expand = (ImageView) StatementViewHolder.this.findCachedView(ViewIds.expand);
                        expand.setImageDrawable(ContextCompat.getDrawable(StatementViewHolder.this.itemView.getContext(),
                                R.drawable.ic_more_statements));
                    }
                });
            }

            TextView videoAction = (TextView) findCachedView(ViewIds.videoAction);
            if (videoAction != null) {
                findCachedView(ViewIds.videoAction).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {

                        AnalyticsSink.AnalyticsTracker.sendEvent(AnalyticsDispatcher.INSTANCE,
                                "billing_statement", "user_select", "video", 0L, 8, null);

                        // Opens a fixed web address with an ACTION_VIEW intent, so the system
                        // picks the app that handles it.
                        itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=AeM1qm23CRo")));

                        LinearLayout actionDetails = (LinearLayout) findCachedView(ViewIds.actionDetails);
                        actionDetails.setVisibility(View.GONE);
                        ImageView expand = (ImageView) StatementViewHolder.this.findCachedView(ViewIds.expand);

                        View itemView = StatementViewHolder.this.itemView;
                        expand.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_more_statements));
                    }
                });
            }

            // Follows the same order as download: analytics event, listener call with the document
            // id, then collapse.
            findCachedView(ViewIds.emailAction).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {

                    AnalyticsSink.AnalyticsTracker.sendEvent(AnalyticsDispatcher.INSTANCE,
                            "billing_statement", "user_select", "email", 0L, 8, null);

                    statementAction.emailStatement(new BillingStatementV2UrlParam(statement.getDocId(), new File("")));
                    LinearLayout actionDetails = (LinearLayout) findCachedView(ViewIds.actionDetails);
                    actionDetails.setVisibility(View.GONE);
                    ImageView expand = (ImageView) findCachedView(ViewIds.expand);
                    expand.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                            R.drawable.ic_more_statements));
                }
            });
        }

        /**
         * Builds the spoken description for the whole row and applies it through
         * AccessibilityUtils. When the panel is visible, the expanded string resource is formatted
         * with seven arguments: date, description, amount, then the close, download, email and
         * video labels. Otherwise the collapsed resource takes four: date, description, amount and
         * the three-dots label. Each resource's placeholders must take its arguments in this
         * order. Locale.US keeps any number formatting in the text independent of the device
         * locale.
         */
        private final void updateDetailsLabel(BillStatementV2.Statement statement) {
            String detailsFormat;
            LinearLayout actionDetails = (LinearLayout) findCachedView(ViewIds.actionDetails);

            if (actionDetails.getVisibility() == View.VISIBLE) {
                Locale locale = Locale.US;

                View itemView = StatementViewHolder.this.itemView;

                String format = itemView.getContext()
                        .getString(R.string.cd_billing_statement_list_item_expanded);
                Object[] args = new Object[] {
                        DateUtils.formatSlashedDate(statement.getDocDate())
                        , statement.getDescription(),
                        statement.getAmountDue(),

                        itemView.getContext().getString(R.string.close),
                        itemView.getContext().getString(R.string.download),
                        itemView.getContext().getString(R.string.email),
                        itemView.getContext().getString(R.string.video)
                };
                detailsFormat = String.format(locale, format, Arrays.copyOf(args, args.length));
            } else {
                Locale locale = Locale.US;

                View itemView = StatementViewHolder.this.itemView;

                String format = itemView.getContext()
                        .getString(R.string.cd_billing_statement_list_item);
                Object[] args = new Object[] {
                        DateUtils
                                .formatSlashedDate(statement.getDocDate())
                        , statement.getDescription(),
                        statement.getAmountDue(),
                        itemView.getContext().getString(R.string.cd_three_vertical_dots)
                };
                detailsFormat = String.format(locale, format, Arrays.copyOf(args, args.length));
            }

            AccessibilityUtils accessibility = AccessibilityUtils.INSTANCE;
            ConstraintLayout clParentBillingStatementItem = (ConstraintLayout) findCachedView(ViewIds.clParentBillingStatementItem);
            accessibility.focusWithDescription(clParentBillingStatementItem, detailsFormat);
        }

        /**
         * The expand icon is announced as the close text while the panel is visible and as the
         * expand text otherwise, matching the icon the toggle sets.
         */
        private final void updateExpandLabel() {
            String actionLabel;
            LinearLayout actionDetails = (LinearLayout) findCachedView(ViewIds.actionDetails);
            if (actionDetails.getVisibility() == View.VISIBLE) {
                View itemView = StatementViewHolder.this.itemView;
                actionLabel = itemView.getContext().getString(R.string.close);
            } else {
                View itemView = StatementViewHolder.this.itemView;
                actionLabel = itemView.getContext().getString(R.string.cd_expand);
            }

            AccessibilityUtils.INSTANCE
                    .focusWithDescription((ImageView) findCachedView(ViewIds.expand), actionLabel);
        }


        /**
         * Inflates billing_statement_item from the parent through the shared inflate extension.
         */
        public StatementViewHolder(ViewGroup parent) {
            super(ViewExtensionsKt.inflate$default(parent, R.layout.billing_statement_item, false, 2, null));
            // The inflated row is kept here; getContainerView returns it for the view cache, and
            // the click handlers take their Context from it.
            this.itemView = super.itemView;
        }
    }

    /**
     * Implemented by the hosting screen. Every callback receives the tapped statement's document
     * id wrapped in a BillingStatementV2UrlParam.
     */
    public interface StatementActionListener {

        void viewStatement(BillingStatementV2UrlParam statementUrlParam);
        void downloadStatement(BillingStatementV2UrlParam statementUrlParam);
        void emailStatement(BillingStatementV2UrlParam statementUrlParam);
    }

    /**
     * Replaces the whole list and redraws every row. The argument must not be null, since
     * ArrayList.addAll throws on a null collection.
     */
    public final void setStatements(List<BillStatementV2.Statement> billStatements) {
        this.statements.clear();
        statements.addAll(billStatements);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.statements.size();
    }

    public BillStatementAdapter(StatementActionListener statementAction) {
        super();
        this.statementAction = statementAction;
        this.statements = new ArrayList<BillStatementV2.Statement>();
    }
}
