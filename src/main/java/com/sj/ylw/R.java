package com.sj.ylw;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int rotate_repeat = 2130772041;

    private anim() {
    }
  }

  public static final class dimen {
    public static int dp_0 = 2131099795;

    public static int dp_0_5 = 2131099796;

    public static int dp_1 = 2131099797;

    public static int dp_10 = 2131099798;

    public static int dp_12 = 2131099799;

    public static int dp_120 = 2131099800;

    public static int dp_14 = 2131099801;

    public static int dp_15 = 2131099802;

    public static int dp_16 = 2131099803;

    public static int dp_2 = 2131099804;

    public static int dp_20 = 2131099805;

    public static int dp_22 = 2131099806;

    public static int dp_25 = 2131099807;

    public static int dp_32 = 2131099808;

    public static int dp_4 = 2131099809;

    public static int dp_40 = 2131099810;

    public static int dp_44 = 2131099811;

    public static int dp_45 = 2131099812;

    public static int dp_48 = 2131099813;

    public static int dp_6 = 2131099814;

    public static int dp_68 = 2131099815;

    public static int dp_8 = 2131099816;

    public static int dp_80 = 2131099817;

    public static int dp_83 = 2131099818;

    public static int sp_11 = 2131100425;

    public static int sp_12 = 2131100426;

    public static int sp_13 = 2131100427;

    public static int sp_14 = 2131100428;

    public static int sp_15 = 2131100429;

    public static int sp_16 = 2131100430;

    public static int sp_17 = 2131100431;

    public static int sp_20 = 2131100432;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int progress_loading_bg = 2131165451;

    private drawable() {
    }
  }

  public static final class layout {
    public static int custom_progress_dialog_view = 2131427406;

    private layout() {
    }
  }
}
