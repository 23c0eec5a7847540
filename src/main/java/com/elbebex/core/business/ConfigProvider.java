package com.elbebex.core.business;

/**
 * Supplies the config URL; BusinessManager also accepts a null provider.
 */
public interface ConfigProvider {
    String getConfigUrl();

    String getChannel();

    String getUserId();

    String getServerUrl();

    String getAppId();
}
