/*
 * Opens the category screen from the launcher's start button and checks selection. In
 * single-choice mode a pick checks its row and toasts its title, a second pick moves the check,
 * and a repeated tap clears it silently. With a multi-select adapter swapped in, several rows stay
 * checked and getSelectedItems lists them.
 */
package apps.computer.free_course.ui.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.computer.free_course.Adapters.CategorySelectAdapter;
import apps.computer.free_course.R;
import apps.computer.free_course.Splash_Main;
import apps.computer.free_course.SplashMainTest;
import apps.computer.free_course.model.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity openFromLauncher() {
        Splash_Main splash = SplashMainTest.launch();
        splash.findViewById(R.id.btn_tap_start).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The row at a position, once the list has laid out its latest change. */
    private static CheckedTextView row(RecyclerView list, int position) {
        // Idling lets the list finish the layout queued by the last change; for an unbound
        // position findViewHolderForAdapterPosition would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The row's root view is the CheckedTextView itself.
        return (CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void singleChoiceChecksMovesAndClears() {
        MainActivity main = openFromLauncher();
        RecyclerView list = main.findViewById(R.id.recycler_view_categories);
        String[] titles = main.getResources().getStringArray(R.array.categories);
        for (int i = 0; i < titles.length; i++) {
            // Rows follow the order of the string array.
            assertEquals(titles[i], row(list, i).getText().toString());
        }

        row(list, 0).performClick();
        assertTrue(row(list, 0).isChecked());
        assertEquals(titles[0], ShadowToast.getTextOfLatestToast());

        row(list, 2).performClick();
        assertTrue(row(list, 2).isChecked());
        // In single choice the earlier pick loses its check.
        assertFalse(row(list, 0).isChecked());
        assertEquals(titles[2], ShadowToast.getTextOfLatestToast());

        // Clearing the recorded toasts lets the test prove that the next tap shows none.
        ShadowToast.reset();
        // A second tap on the checked row unchecks it, and the listener sees selected false.
        row(list, 2).performClick();
        assertFalse(row(list, 2).isChecked());
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void multiSelectKeepsSeveralChecked() {
        MainActivity main = openFromLauncher();
        RecyclerView list = main.findViewById(R.id.recycler_view_categories);
        List<Category> categories = Arrays.asList(new Category("One"), new Category("Two"), new Category("Three"));
        // true gives multi-select, and MainActivity stays the listener.
        CategorySelectAdapter adapter = new CategorySelectAdapter(main, categories, true, main);
        list.setAdapter(adapter);

        row(list, 0).performClick();
        row(list, 2).performClick();
        assertTrue(row(list, 0).isChecked());
        assertTrue(row(list, 2).isChecked());
        // Selected items come back in list order, skipping the unselected one.
        assertEquals(Arrays.asList(categories.get(0), categories.get(2)), adapter.getSelectedItems());
    }
}
