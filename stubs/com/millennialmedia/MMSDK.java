package com.millennialmedia;

import android.app.Application;

/** Stand-in for the Millennial Media SDK's entry point: it only records that it was initialized. */
public class MMSDK
{
  static boolean initialized;

  public static void initialize(Application application)
  {
    initialized = true;
  }
}
