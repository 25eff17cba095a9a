/*
 * Describes one available app update: version text, notes, the download URL and size, a page URL,
 * a beta flag and an optional SHA-256 string. Instances are immutable, and they compare and hash
 * by all seven fields.
 */
package com.brinenia.brnomhd.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {
   private final String version;
   private final String notes;
   private final String apkUrl;
   /**
    * A long, so sizes beyond the int range fit; nothing here checks its sign.
    */
   private final long apkSize;
   private final String pageUrl;
   private final boolean isBeta;
   /**
    * The only nullable field, and the only one the masked constructor can default.
    */
   private final String sha256;

   public UpdateInfo(String version, String notes, String apkUrl, long apkSize, String pageUrl, boolean isBeta, String sha256) {
      super();
      this.version = version;
      this.notes = notes;
      this.apkUrl = apkUrl;
      this.apkSize = apkSize;
      this.pageUrl = pageUrl;
      this.isBeta = isBeta;
      this.sha256 = sha256;
   }

   // Uses the default value for every parameter whose bit is set in the mask.
   public UpdateInfo(String version, String notes, String apkUrl, long apkSize, String pageUrl, boolean isBeta, String sha256, int defaults, DefaultConstructorMarker marker) {
      // Only bit 0x40, the seventh parameter, is checked; when it is set, sha256 becomes null.
      // Every other argument passes through unchanged whatever the mask holds.
      this(version, notes, apkUrl, apkSize, pageUrl, isBeta, (defaults & 0x40) != 0 ? null : sha256);
   }

   public final long getApkSize() {
      return this.apkSize;
   }

   public final String getApkUrl() {
      return this.apkUrl;
   }

   public final String getNotes() {
      return this.notes;
   }

   public final String getVersion() {
      return this.version;
   }

   public final boolean isBeta() {
      return this.isBeta;
   }

   @Override
   public final int hashCode() {
      // Folds version, notes, apkUrl, apkSize and pageUrl with multiplier 31, calling hashCode
      // directly on the strings, so those four must be non-null. Long.hashCode mixes the high and
      // low 32 bits of apkSize.
      int result = (((((this.version.hashCode() * 31 + this.notes.hashCode()) * 31 + this.apkUrl.hashCode()) * 31 + Long.hashCode(this.apkSize)) * 31) + this.pageUrl.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.isBeta)) * 31;
      String hash = this.sha256;
      // A null sha256 adds 0, so it hashes like an empty contribution instead of throwing.
      return result + (hash == null ? 0 : hash.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof UpdateInfo)) {
         return false;
      }
      UpdateInfo info = (UpdateInfo)other;
      if (!Intrinsics.areEqual(this.version, info.version)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.notes, info.notes)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.apkUrl, info.apkUrl)) {
         return false;
      }
      // apkSize and isBeta are compared as primitives; the string fields go through the null-safe
      // areEqual.
      if (this.apkSize != info.apkSize) {
         return false;
      }
      if (!Intrinsics.areEqual(this.pageUrl, info.pageUrl)) {
         return false;
      }
      if (this.isBeta != info.isBeta) {
         return false;
      }
      if (!Intrinsics.areEqual(this.sha256, info.sha256)) {
         return false;
      }
      return true;
   }

   @Override
   public final String toString() {
      // Prints all seven fields in declaration order inside UpdateInfo(...), including the full
      // URLs and sha256, or "null" when sha256 is absent.
      StringBuilder builder = new StringBuilder();
      builder.append("UpdateInfo(version=");
      builder.append(this.version);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", apkUrl=");
      builder.append(this.apkUrl);
      builder.append(", apkSize=");
      builder.append(this.apkSize);
      builder.append(", pageUrl=");
      builder.append(this.pageUrl);
      builder.append(", isBeta=");
      builder.append(this.isBeta);
      builder.append(", sha256=");
      builder.append(this.sha256);
      builder.append(')');
      return builder.toString();
   }
}
