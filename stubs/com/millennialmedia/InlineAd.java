package com.millennialmedia;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the Millennial Media SDK's inline ad. It fetches nothing: a request puts a plain
 * view of the requested size, showing the placement id, into the container and tells the listener
 * that it succeeded.
 */
public class InlineAd
{
  private final String placementId;
  private ViewGroup container;
  private InlineListener listener;

  private InlineAd(String placementId, ViewGroup container)
  {
    this.placementId = placementId;
    this.container = container;
  }

  /** Throws where no ad can be made: the SDK not initialized, or no placement id. */
  public static InlineAd createInstance(String placementId, ViewGroup container) throws MMException
  {
    if (!MMSDK.initialized)
      throw new MMException("The SDK is not initialized");
    if ((placementId == null) || (placementId.isEmpty()))
      throw new MMException("No placement id");
    return new InlineAd(placementId, container);
  }

  public void setListener(InlineListener listener)
  {
    this.listener = listener;
  }

  public void request(InlineAdMetadata metadata)
  {
    if (this.container == null)
    {
      this.listener.onRequestFailed(this, "The ad is destroyed");
      return;
    }
    float density = this.container.getResources().getDisplayMetrics().density;
    TextView view = new TextView(this.container.getContext());
    view.setBackgroundColor(Color.LTGRAY);
    view.setText(this.placementId);
    this.container.addView(view, new ViewGroup.LayoutParams(Math.round(metadata.adSize.width * density), Math.round(metadata.adSize.height * density)));
    // The listener hears of success before request returns; the real SDK fetches the ad over the
    // network and reports later, from another thread.
    this.listener.onRequestSucceeded(this);
  }

  public void destroy()
  {
    if (this.container != null)
      this.container.removeAllViews();
    this.container = null;
  }

  public interface InlineListener
  {
    void onRequestSucceeded(InlineAd inlineAd);

    void onRequestFailed(InlineAd inlineAd, String error);
  }

  public static class AdSize
  {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public final int width;
    public final int height;

    public AdSize(int width, int height)
    {
      this.width = width;
      this.height = height;
    }
  }

  public static class InlineAdMetadata
  {
    AdSize adSize;

    public InlineAdMetadata setAdSize(AdSize adSize)
    {
      this.adSize = adSize;
      return this;
    }
  }
}
