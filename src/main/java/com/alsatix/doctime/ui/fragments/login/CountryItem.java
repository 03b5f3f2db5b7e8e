package com.alsatix.doctime.ui.fragments.login;

/** One country of the sign-up's country code picker: its name, ISO code and calling code. */
public class CountryItem {
    public String name;
    public String code;
    public String dialCode;
}
