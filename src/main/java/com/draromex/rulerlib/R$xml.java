/*
 * Holds two xml resource ids under the shared upper half 0x7f16, numbered 0x0000 and 0x0001.
 */
package com.draromex.rulerlib;

public final class R$xml {
  public static int pangle_file_paths = 0x7f160000;

  public static int provide_file_path = 0x7f160001;

  private R$xml() {}
}
