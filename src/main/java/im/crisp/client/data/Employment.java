/*
 * Gson-mapped job title and role, nested under a company's employment key; neither value is
 * checked.
 */
package im.crisp.client.data;

import com.google.gson.annotations.SerializedName;

public final class Employment {

    @SerializedName("title")
    public String title;

    @SerializedName("role")
    public String role;

    public Employment(String title, String role) {
        this.title = title;
        this.role = role;
    }
}
