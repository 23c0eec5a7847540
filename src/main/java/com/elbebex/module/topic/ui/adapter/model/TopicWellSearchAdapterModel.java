/*
 * Declares a search list model that adds no behavior to the shared list adapter model.
 */
package com.elbebex.module.topic.ui.adapter.model;

import com.elbebex.module.core.common.adapter.WtListAdapterModel;

public class TopicWellSearchAdapterModel extends WtListAdapterModel {
    public TopicWellSearchAdapterModel() {
        super();
    }
}
