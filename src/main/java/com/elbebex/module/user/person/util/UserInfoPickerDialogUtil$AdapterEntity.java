/*
 * Pairs a wheel label with any value, such as an index, a number or a lookup key.
 */
package com.elbebex.module.user.person.util;

public class UserInfoPickerDialogUtil$AdapterEntity {
    public Object extra;
    public String text;

    public UserInfoPickerDialogUtil$AdapterEntity(Object obj, String str) {
        this.extra = obj;
        this.text = str;
    }
}
