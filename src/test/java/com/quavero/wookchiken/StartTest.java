/*
 * Walks the app's start chain. It sets up SplashScreen and checks that an interstitial counts as
 * loaded and that testing is off. It then polls for the intent that the splash starts, and pauses
 * the splash to see it finishing. It builds HelloActivity from that intent and checks the
 * fade-ins. It clicks forward, then builds ChooseActivity from the intent that forward started.
 * The steps must run in this order, since each screen is built from the intent the one before it
 * sent.
 */
package com.quavero.wookchiken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The app's start, as the README runs it: SplashScreen, then HelloActivity, then ChooseActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
  @Test
  public void splashOpensHelloAndForwardOpensChoose() throws InterruptedException
  {
    ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
    // The stub answers true only if the splash initialized Appodeal with type bits that include 3.
    assertTrue(Appodeal.isLoaded(3));
    // Users get real ads, not the network's test ads.
    assertFalse(Appodeal.isTesting());
    // SplashScreen starts HelloActivity from a thread of its own.
    Intent hello = null;
    // Polls at most 250 times with 20 ms sleeps, about 5 s. If nothing is started in that time,
    // hello stays null and the next assertion throws.
    for (int tries = 0; (hello == null) && (tries < 250); tries++)
    {
      Thread.sleep(20);
      hello = shadowOf(splash.get()).getNextStartedActivity();
    }
    assertEquals(HelloActivity.class.getName(), hello.getComponent().getClassName());
    // Pausing after the start must leave the splash finishing, so it is not kept in the back
    // stack.
    splash.pause();
    assertTrue(splash.get().isFinishing());
    System.out.println("SplashScreen opened " + hello.getComponent().getShortClassName());

    // Paused frames keep the fade-ins running, to be seen.
    ShadowChoreographer.setPaused(true);
    // The captured intent is passed on, so HelloActivity gets exactly what the splash sent.
    ActivityController<HelloActivity> helloScreen = Robolectric.buildActivity(HelloActivity.class, hello).setup();
    // The three texts and the forward button must each have an animation attached by setup.
    for (int id : new int[] {R.id.hello3, R.id.hello2, R.id.hello1, R.id.forward})
      assertNotNull(helloScreen.get().findViewById(id).getAnimation());
    helloScreen.get().findViewById(R.id.forward).performClick();
    Intent choose = shadowOf(helloScreen.get()).getNextStartedActivity();
    assertEquals(ChooseActivity.class.getName(), choose.getComponent().getClassName());
    helloScreen.pause();
    assertTrue(helloScreen.get().isFinishing());
    System.out.println("HelloActivity's forward opened " + choose.getComponent().getShortClassName());

    // Only checks that ChooseActivity sets up from the forwarded intent without throwing.
    Robolectric.buildActivity(ChooseActivity.class, choose).setup();
  }
}
