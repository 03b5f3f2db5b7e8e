/*
 * Two-state flag enum with constants FALSE and TRUE.
 */
package app.constants;

public enum BooleanFlag {
    FALSE(0), TRUE(1);

    BooleanFlag(int i) {
    }
}
