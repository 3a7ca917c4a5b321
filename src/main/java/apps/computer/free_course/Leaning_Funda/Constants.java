package apps.computer.free_course.Leaning_Funda;

public class Constants {

    /**
     * Read by Learning_MainActivity; CourseServerSetup reassigns it too.
     */
    public static String Base_URl = "http://apps.example/whatsapp_group/public/get_categories/Computer_fundamentals";

    // The same key as CSK_Constants.Tag, under which CSK_DetailsAdapter puts the description.
    public static String Tag ="Tag";
}
