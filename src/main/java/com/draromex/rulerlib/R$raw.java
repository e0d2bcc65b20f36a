/*
 * Holds a single raw resource id, zeus_keep_res_live, as a non-final static int.
 */
package com.draromex.rulerlib;

public final class R$raw {
  public static int zeus_keep_res_live = 0x7f120000;

  private R$raw() {}
}
