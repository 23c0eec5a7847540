/*
 * Lets a model object supply the text a picker shows for it.
 */
package com.elbebex.module.user.person.widget.wheelview.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
