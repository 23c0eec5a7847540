/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config;

import java.util.List;

/** Settings to change on an open camera: a focus and a flash selector (either may be null) and operators. */
public class UpdateRequest {
    public final FeatureSelector<String> focusModeSelector;
    public final FeatureSelector<String> flashModeSelector;
    public final List<ConfigOperate> operates;

    public UpdateRequest(FeatureSelector<String> focusModeSelector, FeatureSelector<String> flashModeSelector,
            List<ConfigOperate> operates) {
        this.focusModeSelector = focusModeSelector;
        this.flashModeSelector = flashModeSelector;
        this.operates = operates;
    }
}
