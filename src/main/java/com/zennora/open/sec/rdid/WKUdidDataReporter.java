/*
 * Implemented by the host to receive named udid events, each with a map of fields.
 */
package com.zennora.open.sec.rdid;

import java.util.Map;

public interface WKUdidDataReporter {

    void onEvent(final String eventId, final Map eventMap);
}
