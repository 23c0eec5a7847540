/*
 * Holds a mentioned user's uhid and nickname. Both publish tasks turn each entry into a User with
 * uid and nick on the post.
 */
package com.elbebex.module.settings.publish.model;

import com.elbebex.module.core.base.entity.BaseEntity;

public class AtListInfo extends BaseEntity {

	public static final long serialVersionUID = -3L;
	
	public String atUhid;

	public String atNickName;

	/**
	 * Note the argument order: nickname comes first, then uhid.
	 */
	public AtListInfo(String nickname, String uhid) {
		atUhid = uhid;
		atNickName = nickname;
	}

	public String getAtNickName() {
		return atNickName;
	}

	public void setAtNickName(String atNickName) {
		this.atNickName = atNickName;
	}

	public String getAtUhid() {
		return atUhid;
	}

	public void setAtUhid(String atUhid) {
		this.atUhid = atUhid;
	}

}
