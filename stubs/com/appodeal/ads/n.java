package com.appodeal.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the Appodeal ad SDK's base of its network adapters, with only the members that the
 * banner adapter uses. The SDK, its host, is not rebuilt here.
 */
public abstract class n
{
  /** The banner's height in dp, which the adapter sets. */
  public int d;
  private String name;

  /** Names the network, as getInstance does. */
  public void c(String name)
  {
    this.name = name;
  }

  /** Requests an ad for the network settings at index. */
  public abstract void a(Activity activity, int index, int requestIndex);

  /** Shows the loaded banner: its view goes onto the activity. */
  public void a(Activity activity, k loader, int index, i.b_2 first, boolean flag, i.b_2 second)
  {
    ViewGroup view = n();
    if (view != null)
      activity.addContentView(view, view.getLayoutParams());
  }

  /** Turns the network's logging on or off. */
  public abstract void a(boolean enabled);

  /** The network SDK's version. */
  public abstract String d();

  /** Destroys the ad. */
  public abstract void i();

  /** The ad's view. */
  public abstract ViewGroup n();

  public abstract boolean r();
}
