/*
 * Captures every argument of one HazardDialogKt.HazardDialog call and replays that call whenever i
 * is invoked with a composer, so the same dialog call can run later from a stored callback.
 */
package com.brinenia.brnomhd.ui;

import android.location.Location;

public final class HazardDialogContent implements m5.p_2 {
    public final boolean isOpen;
    public final String title;
    public final String message;
    public final String details;
    public final String address;
    public final Location location;
    /**
     * The coordinates are boxed Doubles, so they can hold null, and they are kept apart from
     * location; all three are forwarded unchanged.
     */
    public final Double latitude;
    public final Double longitude;
    public final boolean isRequired;
    public final boolean isDismissible;
    public final m5.s_2 onConfirm;
    public final m5.a_2 onDismiss;

    public HazardDialogContent(final boolean isOpen, final String title, final String message, final String details, final String address, final Location location, final Double latitude, final Double longitude, final boolean isRequired, final boolean isDismissible, final m5.s_2 onConfirm, final m5.a_2 onDismiss, final int changed) {
        super();
        this.isOpen = isOpen;
        this.title = title;
        this.message = message;
        this.details = details;
        this.address = address;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isRequired = isRequired;
        this.isDismissible = isDismissible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object i(final Object composerArg, final Object changedArg) {
        final t0.p_2 composer = (t0.p_2)composerArg;
        ((Integer)changedArg).getClass();
        // The flags handed on are always t0.q_2.F(1), whatever value arrives in changedArg.
        // changedArg is only cast, which throws if it is null or not an Integer.
        final int updateChangedFlags = t0.q_2.F(1);
        HazardDialogKt.HazardDialog(this.isOpen, this.title, this.message, this.details, this.address, this.location, this.latitude, this.longitude, this.isRequired, this.isDismissible, this.onConfirm, this.onDismiss, composer, updateChangedFlags);
        return z4.m_2.a;
    }
}
