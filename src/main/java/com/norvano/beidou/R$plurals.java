/*
 * Holds a single plurals ID: type byte 0x0e, entry index 0.
 */
package com.norvano.beidou;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;
}
