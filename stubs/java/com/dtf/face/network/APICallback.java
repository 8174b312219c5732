// Stand-in for the liveness SDK's (com.dtf.face) network callback: how a network proxy hands a
// server answer (or a failure) back to the SDK.
package com.dtf.face.network;

public interface APICallback<T> {

    void onSuccess(T result);

    void onError(String code, String msg, String innerMsg);
}
