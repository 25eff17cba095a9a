/*
 * Routes a single UI event to TransportViewModel, choosing the view-model call from the action
 * index fixed at construction. Depending on the action, the argument is a Location, Boolean,
 * String, Set or Hazard, and it is cast without checks, so a mismatched type fails with
 * ClassCastException. Every action returns Unit.
 */
package com.brinenia.brnomhd.data;

import android.location.Location;

import com.brinenia.brnomhd.Hazard;
import com.brinenia.brnomhd.ui.MapScreenKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TransportActionCallback implements Function1 {

    /**
     * Action index read by invoke; 0 to 13 have their own cases, and any other value reaches
     * setCompactView.
     */
    public final int action;

    public final TransportViewModel viewModel;

    public TransportActionCallback(TransportViewModel transportViewModel, int actionIndex) {
        this.action = actionIndex;
        this.viewModel = transportViewModel;
    }

    /**
     * Boolean actions unbox the argument, so a null throws NullPointerException for them. The
     * String, Set and Hazard actions, except action 2, check for null with getClass before calling
     * the view model.
     */
    @Override
    public final Object invoke(Object obj) {

        Unit unit;
        int action = this.action;
        switch (action) {
            // Hands the location to the static applyLocation, which receives the view model
            // explicitly.
            case 0: {
                Location location = (Location) obj;
                TransportViewModel.applyLocation(this.viewModel, location);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                boolean z = ((Boolean) obj).booleanValue();
                int zero = MapScreenKt.ZERO;
                this.viewModel.setDarkMap(z);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                String lineId = (String) obj;
                int zero = MapScreenKt.ZERO;
                this.viewModel.selectLine(lineId);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Actions 3 and 5 behave the same: toggleCategory with the given string.
            case 3: {
                String lineId = (String) obj;
                int zero = MapScreenKt.ZERO;
                lineId.getClass();
                this.viewModel.toggleCategory(lineId);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Replaces the whole category set at once, unlike the per-entry toggle of actions 3
            // and 5.
            case 4: {
                Set categories = (Set) obj;
                int zero = MapScreenKt.ZERO;
                categories.getClass();
                this.viewModel.setCategories(categories);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                String lineId = (String) obj;
                int zero = MapScreenKt.ZERO;
                lineId.getClass();
                this.viewModel.toggleCategory(lineId);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Selects the stop with false as the first argument of selectStop.
            case 6: {
                String stopId = (String) obj;
                int zero = MapScreenKt.ZERO;
                stopId.getClass();
                TransportViewModel.Companion companion = TransportViewModel.Companion;
                this.viewModel.selectStop(false, stopId);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                String vehicleId = (String) obj;
                int zero = MapScreenKt.ZERO;
                vehicleId.getClass();
                this.viewModel.followVehicle(vehicleId);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                Hazard hazard = (Hazard) obj;
                int zero = MapScreenKt.ZERO;
                hazard.getClass();
                this.viewModel.setSelectedHazard(hazard);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Actions 9 to 13 and the default each pass the Boolean to a single view-model setter.
            case 9: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setShowRiders(z);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 10: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setShowStops(z);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 11: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setAnimateMotion(z);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setRideServiceEnabled(z);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 13: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setAutoFollow(z);
                unit = Unit.INSTANCE;
                return unit;
            }
            // Reached by 14 and by any other unmapped index, including negative ones.
            default: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setCompactView(z);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
