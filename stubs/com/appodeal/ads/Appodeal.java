package com.appodeal.ads;

import android.app.Activity;

/**
 * Stand-in for the Appodeal ad SDK's entry point, with only the members that the app calls: it
 * serves no ads and uses no network. initialize records the ad types; an interstitial (type 3)
 * counts as loaded once they include it, and showing it reports it shown and then closed, as there
 * is no ad to watch. The banner (8) and the MREC (256) have no ad to put up. setTesting is kept,
 * for the host to see which ads would be asked for.
 */
public class Appodeal
{
  private static final int INTERSTITIAL = 3;
  private static int adTypes;
  private static InterstitialCallbacks interstitialCallbacks;
  private static boolean testing;

  public static void setSmartBanners(boolean enabled)
  {
  }

  public static void setMrecViewId(int viewId)
  {
  }

  public static void setTesting(boolean testing)
  {
    Appodeal.testing = testing;
  }

  public static boolean isTesting()
  {
    return testing;
  }

  public static void initialize(Activity activity, String appKey, int adTypes)
  {
    // The activity and appKey are ignored here, whereas the real SDK uses the key to identify the
    // app and starts caching the requested ad types.
    Appodeal.adTypes = adTypes;
  }

  public static void setInterstitialCallbacks(InterstitialCallbacks callbacks)
  {
    interstitialCallbacks = callbacks;
  }

  public static boolean isLoaded(int adType)
  {
    return adType == INTERSTITIAL && (adTypes & INTERSTITIAL) == INTERSTITIAL;
  }

  public static void show(Activity activity, int adType)
  {
    if (isLoaded(adType) && interstitialCallbacks != null)
    {
      interstitialCallbacks.onInterstitialShown();
      interstitialCallbacks.onInterstitialClosed();
    }
  }

  public static void onResume(Activity activity, int adType)
  {
  }
}
