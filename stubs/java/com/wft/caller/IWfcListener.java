// Stand-in for the app wake-up SDK com.wft.caller (no published artifact): the callbacks the app registers.
package com.wft.caller;

public interface IWfcListener {
    void onWakedUp(String ext);

    void wakeUp(String packageName, int type);

    void wakeUpCustomActivity(String ext);

    void wakeUpService(String ext);
}
