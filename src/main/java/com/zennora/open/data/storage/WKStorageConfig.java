package com.zennora.open.data.storage;

/**
 * Options of a {@link WKStorage}.
 */
public class WKStorageConfig {
    /**
     * Whether a second (backup) copy of the rows is kept; this storage keeps only the main copy,
     * so the option must stay false.
     */
    public boolean backupStorageEnable = false;
}
