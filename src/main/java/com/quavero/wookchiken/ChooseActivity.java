/*
 * Offers eight sound buttons: the first four open MainActivity at once, and the last four are
 * unlocked by watching an interstitial ad. A locked pick stores its index in selectedWook and
 * shows a dialog whose positive button shows the interstitial if it is loaded. The callbacks
 * registered in onCreate then open MainActivity with wookNo = selectedWook + 1 when the ad closes.
 * The index must be stored before the ad is shown, since the close callback reads the field rather
 * than the pick itself.
 */
package com.quavero.wookchiken;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;

public class ChooseActivity extends AppCompatActivity implements View.OnClickListener
{
  /**
   * Starts at 1, so an interstitial closed before any locked pick would open wookNo 2.
   */
  private int selectedWook = 1;

  @Override
  public void onClick(View view)
  {
    // Buttons map to indexes 0 to 7, and wookNo is index + 1; only buttons 5 to 8 pass locked =
    // true.
    switch (view.getId())
    {
    case R.id.buttonWook1:
      selectWook(false, 0);
      break;
    case R.id.buttonWook2:
      selectWook(false, 1);
      break;
    case R.id.buttonWook3:
      selectWook(false, 2);
      break;
    case R.id.buttonWook4:
      selectWook(false, 3);
      break;
    case R.id.buttonWook5:
      selectWook(true, 4);
      break;
    case R.id.buttonWook6:
      selectWook(true, 5);
      break;
    case R.id.buttonWook7:
      selectWook(true, 6);
      break;
    case R.id.buttonWook8:
      selectWook(true, 7);
      break;
    default:
      break;
    }
  }

  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_choose);
    Appodeal.setMrecViewId(R.id.appodealMrecView);
    Appodeal.show(this, 256);
    ((TextView)findViewById(R.id.textDescIconGr)).setTypeface(Typeface.createFromAsset(getAssets(), "font.ttf"));
    Appodeal.setInterstitialCallbacks(new InterstitialCallbacks()
    {
      @Override
      public void onInterstitialClicked()
      {
      }

      @Override
      public void onInterstitialClosed()
      {
        // Reads selectedWook at close time: picking buttonWook6 stores 5, so MainActivity gets
        // wookNo 6.
        Intent intent = new Intent(ChooseActivity.this, MainActivity.class);
        intent.putExtra("wookNo", 1 + ChooseActivity.this.selectedWook);
        ChooseActivity.this.startActivity(intent);
      }

      @Override
      public void onInterstitialFailedToLoad()
      {
      }

      @Override
      public void onInterstitialLoaded(boolean isPrecache)
      {
      }

      @Override
      public void onInterstitialShown()
      {
      }
    });
    ImageButton wookButton1 = (ImageButton)findViewById(R.id.buttonWook1);
    ImageButton wookButton2 = (ImageButton)findViewById(R.id.buttonWook2);
    ImageButton wookButton3 = (ImageButton)findViewById(R.id.buttonWook3);
    ImageButton wookButton4 = (ImageButton)findViewById(R.id.buttonWook4);
    ImageButton wookButton5 = (ImageButton)findViewById(R.id.buttonWook5);
    ImageButton wookButton6 = (ImageButton)findViewById(R.id.buttonWook6);
    ImageButton wookButton7 = (ImageButton)findViewById(R.id.buttonWook7);
    ImageButton wookButton8 = (ImageButton)findViewById(R.id.buttonWook8);
    wookButton1.setOnClickListener(this);
    wookButton2.setOnClickListener(this);
    wookButton3.setOnClickListener(this);
    wookButton4.setOnClickListener(this);
    wookButton5.setOnClickListener(this);
    wookButton6.setOnClickListener(this);
    wookButton7.setOnClickListener(this);
    wookButton8.setOnClickListener(this);
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    Appodeal.onResume(this, 256);
  }

  public void selectWook(boolean locked, int wookIndex)
  {
    // Unlocked picks skip the dialog and never touch selectedWook.
    if (!locked)
    {
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("wookNo", 1 + wookIndex);
      startActivity(intent);
      return;
    }
    // Locked sounds open after the interstitial is closed.
    this.selectedWook = wookIndex;
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Звук заблокирован");
    builder.setMessage("Чтобы разблокировать, необходимо посмотреть рекламу");
    builder.setPositiveButton("Посмотреть", new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // Type 3 is shown only if it is already loaded; otherwise a toast says there is no
        // Internet connection and the dialog closes with no ad.
        if (Appodeal.isLoaded(3))
        {
          Appodeal.show(ChooseActivity.this, 3);
          return;
        }
        Toast.makeText(ChooseActivity.this, "Нет подключения к Интернет", Toast.LENGTH_LONG).show();
      }
    });
    builder.setNegativeButton("Нет", new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // Declining only shows a toast. selectedWook keeps the index, so a later interstitial
        // close would still open that sound.
        Toast.makeText(ChooseActivity.this, "Чтобы открыть звуки, необходимо посмотреть видео", Toast.LENGTH_LONG).show();
      }
    });
    builder.setCancelable(true);
    builder.show();
  }
}
