package com.elbebex.module.core.core.msg;

/**
 * App-level message handler: the main-looper handler of com.raltarel.core.msg with the codes it
 * accepts given at construction. BaseApplication's observer delivers dispatched messages to it.
 */
public class MsgHandler extends com.raltarel.core.msg.MsgHandler {

    public MsgHandler(int[] ids) {
        super();
        if (ids != null) {
            for (int id : ids) {
                messages.add(id);
            }
        }
    }
}
