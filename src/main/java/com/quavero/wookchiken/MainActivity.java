/*
 * Plays one chosen sound while a button is held. onCreate reads wookNo from the intent (default 1)
 * and loads the asset wookN.mp3 into a SoundPool built for the platform version. A touch listener
 * swaps the button image, starts the sound on press and stops it on release or cancel, with
 * soundId and streamId linking loading, playing and stopping. Two fade animations restart each
 * other so the label pulses, and the pool is released in onDestroy.
 */
package com.quavero.wookchiken;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;

import java.io.IOException;

public class MainActivity extends AppCompatActivity
{
  private SoundPool soundPool;
  private AssetManager assetManager;
  private int soundId;
  private int streamId;
  private TextView clickMeText;
  private Animation fadeIn;
  private Animation fadeOut;
  /**
   * Each listener starts the other animation when its own ends, so fade-in and fade-out alternate
   * on the label until onPause clears it.
   */
  public Animation.AnimationListener fadeInListener = new Animation.AnimationListener()
  {
    @Override
    public void onAnimationEnd(Animation animation)
    {
      MainActivity.this.clickMeText.startAnimation(MainActivity.this.fadeOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }
  };
  public Animation.AnimationListener fadeOutListener = new Animation.AnimationListener()
  {
    @Override
    public void onAnimationEnd(Animation animation)
    {
      MainActivity.this.clickMeText.startAnimation(MainActivity.this.fadeIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }
  };

  /**
   * Plays only positive sound ids. For the -1 from a failed load it returns the previous streamId
   * unchanged.
   */
  private int playSound(int sound)
  {
    if (sound > 0)
    {
      // Full left and right volume, priority 1, no loop, normal rate.
      this.streamId = this.soundPool.play(sound, 1.0F, 1.0F, 1, 0, 1.0F);
    }
    return this.streamId;
  }

  /**
   * Returns the SoundPool id of an asset, or -1 after a toast naming the file when it cannot be
   * opened. A close failure is only logged, since the id is already assigned.
   */
  private int loadSound(String fileName)
  {
    AssetFileDescriptor descriptor;
    try
    {
      descriptor = this.assetManager.openFd(fileName);
    }
    catch (IOException exception)
    {
      exception.printStackTrace();
      Toast.makeText(getApplicationContext(), "Не могу загрузить файл " + fileName, Toast.LENGTH_SHORT).show();
      return -1;
    }
    // SoundPool.load returns the id at once while decoding continues, so a press right after
    // opening may be silent.
    int sound = this.soundPool.load(descriptor, 1);
    try
    {
      descriptor.close();
    }
    catch (IOException exception)
    {
      exception.printStackTrace();
    }
    return sound;
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void createSoundPool()
  {
    this.soundPool = new SoundPool.Builder().setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
  }

  private void createLegacySoundPool()
  {
    // Allows up to 3 simultaneous streams on the music stream, with srcQuality 0.
    this.soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
  }

  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main);
    Appodeal.show(this, 8);
    this.clickMeText = ((TextView)findViewById(R.id.clickme));
    this.clickMeText.setTypeface(Typeface.createFromAsset(getAssets(), "font.ttf"));
    this.fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
    this.fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
    this.fadeIn.setAnimationListener(this.fadeInListener);
    this.fadeOut.setAnimationListener(this.fadeOutListener);
    this.clickMeText.startAnimation(this.fadeOut);
    // SoundPool.Builder exists only from API 21, so older devices use the constructor.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
      createLegacySoundPool();
    else
      createSoundPool();
    this.assetManager = getAssets();
    // wookNo 6 loads wook6.mp3; without the extra, wook1.mp3 is loaded.
    this.soundId = loadSound("wook" + getIntent().getIntExtra("wookNo", 1) + ".mp3");
    final ImageButton aliceButton = (ImageButton)findViewById(R.id.btnAlice);
    aliceButton.setOnTouchListener(new View.OnTouchListener()
    {
      @Override
      public boolean onTouch(View view, MotionEvent event)
      {
        int action = event.getAction();
        // UP stops the sound only once a stream exists (streamId > 0), while CANCEL stops whatever
        // streamId holds; both restore the idle image.
        if (action == MotionEvent.ACTION_UP && MainActivity.this.streamId > 0)
        {
          aliceButton.setImageResource(R.drawable.alice);
          MainActivity.this.soundPool.stop(MainActivity.this.streamId);
        }
        if (action == MotionEvent.ACTION_DOWN)
        {
          aliceButton.setImageResource(R.drawable.alice2);
          MainActivity.this.streamId = MainActivity.this.playSound(MainActivity.this.soundId);
        }
        if (action == MotionEvent.ACTION_CANCEL)
        {
          aliceButton.setImageResource(R.drawable.alice);
          MainActivity.this.soundPool.stop(MainActivity.this.streamId);
        }
        // Consuming every event, including DOWN, is what makes the button receive the matching UP
        // or CANCEL.
        return true;
      }
    });
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    this.clickMeText.clearAnimation();
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    Appodeal.onResume(this, 8);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Frees the loaded sound and its streams; the pool cannot be used afterwards.
    this.soundPool.release();
  }
}
