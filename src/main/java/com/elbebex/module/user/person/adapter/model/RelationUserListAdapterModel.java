/*
 * Reuses the base list adapter model's behaviour unchanged for a list of related users.
 */
package com.elbebex.module.user.person.adapter.model;

import com.elbebex.module.core.common.adapter.WtListAdapterModel;

public class RelationUserListAdapterModel extends WtListAdapterModel {
}
