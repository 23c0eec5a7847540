/*
 * Moves a resend chain forward one draft at a time. When a publish reports code 1, it increments
 * the manager's shared send index and asks the manager to send the next draft from the same list.
 * Any other code ends the chain.
 */
package com.elbebex.module.settings.draftbox.db;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;

import java.util.List;

public class DraftCallbackForwarder implements ICallback {

    private final DraftDbManager manager;
    private final List<DraftOriginBean> originBeanList;

    public DraftCallbackForwarder(DraftDbManager manager, List<DraftOriginBean> originBeanList) {
        this.manager = manager;
        this.originBeanList = originBeanList;
    }

    @Override
    public void run(int code, String message, Object data) {
        if (code == 1) {
            manager.mSendIndex++;
            manager.sendDraft(originBeanList);
        }

    }
}
