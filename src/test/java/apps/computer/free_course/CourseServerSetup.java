/*
 * Starts the loopback course server once and rewrites every static list URL, and the image base,
 * to point at it; await then polls a condition while driving the main looper.
 */
package apps.computer.free_course;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apps.computer.free_course.Computer_news.News_MainActivity;
import apps.computer.free_course.Leaning_Funda.Constants;
import apps.computer.free_course.adobe_short_key.ASK_MainActivity;
import apps.computer.free_course.com_short_key.CSK_Constants;
import apps.computer.free_course.micro_short_key.MSK_MainActivity;

import course.CourseServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.Supplier;

/** Starts the course server stand-in on 127.0.0.1 and points the app's list URLs at it. */
public final class CourseServerSetup {

    /**
     * Null until the first call; afterwards every later call reuses the same server.
     */
    private static String base;

    private CourseServerSetup() {
    }

    public static synchronized void pointUrlsAtCourseServer() throws IOException {
        if (base == null) {
            base = "http://127.0.0.1:" + CourseServer.start(0).getAddress().getPort() + CourseServer.BASE;
        }
        // The URLs are set on every call, so a URL that one test changes is restored for the next.
        CSK_Constants.Image_URl = base;
        CSK_Constants.Base_URl = base + "get_categories/Computer_shortcut_key";
        MSK_MainActivity.Base_URl = base + "get_categories/Microsoft_shortcut_key";
        ASK_MainActivity.Base_URl = base + "get_categories/Adobe_shortcut_key";
        Constants.Base_URl = base + "get_categories/Computer_fundamentals";
        News_MainActivity.Base_URl = base + "get_categories/Computer_news";
    }

    /** Runs the main looper, as the app's background fetch posts to it, until the value shows. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // 500 rounds give 10 s of looper time and about 5 s of real sleep before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
