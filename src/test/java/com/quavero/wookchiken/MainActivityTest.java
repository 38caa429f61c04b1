/*
 * Runs MainActivity with LoadingSoundPool in place of Robolectric's SoundPool shadow. The shadow
 * keeps the bytes of the asset the activity loads and records play and stop calls. Each test
 * starts the activity with a wookNo extra. The tests compare the loaded bytes with the file on
 * disk, and check that btnAlice's drawable and sound follow press and release. The shadow's fields
 * are static and shared by all tests: setUp clears calls, and each load replaces loadedSound.
 */
package com.quavero.wookchiken;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The shadows setting makes every SoundPool in this class's tests use LoadingSoundPool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.LoadingSoundPool.class)
public class MainActivityTest
{
  /**
   * The host's part that Robolectric leaves out: loading a sound reads its bytes. Plays and stops
   * are recorded.
   */
  @Implements(SoundPool.class)
  public static class LoadingSoundPool extends ShadowSoundPool
  {
    /**
     * These fields are static because Robolectric creates the shadow instances; tests reach them
     * through the class.
     */
    static byte[] loadedSound;
    static final List<String> calls = new ArrayList<>();

    @Implementation
    protected int _load(FileDescriptor descriptor, long offset, long length, int priority) throws IOException
    {
      // It reads length bytes at offset, because the descriptor can cover a larger file of which
      // the sound is one slice. The positional read leaves the channel's position unchanged.
      loadedSound = new byte[(int)length];
      new FileInputStream(descriptor).getChannel().read(ByteBuffer.wrap(loadedSound), offset);
      // Every load returns sound id 1, which is why the test expects "play 1".
      return 1;
    }

    @Override
    protected int _play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate)
    {
      calls.add("play " + soundId);
      // The stream id that the activity later stops comes from the parent shadow's _play.
      return super._play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    @Implementation
    protected void stop(int streamId)
    {
      // stop only records; it is not passed on to the parent shadow.
      calls.add("stop " + streamId);
    }
  }

  @Before
  public void setUp()
  {
    // The clickme text's fades restart each other, so the main looper would never go idle.
    ShadowChoreographer.setPaused(true);
    LoadingSoundPool.calls.clear();
  }

  private MainActivity start(int wookNo)
  {
    // setup runs create, start and resume, so the sound is loaded before this returns.
    return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("wookNo", wookNo)).setup().get();
  }

  private static void touch(ImageButton button, int action)
  {
    // Sending the event straight to the button reaches its touch handling without a layout pass;
    // the times and position are all 0.
    button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
  }

  @Test
  public void aliceButtonPlaysTheSoundWhilePressed() throws IOException
  {
    ImageButton alice = start(3).findViewById(R.id.btnAlice);
    // The path is relative, so the test must run with the module directory as the working
    // directory.
    assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/wook3.mp3")), LoadingSoundPool.loadedSound);
    touch(alice, MotionEvent.ACTION_DOWN);
    // ACTION_DOWN swaps the picture to alice2 and plays sound 1.
    assertEquals(R.drawable.alice2, shadowOf(alice.getDrawable()).getCreatedFromResId());
    assertEquals("[play 1]", LoadingSoundPool.calls.toString());
    touch(alice, MotionEvent.ACTION_UP);
    // ACTION_UP swaps it back and stops the stream that the play returned.
    assertEquals(R.drawable.alice, shadowOf(alice.getDrawable()).getCreatedFromResId());
    assertEquals("[play 1, stop 1]", LoadingSoundPool.calls.toString());
  }

  @Test
  public void missingSoundFileGivesToast()
  {
    // wookNo 9 names wook9.mp3, which the assets lack; the activity reports it with a toast
    // instead of failing.
    start(9);
    assertEquals("Не могу загрузить файл wook9.mp3", ShadowToast.getTextOfLatestToast());
  }
}
