/*
 * Checks ChooseActivity's sound buttons. A free button starts MainActivity with its wookNo extra.
 * A locked button opens the dialog whose title is checked; its positive button asks the Appodeal
 * stub for an interstitial. The sound opens only when the interstitial is loaded, and only after
 * the interstitial reports that it closed. Otherwise each button leaves a toast and starts
 * nothing.
 */
package com.quavero.wookchiken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest
{
  /**
   * JUnit makes a new test object for each test, so each test gets a freshly set-up activity.
   */
  private final ChooseActivity activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();

  private Intent nextStarted()
  {
    // Each call takes the intent it returns out of the queue, and gives null once none are left.
    return shadowOf(this.activity).getNextStartedActivity();
  }

  private void assertOpenedSound(int wookNo)
  {
    Intent intent = nextStarted();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // A missing extra reads as 0, so it can never match a real wookNo.
    assertEquals(wookNo, intent.getIntExtra("wookNo", 0));
  }

  private AlertDialog openLocked(int buttonId)
  {
    this.activity.findViewById(buttonId).performClick();
    // The latest dialog is the one just shown, so the click must show its dialog right away.
    AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
    assertEquals("Звук заблокирован", ((TextView)dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    return dialog;
  }

  private void press(AlertDialog dialog, int which)
  {
    dialog.getButton(which).performClick();
    // Idling the main looper runs work the button posted, so its toast or started activity is
    // there to check.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void freeButtonOpensItsSound()
  {
    this.activity.findViewById(R.id.buttonWook2).performClick();
    assertOpenedSound(2);
  }

  @Test
  public void lockedButtonOpensItsSoundAfterTheInterstitial()
  {
    // 267 = 256 + 8 + 3, and 267 & 3 = 3, so the stub's isLoaded(3) is true and its show reports
    // the interstitial shown and then closed.
    Appodeal.initialize(this.activity, this.activity.getString(R.string.appodeal_app_id), 267);
    press(openLocked(R.id.buttonWook6), DialogInterface.BUTTON_POSITIVE);
    assertOpenedSound(6);
  }

  @Test
  public void lockedButtonOpensNothingWithoutInterstitialOrWhenDeclined()
  {
    // Banner and MREC only: no interstitial is loaded.
    Appodeal.initialize(this.activity, this.activity.getString(R.string.appodeal_app_id), 264);
    // 264 & 3 = 0, so isLoaded(3) is false and the positive button only shows a toast.
    press(openLocked(R.id.buttonWook5), DialogInterface.BUTTON_POSITIVE);
    assertEquals("Нет подключения к Интернет", ShadowToast.getTextOfLatestToast());
    press(openLocked(R.id.buttonWook8), DialogInterface.BUTTON_NEGATIVE);
    assertEquals("Чтобы открыть звуки, необходимо посмотреть видео", ShadowToast.getTextOfLatestToast());
    // Neither path queued an activity.
    assertNull(nextStarted());
  }
}
