/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/** Asks each selector in turn; the first non-null answer wins. */
public class FirstAvailableSelector<T> implements FeatureSelector<T> {
    private final FeatureSelector<T>[] selectors;

    public FirstAvailableSelector(FeatureSelector<T>[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public T select(List<T> support, CameraV cameraV) {
        for (FeatureSelector<T> selector : selectors) {
            T value = selector.select(support, cameraV);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
