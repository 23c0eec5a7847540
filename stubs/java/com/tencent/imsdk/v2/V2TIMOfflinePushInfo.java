// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push settings of a send; this stand-in
// pushes nothing offline, callers pass null.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
