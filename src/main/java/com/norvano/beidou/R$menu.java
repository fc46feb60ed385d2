/*
 * Holds one menu ID at entry index 0, with type byte 0x0c, one above layouts.
 */
package com.norvano.beidou;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0c0000;
}
