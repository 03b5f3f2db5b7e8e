/*
 * Gson-mapped company record whose fields serialize under their @SerializedName keys, with
 * employment and geolocation written as nested objects. The fields are public and mutable, and the
 * constructor stores every argument as given, including null.
 */
package im.crisp.client.data;

import java.net.URL;

import com.google.gson.annotations.SerializedName;

public final class Company {

    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public URL url;

    @SerializedName("companyDescription")
    public String companyDescription;

    @SerializedName("employment")
    public Employment employment;

    @SerializedName("geolocation")
    public Geolocation geolocation;

    public Company(String name, URL url, String companyDescription, Employment employment, Geolocation geolocation) {
        this.name = name;
        this.url = url;
        this.companyDescription = companyDescription;
        this.employment = employment;
        this.geolocation = geolocation;
    }
}
