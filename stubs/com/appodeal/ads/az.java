package com.appodeal.ads;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Stand-in for the Appodeal ad SDK's helpers that the banner adapter uses. */
public class az
{
  /** True when every class named can be loaded. */
  public static boolean b(String[] classNames)
  {
    try
    {
      for (String className : classNames)
        Class.forName(className);
      return true;
    }
    catch (ClassNotFoundException exception)
    {
      return false;
    }
  }

  /** The screen's width in dp. */
  public static float g(Activity activity)
  {
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    return metrics.widthPixels / metrics.density;
  }

  /** The screen's height in dp. */
  public static float h(Activity activity)
  {
    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    return metrics.heightPixels / metrics.density;
  }

  /** The screen's density. */
  public static float i(Activity activity)
  {
    return activity.getResources().getDisplayMetrics().density;
  }
}
