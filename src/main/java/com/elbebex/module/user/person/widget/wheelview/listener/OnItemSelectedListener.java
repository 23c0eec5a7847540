package com.elbebex.module.user.person.widget.wheelview.listener;

/**
 * The Listener interface for receiving onItemSelected events.
 * The listener runs selectedIndex callback whenever an item is selected.
 */
public interface OnItemSelectedListener {
    /**
     * Receives the index of the item that became selected.
     */
    void onItemSelected(int index);
}
