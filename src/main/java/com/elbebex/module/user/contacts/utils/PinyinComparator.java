/*
 * Orders WtUser items for a contacts list: users whose first char is "#" go after all others,
 * differing first chars compare by String.compareTo, and equal first chars fall back to comparing
 * the lowercased JSONUtil.converterToSpell value of each user name.
 */
package com.elbebex.module.user.contacts.utils;

import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.JSONUtil;

import java.util.Comparator;

public class PinyinComparator implements Comparator {

    @Override
    public int compare(Object arg0, Object arg1) {
        WtUser user0 = (WtUser) arg0;
        WtUser user1 = (WtUser) arg1;
        // 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
        if (user0.getFirstChar().equalsIgnoreCase("#") && !user1.getFirstChar().equalsIgnoreCase("#")) {
            return 1;
        } else if (!user0.getFirstChar().equalsIgnoreCase("#") && user1.getFirstChar().equalsIgnoreCase("#")) {
            return -1;
        } else {
            // Example: first chars "B" and "A" give a positive result, so "A" sorts first; two "#"
            // users also reach the name tie-break.
            if (!user0.getFirstChar().equalsIgnoreCase(user1.getFirstChar())) {
                return user0.getFirstChar().compareTo(user1.getFirstChar());
            } else {
                return JSONUtil.converterToSpell(user0.getUserName()).toLowerCase().compareTo(JSONUtil.converterToSpell(user1.getUserName()).toLowerCase());
            }
        }
    }

}
