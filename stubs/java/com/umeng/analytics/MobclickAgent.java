/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent, not served): an analytics service
 * that keeps the events and the signed-in profile in this process instead of uploading them.
 * Written from its callers (core EventUtil, settings logout screens).
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    /** One recorded event: its id and its attributes. */
    public static final class Event {
        public final String id;
        public final Map<String, Object> attributes;

        Event(String id, Map<String, Object> attributes) {
            this.id = id;
            this.attributes = attributes;
        }
    }

    private static final List<Event> sEvents = new ArrayList<Event>();
    private static String sProfileId;
    private static String sProfileProvider;

    private MobclickAgent() {
    }

    /** Records an event with its attributes (a copy, so later changes to the map don't show). */
    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> map) {
        if (eventId == null || eventId.length() == 0) {
            return;
        }
        Map<String, Object> copy = map == null ? new HashMap<String, Object>() : new HashMap<String, Object>(map);
        sEvents.add(new Event(eventId, Collections.unmodifiableMap(copy)));
    }

    /** Marks the profile signed in: later events count for this user. */
    public static synchronized void onProfileSignIn(String provider, String id) {
        sProfileProvider = provider;
        sProfileId = id;
    }

    /** Marks the profile signed out. */
    public static synchronized void onProfileSignOff() {
        sProfileProvider = null;
        sProfileId = null;
    }

    /** The signed-in profile id, or null when signed out. */
    public static synchronized String getProfileId() {
        return sProfileId;
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return new ArrayList<Event>(sEvents);
    }
}
