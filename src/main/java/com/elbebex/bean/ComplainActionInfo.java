/*
 * Carries a single public code string set through its constructor.
 */
package com.elbebex.bean;

public class ComplainActionInfo {
    public String code;


    public ComplainActionInfo(String code) {
        this.code = code;
    }

}
