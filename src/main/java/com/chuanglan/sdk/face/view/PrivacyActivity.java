/*
 * Shows the fixed PRIVACY_TEXT in a scrolling view built in code, with no layout resource. The
 * activity has no buttons and reports nothing back by itself.
 */
package com.chuanglan.sdk.face.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 隐私协议页
 **/
public class PrivacyActivity extends Activity {

    public static final String PRIVACY_TEXT = "人脸识别服务协议\n\n"
            + "为完成身份核验，本服务将在您同意后采集您的面部图像，并与您提交的身份信息进行比对。\n\n"
            + "1. 采集的信息仅用于本次身份核验，不会用于其他目的。\n\n"
            + "2. 核验过程中会读取设备型号、系统版本等设备信息，用于保障核验安全。\n\n"
            + "3. 核验结果将提供给您正在使用的应用，用于确认是您本人操作。\n\n"
            + "4. 您可以拒绝授权，拒绝后将无法完成本次核验。";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("隐私协议");
        // Converts 16 dp to pixels: at density 2.0 that is 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(this);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(15);
        textView.setText(PRIVACY_TEXT);
        // The ScrollView lets the text scroll when it is taller than the screen.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
    }
}
