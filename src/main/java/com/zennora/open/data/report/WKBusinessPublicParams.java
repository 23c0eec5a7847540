package com.zennora.open.data.report;

/**
 * Business values the app adds to every event (sent as "oid").
 */
public interface WKBusinessPublicParams {
    String getBusinessPublicParams();
}
