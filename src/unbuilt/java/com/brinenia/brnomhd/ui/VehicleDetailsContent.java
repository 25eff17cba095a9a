/*
 * Lays out the details sheet for one Vehicle as nested nodes: a header row with the line badge, a
 * weighted text column and a control wired to onDismiss, then a row of action controls, then a
 * next-stops section. The text column holds the destination title, an info row with the type
 * badge, optional speed and wheelchair mark, a summary of vehicle number and riders, and a notice
 * when the position is more than two minutes old. The action row shows one of two controls
 * depending on whether this vehicle is the selected one in the TransportUiState, plus a control
 * whose action is built from tripContent and the vehicle. The stop section reads the trip state
 * from the same TransportUiState and shows a loading text, an unknown text or a list of unpassed
 * stops.
 */
package com.brinenia.brnomhd.ui;

import com.brinenia.brnomhd.R;
import com.brinenia.brnomhd.TripStop;
import com.brinenia.brnomhd.Vehicle;
import com.brinenia.brnomhd.data.TransportUiState;
import com.brinenia.brnomhd.data.TripState;

import java.util.ArrayList;

import q0.a6_2;
import q0.v5_2;
import q0.z5_2;

public final class VehicleDetailsContent implements m5.p_2 {
    public final TransportUiState uiState;
    public final Vehicle vehicle;
    public final long vehicleId;
    public final m5.a_2 onDismiss;
    /**
     * Only values above 0 add the riders-on-board text to the summary.
     */
    public final int riderCount;
    /**
     * Handed to FilterResetAction with index 1 or 4, depending on whether this vehicle is
     * selected.
     */
    public final m5.l_2 onStopSelected;
    /**
     * Passed together with the vehicle into the ClickActionLambda behind the third control of the
     * action row.
     */
    public final m5.p_2 tripContent;

