package com.alsatix.doctime.models;

import com.google.gson.annotations.SerializedName;

/** A bank a doctor's payouts can go to. */
public class BankItem {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;
}
