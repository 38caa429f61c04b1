package com.millennialmedia;

/** Stand-in for the Millennial Media SDK's log: it keeps the level. */
public class MMLog
{
  static int logLevel;

  public static void setLogLevel(int level)
  {
    logLevel = level;
  }
}
