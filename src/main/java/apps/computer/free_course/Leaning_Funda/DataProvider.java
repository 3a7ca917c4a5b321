package apps.computer.free_course.Leaning_Funda;

/**
 * One record of a course list: its name, the full URL of its thumbnail and its HTML description.
 */
public class DataProvider {

    private final String name;
    private final String thunbnail;
    private final String description;

    public DataProvider(String name, String thunbnail, String description) {
        this.name = name;
        this.thunbnail = thunbnail;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getThunbnail() {
        return thunbnail;
    }

    public String getDescription() {
        return description;
    }
}
