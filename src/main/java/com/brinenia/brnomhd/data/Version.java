/*
 * Holds a version as numeric components, an optional pre-release label and the raw text, and
 * orders versions by numbers first, then by pre-release. At equal numbers, a version without a
 * pre-release ranks above one that has it. equals and hashCode also cover raw, so compareTo can
 * return 0 for two versions that are not equal.
 */
package com.brinenia.brnomhd.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class Version implements Comparable {
  public static final Companion Companion = new Companion(null);
  private static final Regex PATTERN;

  private final List<Integer> numbers;

  private final String preRelease;

  private final String raw;

  /**
   * numbers and raw must be non-null, since getClass throws NullPointerException otherwise;
   * preRelease may be null and then means a plain release.
   */
  public Version(List<Integer> numbers, String preRelease, String raw) {
    numbers.getClass();
    raw.getClass();
    this.numbers = numbers;
    this.preRelease = preRelease;
    this.raw = raw;
  }

  @Override
  public final int compareTo(Object other) {
    Version version = (Version) other;
    Object value;
    version.getClass();
    // Components are compared pairwise over the longer list, with a missing one counting as 0, so
    // [1, 2] and [1, 2, 0] compare equal here.
    int numberCount = Math.max(this.numbers.size(), version.numbers.size());
    for (int i = 0; i < numberCount; i++) {
      List numbers = this.numbers;
      if (i >= 0 && i < numbers.size()) value = numbers.get(i);
      else value = 0;
      int mVal = ((Number) value).intValue();
      List otherNumbers = version.numbers;
      if (i >= 0 && i < otherNumbers.size()) value = otherNumbers.get(i);
      else value = 0;
      int oVal = ((Number) value).intValue();
      int cmp = Intrinsics.compare(mVal, oVal);
      if (cmp != 0) return cmp;
    }
    String pr1 = this.preRelease;
    String pr2 = version.preRelease;
    if (pr1 == null && pr2 == null) return 0;
    if (pr1 == null) return 1;
    if (pr2 == null) return -1;
    // The pre-release labels are split into parts; when one part list runs out first, its version
    // ranks lower.
    List parts = StringsKt.split(pr1, new char[0], false, 0);
    List otherParts = StringsKt.split(pr2, new char[0], false, 0);
    int partCount = Math.max(parts.size(), otherParts.size());
    for (int i = 0; i < partCount; i++) {
      String part = (String) CollectionsKt.getOrNull(parts, i);
      if (part == null) return -1;
      String otherPart = (String) CollectionsKt.getOrNull(otherParts, i);
      if (otherPart == null) return 1;
      Integer partNum = StringsKt.toIntOrNull(part);
      Integer otherPartNum = StringsKt.toIntOrNull(otherPart);
      int cmp;
      // Two parts that both parse as integers compare numerically, so 2 ranks below 10; otherwise,
      // including a number against a word, they compare as strings.
      if (partNum == null || otherPartNum == null) {
        cmp = part.compareTo(otherPart);
      } else {
        cmp = Intrinsics.compare(partNum, otherPartNum);
      }
      if (cmp != 0) return cmp;
    }
    return 0;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Version(numbers=");
    sb.append(numbers);
    sb.append(", preRelease=");
    sb.append(preRelease);
    sb.append(", raw=");
    return sb.append(raw).append(")").toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Version)) return false;
    Version version = (Version) other;
    if (!Intrinsics.areEqual(this.numbers, version.numbers)) return false;
    if (!Intrinsics.areEqual(this.preRelease, version.preRelease)) return false;
    if (!Intrinsics.areEqual(this.raw, version.raw)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int numbersHash = this.numbers.hashCode();
    int result = 31 * numbersHash;
    int preReleaseHash = preRelease == null ? 0 : preRelease.hashCode();
    // Computes 31 * (31 * numbers hash + pre-release hash, or 0 when null) + raw hash, covering
    // the same fields equals checks.
    return this.raw.hashCode() + (31 * (result + preReleaseHash));
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {

    }
  }

  static {
    PATTERN = new Regex("");
  }
}
