/*
 * Plain holder for an id with a title, subtitle and description, built through the static create
 * factory.
 */
package app.model;

public final class ItemRecord {

    /**
     * Arguments go by position in the order title, subtitle, description; none are null-checked.
     */
    public static ItemRecord create(int itemId, String title, String subtitle, String description) {
        ItemRecord record = new ItemRecord();
        record.itemId = itemId;
        record.subtitle = subtitle;
        record.title = title;
        record.description = description;
        return record;
    }

    public int itemId;

    public String description;

    public String title;

    public String subtitle;

}
