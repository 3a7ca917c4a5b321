/*
 * Shared list screen for the news section, fetching from the URL held in Base_URl.
 */
package apps.computer.free_course.Computer_news;

import apps.computer.free_course.com_short_key.CSK__MainActivity;

public class News_MainActivity extends CSK__MainActivity {

    public static String Base_URl = "http://apps.example/whatsapp_group/public/get_categories/Computer_news";

    @Override
    protected String listUrl() {
        return Base_URl;
    }
}
