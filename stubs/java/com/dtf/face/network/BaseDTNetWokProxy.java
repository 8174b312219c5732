// Stand-in for the liveness SDK's (com.dtf.face) network proxy base: the app routes the SDK's
// init and validate round-trips to its own server through a subclass. Each call gets
// {"data": <JSON string>} and answers through the callback with {"data": <server's string>}.
package com.dtf.face.network;

import java.util.Map;

public abstract class BaseDTNetWokProxy {

    /** Liveness init; data "data" = JSON {zimId, metaInfo}. */
    public abstract boolean zimInit(Map<String, Object> data, APICallback<Map<String, Object>> callback);

    /** Liveness result check; data "data" = JSON {zimId, zimData, externParam}. */
    public abstract boolean zimValidate(Map<String, Object> data, APICallback<Map<String, Object>> callback);
}
