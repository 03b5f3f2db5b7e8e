/*
 * Three nominee roles, given as plain constants that carry no values.
 */
package app.family;

import java.io.Serializable;

public enum NomineeRole implements Serializable {
    NOMINEE,
    SPOUSE,
    CHILD
}
