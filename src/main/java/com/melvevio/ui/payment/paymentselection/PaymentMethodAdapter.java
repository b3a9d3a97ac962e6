/*
 * Drives a RecyclerView list of payment choices in which each entry's item type picks one of three
 * row layouts: a stored method (0), a pay-with-new-bank row (1) or a pay-with-new-card row (2).
 * The adapter owns the list, which updateItems replaces as a whole, and one selectedMethod that
 * every row holder reads and writes. Tapping a stored row makes it the selection and redraws every
 * row, so only the matching row shows checked. Tapping either pay-with-new row clears the
 * selection, redraws and then runs its own callback. The edit button on a stored row hands that
 * method to the edit callback.
 */
package com.melvevio.ui.payment.paymentselection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.ViewIds;
import com.melvevio.android.R;
import com.melvevio.model.paymentmethods.PaymentMethod;
import com.melvevio.ui.common.util.ViewExtensionsKt;
import com.melvevio.ui.common.widget.CheckableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.extensions.LayoutContainer;

public final class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Function1<PaymentMethod, Unit> editCallback;
    /**
     * The one chosen stored method, or null when none is chosen or after a pay-with-new row was
     * tapped. Rows compare against it with equals, so an equal but different instance still shows
     * as checked.
     */
    private PaymentMethod selectedMethod;
    /**
     * The adapter's own copy of the items: updateItems clears and refills it, so later adds or
     * removes on the caller's list do not reach the adapter.
     */
    private final ArrayList<PaymentMethod> paymentMethods = new ArrayList<>();
    private final Function0<Unit> payWithNewBankCallback;
    private final Function0<Unit> payWithNewCreditCardCallback;

    /**
     * Row for a stored payment method. It shows the logo, the account line, the expiry line and
     * the checked state, and it wires the row click and the edit button.
     */
    public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private HashMap _$_findViewCache;

        /**
         * Looks up a child view once and keeps it in a map keyed by view ID. A lookup that finds
         * nothing stores null, which reads back as a miss, so that ID is searched again on the
         * next call.
         */
        public View _$_findCachedViewById(int i) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
            if (view != null) {
                return view;
            }
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            View findViewById = containerView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }

        public PaymentMethodViewHolder(ViewGroup parent) {
            super(ViewExtensionsKt.inflate3(parent, R.layout.make_payment_item_payment_method, false));
            Intrinsics.checkParameterIsNotNull(parent, "parent");
        }

        @Override // kotlinx.android.extensions.LayoutContainer
        public View getContainerView() {
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            return view;
        }

        /**
         * Builds the main line by formatting the account type and a number part into
         * stored_payment_method_name. For type "Credit" the number part is the masked number as it
         * is; for any other type it is first wrapped by mk_ach_name.
         */
        private final String describeAccount(PaymentMethod paymentMethod) {
            Context context = getContainerView().getContext();
            Object[] args = new Object[2];
            args[0] = paymentMethod.getAccountType();
            args[1] = Intrinsics.areEqual(paymentMethod.getType(), "Credit") ? paymentMethod.getMaskedNumber() : getContainerView().getContext().getString(R.string.mk_ach_name, paymentMethod.getMaskedNumber());
            String string = context.getString(R.string.stored_payment_method_name, args);
            Intrinsics.checkExpressionValueIsNotNull(string, "containerView.context.ge\u2026          }\n            )");
            return string;
        }

        /**
         * Credit methods show "Expires " and the expiry date through the same two-argument pattern
         * as the account line. Any other type shows just the masked number.
         */
        private final CharSequence describeExpiry(PaymentMethod paymentMethod) {
            if (Intrinsics.areEqual(paymentMethod.getType(), "Credit")) {
                return getContainerView().getContext().getString(R.string.stored_payment_method_name, "Expires ", paymentMethod.getExpiryDate());
            }
            return paymentMethod.getMaskedNumber();
        }

        /**
         * Runs on every rebind, so both click listeners are replaced each time and capture the
         * method now shown in this recycled row rather than an earlier one.
         */
        public final void bind(final PaymentMethod paymentMethod) {
            Intrinsics.checkParameterIsNotNull(paymentMethod, "paymentMethod");
            ((ImageView) _$_findCachedViewById(ViewIds.logo)).setImageResource(paymentMethod.getLogo());
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.method);
            Intrinsics.checkExpressionValueIsNotNull(textView, "method");
            textView.setText(describeAccount(paymentMethod));
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.expiry);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "expiry");
            textView2.setText(describeExpiry(paymentMethod));
            CheckableLayout checkableLayout = (CheckableLayout) _$_findCachedViewById(ViewIds.cbPaymentMethod);
            Intrinsics.checkExpressionValueIsNotNull(checkableLayout, "cbPaymentMethod");
            // The method passed in is never null, so a null selection leaves every stored row
            // unchecked.
            checkableLayout.setChecked(Intrinsics.areEqual(paymentMethod, PaymentMethodAdapter.this.getSelectedMethod()));
            getContainerView().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    PaymentMethodAdapter.this.setSelectedMethod(paymentMethod);
                    // setSelectedMethod does not notify the list, so without this redraw neither
                    // the old row nor the new one would update its check mark.
                    PaymentMethodAdapter.this.notifyDataSetChanged();
                }
            });
            ((ImageButton) _$_findCachedViewById(ViewIds.btnEdit)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The edit button only reports the method; it leaves the selection unchanged.
                    PaymentMethodAdapter.this.editCallback.invoke(paymentMethod);
                }
            });
        }
    }

    public final PaymentMethod getSelectedMethod() {
        return this.selectedMethod;
    }

    public final void setSelectedMethod(PaymentMethod paymentMethod) {
        this.selectedMethod = paymentMethod;
    }

    public PaymentMethodAdapter(Function1<? super PaymentMethod, Unit> editCallback, Function0<Unit> payWithNewBankCallback, Function0<Unit> payWithNewCreditCardCallback) {
        Intrinsics.checkParameterIsNotNull(editCallback, "editCallback");
        Intrinsics.checkParameterIsNotNull(payWithNewBankCallback, "payWithNewBankCallback");
        Intrinsics.checkParameterIsNotNull(payWithNewCreditCardCallback, "payWithNewCreditCardCallback");
        // Narrowing the wildcard type works because the callback is only ever invoked with a
        // PaymentMethod.
        this.editCallback = (Function1<PaymentMethod, Unit>) editCallback;
        this.payWithNewBankCallback = payWithNewBankCallback;
        this.payWithNewCreditCardCallback = payWithNewCreditCardCallback;
    }

    /**
     * Row with no data of its own: bind only attaches the click handler to the payWithNewLayout
     * view, the same view ID the new-card row uses.
     */
    public final class PayWithBankViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private HashMap _$_findViewCache;

        public View _$_findCachedViewById(int i) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
            if (view != null) {
                return view;
            }
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            View findViewById = containerView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }

        public PayWithBankViewHolder(ViewGroup parent) {
            super(ViewExtensionsKt.inflate3(parent, R.layout.mk_payment_item_pay_with_bank_account, false));
            Intrinsics.checkParameterIsNotNull(parent, "parent");
        }

        @Override // kotlinx.android.extensions.LayoutContainer
        public View getContainerView() {
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            return view;
        }

        public final void bind() {
            ((LinearLayout) _$_findCachedViewById(ViewIds.payWithNewLayout)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Clearing the selection and redrawing before the callback runs means no
                    // stored row is still checked when the new-bank flow starts.
                    PaymentMethodAdapter.this.setSelectedMethod(null);
                    PaymentMethodAdapter.this.notifyDataSetChanged();
                    PaymentMethodAdapter.this.payWithNewBankCallback.invoke();
                }
            });
        }
    }

    public final class PayWithNewCardViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        private HashMap _$_findViewCache;

        public View _$_findCachedViewById(int i) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
            if (view != null) {
                return view;
            }
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            View findViewById = containerView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }

        public PayWithNewCardViewHolder(ViewGroup parent) {
            super(ViewExtensionsKt.inflate3(parent, R.layout.mk_payment_item_pay_with_new_card, false));
            Intrinsics.checkParameterIsNotNull(parent, "parent");
        }

        @Override // kotlinx.android.extensions.LayoutContainer
        public View getContainerView() {
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            return view;
        }

        public final void bind() {
            ((LinearLayout) _$_findCachedViewById(ViewIds.payWithNewLayout)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Same order as the bank row, ending in the new-card callback instead.
                    PaymentMethodAdapter.this.setSelectedMethod(null);
                    PaymentMethodAdapter.this.notifyDataSetChanged();
                    PaymentMethodAdapter.this.payWithNewCreditCardCallback.invoke();
                }
            });
        }
    }

    /**
     * Replaces every entry and redraws all rows, and an empty list leaves no rows. The selected
     * method is kept even when it is no longer among the new items.
     */
    public final void updateItems(List<PaymentMethod> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.paymentMethods.clear();
        this.paymentMethods.addAll(items);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.paymentMethods.size();
    }

    /**
     * The entry's item type becomes the view type, so it must be 0, 1 or 2, or onCreateViewHolder
     * throws.
     */
    public int getItemViewType(int position) {
        return this.paymentMethods.get(position).getItemType();
    }

    /**
     * Dispatch follows the holder class that onCreateViewHolder made for this view type, and only
     * stored-method rows read their entry.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        if (holder instanceof PaymentMethodViewHolder) {
            ArrayList<PaymentMethod> arrayList = this.paymentMethods;
            // A null entry at this position makes this check throw before anything is bound.
            Intrinsics.checkExpressionValueIsNotNull(arrayList.get(position), "paymentMethods[position]");
            ((PaymentMethodViewHolder) holder).bind(arrayList.get(position));
        } else if (holder instanceof PayWithBankViewHolder) {
            ((PayWithBankViewHolder) holder).bind();
        } else if (holder instanceof PayWithNewCardViewHolder) {
            ((PayWithNewCardViewHolder) holder).bind();
        } else {
            throw new IllegalStateException("unsupported item type");
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // For example, an entry with item type 1 gets a PayWithBankViewHolder, while type 5 is
        // logged and raises IllegalStateException.
        if (viewType == 0) {
            viewHolder = new PaymentMethodViewHolder(parent);
        } else if (viewType == 1) {
            viewHolder = new PayWithBankViewHolder(parent);
        } else if (viewType != 2) {
            timber.log.Timber.e("Unsupported item type");
            throw new IllegalStateException("Unsupported item type");
        } else {
            viewHolder = new PayWithNewCardViewHolder(parent);
        }
        return viewHolder;
    }
}
