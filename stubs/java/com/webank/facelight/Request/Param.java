/* Stand-in for the face SDK's request parameters (com.webank.facelight.Request.Param). */
package com.webank.facelight.Request;

public class Param {
    private static String rolateInfo;

    /** How the pictures sent are turned (degrees). */
    public static void setRolateInfo(String info) {
        rolateInfo = info;
    }

    public static String getRolateInfo() {
        return rolateInfo;
    }
}
