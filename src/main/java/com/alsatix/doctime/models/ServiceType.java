package com.alsatix.doctime.models;

/** A payout service (mobile banking provider): the value sent and the name shown. */
public class ServiceType {
    public final String value;
    public final String name;

    public ServiceType(String value, String name) {
        this.value = value;
        this.name = name;
    }
}
