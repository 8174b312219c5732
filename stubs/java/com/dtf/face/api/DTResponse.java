// Stand-in for the liveness SDK's (com.dtf.face) verify result: code 1000 = passed.
package com.dtf.face.api;

import android.graphics.Bitmap;

public class DTResponse {

    public int code;

    public String msg;

    public String reason;

    public String deviceToken;

    public String videoFilePath;

    /** Best frame; the stand-in has no camera, so it stays null. */
    public Bitmap bitmap;
}
