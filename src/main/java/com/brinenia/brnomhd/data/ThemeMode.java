package com.brinenia.brnomhd.data;

import a7.y_2;

public enum ThemeMode {
   SYSTEM,
   DARK,
   LIGHT;

   /**
    * Built once at class load from values(), in declaration order: SYSTEM, DARK, LIGHT.
    */
   private static final g5.a_2 entries = y_2.s(values());

   public static g5.a_2 getEntries() {
      return entries;
   }
}
