// Stand-in for the liveness SDK's (com.dtf.face) verify callback, called once on the main thread.
package com.dtf.face.api;

public interface DTCallback {

    boolean response(DTResponse response);
}
