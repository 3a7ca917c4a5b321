/*
 * Runs the five list sections through the launcher against the loopback course server. Each
 * section shows its own first card, and a card tap opens the description with its name and HTML.
 * The description screen renders a link, hides its progress and closes on back. An unreachable
 * server gives a toast, and CapsFirst keeps the spacing.
 */
package apps.computer.free_course.com_short_key;

import static apps.computer.free_course.CourseServerSetup.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import apps.computer.free_course.CourseServerSetup;
import apps.computer.free_course.Leaning_Funda.Constants;
import apps.computer.free_course.R;
import apps.computer.free_course.Splash_Main;
import apps.computer.free_course.SplashMainTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SectionListTest {

    /**
     * Runs before every test and undoes the URL that unreachableServerGivesToast overwrites.
     */
    @Before
    public void pointAtCourseServer() throws Exception {
        CourseServerSetup.pointUrlsAtCourseServer();
    }

    /** Opens a section from the launcher's button and returns its screen once its cards show. */
    static CSK__MainActivity openSection(int button) throws Exception {
        Splash_Main splash = SplashMainTest.launch();
        splash.findViewById(button).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // The screen class comes from the started intent, so the launcher's button mapping picks
        // which section runs.
        CSK__MainActivity section = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(CSK__MainActivity.class),
                intent).setup().get();
        // Returning null keeps await polling until a row is laid out and its title has arrived.
        return await(() -> section.recyclerView.getChildCount() > 0 && card(section, 0).length() > 0 ? section : null);
    }

    private static CharSequence card(CSK__MainActivity section, int position) {
        // The child index matches the item position only while the list sits at its top.
        return ((TextView) section.recyclerView.getChildAt(position).findViewById(R.id.item_textView)).getText();
    }

    @Test
    public void eachSectionShowsItsOwnList() throws Exception {
        int[] buttons = {R.id.btn_comp_short_key, R.id.btn_micro_short_key, R.id.btn_adobe_short_key,
                R.id.btn_tap_funda, R.id.btn_tap_news};
        // First names follow the order of the buttons and come from the server's data files.
        String[] firstNames = {"Copy And Paste", "Word: Bold Text", "Photoshop: New Layer",
                "What Is A Computer", "New Processors This Year"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(firstNames[i], card(openSection(buttons[i]), 0).toString());
        }
    }

    @Test
    public void tapOnCardOpensItsDescription() throws Exception {
        CSK__MainActivity section = openSection(R.id.btn_comp_short_key);
        // Index 1 opens the second record, so the test shows that the tapped card's own data is
        // sent.
        section.recyclerView.getChildAt(1).findViewById(R.id.cardViewClick).performClick();
        Intent description = shadowOf(section).getNextStartedActivity();
        assertEquals(CSK_DescriptionActivity.class.getName(), description.getComponent().getClassName());
        assertEquals("Undo The Last Action", description.getStringExtra(CSK_Constants.Name));
        assertTrue(description.getStringExtra(Constants.Tag).contains("<b>Ctrl + Z</b>"));
    }

    @Test
    public void descriptionShowsLinkedTextGoesBackAndHidesProgress() {
        Intent intent = new Intent().putExtra(CSK_Constants.Tag,
                "<p>See <a href=\"https://example.org/\">the guide</a>.</p>");
        CSK_DescriptionActivity description =
                Robolectric.buildActivity(CSK_DescriptionActivity.class, intent).setup().get();
        TextView text = description.findViewById(R.id.descrip_textView);
        // trim drops the line breaks that the paragraph adds when the HTML is converted.
        assertEquals("See the guide.", text.getText().toString().trim());
        assertTrue(text.getHeight() > 0);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("https://example.org/", links[0].getURL());
        // The link movement method is what makes the link react to taps.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

        // 1.1 s of looper time must be enough to hide the progress bar and create the
        // interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.INVISIBLE, description.progressbar_gone.getVisibility());
        assertTrue(description.interstitialAd != null);

        description.findViewById(R.id.img_back_desc).performClick();
        assertTrue(description.isFinishing());
    }

    @Test
    public void unreachableServerGivesToast() throws Exception {
        // Nothing is expected to listen on port 1, so the connection fails with an IOException.
        CSK_Constants.Base_URl = "http://127.0.0.1:1/whatsapp_group/public/get_categories/Computer_shortcut_key";
        Robolectric.buildActivity(CSK__MainActivity.class).setup();
        assertEquals("The list could not be loaded", await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void capsFirstKeepsLeadingAndDoubledSpaces() {
        // A null context and list suffice, since only CapsFirst is called.
        CSK_DetailsAdapter adapter = new CSK_DetailsAdapter(null, null);
        // Only the first letter of each word changes; every space stays, both the leading and the
        // doubled ones.
        assertEquals("  Copy  And Paste", adapter.CapsFirst("  copy  and paste"));
    }
}
