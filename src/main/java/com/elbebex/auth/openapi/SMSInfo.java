package com.elbebex.auth.openapi;

/**
 * A request for an SMS login code.
 */
public class SMSInfo {
    public String phoneNum;
    public String countryCode;
    public String scope;
}
