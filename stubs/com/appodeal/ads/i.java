package com.appodeal.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Appodeal ad SDK's banner manager, with only what the banner adapter uses: the
 * networks' settings, whether 728x90 banners are allowed, and the adapters' reports, of which it
 * keeps the last.
 */
public class i
{
  /** The networks' settings, by index. */
  public static final List<b_2> t = new ArrayList<>();
  /** Whether 728x90 banners are allowed. */
  public static boolean q;
  private static final i instance = new i();
  /** The last report: "loaded" or "failed", the index, the request index and the loader's name. */
  public String lastReport;

  public static i a()
  {
    return instance;
  }

  /** A request loaded its banner. */
  public void a(int index, int requestIndex, k loader)
  {
    lastReport = "loaded " + index + " " + requestIndex + " " + loader.name;
  }

  /** A request failed. */
  public void b(int index, int requestIndex, k loader)
  {
    lastReport = "failed " + index + " " + requestIndex + " " + loader.name;
  }

  /** One network's settings. */
  public static class b_2
  {
    public final JSONObject l;

    public b_2(JSONObject l)
    {
      this.l = l;
    }
  }
}