    public VehicleDetailsContent(TransportUiState transportUiState, Vehicle vehicle, long vehicleId, m5.a_2 onDismiss, int riderCount, m5.l_2 onStopSelected, m5.p_2 tripContent) {
        this.uiState = transportUiState;
        this.vehicle = vehicle;
        this.vehicleId = vehicleId;
        this.onDismiss = onDismiss;
        this.riderCount = riderCount;
        this.onStopSelected = onStopSelected;
        this.tripContent = tripContent;
    }
    @Override
    public final Object i(Object arg0, Object arg1) {
        t0.p_2 composer = (t0.p_2) arg0;
        int intValue = (Integer) arg1;
        int zero = MapScreenKt.ZERO;
        // S gets bit 0 and whether bits 0-1 differ from 2, e.g. an intValue of 2 makes the second
        // argument false; if S returns false the whole sheet is skipped and V() is called.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            Vehicle vehicle = this.vehicle;
            // Shared spacing: the width of the spacer after the line badge, the gap between info
            // row items, and the horizontal padding of all three controls in the action row.
            float gap = 12;
            u.d_2 columnArrangement = u.i_2.c;
            h1.f_2 columnAlignment = h1.c_2.p;
            u.q_2 columnPolicy = u.p_2.a(columnArrangement, columnAlignment, composer, 0);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); the result is
            // applied to the new node through the setHash setter below.
            int hashCode = Long.hashCode(composer.T);
            b1.n_2 locals = composer.l();
            h1.p_2 modifier = h1.a_2.c(h1.m_2.a, composer);
            g2.h_2.a_3.getClass();
            g2.f_2 nodeFactory = g2.g_2.b;
            // Opens the outer column node: the S flag picks between k with the node factory and
            // n0, then the D, t and z calls apply the measure policy, locals, hash and modifier.
            // Every row and column below repeats this sequence and is closed by a later p(true),
            // innermost first, so these opens and closes must stay matched.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            g2.e_2 setPolicy = g2.g_2.f;
            t0.q_2.D(columnPolicy, setPolicy, composer);
            g2.e_2 setLocals = g2.g_2.e;
            t0.q_2.D(locals, setLocals, composer);
            g2.e_2 setHash = g2.g_2.g;
            t0.q_2.t(composer, hashCode, setHash);
            g2.d_2 hashUpdate = g2.g_2.h;
            t0.q_2.z(composer, hashUpdate);
            g2.e_2 setModifier = g2.g_2.d;
            t0.q_2.D(modifier, setModifier, composer);
            h1.g_2 rowAlignment = h1.c_2.n;
            u.r1_2 headerPolicy = u.q1_2.a(u.i_2.a, rowAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            b1.n_2 locals2 = composer.l();
            h1.p_2 modifier2 = h1.a_2.c(h1.m_2.a, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            t0.q_2.D(headerPolicy, setPolicy, composer);
            t0.q_2.D(locals2, setLocals, composer);
            // a1.c_2.r receives the same hash and hash-update setters that t and z applied
            // separately for the outer column.
            a1.c_2.r(hashCode2, composer, setHash, composer, hashUpdate);
            t0.q_2.D(modifier2, setModifier, composer);
            String lineName = vehicle.getLineName();
            // A vehicle without a line name still gets a badge, labelled "?".
            if (lineName == null) {
                lineName = "?";
            }
            MapScreenKt.LineBadge(lineName, this.vehicleId, composer, 0);
            u.c_2.f(u.v1_2.p(gap), composer);
            u.t1_2 rowScope = u.t1_2.a;
            h1.p_2 weighted = rowScope.a(h1.m_2.a);
            u.q_2 textColumnPolicy = u.p_2.a(columnArrangement, columnAlignment, composer, 0);
            int hashCode3 = Long.hashCode(composer.T);
            b1.n_2 locals3 = composer.l();
            h1.p_2 modifier3 = h1.a_2.c(weighted, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            t0.q_2.D(textColumnPolicy, setPolicy, composer);
            t0.q_2.D(locals3, setLocals, composer);
            a1.c_2.r(hashCode3, composer, setHash, composer, hashUpdate);
            t0.q_2.D(modifier3, setModifier, composer);
            String destination = MapScreenKt.stopDisplayName(vehicle.getDestination(), composer);
            // When stopDisplayName returns null, the R.string.unknown text becomes the
            // destination; both branches open a distinct group that the shared p(false) after them
            // closes.
            if (destination == null) {
                composer.a0(1875998710);
                destination = o6.l_2.A(R.string.unknown, composer);
            } else {
                composer.a0(1875997532);
            }
            composer.p(false);
            // The destination, or its fallback, is the only argument inserted into the
            // R.string.to_destination format.
            String destinationText = o6.l_2.B(R.string.to_destination, new Object[]{destination}, composer);
            r2.m0_2 titleStyle = q0.p3_2.r(composer).h;
            v5_2.b(destinationText, null, q0.p3_2.q(composer).q, 0L, null, v2.k_2.i, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
            u.r1_2 infoPolicy = u.q1_2.a(u.i_2.g(gap), rowAlignment, composer, 54);
            int hashCode4 = Long.hashCode(composer.T);
            b1.n_2 locals4 = composer.l();
            h1.p_2 modifier4 = h1.a_2.c(h1.m_2.a, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            t0.q_2.D(infoPolicy, setPolicy, composer);
            t0.q_2.D(locals4, setLocals, composer);
            a1.c_2.r(hashCode4, composer, setHash, composer, hashUpdate);
            t0.q_2.D(modifier4, setModifier, composer);
            MapScreenKt.VehicleTypeBadge(vehicle.getVehicleType(), composer, 0);
            Number speed = vehicle.getSpeed();
            if (speed == null) {
                composer.a0(-518840799);
                composer.p(false);
            } else {
                composer.a0(-518840798);
                // Number.intValue truncates, so a speed of 37.8 is shown as 37; with no speed the
                // group is empty and no speed text is drawn.
                String speedText = o6.l_2.B(R.string.speed_kmh, new Object[]{Integer.valueOf(speed.intValue())}, composer);
                r2.m0_2 speedStyle = q0.p3_2.r(composer).l;
                v5_2.b(speedText, null, q0.p3_2.q(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, speedStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            if (n5.k_2.a(vehicle.getWheelchairAccessible(), Boolean.TRUE)) {
                composer.a0(-16729531);
                v5_2.b("♿", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, q0.p3_2.r(composer).l, composer, 6, 0, 131070);
            } else {
                composer.a0(-518564526);
            }
            composer.p(false);
            // Closes the info row; the next p(true), after the stale notice, closes the text
            // column, and the one after the onDismiss control closes the header row.
            composer.p(true);
            String vehicleNumber = vehicle.getVehicleNumber();
            // The label falls back from the vehicle number to the vehicle id and then to "?", so
            // it is never null when formatted.
            if (vehicleNumber == null) {
                vehicleNumber = vehicle.getId();
            }
            if (vehicleNumber == null) {
                vehicleNumber = "?";
            }
            String numberText = o6.l_2.B(R.string.vehicle_number, new Object[]{vehicleNumber}, composer);
            int riders = this.riderCount;
            String ridersText;
            // For a count of zero or below no riders text is formatted and ridersText stays null;
            // the number text and ridersText are then passed on with " · " as the separator.
            if (riders > 0) {
                composer.a0(-216570485);
                ridersText = o6.l_2.B(R.string.riders_on_board, new Object[]{Integer.valueOf(riders)}, composer);
                composer.p(false);
            } else {
                composer.a0(1876308489);
                composer.p(false);
                ridersText = null;
            }
            String summary = a5.m_2.U(a5.l_2.H(new String[]{numberText, ridersText}), " · ", null, null, null, 62);
            r2.m0_2 summaryStyle = q0.p3_2.r(composer).l;
            v5_2.b(summary, null, q0.p3_2.q(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            Long lastUpdate = vehicle.getLastUpdated();
            Integer staleMinutes = null;
            if (lastUpdate != null) {
                long longValue = lastUpdate.longValue();
                // For example, a lastUpdated 330000 ms ago gives 330000 / 60000 = 5 minutes by
                // integer division; an age of exactly 120000 ms, a future timestamp with a
                // negative age, or a null lastUpdated leaves staleMinutes null and no notice is
                // drawn.
                long age = System.currentTimeMillis() - longValue;
                // Positions older than two minutes are reported with their age in minutes.
                if (age > 120000L) {
                    staleMinutes = Integer.valueOf((int) (age / 60000L));
                }
            }
            if (staleMinutes == null) {
                composer.a0(1876530852);
                composer.p(false);
            } else {
                composer.a0(1876530853);
                String staleText = o6.l_2.B(R.string.stale_position, new Object[]{Integer.valueOf(staleMinutes.intValue())}, composer);
                r2.m0_2 staleStyle = q0.p3_2.r(composer).l;
                v5_2.b(staleText, null, q0.p3_2.q(composer).j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, staleStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
            m5.q_2 mapLambda20 = ComposableSingletons$MapScreenKt.INSTANCE.getMapLambda20();
            // The onDismiss control is the last child of the header row, emitted after the text
            // column has been closed.
            q0.p3_2.n(this.onDismiss, null, false, null, null, null, mapLambda20, composer, 805306368, 510);
            composer.p(true);
            u.c_2.f(u.v1_2.d(h1.m_2.a, 8), composer);
            u.r1_2 actionsPolicy = u.q1_2.a(u.i_2.g(8), rowAlignment, composer, 54);
            int hashCode5 = Long.hashCode(composer.T);
            b1.n_2 locals5 = composer.l();
            h1.p_2 modifier5 = h1.a_2.c(h1.m_2.a, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            t0.q_2.D(actionsPolicy, setPolicy, composer);
            t0.q_2.D(locals5, setLocals, composer);
            a1.c_2.r(hashCode5, composer, setHash, composer, hashUpdate);
            t0.q_2.D(modifier5, setModifier, composer);
            // When isSelected holds, a q0.p3_2.d control with FilterResetAction index 1 is drawn;
            // otherwise a q0.p3_2.b control with index 4, each inside its own group.
            boolean isSelected = n5.k_2.a(this.uiState.getSelectedVehicleId(), vehicle.getId());
            m5.l_2 stopSelected = this.onStopSelected;
            t0.e_2 empty = t0.l_2.a;
            if (isSelected) {
                composer.a0(1065399653);
                // f checks stopSelected for change; the handler is rebuilt only then or when the
                // slot still holds the t0.l_2.a marker.
                boolean changed = composer.f(stopSelected);
                Object remembered = composer.P();
                if (changed || remembered == empty) {
                    remembered = new FilterResetAction(stopSelected, 1);
                    composer.k0(remembered);
                }
                q0.p3_2.d((m5.a_2) remembered, rowScope.a(h1.m_2.a), false, null, null, null, new u.l1_2(gap, 8, gap, 8), ComposableSingletons$MapScreenKt.getMapLambda10(), composer, 817889280);
                composer.p(false);
            } else {
                composer.a0(1065986452);
                boolean changed = composer.f(stopSelected);
                Object remembered = composer.P();
                if (changed || remembered == empty) {
                    remembered = new FilterResetAction(stopSelected, 4);
                    composer.k0(remembered);
                }
                q0.p3_2.b((m5.a_2) remembered, rowScope.a(h1.m_2.a), false, null, null, null, null, new u.l1_2(gap, 8, gap, 8), ComposableSingletons$MapScreenKt.getMapLambda21(), composer, 817889280, 380);
                composer.p(false);
            }
            m5.p_2 trip = this.tripContent;
            // The single | evaluates both f on the trip lambda and h on the vehicle on every call,
            // and either one reporting a change rebuilds the ClickActionLambda.
            boolean tripChanged = composer.f(trip) | composer.h(vehicle);
            Object tripAction = composer.P();
            if (tripChanged || tripAction == empty) {
                tripAction = new ClickActionLambda(4, trip, vehicle);
                composer.k0(tripAction);
            }
            q0.p3_2.j((m5.a_2) tripAction, rowScope.a(h1.m_2.a), false, null, null, null, new u.l1_2(gap, 8, gap, 8), ComposableSingletons$MapScreenKt.getMapLambda18(), composer, 817889280, 380);
            composer.p(true);
            TripState tripState = this.uiState.getTripState();
            Iterable stops = null;
            if (tripState != null) {
                stops = tripState.getStops();
            }
            // With no trip state, or a trip state without stops, iteration runs over a5.u_2.d
            // instead of null.
            if (stops == null) {
                stops = a5.u_2.d;
            }
            // Only stops that have not been passed yet are listed.
            ArrayList upcomingStops = new ArrayList<>();
            for (Object stop : stops) {
                if (!((TripStop) stop).isPassed()) {
                    upcomingStops.add(stop);
                }
            }
            u.c_2.f(u.v1_2.d(h1.m_2.a, 8), composer);
            String nextStopsTitle = o6.l_2.A(R.string.trip_next_stops, composer);
            t0.r2_2 typographyLocal = a6_2.a;
            r2.m0_2 sectionStyle = ((z5_2) composer.j(typographyLocal)).n;
            t0.r2_2 colorsLocal = q0.u0_2.a;
            v5_2.b(nextStopsTitle, null, ((q0.t0_2) composer.j(colorsLocal)).a, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 131066);
            // A null trip state shows the loading text, the same as a trip still loading; only a
            // loaded trip reaches the list, and a loaded trip whose stops are all passed, or that
            // has none, shows the trip_unknown text.
            if (tripState != null && !tripState.isLoading()) {
                if (upcomingStops.isEmpty()) {
                    composer.a0(1340271701);
                    String unknownText = o6.l_2.A(R.string.trip_unknown, composer);
                    r2.m0_2 unknownStyle = ((z5_2) composer.j(typographyLocal)).l;
                    v5_2.b(unknownText, null, ((q0.t0_2) composer.j(colorsLocal)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, unknownStyle, composer, 0, 0, 131066);
                    composer.p(false);
                } else {
                    composer.a0(-2034968998);
                    h1.p_2 listModifier = u.v1_2.f(h1.m_2.a, 0.0f, 150, 1);
                    boolean listChanged = composer.h(upcomingStops);
                    Object listContent = composer.P();
                    if (listChanged || listContent == empty) {
                        listContent = new TripStopListContent(0, upcomingStops);
                        composer.k0(listContent);
                    }
                    a7.d_2.b(listModifier, null, null, null, null, null, false, null, (m5.l_2) listContent, composer, 6, 510);
                    composer.p(false);
                }
            } else {
                composer.a0(1340079253);
                String loadingText = o6.l_2.A(R.string.trip_loading, composer);
                r2.m0_2 loadingStyle = ((z5_2) composer.j(typographyLocal)).l;
                v5_2.b(loadingText, null, ((q0.t0_2) composer.j(colorsLocal)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            // Closes the outer column opened at the start of the sheet.
            composer.p(true);
        } else {
            composer.V();
        }
        return z4.m_2.a;
    }
}
