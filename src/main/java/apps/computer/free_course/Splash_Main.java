/*
 * Shows a launcher screen whose six navigation buttons each start a separate activity, alongside
 * share and rate buttons and a banner ad. onCreate does all the setup in order: it sets the
 * layout, initializes the ads library, builds the banner, asks for storage permissions when none
 * is held, starts a five-second countdown, and then looks up the views and wires their click
 * listeners. The timer and ad view are kept in fields so that onDestroy can cancel and release
 * them.
 */
package apps.computer.free_course;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import apps.computer.free_course.Computer_news.News_MainActivity;
import apps.computer.free_course.Leaning_Funda.Learning_MainActivity;
import apps.computer.free_course.adobe_short_key.ASK_MainActivity;
import apps.computer.free_course.com_short_key.CSK__MainActivity;
import apps.computer.free_course.micro_short_key.MSK_MainActivity;
import apps.computer.free_course.ui.Activities.MainActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

public class Splash_Main extends Activity {

    MyCountDown timer;
    Button btn_tap_start,btn_tap_funda,btn_tap_news,btn_comp_short_key,btn_micro_short_key,btn_adobe_short_key;
    Button btn_share,btn_rate;
    ProgressBar progressbar_gone;
    private AdView adView;

    @Override
    public void onBackPressed() {
        // Finishing first and then calling moveTaskToBack(true) closes this screen and sends the
        // whole task to the background, so Back leaves the app.
        this.finish();
        moveTaskToBack(true);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_main);
        // The ads library is initialized before fb_bnr creates and loads the banner view.
        AudienceNetworkAds.initialize(this);
        fb_bnr();
        // Runtime permissions begin at API 23 (M), so the check runs from M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkPermission()) {
                requestPermission();
            }
        }
        // The timer starts from its own constructor, while onFinish reads progressbar_gone, which
        // is assigned on the next line. This works because onFinish fires only after five seconds,
        // long after onCreate has returned.
        timer = new MyCountDown(5000, 1000);
        progressbar_gone=findViewById(R.id.progressbar_gone);
        btn_tap_start = findViewById(R.id.btn_tap_start);
        btn_tap_funda=findViewById(R.id.btn_tap_funda);
        btn_tap_news=findViewById(R.id.btn_tap_news);
        btn_comp_short_key=findViewById(R.id.btn_comp_short_key);
        btn_adobe_short_key=findViewById(R.id.btn_adobe_short_key);
        btn_micro_short_key=findViewById(R.id.btn_micro_short_key);
        btn_share=findViewById(R.id.btn_share);
        btn_rate=findViewById(R.id.btn_rate);

        // Each navigation button starts its activity with an explicit intent, leaving this screen
        // on the back stack beneath it.
        btn_micro_short_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash_Main.this, MSK_MainActivity.class);
                startActivity(i);
            }
        });
        btn_adobe_short_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash_Main.this, ASK_MainActivity.class);
                startActivity(i);
            }
        });
        btn_comp_short_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Splash_Main.this, CSK__MainActivity.class);
                startActivity(i);
            }
        });

        btn_tap_start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Splash_Main.this, MainActivity.class);
                startActivity(i);

            }
        });
        btn_tap_funda.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Splash_Main.this, Learning_MainActivity.class);
                startActivity(i);

            }
        });
        btn_tap_news.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(Splash_Main.this, News_MainActivity.class);
                startActivity(i);

            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception thrown while building or launching the share chooser is caught and
                // ignored, so a tap that cannot share does nothing.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The subject is the app's name, resolved from its string resource.
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "\n" + "Let me recommend you this application"
                                    + "\n\n"
                                    + "https://play.google.com/store/apps/details?id="
                                    + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {

                }

            }
        });
        btn_rate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

               // The market scheme opens an installed store app. When no activity handles it,
               // startActivity throws ActivityNotFoundException, and the catch shows a short toast
               // instead.
               Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(),
                            "unable to find market app", Toast.LENGTH_SHORT)
                            .show();
                }
            }
        });
    }
    /**
     * Creates a banner 50 units high, using the placement id from the fb_bnr string resource, and
     * adds it to banner_container_main before loading it. The container lookup only succeeds after
     * setContentView, which is why onCreate calls this method after setting the layout.
     */
    public void fb_bnr(){
        adView = new AdView(this, getString(R.string.fb_bnr), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container_main);
        adContainer.addView(adView);
        adView.loadAd();
    }

    //check permision
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Returns true when either storage permission is granted. For example, if write is denied and
     * read is granted, the result is true and onCreate makes no request; only when both are denied
     * is requestPermission called.
     */
    private boolean checkPermission() {
        int writeResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeResult == PackageManager.PERMISSION_GRANTED || readResult == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Three permissions are requested in a single call, in the order write, read, contacts.
        // onRequestPermissionsResult depends on this order, reading index 0 as write and index 1
        // as read.
        ActivityCompat.requestPermissions(Splash_Main.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, which the system can return when the request is
                // interrupted, counts as not accepted.
                boolean writeAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                // Because of short-circuiting, index 1 is read only after index 0 is granted. For
                // example, results of granted, denied, granted give writeAccepted true and
                // readAccepted false, so the toast is shown. The contacts result at index 2 is
                // never examined.
                boolean readAccepted = writeAccepted && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (!writeAccepted || !readAccepted) {
                    Toast.makeText(Splash_Main.this, "Permission Denied, You cannot access Write External Storage.", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    /**
     * Creating an instance is enough to run the countdown, because the constructor calls start.
     * Its only visible effect is hiding the progress bar when the countdown finishes.
     */
    private class MyCountDown extends CountDownTimer {

        long duration;
        long interval;

        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            start();
        }

        @Override
        public void onFinish() {
            progressbar_gone.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // if you need to do anything at a given interval

        }
    }
    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps onFinish from touching the progress bar after the activity is
        // gone, and destroying the ad view releases the banner created in fb_bnr.
        timer.cancel();
        adView.destroy();
        super.onDestroy();
    }
}
