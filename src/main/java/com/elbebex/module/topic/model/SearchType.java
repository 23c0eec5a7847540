package com.elbebex.module.topic.model;

/**
 * Kind of a stored search keyword; getValue is the search_type column of the history table.
 */
public enum SearchType {

    NORMAL(0),

    CONTACT(1);

    private final int value;

    SearchType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The type stored as value; an unknown value reads as NORMAL, the column's default.
     */
    public static SearchType valueOf(int value) {
        for (SearchType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NORMAL;
    }
}
