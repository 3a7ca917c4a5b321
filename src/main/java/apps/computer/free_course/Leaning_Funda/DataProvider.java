package apps.computer.free_course.Leaning_Funda;

/**
 * One record of a course list: its name, the full URL of its thumbnail and its HTML description.
 */
public class DataProvider {

    /**
     * All three are set once in the constructor and never change.
     */
    private final String name;
    private final String thumbnail;
    private final String description;

    /**
     * The thumbnail arrives already joined to the image base, as fetchList builds it.
     */
    public DataProvider(String name, String thumbnail, String description) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }
}
