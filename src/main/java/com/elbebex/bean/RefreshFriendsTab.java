package com.elbebex.bean;

import java.io.Serializable;

/**
 * 好友Tab刷新事件
 */
public final class RefreshFriendsTab implements Serializable {
}
