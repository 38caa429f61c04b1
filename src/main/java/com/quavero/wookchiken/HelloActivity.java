/*
 * Welcome screen: initializes Appodeal on a background thread, animates three greeting views and a
 * forward button, and opens ChooseActivity when that button is tapped. onPause finishes the
 * activity, so going back from ChooseActivity does not return here.
 */
package com.quavero.wookchiken;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.appodeal.ads.Appodeal;

public class HelloActivity extends AppCompatActivity
{
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_hello);
    // Initialization runs off the main thread. The 10-second sleep afterwards only delays the
    // thread's end, because nothing waits for it.
    new Thread()
    {
      @Override
      public void run()
      {
        Appodeal.setSmartBanners(false);
        Appodeal.setMrecViewId(R.id.appodealMrecView);
        Appodeal.initialize(HelloActivity.this, HelloActivity.this.getString(R.string.appodeal_app_id), 267);
        try
        {
          sleep(10000L);
          return;
        }
        catch (InterruptedException exception)
        {
          exception.printStackTrace();
        }
      }
    }
    .start();
    Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.alpha);
    Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.alpha2);
    Animation animation3 = AnimationUtils.loadAnimation(this, R.anim.alpha3);
    Animation animation4 = AnimationUtils.loadAnimation(this, R.anim.alpha4);
    // The views receive the animations in reverse order: hello3 gets alpha and hello1 gets alpha3.
    findViewById(R.id.hello3).startAnimation(animation1);
    findViewById(R.id.hello2).startAnimation(animation2);
    findViewById(R.id.hello1).startAnimation(animation3);
    ImageButton forwardButton = (ImageButton)findViewById(R.id.forward);
    forwardButton.startAnimation(animation4);
    forwardButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        HelloActivity.this.startActivity(new Intent(HelloActivity.this, ChooseActivity.class));
      }
    });
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    finish();
  }
}
