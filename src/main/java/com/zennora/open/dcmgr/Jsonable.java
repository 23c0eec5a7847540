package com.zennora.open.dcmgr;

import org.json.JSONObject;

/**
 * Something that can write itself as JSON.
 */
public interface Jsonable {
    JSONObject toJson();
}
