/*
 * Mutable login parameter holder extending BaseEntity with phone number, scope, country code and
 * captcha code. Each value is a public field and also has a plain getter and setter, so a write
 * through either path is seen by both.
 */
package com.elbebex.bean;

import com.elbebex.module.core.base.entity.BaseEntity;

/**
 * 登录参数Model
 */
public class LoginInfoModel extends BaseEntity {

    public String phoneNum;
    public String scope;
    public String countryCode;
    public String captchaCode;


    public String getCaptchaCode() {
        return captchaCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getScope() {
        return scope;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
