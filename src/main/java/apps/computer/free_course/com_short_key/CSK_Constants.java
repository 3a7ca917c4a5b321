/*
 * Static strings: a category endpoint address, an image base address, and two intent extra key
 * names.
 */
package apps.computer.free_course.com_short_key;

public class CSK_Constants {

    public static String Base_URl = "http://apps.example/whatsapp_group/public/get_categories/Computer_shortcut_key";

    public static String Image_URl = "http://apps.example/whatsapp_group/public/";

    public static String Name ="Name";
    public static String Tag ="Tag";
}
