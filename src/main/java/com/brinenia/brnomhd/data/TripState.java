package com.brinenia.brnomhd.data;

import com.brinenia.brnomhd.TripStop;

import java.util.List;

import java.util.Collections;
import java.util.Objects;

public final class TripState {
   private final String vehicleId;
   private final boolean loading;
   private final List<TripStop> stops;

   public TripState(String vehicleId, boolean loading, List<TripStop> stops) {
      super();
      this.vehicleId = vehicleId;
      this.loading = loading;
      this.stops = stops;
   }

   // Uses the default value for every parameter whose bit is set in the mask.
   public TripState(String vehicleId, boolean loading, List stops, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // vehicleId has no default and is always taken as passed. Bit 2 resets loading to true and
      // bit 4 resets stops to an empty list. For example, defaults 6 with only an id gives a loading state
      // whose stops are an empty list.
      this(vehicleId, (defaults & 2) != 0 ? true : loading, (defaults & 4) != 0 ? Collections.emptyList() : stops);
   }

   public final boolean getLoading() {
      return this.loading;
   }

   public final List<TripStop> getStops() {
      return this.stops;
   }

   public final String getVehicleId() {
      return this.vehicleId;
   }

   @Override
   public final int hashCode() {
      // vehicleId and stops are dereferenced, so either being null throws here. The order id,
      // loading, stops matches equals.
      int result = this.vehicleId.hashCode() * 31;
      result = (result + Boolean.hashCode(this.loading)) * 31;
      return this.stops.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TripState)) {
         return false;
      } else {
         TripState that = (TripState)other;
         if (!Objects.equals(this.vehicleId, that.vehicleId)) {
            return false;
         } else if (this.loading != that.loading) {
            return false;
         } else {
            return Objects.equals(this.stops, that.stops);
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TripState(vehicleId=");
      builder.append(this.vehicleId);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", stops=");
      builder.append(this.stops);
      builder.append(')');
      return builder.toString();
   }
}
