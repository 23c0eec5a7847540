/*
 * Plain event record; reportDbError fills id, data and timestamp.
 */
package com.elbebex.core.business;

public class BusinessEvent {
    public String eventId;
    public String data;
    public String extra;
    public long timestamp;
}
