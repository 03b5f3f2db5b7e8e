package com.alsatix.doctime.ui.fragments.login;

import java.util.ArrayList;

/** The countries the sign-up's picker offers: the one whose numbers the sign-up accepts ("+88" 01…). */
public final class CountryData {
    public static final ArrayList<CountryItem> countries = new ArrayList<>();

    static {
        CountryItem bangladesh = new CountryItem();
        bangladesh.name = "Bangladesh";
        bangladesh.code = "BD";
        bangladesh.dialCode = "88";
        countries.add(bangladesh);
    }
}
