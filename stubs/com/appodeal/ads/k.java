package com.appodeal.ads;

/** Stand-in for the Appodeal ad SDK's loader of one network: its name and its adapter, if any. */
public class k
{
  public final String name;
  public final n adapter;

  public k(String name, n adapter)
  {
    this.name = name;
    this.adapter = adapter;
  }
}
