/*
 * Holds one event's configuration, filled from server commands, provider rows or the built-in
 * defaults.
 */
package com.elbebex.core.configuration;

public class EventConfig {
    public String eventId;      //模块ID
    public int level;           //模块的权重级别
    public long availableTime;  //模块的生存周期

    public EventConfig() {
    }

    public EventConfig(String eventId, int level, long availableTime) {
        this.eventId = eventId;
        this.level = level;
        this.availableTime = availableTime;
    }
}
