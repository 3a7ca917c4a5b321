/*
 * Another shortcut-key section: the shared list screen, fetching from Base_URl, which is read at
 * each creation.
 */
package apps.computer.free_course.adobe_short_key;

import apps.computer.free_course.com_short_key.CSK__MainActivity;

public class ASK_MainActivity extends CSK__MainActivity {

    public static String Base_URl = "http://apps.example/whatsapp_group/public/get_categories/Adobe_shortcut_key";

    @Override
    protected String listUrl() {
        return Base_URl;
    }
}
