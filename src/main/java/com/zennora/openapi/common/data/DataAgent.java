package com.zennora.openapi.common.data;

import java.util.Map;

/**
 * Takes business events for the analytics SDK; WKCommon hands out the agent WKData registered.
 */
public interface DataAgent {
    void onEvent(String funId, Map<String, String> values);
}
