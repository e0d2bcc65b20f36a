/*
 * Holds integer ids of mipmap image resources as mutable public static fields. They share the
 * upper half 0x7f10 and rise in name order with gaps, such as 0x0001 followed by 0x000e.
 */
package com.draromex.rulerlib;

public final class R$mipmap {
  public static int all_image_error = 0x7f100000;

  public static int all_image_place = 0x7f100001;

  public static int compass = 0x7f10000e;

  public static int launcher = 0x7f10000f;

  public static int live_loading = 0x7f100010;

  public static int live_loading_cancel = 0x7f100011;

  public static int native_ad_adapter_item_normal_menu = 0x7f100024;

  public static int native_ad_adapter_item_normal_view = 0x7f100025;

  public static int ruler = 0x7f100026;

  private R$mipmap() {}
}
