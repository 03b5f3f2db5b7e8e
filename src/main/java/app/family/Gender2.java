/*
 * Two genders, each carrying the capitalized label that getGender returns; for example, FEMALE
 * gives "Female".
 */
package app.family;

import java.io.Serializable;

public enum Gender2 implements Serializable {
    MALE("Male"),
    FEMALE("Female");
    
    public final String gender;

    private Gender2(String str) {
        this.gender = str;
    }

    public final String getGender() {
        return this.gender;
    }
}
