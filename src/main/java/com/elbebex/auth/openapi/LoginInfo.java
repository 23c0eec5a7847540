package com.elbebex.auth.openapi;

/**
 * A login with the SMS code the user typed.
 */
public class LoginInfo {
    public String phoneNum;
    public String countryCode;
    public String scope;
    public String smsCode;
}
