package com.elbebex.core.business;

/**
 * Supplies the config URL and the DC upload URLs; BusinessManager also accepts a null provider.
 */
public interface ConfigProvider {
    String getConfigUrl();

    String getDcmdaaUrl();

    String getDcmdacUrl();

    String getDcmdaeUrl();

    String getDcmdagUrl();
}
