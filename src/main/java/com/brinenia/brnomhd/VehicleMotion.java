package com.brinenia.brnomhd;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable holder of eight nullable values. Equality, hashing and toString all cover the same
 * eight fields in the same order, so a new field must be added to all three.
 */
public final class VehicleMotion {
    public static final int $stable = 8;
    private final String sh;
    private final Double s0;
    private final Long t0;
    private final Double s1;
    private final Long t1;
    private final Double vc;
    private final List<Double> st;
    private final List<List<Double>> h;

    /**
     * Only bit 128 of mask is read: when it is set, h is stored as null whatever was passed. Every
     * other bit and the marker are ignored.
     */
    public VehicleMotion(String sh, Double s0, Long t0, Double s1, Long t1, Double vc, List st, List h, int mask, DefaultConstructorMarker marker) {
        this(sh, s0, t0, s1, t1, vc, st, (mask & 128) != 0 ? null : h);
    }

    public VehicleMotion(String sh, Double s0, Long t0, Double s1, Long t1, Double vc, List<Double> st, List<? extends List<Double>> h) {
        this.sh = sh;
        this.s0 = s0;
        this.t0 = t0;
        this.s1 = s1;
        this.t1 = t1;
        this.vc = vc;
        this.st = st;
        // The list is kept as passed, with no copy, so later changes made by the caller show
        // through getCoordinates.
        this.h = (List<List<Double>>) (List) h;
    }

    public final String getShapeId() {
        return this.sh;
    }

    public final Double getStartDistance() {
        return this.s0;
    }

    public final Long getStartTime() {
        return this.t0;
    }

    public final Double getEndDistance() {
        return this.s1;
    }

    public final Long getEndTime() {
        return this.t1;
    }

    public final Double getSpeed() {
        return this.vc;
    }

    public final List<Double> getSamples() {
        return this.st;
    }

    public final List<List<Double>> getCoordinates() {
        return this.h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleMotion)) {
            return false;
        }
        VehicleMotion vehicleMotion = (VehicleMotion) obj;
        // Compares the fields in declaration order and stops at the first pair that differs.
        return !Intrinsics.areEqual(this.sh, vehicleMotion.sh) ? false : !Intrinsics.areEqual(this.s0, vehicleMotion.s0) ? false : !Intrinsics.areEqual(this.t0, vehicleMotion.t0) ? false : !Intrinsics.areEqual(this.s1, vehicleMotion.s1) ? false : !Intrinsics.areEqual(this.t1, vehicleMotion.t1) ? false : !Intrinsics.areEqual(this.vc, vehicleMotion.vc) ? false : !Intrinsics.areEqual(this.st, vehicleMotion.st) ? false : !Intrinsics.areEqual(this.h, vehicleMotion.h) ? false : true;
    }

    @Override
    public final int hashCode() {
        String sh = this.sh;
        // Uses a 31-multiplier chain in which a null field counts as 0. With every field null the
        // result is 0, and it must stay consistent with equals.
        int hashCode = (sh == null ? 0 : sh.hashCode()) * 31;
        Double s0 = this.s0;
        int hashCode2 = (hashCode + (s0 == null ? 0 : s0.hashCode())) * 31;
        Long t0 = this.t0;
        int hashCode3 = (hashCode2 + (t0 == null ? 0 : t0.hashCode())) * 31;
        Double s1 = this.s1;
        int hashCode4 = (hashCode3 + (s1 == null ? 0 : s1.hashCode())) * 31;
        Long t1 = this.t1;
        int hashCode5 = (hashCode4 + (t1 == null ? 0 : t1.hashCode())) * 31;
        Double vc = this.vc;
        int hashCode6 = (hashCode5 + (vc == null ? 0 : vc.hashCode())) * 31;
        List<Double> st = this.st;
        int hashCode7 = (hashCode6 + (st == null ? 0 : st.hashCode())) * 31;
        List<List<Double>> h = this.h;
        return hashCode7 + (h != null ? h.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String sh = this.sh;
        Double s0 = this.s0;
        Long t0 = this.t0;
        Double s1 = this.s1;
        Long t1 = this.t1;
        Double vc = this.vc;
        List<Double> st = this.st;
        List<List<Double>> h = this.h;
        return "VehicleMotion(sh=" + sh + ", s0=" + s0 + ", t0=" + t0 + ", s1=" + s1 + ", t1=" + t1 + ", vc=" + vc + ", st=" + st + ", h=" + h + ")";
    }
}
