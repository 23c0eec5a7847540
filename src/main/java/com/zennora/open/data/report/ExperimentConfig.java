package com.zennora.open.data.report;

/**
 * The A/B bucket the events are reported under; all 0 when the app is in no experiment.
 */
public class ExperimentConfig {
    public long bucketId;
    public long expId;
    public long groupId;
    public long versionNum;
}
