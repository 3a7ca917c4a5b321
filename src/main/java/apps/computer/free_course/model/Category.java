package apps.computer.free_course.model;

/**
 * A course category and whether it is selected in the list. Equality is identity, as
 * CategorySelectAdapter compares items with equals.
 */
public class Category {

    private final String title;
    /**
     * Starts false; only setSelected changes it, while the title never changes.
     */
    private boolean selected;

    public Category(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
