/*
 * Assigns ten mipmap IDs, with type byte 0x0d and entry indexes 0x0000 through 0x0009 in name
 * order.
 */
package com.norvano.beidou;

public final class R$mipmap {
  public static final int bg_face_round = 0x7f0d0000;
  /**
   * ic_close precedes ic_close_ext, since a name sorts before its own extensions.
   */
  public static final int ic_close = 0x7f0d0001;
  public static final int ic_close_ext = 0x7f0d0002;
  public static final int ic_disable_sound = 0x7f0d0003;
  public static final int ic_disable_sound_ext = 0x7f0d0004;
  public static final int ic_enable_sound = 0x7f0d0005;
  public static final int ic_enable_sound_ext = 0x7f0d0006;
  public static final int ic_launcher = 0x7f0d0007;
  public static final int ic_success = 0x7f0d0008;
  public static final int ic_warning = 0x7f0d0009;
}
