/*
 * Shows a list of locations in a RecyclerView and routes row actions back to one LocationActions
 * callback. setLocations replaces the whole list and redraws every row. bind gives each row its
 * location, the callback, and whether the list holds exactly one entry. A row switches between a
 * name view and an inline edit view, shows status labels from the current-account and default
 * flags, and sends menu picks, name saves and switch taps to LocationActions. Menu picks and
 * switch taps are also logged as analytics events. Each holder keeps its looked-up views in a map
 * keyed by view id.
 */
package com.melvevio.ui.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.melvevio.ViewIds;
import com.melvevio.analytics.AnalyticsDispatcher;
import com.melvevio.analytics.AnalyticsSink;
import com.melvevio.android.R;
import com.melvevio.model.EditLocationNameParam;
import com.melvevio.model.Location;
import com.melvevio.model.SetDefaultLocationParam;
import com.melvevio.ui.common.util.ViewForms;
import com.melvevio.ui.common.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;

public final class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.LocationViewHolder> {
    /**
     * The adapter owns this list; it changes only through setLocations, and getItemCount and
     * binding both read it.
     */
    private final ArrayList<Location> locationList = new ArrayList<>();
    private final LocationActions locationActions;

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {

        Intrinsics.checkParameterIsNotNull(holder, "holder");

        Location location = locationList.get(position);
        Intrinsics.checkExpressionValueIsNotNull(location, "locationList[position]");
        // The single-location flag comes from the size of the whole list, not from the row. Adding
        // or removing any location can therefore change how every row looks.
        holder.bind(location, locationActions, locationList.size() == 1);
    }

