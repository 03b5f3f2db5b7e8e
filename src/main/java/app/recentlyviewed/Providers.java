/*
 * Memberless interface with one shared Default instance.
 */
package app.recentlyviewed;

public interface Providers {

    // Singleton instance
    public static final class Default implements Providers {
        public static final Default instance = new Default();
    }

}
