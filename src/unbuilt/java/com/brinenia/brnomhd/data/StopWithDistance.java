/*
 * Pairs a Stop with an optional distance in meters as an immutable value object whose equality,
 * hash code and string form all cover both fields. Equal instances produce equal hashes because
 * equals and hashCode read the same two fields.
 */
package com.brinenia.brnomhd.data;

import com.brinenia.brnomhd.Stop;

import kotlin.jvm.internal.Intrinsics;

/**
 * distanceMeters may be null, and hashCode counts a null distance as 0.
 */
public final class StopWithDistance {
   private final Stop stop;
   private final Double distanceMeters;

   public StopWithDistance(Stop stop, Double distanceMeters) {
      super();
      this.stop = stop;
      this.distanceMeters = distanceMeters;
   }

   public final Double getDistanceMeters() {
      return this.distanceMeters;
   }

   public final Stop getStop() {
      return this.stop;
   }

   @Override
   public final int hashCode() {
      // stop is dereferenced, so hashing an instance with a null stop throws.
      int stopHash = this.stop.hashCode();
      Double distance = this.distanceMeters;
      int distanceHash;
      if (distance == null) {
         distanceHash = 0;
      } else {
         distanceHash = distance.hashCode();
      }

      // Combines the two field hashes with the multiplier 31; for example, a stop hash of 2 and a
      // null distance give 2 * 31 + 0 = 62.
      return stopHash * 31 + distanceHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StopWithDistance)) {
         return false;
      } else {
         StopWithDistance that = (StopWithDistance)other;
         // Intrinsics.areEqual compares null-safely, so equals accepts a null stop or distance on
         // either side.
         if (!Intrinsics.areEqual(this.stop, that.stop)) {
            return false;
         } else {
            // Double equality treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
            // Double.hashCode.
            return Intrinsics.areEqual(this.distanceMeters, that.distanceMeters);
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StopWithDistance(stop=");
      // StringBuilder.append writes "null" for a null field.
      builder.append(this.stop);
      builder.append(", distanceMeters=");
      builder.append(this.distanceMeters);
      builder.append(')');
      return builder.toString();
   }
}
