/*
 * Family relations, each paired with the lowercase string that getRelation returns; for example,
 * WIFE gives "wife".
 */
package app.family;

import java.io.Serializable;

public enum FamilyRelation implements Serializable {
    HUSBAND("husband"),
    WIFE("wife"),
    SON("son"),
    DAUGHTER("daughter");
    
    public final String relation;

    private FamilyRelation(String str) {
        this.relation = str;
    }

    public final String getRelation() {
        return this.relation;
    }
}
