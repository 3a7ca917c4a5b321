/*
 * Shows one item's description as HTML with tappable links, a banner ad, and a delayed full-screen
 * ad. onCreate starts a one-second countdown, then fills the banner container and the description
 * text. When the countdown ends, the progress bar is hidden and an interstitial is loaded, which
 * shows itself once it arrives. onDestroy stops the countdown and releases the banner.
 */
package apps.computer.free_course.com_short_key;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import apps.computer.free_course.Leaning_Funda.Constants;
import apps.computer.free_course.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class CSK_DescriptionActivity extends AppCompatActivity {



    /**
     * Countdown that starts itself on construction; only the finish callback does work.
     */
    private class MyCountDown extends CountDownTimer {

        long interval;
        long duration;

        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Starting here means constructing the object is enough to begin the countdown.
            start();

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            progressbar_gone.setVisibility(View.INVISIBLE);
            fb_interstitials();
        }
    }

    InterstitialAd interstitialAd;

    ImageView img_back_desc;
    TextView descrip_textView;

    ProgressBar progressbar_gone;
    MyCountDown timer;

    AdView adView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.csk_description);

        // 1000 ms in total with a 500 ms tick. The timer is created before progressbar_gone is
        // looked up, but onFinish runs later from the main looper, after onCreate has assigned the
        // field.
        timer = new MyCountDown(1000,500);
        progressbar_gone = findViewById(R.id.progressbar_gone_csk);

        fb_bnr();


        img_back_desc = findViewById(R.id.img_back_desc);
        descrip_textView = findViewById(R.id.descrip_textView);


        // The description arrives as HTML in the extra keyed by Constants.Tag.
        descrip_textView.setText(Html.fromHtml(getIntent().getStringExtra(Constants.Tag)));
        // Without LinkMovementMethod, links rendered from the HTML would not respond to taps.
        descrip_textView.setMovementMethod(LinkMovementMethod.getInstance());


        img_back_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }



    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from loading an interstitial after the screen is gone; adView
        // was set in fb_bnr during onCreate.
        timer.cancel();
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up button behaves like back; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public void fb_bnr() {
        // init banner ads
        adView = new AdView(this, getString(R.string.fb_bnr), AdSize.BANNER_HEIGHT_50);
        // find view banner ads
        LinearLayout adViewContainer = findViewById(R.id.banner_container_csk);
        // add banner ads to the layout
        adViewContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Builds a new interstitial on each call, with the placement id from resources.
     */
    public void fb_interstitials(){
        interstitialAd =new InterstitialAd(this,getString(R.string.fb_int));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad as soon as it finishes loading; if loading fails, nothing is shown.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading is asynchronous; showing is driven by onAdLoaded.
        interstitialAd.loadAd();
    }




}
