package com.appodeal.ads.networks;

import android.app.Activity;

/** Stand-in for the Appodeal ad SDK's Millennial Media helpers, which have no work here. */
public class p
{
  public static void a(Activity activity)
  {
  }

  public static void a(Activity activity, Activity adActivity)
  {
  }

  /** The Millennial Media SDK's version: that of its stand-in. */
  public static String a()
  {
    return "stand-in";
  }
}
