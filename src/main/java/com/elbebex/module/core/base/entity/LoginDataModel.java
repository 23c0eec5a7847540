/*
 * Holds the data returned after a successful login: the user info, the auth token, flags marking a
 * default avatar or nickname, and a count of days until expiry.
 */
package com.elbebex.module.core.base.entity;

/**
 *
 *
 * 用于初始化登录成功之后返回的数据信息
 */
public class LoginDataModel extends BaseEntity
{
    /**
     * 登陆用户的信息
     */
    public UserInfo userVO;

    /**
     * 用户的token
     */
    public String token;

    /**
     * 默认头像标志
     */
    public boolean headDefault;

    /**
     * 默认昵称标志
     */
    public boolean nickDefault;

    /**
     * 过期天数
     */
    public
    int expireDay;


    public UserInfo getUserVO()
    {
        return userVO;
    }

    public void setUserVO(UserInfo userVO)
    {
        this.userVO = userVO;
    }

    /**
     * The token is stored and returned as given; nothing here validates it or ties it to
     * expireDay.
     */
    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }


    /**
     * A number of days held as given, with no conversion to a timestamp.
     */
    public int getExpireDay()
    {
        return expireDay;
    }


    public void setExpireDay(int expireDay)
    {
        this.expireDay = expireDay;
    }

    /**
     * Flags the avatar as the default one; independent of nickDefault.
     */
    public boolean isHeadDefault() {
        return headDefault;
    }

    public void setHeadDefault(boolean headDefault) {
        this.headDefault = headDefault;
    }

    public boolean isNickDefault() {
        return nickDefault;
    }

    public void setNickDefault(boolean nickDefault) {
        this.nickDefault = nickDefault;
    }
}
