/*
 * Fundamentals section screen: the shared list screen, taking its URL from Constants.Base_URl.
 */
package apps.computer.free_course.Leaning_Funda;

import apps.computer.free_course.com_short_key.CSK__MainActivity;

public class Learning_MainActivity extends CSK__MainActivity {

    @Override
    protected String listUrl() {
        return Constants.Base_URl;
    }
}
