/*
 * Holds ids of plural resources, all sharing the upper half 0x7f11 and numbered 0x0002 through
 * 0x0005 in name order.
 */
package com.draromex.rulerlib;

public final class R$plurals {
  public static int hiad_dismiss_dilaog = 0x7f110002;

  public static int hiad_no_prompt_in_days = 0x7f110003;

  public static int hiad_reward_countdown = 0x7f110004;

  public static int mtrl_badge_content_description = 0x7f110005;

  private R$plurals() {}
}
