package com.zennora.open.data.trigger;

/**
 * A trigger registered for MAX_COUNT: it runs once its count of pending items reaches getMaxCount().
 */
public interface Countable {
    int getCount();

    int getMaxCount();
}
