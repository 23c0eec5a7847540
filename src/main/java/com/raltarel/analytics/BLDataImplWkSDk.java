/*
 * Empty class whose instances AnalyticsApp stores as BLData's dataImpl.
 */
package com.raltarel.analytics;

public class BLDataImplWkSDk {
}
