package com.elbebex.module.core.utils;

import java.util.LinkedList;

/**
 * A linked list that keeps at most its capacity of elements: adding past it drops the oldest (first)
 * one.
 */
public class FixSizeLinkedList<T> extends LinkedList<T> {
    private final int mCapacity;

    public FixSizeLinkedList(int capacity) {
        mCapacity = capacity;
    }

    @Override
    public boolean add(T element) {
        if (mCapacity <= 0) {
            return false;
        }
        while (size() >= mCapacity) {
            removeFirst();
        }
        return super.add(element);
    }
}