    public LocationListAdapter(LocationActions locationAction) {

        Intrinsics.checkParameterIsNotNull(locationAction, "locationAction");
        this.locationActions = locationAction;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return new LocationViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list do not reach the adapter. An empty list clears the screen.
     */
    public final void setLocations(List<Location> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        locationList.clear();
        locationList.addAll(data);
        // A full refresh is needed because every row's single-location flag may have changed, not
        // only the rows that were added or removed.
        notifyDataSetChanged();
    }


    public static final class LocationViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {

        /**
         * Raw map from view id to view, created on first lookup. Because holders are reused, it
         * stays valid for the lifetime of one inflated row.
         */
        private HashMap viewCache;

        /**
         * Replaced on every bind. Menu, save and switch handlers read it when they run, so they
         * act on the location most recently bound to this row.
         */
        private Location currentLocation;

        @Override
        public View getContainerView() {
            return this.itemView;
        }

        // Fails like an uninitialized lateinit property when no location has been bound yet
        private Location getCurrentLocation() {
            Location location = currentLocation;
            if (location == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentLocation");
                throw null;
            }
            return location;
        }

        /**
         * Fills one row from a location. Because holders are recycled, bind must reset every
         * visibility it controls, and it starts by leaving edit mode. Listeners are attached again
         * on each bind so that they capture this bind's callback and single-location flag.
         */
        @SuppressLint({"SetTextI18n", "NewApi"})
        public final void bind(final Location location, final LocationActions locationAction, final boolean singleLocation) {

            Intrinsics.checkParameterIsNotNull(location, "location");
            Intrinsics.checkParameterIsNotNull(locationAction, "locationAction");

            currentLocation = location;
            // A recycled row may still be showing the edit layout from an earlier location, so the
            // name layout is restored first.
            showNameLayout();

            TextView locationName = (TextView)findViewCached(ViewIds.locationName);
            Intrinsics.checkExpressionValueIsNotNull(locationName, "locationName");
            locationName.setText(location.getName());

            TextView addressLine1 = (TextView)findViewCached(ViewIds.addressLine1);
            Intrinsics.checkExpressionValueIsNotNull(addressLine1, "addressLine1");
            addressLine1.setText(location.getAddressLine1());

            TextView addressLine2 = (TextView)findViewCached(ViewIds.addressLine2);
            Intrinsics.checkExpressionValueIsNotNull(addressLine2, "addressLine2");
            // Builds the second address line as city, comma, state, space, zip; for example
            // Austin, TX 78701.
            addressLine2.setText(location.getCity() + ", " + location.getState() + " " + location.getZip());

            TextView phoneNumberTextView = (TextView)findViewCached(ViewIds.phoneNumber);
            Intrinsics.checkExpressionValueIsNotNull(phoneNumberTextView, "phoneNumber");
            String phoneNumber = location.getPhone1();
            Locale locale = Locale.getDefault();
            Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");

            // Formats the phone for the device locale's country; for example, a US locale formats
            // a ten-digit number in the US style.
            phoneNumberTextView.setText(PhoneNumberUtils.formatNumber(phoneNumber, locale.getCountry()));

            // With only one location, no status labels or switch option are shown, since there is
            // nothing to switch to.
            if(singleLocation) {
                LinearLayout locationStatusLayout = (LinearLayout)findViewCached(ViewIds.locationStatusLayout);
                Intrinsics.checkExpressionValueIsNotNull(locationStatusLayout, "locationStatusLayout");
                locationStatusLayout.setVisibility(View.GONE);

                // Hide the switch for single location
                TextView switchLocationText = (TextView)findViewCached(ViewIds.switchLocationText);
                Intrinsics.checkExpressionValueIsNotNull(switchLocationText, "switchLocationText");
                switchLocationText.setVisibility(View.GONE);
            }
            else {
                // With several locations: the current account shows the currently-viewing label
                // and hides the switch option; any other location shows the switch option; the
                // default label follows isDefault. A location that is neither current nor default
                // hides the status area.
                if (location.getCurrentAccount() || location.isDefault()) {
                    LinearLayout locationStatusLayout = (LinearLayout)findViewCached(ViewIds.locationStatusLayout);
                    Intrinsics.checkExpressionValueIsNotNull(locationStatusLayout, "locationStatusLayout");
                    locationStatusLayout.setVisibility(View.VISIBLE);

                    if(location.getCurrentAccount()) {
                        TextView switchLocationText = (TextView)findViewCached(ViewIds.switchLocationText);
                        Intrinsics.checkExpressionValueIsNotNull(switchLocationText, "switchLocationText");
                        switchLocationText.setVisibility(View.GONE);
                        TextView currentlyViewing = (TextView)findViewCached(ViewIds.currentlyViewing);
                        Intrinsics.checkExpressionValueIsNotNull(currentlyViewing, "currentlyViewing");
                        currentlyViewing.setVisibility(View.VISIBLE);
                    } else {
                        // Show the switch option
                        TextView switchLocationText = (TextView)findViewCached(ViewIds.switchLocationText);
                        Intrinsics.checkExpressionValueIsNotNull(switchLocationText, "switchLocationText");
                        switchLocationText.setVisibility(View.VISIBLE);
                        // Hide "currently viewing"
                        TextView currentlyViewing = (TextView)findViewCached(ViewIds.currentlyViewing);
                        Intrinsics.checkExpressionValueIsNotNull(currentlyViewing, "currentlyViewing");
                        currentlyViewing.setVisibility(View.GONE);
                    }

                    // Show when location is default
                    if(location.isDefault()) {
                        TextView locationDefault = (TextView)findViewCached(ViewIds.locationDefault);
                        Intrinsics.checkExpressionValueIsNotNull(locationDefault, "locationDefault");
                        locationDefault.setVisibility(View.VISIBLE);
                    } else {
                        TextView locationDefault =(TextView)findViewCached(ViewIds.locationDefault);
                        Intrinsics.checkExpressionValueIsNotNull(locationDefault, "locationDefault");
                        locationDefault.setVisibility(View.GONE);
                    }

                } else {
                    LinearLayout locationStatusLayout = (LinearLayout)findViewCached(ViewIds.locationStatusLayout);
                    Intrinsics.checkExpressionValueIsNotNull(locationStatusLayout, "locationStatusLayout");
                    locationStatusLayout.setVisibility(View.GONE);
                    // Show the switch option
                    TextView switchLocationText = (TextView)findViewCached(ViewIds.switchLocationText);
                    Intrinsics.checkExpressionValueIsNotNull(switchLocationText, "switchLocationText");
                    switchLocationText.setVisibility(View.VISIBLE);
                }
            }

            ((ImageView)findViewCached(ViewIds.locationMenuButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    showPopupMenu(locationAction, singleLocation);
                }
            });

            ((ImageButton)findViewCached(ViewIds.cancelEditButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    resetViews();
                }
            });

            ((ImageButton)findViewCached(ViewIds.saveEditButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    saveLocationName(locationAction);
                }
            });


