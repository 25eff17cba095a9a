/*
 * Lists the three theme choices, exposed as an entries list built once from values().
 */
package com.brinenia.brnomhd.data;

import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
   SYSTEM,
   DARK,
   LIGHT;

   private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static kotlin.enums.EnumEntries getEntries() {
      return entries;
   }
}
