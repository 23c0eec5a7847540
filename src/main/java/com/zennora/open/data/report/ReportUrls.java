/*
 * Chooses reporting and config endpoints from LogSettings.env and LogSettings.overseas, reading
 * both on every call so the result follows the latest applyLogLevel. In every getter, env 1 or 2
 * selects a test host and any other value selects a production host, with overseas choosing the
 * regional variant. In test environments the four dcmda getters return the same URL for a given
 * region, while production uses a separate host for each. getPid returns a constant.
 */
package com.zennora.open.data.report;

public class ReportUrls {
    public static String getDcmdaaUrl() {
        // Any env other than 1 or 2, including 0 and a value never set, falls through to
        // production. For example, log level 3 sets env 2, so a non-overseas install gets the
        // domestic test host.
        if (LogSettings.env == 1 || LogSettings.env == 2) {
            if (LogSettings.overseas) {
                return "http://stage-mda.overseas.example/alps/fcompb.pgs";
            } else {
                return "http://wifi3a.domestic.example/alpsmda/fcompb.pgs";
            }
        } else {
            if (LogSettings.overseas) {
                return "http://dcmdaa-sea.overseas.example/dc/fcompb.pgs";
            } else {
                return "http://dcmdaa.domestic.example/dc/fcompb.pgs";
            }
        }
    }

    public static String getDcmdacUrl() {
        if (LogSettings.env == 1 || LogSettings.env == 2) {
            if (LogSettings.overseas) {
                return "http://stage-mda.overseas.example/alps/fcompb.pgs";
            } else {
                return "http://wifi3a.domestic.example/alpsmda/fcompb.pgs";
            }
        } else {
            if (LogSettings.overseas) {
                return "http://dcmdac-sea.overseas.example/dc/fcompb.pgs";
            } else {
                return "http://dcmdac.domestic.example/dc/fcompb.pgs";
            }
        }
    }

    public static String getDcmdaeUrl() {
        if (LogSettings.env == 1 || LogSettings.env == 2) {
            if (LogSettings.overseas) {
                return "http://stage-mda.overseas.example/alps/fcompb.pgs";
            } else {
                return "http://wifi3a.domestic.example/alpsmda/fcompb.pgs";
            }
        } else {
            if (LogSettings.overseas) {
                return "http://dcmdae-sea.overseas.example/dc/fcompb.pgs";
            } else {
                return "http://dcmdae.domestic.example/dc/fcompb.pgs";
            }
        }
    }

    public static String getDcmdagUrl() {
        if (LogSettings.env == 1 || LogSettings.env == 2) {
            if (LogSettings.overseas) {
                return "http://stage-mda.overseas.example/alps/fcompb.pgs";
            } else {
                return "http://wifi3a.domestic.example/alpsmda/fcompb.pgs";
            }
        } else {
            if (LogSettings.overseas) {
                return "http://dcmdag-sea.overseas.example/dc/fcompb.pgs";
            } else {
                return "http://dcmdag.domestic.example/dc/fcompb.pgs";
            }
        }
    }

    /**
     * A fixed value that does not depend on env or overseas.
     */
    public static String getPid() {
        return "00500201";
    }

    public static String getKeplerUrl() {
        // The test hosts here differ from those the dcmda getters use, so config and reporting can
        // point to different test servers.
        if (LogSettings.env == 1 || LogSettings.env == 2) {
            if (LogSettings.overseas) {
                return "http://kepler.overseas.example/alps/fcompb.pgs";
            } else {
                return "http://wifi3a.domestic.example/alps-mobileapi/fcompb.pgs";
            }
        } else {
            if (LogSettings.overseas) {
                return "http://kepler-sea.overseas.example/alps/fcompb.pgs";
            } else {
                return "http://kepler.domestic.example/alps/fcompb.pgs";
            }
        }
    }
}
