/*
 * Four member categories, given as plain constants with no extra data.
 */
package app.family;

import java.io.Serializable;

public enum MemberCategory implements Serializable {
    INDIVIDUAL,
    FAMILY,
    DEPENDENT,
    ALL_REVIEW
}
