package com.elbebex.module.user.person.model;

import java.io.Serializable;

/**
 * Upload token handed out by user/qiniu/* for direct uploads to Qiniu.
 */
public class QiNiuTokenBean implements Serializable {

    public String token;

    public String getToken() {
        return token;
    }
}
