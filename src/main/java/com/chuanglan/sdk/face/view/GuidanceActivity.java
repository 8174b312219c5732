/*
 * Authorization screen shown before face verification: the user must tick the privacy checkbox,
 * then press start. Start with the box ticked stores "cl_face_a5" as true via SpTool and
 * broadcasts FACE_VERIFY_START_ACTION. Start without it stores false, shows a tip and shakes the
 * privacy row. The title-bar back, the back key and a failure in onCreate each broadcast
 * FACE_VERIFY_BACK_ACTION and finish and remove the task. A static weak reference exposes the
 * latest instance.
 */
package com.chuanglan.sdk.face.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.R;
import com.chuanglan.sdk.face.constants.BaseConstant;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.tools.SpTool;

import java.lang.ref.WeakReference;

/**
 * 授权界面
 **/
public class GuidanceActivity extends Activity {

    public RelativeLayout titleBarBack;
    public Button startButton;
    public RelativeLayout privacyTextRoot;
    public RelativeLayout privacyCheckboxRoot;
    public CheckBox privacyCheckBox;
    public RelativeLayout privacyRoot;
    public TextView privacyTip;

    /**
     * Set in initViews, so it refers to the most recently created instance without keeping it from
     * garbage collection; get() can return null after that activity is gone.
     */
    public static WeakReference<GuidanceActivity> weakReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception while inflating or binding leads to goBack, so listeners still receive the
        // back broadcast instead of being left with a half-built screen.
        try {
            LogTool.d("EXCEPTION_SDK_LOGTAG<-->", "GuidanceActivity onCreate-->");

            setContentView(R.layout.face_verify_fuidance_activity);
            initViews();
            bindListeners();

        } catch (Exception e) {
            goBack();
            e.printStackTrace();
            LogTool.d("EXCEPTION_SDK_LOGTAG<-->", "GuidanceActivityonCreate Exception-->", e);
        }
    }

    /**
     * 控件初始化
     */
    public final void initViews() {
        titleBarBack = findViewById(R.id.face_verify_titlebar_back_root);
        startButton = findViewById(R.id.face_verify_start);
        privacyTextRoot = findViewById(R.id.face_verify_privacy_text_rootlayout);
        privacyCheckboxRoot = findViewById(R.id.face_verify_privacy_checkbox_rootlayout);
        privacyCheckBox = findViewById(R.id.face_verify_privacy_checkbox);
        privacyRoot = findViewById(R.id.face_verify_privacy_rootlayout);
        privacyTip = findViewById(R.id.face_verify_privacy_tip);

        // Assigned after every view lookup, so it is set only once those fields are filled in.
        weakReference = new WeakReference<>(this);
    }

    /**
     * 控件事件绑定
     */
    public final void bindListeners() {
        // 终止任务栈里活动
        titleBarBack.setOnClickListener(v -> {
            goBack();
        });

        // 点击授权按钮
        startButton.setOnClickListener(v -> {
            // With consent, the flag is saved and the start broadcast sent; this branch does not
            // finish the activity.
            if (privacyCheckBox.isChecked()) {
                SpTool.putBoolean(FaceVerifyApplication.getContext(), "cl_face_a5", true);
                Intent intent = new Intent();
                intent.setAction(BaseConstant.FACE_VERIFY_START_ACTION);
                sendBroadcast(intent);
            } else {

                // The flag is overwritten with false on each start press without consent, and the
                // tip plus the shake animation prompt the user to tick the box.
                SpTool.putBoolean(FaceVerifyApplication.getContext(), "cl_face_a5", false);
                privacyTip.setVisibility(View.VISIBLE);
                Animation shake = AnimationUtils.loadAnimation(this, R.anim.face_verify_transla_checkbox);
                privacyRoot.startAnimation(shake);
            }
        });

        privacyCheckboxRoot.setOnClickListener(v -> {
            // performClick toggles the box and fires its checked-change listener, so tapping the
            // row behaves like tapping the box, including hiding the tip.
            privacyCheckBox.performClick();
        });

        privacyTextRoot.setOnClickListener(v -> {
            // PrivacyActivity opens on top of this one, so returning keeps the current checkbox
            // state.
            startActivity(new Intent(this, PrivacyActivity.class));
        });

        privacyCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecking does not show the tip again; it reappears only on the next start press
            // with the box unchecked.
            if (isChecked) {
                privacyTip.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回按钮
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回退动作
     */
    public final void goBack() {
        Intent intent = new Intent();
        intent.setAction(BaseConstant.FACE_VERIFY_BACK_ACTION);
        sendBroadcast(intent);
        // The back broadcast is sent before the activity finishes.
        finishTask();
    }

    /**
     * 销毁Activity
     */
    public final void finishTask() {
        try {
            // Finishes this activity and removes its task from recents; if it throws, the error is
            // only logged and the activity stays open.
            finishAndRemoveTask();
        } catch (Exception e) {
            LogTool.d("EXCEPTION_SDK_LOGTAG<-->", "GuidanceActivity finishtask Exception-->", e);
            e.printStackTrace();
        }
    }

}
