/*
 * Cubic easing curves that map a time from 0 to duration onto a value running from begin to begin
 * + change.
 */
package utils;

public final class Easing {
    public static float easeInOut(float time, float begin, float change, float duration) {
        // Rescales time to 0..2; the first half rises as t³, and the second half mirrors it,
        // reaching begin+change at time=duration.
        if ((time /= duration / 2) < 1) return change / 2 * time * time * time + begin;
        return change / 2 * ((time -= 2) * time * time + 2) + begin;
    }

    public static float easeOut(float time, float begin, float change, float duration) {
        return change * ((time = time / duration - 1) * time * time + 1) + begin;
    }
}
