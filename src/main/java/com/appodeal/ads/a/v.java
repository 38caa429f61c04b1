/*
 * Loads a Millennial Media inline ad into a FrameLayout. getInstance wraps one v (or null) in a k
 * and caches it in a static field. a(Activity, int, int) sizes the view, then creates and requests
 * an InlineAd for the placement id stored at that index in i.t. n() hands the view out and i()
 * destroys the ad. The cached loader is passed to every failure call and to the listener, so
 * getInstance must run before a request.
 */
package com.appodeal.ads.a;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appodeal.ads.az;
import com.appodeal.ads.i;
import com.appodeal.ads.k;
import com.appodeal.ads.n;
import com.appodeal.ads.networks.p;
import com.millennialmedia.InlineAd;
import com.millennialmedia.MMLog;
import com.millennialmedia.MMSDK;

public class v
  extends n
{
  private static k loader;
  private FrameLayout adView;
  private InlineAd inlineAd;

  /**
   * The first call fixes the shared loader, and later calls return it whatever name and
   * requirements they pass. If az.b(requirements) is false, the k is built with a null adapter.
   */
  public static k getInstance(String name, String[] requirements)
  {
    if (loader == null)
    {
      n adapter = null;
      if (az.b(requirements))
      {
        adapter = new v();
        adapter.c(name);
      }
      loader = new k(name, adapter);
    }
    return loader;
  }

  @Override
  public void a(Activity activity, int index, int requestIndex)
  {
    try
    {
      // Below API 16 no ad is requested. The indices and loader go straight to i.a().b, the same
      // call the catch block makes when setup throws.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
      {
        i.a().b(index, requestIndex, loader);
      }
      else
      {
        String placementId = i.t.get(index).l.getString("placement_id");
        try
        {
          this.adView = new FrameLayout(activity);
          float screenWidth = az.g(activity);
          float screenHeight = az.h(activity);
          InlineAd.InlineAdMetadata metadata = new InlineAd.InlineAdMetadata();
          // A leaderboard needs i.q plus a width of at least 728 and a height over 720; anything
          // else gets a 320x50 banner. Both sizes are multiplied by az.i(activity), so with 2.0
          // the banner view is 640x100.
          if (i.q && screenWidth >= 728.0F && screenHeight > 720.0F)
          {
            metadata.setAdSize(InlineAd.AdSize.LEADERBOARD);
            d = 90;
            this.adView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(az.i(activity) * 728.0F), Math.round(d * az.i(activity))));
          }
          else
          {
            metadata.setAdSize(InlineAd.AdSize.BANNER);
            d = 50;
            this.adView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(320.0F * az.i(activity)), Math.round(d * az.i(activity))));
          }
          MMSDK.initialize(activity.getApplication());
          p.a(activity);
          this.inlineAd = InlineAd.createInstance(placementId, this.adView);
          // The listener is attached before request so BannerListener gets the result.
          this.inlineAd.setListener(new BannerListener(loader, index, requestIndex));
          this.inlineAd.request(metadata);
        }
        catch (Exception exception)
        {
          i.a().b(index, requestIndex, loader);
        }
      }
    }
    catch (Throwable throwable)
    {
      // Any Throwable, checked or not, propagates unchanged instead of being wrapped.
      throw rethrow(throwable);
    }
  }

  @Override
  public void a(Activity activity, k loader, int index, i.b_2 first, boolean flag, i.b_2 second)
  {
    // p.a is given both the current activity and the view's own Activity only when adView was
    // built from an Activity; the superclass runs either way.
    if (this.adView != null && this.adView.getContext() instanceof Activity)
      p.a(activity, (Activity)this.adView.getContext());
    super.a(activity, loader, index, first, flag, second);
  }

  @Override
  public void a(boolean enabled)
  {
    if (enabled)
      MMLog.setLogLevel(3);
    else
      MMLog.setLogLevel(4);
  }

  @Override
  public String d()
  {
    return p.a();
  }

  @Override
  public void i()
  {
    // A second call finds inlineAd null and only clears adView.
    if (this.inlineAd != null)
    {
      this.inlineAd.destroy();
      this.inlineAd = null;
    }
    this.adView = null;
  }

  @Override
  public ViewGroup n()
  {
    return this.adView;
  }

  @Override
  public boolean r()
  {
    return true;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
