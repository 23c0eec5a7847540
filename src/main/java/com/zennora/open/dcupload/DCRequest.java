package com.zennora.open.dcupload;

/**
 * URLs of the DC server.
 */
public final class DCRequest {
    private DCRequest() {
    }

    /**
     * @param pid      product id of the upload (part of the query)
     * @param overseas use the overseas host
     * @param debug    use the test host
     * @param https    use https
     */
    public static String getUrl(String pid, boolean overseas, boolean debug, boolean https) {
        String host;
        if (debug) {
            host = overseas ? "stage-mda.overseas.example/alps/fcompb.pgs" : "wifi3a.domestic.example/alpsmda/fcompb.pgs";
        } else {
            host = overseas ? "dcmdaa-sea.overseas.example/dc/fcompb.pgs" : "dcmdaa.domestic.example/dc/fcompb.pgs";
        }
        String url = (https ? "https://" : "http://") + host;
        return pid == null || pid.isEmpty() ? url : url + "?pid=" + pid;
    }
}
