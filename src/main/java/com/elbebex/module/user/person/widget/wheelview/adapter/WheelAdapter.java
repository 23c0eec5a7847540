package com.elbebex.module.user.person.widget.wheelview.adapter;

/**
 * Item source for a wheel, typed by T so any object can be an entry.
 */
public interface WheelAdapter<T> {
    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    T getItem(int index);
}
