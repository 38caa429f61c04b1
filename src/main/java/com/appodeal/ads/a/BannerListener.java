/*
 * Turns the inline ad's two outcomes into calls on the instance that i.a() returns. Each call
 * carries the loader, index and request index fixed at construction, so one listener belongs to
 * exactly one request.
 */
package com.appodeal.ads.a;

import com.appodeal.ads.i;
import com.appodeal.ads.k;
import com.millennialmedia.InlineAd;

/** The listener that v hands to InlineAd: it reports the request's result to i. */
class BannerListener
  implements InlineAd.InlineListener
{
  private final k loader;
  private final int index;
  private final int requestIndex;

  BannerListener(k loader, int index, int requestIndex)
  {
    this.loader = loader;
    this.index = index;
    this.requestIndex = requestIndex;
  }

  @Override
  public void onRequestSucceeded(InlineAd inlineAd)
  {
    // A success goes to a, which the test's i records as "loaded" followed by the index, the
    // request index and the loader's name.
    i.a().a(this.index, this.requestIndex, this.loader);
  }

  @Override
  public void onRequestFailed(InlineAd inlineAd, String error)
  {
    // The error text is dropped: b gets only the same three values as a.
    i.a().b(this.index, this.requestIndex, this.loader);
  }
}
