/*
 * Plain holder for a start time and an end time as longs, plus enabled and visible flags.
 */
package app.model;

public final class ScheduleOptions {

    public long startTime;
    public long endTime;
    public boolean enabled;
    public boolean visible;

    /**
     * Instance method that returns a new object filled from its arguments and leaves the object it
     * is called on unchanged.
     */
    public ScheduleOptions create(long startTime, long endTime, boolean enabled, boolean visible) {
        ScheduleOptions options = new ScheduleOptions();
        options.startTime = startTime;
        options.endTime = endTime;
        options.enabled = enabled;
        options.visible = visible;

        return options;
    }
}
