/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config;

/** A change to the camera's settings. */
public interface ConfigOperate {
}
