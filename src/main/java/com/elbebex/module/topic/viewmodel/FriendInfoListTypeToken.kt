/*
 * Gives Gson the full generic type for deserializing friend info lists.
 */
package com.elbebex.module.topic.viewmodel

import com.google.gson.reflect.TypeToken
import com.elbebex.module.topic.model.FriendInfoBean

class FriendInfoListTypeToken : TypeToken<ArrayList<FriendInfoBean>>()