            ((TextView)findViewCached(ViewIds.switchLocationText)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The switch is logged before the callback is invoked.
                    AnalyticsDispatcher.trackEvent("locations", "user_select", "switch_to_this_loc");
                    switchToLocation(locationAction);
                }
            });
        }

        /**
         * Builds a new popup menu on every tap, so item visibility is worked out again from the
         * currently bound location each time.
         */
        private final void showPopupMenu(final LocationActions locationActions, final boolean singleLocation) {

            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            final Context context = itemView.getContext();
            ImageView imageView = (ImageView)findViewCached(ViewIds.locationMenuButton);
            PopupMenu popupMenu = new PopupMenu(context, imageView);
            popupMenu.inflate(R.menu.location_action_menu);
            popupMenu.setOnMenuItemClickListener((new PopupMenu.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    // A null item gives a null id, which matches no branch and is ignored.
                    Integer itemId = item != null?(int)item.getItemId():null;
                    // Checks editName, then setAsDefault, then delete; any other id does nothing.
                    if(itemId == null || itemId.intValue() != R.id.editName) {
                        if(itemId == null || itemId.intValue() != R.id.setAsDefault) {
                            if(itemId != null && itemId.intValue() == R.id.delete) {
                                AnalyticsDispatcher.trackEvent("locations", "user_select", "delete");
                                locationActions.deleteLocation(getCurrentLocation().getWebAddressId());
                            }
                        } else {
                            AnalyticsDispatcher.trackEvent("locations", "user_select", "set_default");
                            // Sends the location's id, both phones with every dot removed
                            // (555.123.4567 becomes 5551234567), its email, and true as the new
                            // default flag.
                            locationActions.setDefaultLocation(new SetDefaultLocationParam(getCurrentLocation().getWebAddressId(), kotlin.text.StringsKt.replace(getCurrentLocation().getPhone1(), ".", "", false), kotlin.text.StringsKt.replace(getCurrentLocation().getPhone2(), ".", "", false), getCurrentLocation().getEmail(), true));
                        }
                    } else {
                        AnalyticsDispatcher.trackEvent("locations", "user_select", "edit_name");

                        // Switches the row into edit mode and fills the field with the current
                        // name, so the user edits the existing value rather than starting from
                        // blank.
                        ViewGroup locationNameLayout = (ConstraintLayout)findViewCached(ViewIds.locationNameLayout);
                        Intrinsics.checkExpressionValueIsNotNull(locationNameLayout, "locationNameLayout");
                        locationNameLayout.setVisibility(View.GONE);
                        ViewGroup editLocationLayout =(ConstraintLayout)findViewCached(ViewIds.editLocationLayout);
                        Intrinsics.checkExpressionValueIsNotNull(editLocationLayout, "editLocationLayout");
                        editLocationLayout.setVisibility(View.VISIBLE);
                        TextInputEditText textInputEditText = (TextInputEditText)findViewCached(ViewIds.editTextLocationName);
                        textInputEditText.setText(getCurrentLocation().getName());
                    }

                    return false;
                }
            }));

            // Set-as-default and delete are offered only when the list has more than one location
            // and this location is not the default. For example, a default location that is not
            // the current account still has both items hidden by the inner branch. Edit name is
            // always offered.
            if (!singleLocation && (!getCurrentLocation().getCurrentAccount() || !getCurrentLocation().isDefault())) {
                if (getCurrentLocation().isDefault()) {
                    MenuItem setAsDefaultItem = popupMenu.getMenu().findItem(R.id.setAsDefault);
                    Intrinsics.checkExpressionValueIsNotNull(setAsDefaultItem, "popupMenu.menu.findItem(R.id.setAsDefault)");
                    setAsDefaultItem.setVisible(false);
                    MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.delete);
                    Intrinsics.checkExpressionValueIsNotNull(deleteItem, "popupMenu.menu.findItem(R.id.delete)");
                    deleteItem.setVisible(false);
                }

                popupMenu.show();
            } else {
                MenuItem setAsDefaultItem = popupMenu.getMenu().findItem(R.id.setAsDefault);
                Intrinsics.checkExpressionValueIsNotNull(setAsDefaultItem, "popupMenu.menu.findItem(R.id.setAsDefault)");
                setAsDefaultItem.setVisible(false);
                MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.delete);
                Intrinsics.checkExpressionValueIsNotNull(deleteItem, "popupMenu.menu.findItem(R.id.delete)");
                deleteItem.setVisible(false);
                popupMenu.show();
            }

        }

        /**
         * Shows the name layout and hides the edit layout. The two are always set together so that
         * exactly one of them is visible.
         */
        private final void showNameLayout() {
            ViewGroup locationNameLayout = (ConstraintLayout)findViewCached(ViewIds.locationNameLayout);
            Intrinsics.checkExpressionValueIsNotNull(locationNameLayout, "locationNameLayout");
            locationNameLayout.setVisibility(View.VISIBLE);
            ViewGroup editLocationLayout = (ConstraintLayout)findViewCached(ViewIds.editLocationLayout);
            Intrinsics.checkExpressionValueIsNotNull(editLocationLayout, "editLocationLayout");
            editLocationLayout.setVisibility(View.GONE);
        }

        private final void hideKeyboard() {

            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ViewForms.hideKeyboard(itemView);
        }

        /**
         * A blank name (empty or whitespace only) leaves the row in edit mode and reports an error
         * through the callback. Otherwise the row returns to the name layout and the typed name is
         * sent with the location's webAddressId.
         */
        private final void saveLocationName(final LocationActions locationActions) {

            hideKeyboard();
            TextInputEditText editTextLocationName =(TextInputEditText)findViewCached(ViewIds.editTextLocationName);
            Intrinsics.checkExpressionValueIsNotNull(editTextLocationName, "editTextLocationName");
            if(kotlin.text.StringsKt.isBlank(String.valueOf(editTextLocationName.getText()))) {
                locationActions.showError("Location name can't be empty. Please enter a valid name.");
            } else {
                showNameLayout();
                TextInputEditText editTextLocationNameView = (TextInputEditText)findViewCached(ViewIds.editTextLocationName);
                Intrinsics.checkExpressionValueIsNotNull(editTextLocationNameView, "editTextLocationName");
                String locationName = String.valueOf(editTextLocationNameView.getText());
                int webAddressId = getCurrentLocation().getWebAddressId();
                locationActions.saveLocationName(new EditLocationNameParam(locationName, webAddressId));
            }
        }

        /**
         * Cancel closes the keyboard and returns to the name layout without sending anything. The
         * next edit refills the field from the bound location.
         */
        private final void resetViews() {

            hideKeyboard();
            showNameLayout();
        }

        private final void switchToLocation(final LocationActions locationActions) {
            locationActions.switchLocation(getCurrentLocation().getWebAddressId());
        }

        /**
         * Inflates the item_user_location row layout using the parent RecyclerView as the layout
         * parent.
         */
        public LocationViewHolder(ViewGroup parent) {

            super(ViewExtensionsKt.inflate$default(parent, R.layout.item_user_location, false, 2, null));
            Intrinsics.checkParameterIsNotNull(parent, "parent");
        }

        /**
         * Looks the id up in the cache first. On a miss it searches itemView and stores the
         * result; a stored null reads as a miss, so an id absent from the layout is searched again
         * on every call.
         */
        public View findViewCached(int id) {

            if(this.viewCache == null) {

                this.viewCache = new HashMap<>();
            }

            View view = (View)this.viewCache.get(id);
            if(view == null) {

                View containerView = this.getContainerView();
                if(containerView == null) {

                    return null;
                }

                view = containerView.findViewById(id);
                this.viewCache.put(id, view);
            }

            return view;
        }

    }


    /**
     * Implemented by the screen hosting the list. Every operation identifies a location by its
     * webAddressId.
     */
    public interface LocationActions {

        void showError(String message);

        void saveLocationName(EditLocationNameParam editLocationNameParam);

        void deleteLocation(int webAddressId);

        void setDefaultLocation(SetDefaultLocationParam updatePreferredLocationParam);

        void switchLocation(int webAddressId);

    }
}
