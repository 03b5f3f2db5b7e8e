/*
 * Abstract AudioConfig base exposing one shared static Creator, built with argument 3.
 */
package app.audio;

public abstract class AudioBase implements AudioConfig {
    public static final app.common.Creator priority = new app.common.Creator(3);
}
