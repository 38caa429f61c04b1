/*
 * Splash entry point: sets Appodeal options and initializes it with the app id and 267 on the main
 * thread. It then launches HelloActivity from a new thread and finishes itself once paused.
 */
package com.quavero.wookchiken;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;

public class SplashScreen extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_splash_screen);
		String appId = getString(R.string.appodeal_app_id);
		Appodeal.setSmartBanners(false);
		Appodeal.setMrecViewId(R.id.appodealMrecView);
		// Testing mode (off, so that users get real ads) and the other settings are applied before
		// initialize.
		Appodeal.setTesting(false);
		Appodeal.initialize(this, appId, 267);
		new Thread()
		{
			@Override
			public void run()
			{
				try
				{
					// sleep(0) returns at once, and the finally block starts HelloActivity whether
					// the sleep returns or is interrupted.
					sleep(0L);
					return;
				}
				catch (InterruptedException exception)
				{
					exception.printStackTrace();
				}
				finally
				{
					SplashScreen.this.startActivity(new Intent(SplashScreen.this, HelloActivity.class));
				}
			}
		}
		.start();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		finish();
	}
}
