/*
 * Drives adapter v against the SDK classes under stubs. setUp resets i's static state, then takes
 * the loader from v.getInstance and casts the loader's adapter back to v. That state is a
 * leaderboard flag off and two network settings: index 0 has a placement id and index 1 has an
 * empty one. Each test requests a banner on a Robolectric activity. It then reads the view from
 * n(): its layout size, the placement id in its child TextView, and i's last report. Because i.t
 * and i.q are static, they would carry over between tests without this reset.
 */
package com.appodeal.ads.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appodeal.ads.i;
import com.appodeal.ads.k;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The adapter run as the ad SDK, its host, runs it: the test plays the host's part only. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest
{
  private k loader;
  private v adapter;

  @Before
  public void setUp() throws JSONException
  {
    // i.t only grows, so clearing it keeps each test's indexes at 0 and 1.
    i.q = false;
    i.t.clear();
    i.t.add(new i.b_2(new JSONObject().put("placement_id", "203888")));
    i.t.add(new i.b_2(new JSONObject().put("placement_id", "")));
    // The name given here is the loader's name that ends every report, as in "loaded 0 7
    // millennialmedia".
    this.loader = v.getInstance("millennialmedia", new String[] {"com.millennialmedia.MMSDK"});
    this.adapter = (v)this.loader.adapter;
  }

  /** Requests on a new activity for the screen given, and gives the banner's size in pixels. */
  private String request(String qualifiers)
  {
    // The new qualifiers apply only to activities built after this call, so the activity is built
    // on the next line.
    RuntimeEnvironment.setQualifiers(qualifiers);
    this.adapter.a(Robolectric.buildActivity(Activity.class).setup().get(), 0, 0);
    // The size read is the layout params of n()'s own view, not those of the ad's child view.
    return this.adapter.n().getLayoutParams().width + "x" + this.adapter.n().getLayoutParams().height;
  }

  @Test
  public void requestLoadsBannerAndShowPutsItOnActivity()
  {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    this.adapter.a(activity, 0, 7);
    FrameLayout banner = (FrameLayout)this.adapter.n();
    float density = activity.getResources().getDisplayMetrics().density;
    // At density d, a 320x50 dp banner measures round(320d) by round(50d) pixels, e.g. 640x100 at
    // xhdpi where d = 2.
    assertEquals(Math.round(320 * density), banner.getLayoutParams().width);
    assertEquals(Math.round(50 * density), banner.getLayoutParams().height);
    // The child's text is the placement id, which shows that index 0's settings reached the ad.
    assertEquals("203888", ((TextView)banner.getChildAt(0)).getText().toString());
    assertEquals("loaded 0 7 millennialmedia", i.a().lastReport);
    // The show call in n uses only the activity. It adds n()'s view as content, so the banner's
    // parent becomes the content frame.
    this.adapter.a(activity, this.loader, 0, i.t.get(0), false, null);
    assertSame(activity.findViewById(android.R.id.content), banner.getParent());
  }

  @Test
  public void leaderboardNeedsItsFlagAndAScreenOfAtLeast728By721()
  {
    // Without q, even an 800x800 dp screen gets 320x50.
    assertEquals("640x100", request("w800dp-h800dp-xhdpi"));
    i.q = true;
    // With q, 728x721 dp is the smallest screen that gets 728x90, which is 1456x180 pixels at d =
    // 2; d is then set to 90.
    assertEquals("1456x180", request("w728dp-h721dp-xhdpi"));
    assertEquals(90, this.adapter.d);
    // One dp less in width (727) or in height (720) falls back to 320x50.
    assertEquals("640x100", request("w727dp-h800dp-xhdpi"));
    assertEquals("640x100", request("w800dp-h720dp-xhdpi"));
  }

  @Test
  public void emptyPlacementIdReportsFailure()
  {
    // The empty placement id at index 1 makes InlineAd.createInstance throw. The request still
    // ends in a report with the same index and request index.
    this.adapter.a(Robolectric.buildActivity(Activity.class).setup().get(), 1, 3);
    assertEquals("failed 1 3 millennialmedia", i.a().lastReport);
  }

  @Test
  public void destroyRemovesTheAd()
  {
    this.adapter.a(Robolectric.buildActivity(Activity.class).setup().get(), 0, 0);
    FrameLayout banner = (FrameLayout)this.adapter.n();
    // i() must clear the adapter's view, so n() gives null, and must destroy the ad, which empties
    // the container that the test kept.
    this.adapter.i();
    assertNull(this.adapter.n());
    assertEquals(0, banner.getChildCount());
  }
}
