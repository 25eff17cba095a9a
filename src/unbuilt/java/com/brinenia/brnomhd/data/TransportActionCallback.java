package com.brinenia.brnomhd.data;

import android.location.Location;

import com.brinenia.brnomhd.Hazard;
import com.brinenia.brnomhd.ui.MapScreenKt;

import java.util.Set;

import m5.l_2;

import z4.m_2;

public final class TransportActionCallback implements l_2 {

    public final int action;

    public final TransportViewModel viewModel;

    public TransportActionCallback(TransportViewModel transportViewModel, int actionIndex) {
        this.action = actionIndex;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object obj) {

        m_2 unit;
        int action = this.action;
        switch (action) {
            case 0: {
                Location location = (Location) obj;
                TransportViewModel.applyLocation(this.viewModel, location);
                unit = m_2.a;
                return unit;
            }
            case 1: {
                boolean z = ((Boolean) obj).booleanValue();
                int zero = MapScreenKt.ZERO;
                this.viewModel.setDarkMap(z);
                unit = m_2.a;
                return unit;
            }
            case 2: {
                String lineId = (String) obj;
                int zero = MapScreenKt.ZERO;
                this.viewModel.selectLine(lineId);
                unit = m_2.a;
                return unit;
            }
            case 3: {
                String lineId = (String) obj;
                int zero = MapScreenKt.ZERO;
                lineId.getClass();
                this.viewModel.toggleCategory(lineId);
                unit = m_2.a;
                return unit;
            }
            case 4: {
                Set categories = (Set) obj;
                int zero = MapScreenKt.ZERO;
                categories.getClass();
                this.viewModel.setCategories(categories);
                unit = m_2.a;
                return unit;
            }
            case 5: {
                String lineId = (String) obj;
                int zero = MapScreenKt.ZERO;
                lineId.getClass();
                this.viewModel.toggleCategory(lineId);
                unit = m_2.a;
                return unit;
            }
            case 6: {
                String stopId = (String) obj;
                int zero = MapScreenKt.ZERO;
                stopId.getClass();
                TransportViewModel.Companion companion = TransportViewModel.Companion;
                this.viewModel.selectStop(false, stopId);
                unit = m_2.a;
                return unit;
            }
            case 7: {
                String vehicleId = (String) obj;
                int zero = MapScreenKt.ZERO;
                vehicleId.getClass();
                this.viewModel.followVehicle(vehicleId);
                unit = m_2.a;
                return unit;
            }
            case 8: {
                Hazard hazard = (Hazard) obj;
                int zero = MapScreenKt.ZERO;
                hazard.getClass();
                this.viewModel.setSelectedHazard(hazard);
                unit = m_2.a;
                return unit;
            }
            case 9: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setShowRiders(z);
                unit = m_2.a;
                return unit;
            }
            case 10: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setShowStops(z);
                unit = m_2.a;
                return unit;
            }
            case 11: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setAnimateMotion(z);
                unit = m_2.a;
                return unit;
            }
            case 12: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setRideServiceEnabled(z);
                unit = m_2.a;
                return unit;
            }
            case 13: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setAutoFollow(z);
                unit = m_2.a;
                return unit;
            }
            default: {
                boolean z = ((Boolean) obj).booleanValue();
                this.viewModel.setCompactView(z);
                unit = m_2.a;
                return unit;
            }
        }
    }
}
