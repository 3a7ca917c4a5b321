/*
 * Checks the launcher screen. Each section button starts its screen, share wraps a plain-text send
 * in a chooser, and rate opens the store or toasts when none resolves. Permissions are asked at
 * launch and a denial toasts, the progress bar hides at about five seconds while a banner sits in
 * its container, and back finishes. The other tests reuse launch to open sections.
 */
package apps.computer.free_course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import apps.computer.free_course.Computer_news.News_MainActivity;
import apps.computer.free_course.Leaning_Funda.Learning_MainActivity;
import apps.computer.free_course.adobe_short_key.ASK_MainActivity;
import apps.computer.free_course.com_short_key.CSK__MainActivity;
import apps.computer.free_course.micro_short_key.MSK_MainActivity;
import apps.computer.free_course.ui.Activities.MainActivity;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashMainTest {

    /** Starts the launcher as the manifest names it. */
    public static Splash_Main launch() {
        // The launcher comes from the manifest through the package manager rather than being named
        // here, so a changed launcher entry is followed.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("apps.computer.free_course");
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(Splash_Main.class, launcher).setup().get();
    }

    @Test
    public void eachSectionButtonOpensItsScreen() {
        Splash_Main splash = launch();
        // Buttons and expected screens are paired by index.
        int[] buttons = {R.id.btn_tap_start, R.id.btn_tap_funda, R.id.btn_tap_news,
                R.id.btn_comp_short_key, R.id.btn_micro_short_key, R.id.btn_adobe_short_key};
        Class<?>[] screens = {MainActivity.class, Learning_MainActivity.class, News_MainActivity.class,
                CSK__MainActivity.class, MSK_MainActivity.class, ASK_MainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            splash.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own click.
            Intent started = shadowOf(splash).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void shareOffersAppNameAndStoreLink() {
        Splash_Main splash = launch();
        splash.findViewById(R.id.btn_share).performClick();
        // The started intent is a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent send = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Free Computer Course", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=apps.computer.free_course"));
    }

    @Test
    public void rateOpensStoreOrToastsWithoutOne() {
        Splash_Main splash = launch();
        splash.findViewById(R.id.btn_rate).performClick();
        assertEquals("market://details?id=apps.computer.free_course",
                shadowOf(splash).getNextStartedActivity().getDataString());

        // With activity checking on, an intent that resolves to no activity makes startActivity
        // throw, as on a device without a store app; the second tap must then toast.
        shadowOf(splash.getApplication()).checkActivities(true);
        splash.findViewById(R.id.btn_rate).performClick();
        assertEquals("unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionsAreRequestedAtStartAndDenialToasts() {
        Splash_Main splash = launch();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};
        // The three permissions are asked at launch, in this order.
        assertArrayEquals(asked, shadowOf(splash).getLastRequestedPermission().requestedPermissions);

        // Request code 1, with the second entry denied.
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Denied, You cannot access Write External Storage.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startShowsBannerAndHidesProgressAfterFiveSeconds() {
        Splash_Main splash = launch();
        LinearLayout banner = splash.findViewById(R.id.banner_container_main);
        // Right after launch, the banner container holds an ad view as its first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        View progress = splash.findViewById(R.id.progressbar_gone);
        // At 4.9 s the bar still shows; 0.2 s more, 5.1 s in all, must hide it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    @Test
    public void backClosesTheLauncher() {
        Splash_Main splash = launch();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
