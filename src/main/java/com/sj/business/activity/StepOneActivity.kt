/*
 * Runs the first step of an identity check. The user picks front and back ID card photos from the
 * gallery; each is previewed with Glide and handed to StepOneViewModel for upload. The user then
 * confirms the name and ID number, and the view model starts face verification. The media read
 * permission is chosen by target SDK and requested through XXPermissions before the picker opens,
 * with a tip popup shown over the first request. The view model feeds back agreements, drawn as
 * clickable spans, and a card record that fills the two edit fields. Edits to those fields are
 * copied into that record and into the stored user info.
 */
package com.sj.business.activity

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chuanglan.sdk.face.api.FaceVerification
import com.chuanglan.sdk.face.api.VerifyConfig
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.sj.business.R
import com.sj.business.databinding.ActivityStepOneBinding
import com.sj.business.pic.GlideEngine
import com.sj.business.utils.UserCenterUtils
import com.sj.business.utils.YqhUtils
import com.sj.business.vm.StepOneViewModel
import com.sj.business.widget.OpenPermissionDialog
import com.sj.business.widget.PermissionTipsDialog
import com.sj.ylw.ext.CustomTextWatcher
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList

@AndroidEntryPoint
class StepOneActivity : Hilt_StepOneActivity<ActivityStepOneBinding>() {

    /**
     * Shared by the upload, agreement, card-record and face-verification steps, and scoped to this
     * activity by viewModels.
     */
    val vm by viewModels<StepOneViewModel>()
    /**
     * Seeded from the stored user info when the activity is constructed, or empty if there is
     * none; later it only takes non-empty text from the name field, so clearing the field keeps
     * the last non-empty value.
     */
    private var mEtName = UserCenterUtils.getUserInfo()?.name ?: ""
    /**
     * Same rule as mEtName, fed by the ID number field.
     */
    private var mEtCardNum = UserCenterUtils.getUserInfo()?.idCard ?: ""
    override fun getLayout(): Int = R.layout.activity_step_one

    override fun initView() {

        // The permission set depends on targetSdkVersion, not on the device's OS version. Target
        // 34 and above asks for both partial and full image access, 33 asks for images only, and
        // anything lower asks for the legacy external storage read.
        val list = mutableListOf<String>().apply {
            if (applicationInfo.targetSdkVersion >= 34) { // Android 14
                //授权部分媒体文件
                add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                //授权全部媒体文件
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (applicationInfo.targetSdkVersion == 33) { // Android 13
                add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        // Local to initView and captured by both card click handlers, so the tip popup appears at
        // most once per initView call, whichever card is tapped and however often.
        var isAlreadyShowDialog = false

        mBinding.aivBackStepOne.click { finish() }

        mBinding.aivCardPersonStepOne.click {

            // Built on every tap but only shown for the first ungranted request; the permission
            // callbacks close it.
            val dialogTips = XPopup.Builder(this).isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .offsetY(100)
                .asCustom(
                    PermissionTipsDialog(
                        this,
                        getString(R.string.str_permission_tips_camera_content)
                    )
                )

            // When the permissions are already held, the picker opens at once and no tip is built
            // into view.
            if (!XXPermissions.isGranted(this, list)) {
                // The result comes back later through the callback, so the tip popup shown just
                // below stays up while the user answers the system prompt.
                XXPermissions.with(this)
                    .permission(list)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            // Type 1 is the front of the card; the tip is closed after the picker
                            // has been started.
                            selectPic(1)
                            dialogTips.dismiss()
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            // With doNotAskAgain the system will no longer prompt, so a dialog
                            // about opening the permission is shown instead; when it reports
                            // button 1, the tip popup is closed if it is still showing.
                            if (doNotAskAgain) {
                                XPopup.Builder(this@StepOneActivity)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(OpenPermissionDialog(this@StepOneActivity,getString(R.string.str_open_pic_permission_tips)).setOnButtonClick {
                                        if (it == 1) {
                                            if (dialogTips != null && dialogTips.isShow) dialogTips.dismiss()
                                        }
                                    }
                                    ).show()

                            }
                        }

                    })
                if (!isAlreadyShowDialog) {
                    dialogTips.show()
                    isAlreadyShowDialog = true
                }

            } else {
                selectPic(1)
            }

        }

        // Same flow as the front card, using type 2 for the back and sharing the same permission
        // list and once-only tip flag.
        mBinding.aivCardReverseStepOne.click {
            val dialogTips = XPopup.Builder(this).isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .offsetY(100)
                .asCustom(
                    PermissionTipsDialog(
                        this,
                        getString(R.string.str_permission_tips_camera_content)
                    )
                )

            if (!XXPermissions.isGranted(this, list)) {
                XXPermissions.with(this)
                    .permission(list)
                    .request(object : OnPermissionCallback {

                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean
                        ) {
                            selectPic(2)
                            dialogTips.dismiss()
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            if (doNotAskAgain) {
                                XPopup.Builder(this@StepOneActivity)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(OpenPermissionDialog(this@StepOneActivity,getString(R.string.str_open_pic_permission_tips)).setOnButtonClick {
                                        if (it == 1) {
                                            if (dialogTips != null && dialogTips.isShow) dialogTips.dismiss()
                                        }
                                    }
                                    ).show()

                            }
                        }

                    })
                if (!isAlreadyShowDialog) {
                    dialogTips.show()
                    isAlreadyShowDialog = true
                }

            } else {
                selectPic(2)
            }
        }

        // highlightColor is the background drawn behind a pressed ClickableSpan in the agreement
        // text.
        mBinding.atvAgreementTipsStepOne.highlightColor = ColorUtils.getColor(R.color.transport)

        mBinding.stvNextStepOne.click {
            // The checkbox gates everything: when it is unchecked, a tracking point is recorded
            // and a toast shown, and no validation runs.
            if (mBinding.cbStepOne.isChecked) {


                // The ID number must be non-empty and pass RegexUtils' exact 18-digit ID check;
                // because of the ||, blank input is rejected before the regex runs.
                if (TextUtils.isEmpty(mBinding.aetIdCardNumStepOne.text) || !RegexUtils.isIDCard18Exact(
                        mBinding.aetIdCardNumStepOne.text
                    )
                ) {
                    showToast("请输入合法身份证")
                    return@click
                }

                // The name must pass RegexUtils.isZh; an empty name fails this check too.
                if (!RegexUtils.isZh(mBinding.aetNameStepOne.text)) {
                    showToast("请输入合法姓名")
                    return@click
                }
                showToast("您当前正在签约云朵借贷产品，请知悉")

                // The popup can't be closed by touching outside it or pressing back, so the user
                // has to choose between editing and confirming. The body shows the name and ID on
                // two lines, with the indent removed by trimIndent.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置
                    .asConfirm(
                        getString(R.string.str_card_info_confirm_dialog_title),
                        """
                                      ${mBinding.aetNameStepOne.text}
                                      ${mBinding.aetIdCardNumStepOne.text}
                                    """.trimIndent(),
                        getString(R.string.str_back_edit),
                        getString(R.string.str_sure),
                        {

                            // Confirm passes the current field text to the view model to start
                            // face verification; the cancel lambda does nothing, leaving the user
                            // on the form.
                            vm.faceVerify(mBinding.aetNameStepOne.text.toString(),mBinding.aetIdCardNumStepOne.text.toString())
                        },
                        {

                        }, false, R.layout.dialog_card_info_confirm
                    ).show()

                // Recorded as soon as the popup is shown, before the user confirms or cancels.
                vm.recordPoint("nextstepButton","Quotaapply_IDcared","开始人脸识别")

            } else {
                vm.recordPoint("noagreementTips","Quotaapply_IDcared","未勾选协议提示")
                showToast("请先阅读并同意协议")
            }
        }
    }

    override fun initData() {

        // Both fields still hold the stored user's name and ID card here, so they are written back
        // unchanged. If getUserInfo returns null, null is passed on.
        UserCenterUtils.saveUserInfo(
            UserCenterUtils.getUserInfo()?.also {
                it.name = mEtName
                it.idCard = mEtCardNum
            })

        // Rebuilds the agreement sentence on every emission: a fixed prefix, then each agreement
        // name as a clickable span. A null list leaves only the prefix, and a null entry appends
        // empty text.
        vm.agreements.observe(this) {
            val builder = SpanUtils.with(mBinding.atvAgreementTipsStepOne)
            builder.append("我已阅读并同意")
            it?.forEach {item ->
                builder.append(item?.agreementName?: "")
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Tapping an item without a link does nothing; otherwise the link and
                            // the agreement name go to YqhUtils.goAgreementWebView.
                            item?.agreementLink?.run {
                                YqhUtils.goAgreementWebView(
                                    item?.agreementName ?: "",
                                    this
                                )
                            }
                        }

                        // The changes are applied after super, so they replace the default link
                        // underline and color.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)

                            ds.isUnderlineText = false //设置是否有下划线
                            ds.color = ColorUtils.getColor(R.color.color_ed8401) //设置颜色
                        }
                    })
            }

            // create writes the built spans into the text view given to SpanUtils.with.
            builder.create()

        }

        // A non-null card fills both fields. A null card clears them, hides the info group and
        // disables the next button.
        vm.cardBean.observe(this) {
            it?.run {
                mBinding.aetNameStepOne.setText(it.name)
                mBinding.aetIdCardNumStepOne.setText(it.cardNum)
                // The next button's state and the info group's visibility follow nationalSuccess
                // only once a card has arrived; a false result disables next but leaves the
                // group's visibility as it was.
                vm.nationalSuccess.observe(this@StepOneActivity){result->
                    if(result){
                        mBinding.stvNextStepOne.isEnabled = true
                        mBinding.groupInfoStepOne.visibility = View.VISIBLE
                    }else{
                        mBinding.stvNextStepOne.isEnabled = false
                    }
                }
            } ?: apply {
                mBinding.aetNameStepOne.setText("")
                mBinding.aetIdCardNumStepOne.setText("")

                mBinding.groupInfoStepOne.visibility = View.GONE

                mBinding.stvNextStepOne.isEnabled = false
            }

        }

        // Empty text does not overwrite mEtName, but on every change the current value is still
        // copied into the card record and the stored user info.
        mBinding.aetNameStepOne.addTextChangedListener(CustomTextWatcher({
            if (!it.isNullOrEmpty()) {
                mEtName = it.toString()
            }
            vm.cardBean.value?.name = mEtName
            UserCenterUtils.saveUserInfo(UserCenterUtils.getUserInfo()?.also {user->
                user.name = mEtName
            })
        }))

        // Mirrors the name watcher: the last non-empty ID number goes to cardBean.cardNum and the
        // stored user's idCard.
        mBinding.aetIdCardNumStepOne.addTextChangedListener(CustomTextWatcher({
            if (!it.isNullOrEmpty()) {
                mEtCardNum = it.toString()
            }
            vm.cardBean.value?.cardNum = mEtCardNum
            UserCenterUtils.saveUserInfo(UserCenterUtils.getUserInfo()?.also {user->
                user.idCard = mEtCardNum
            })
        }))
        // Page-view tracking point for this screen.
        vm.recordPoint("pageUv","Quotaapply_IDcared","进入OCR页面")

        // Posted 50 ms later on the main thread; it shows the same notice toast that the next
        // button shows before its confirm popup.
        Handler(Looper.getMainLooper()).postDelayed({
            showToast("您当前正在签约云朵借贷产品，请知悉")
        },50)
    }

    override fun initViewModel() {
        // The SDK is given the application context, which outlives this activity.
        FaceVerification.initWithAppId(Utils.getApp().applicationContext, "YOUR_APP_ID")

        // The configuration is set on FaceVerification itself rather than on an instance, so it
        // applies to any verification started later through the SDK.
        FaceVerification.setVerifyConfig(
            VerifyConfig.Builder()
                //设置屏幕横竖屏
                .setScreenOrientation("ext_params_val_screen_port")
                //设置是否识别视频
                .setUseVideo(false)
                //设置是否需要返回活体比对的最优图
                .setUseBitmap(true)
                //设置是否需要sdk自带弹框提示
                .setUseMsgBox(false)
                //设置用户协议关闭按钮的隐私协议是否打开
                .setUsePrivacyProtocol(true)
                //设置取景框进度条颜色
                .setFaceProgressColor("#E87A04")
                //设置动作活体
                .setActionModel("LIVENESS")
                //设置超时时间
                .setVerifyTimeout(6)
                .build()
        )
        registerLoading(vm)
        // The result arrives through vm.agreements, which initData observes.
        vm.getAgreements()
    }

    /**
     * 选择身份证图片,1身份证正面，2身份证反面
     */
    fun selectPic(type: Int) {
        // Opens the gallery for a single image, with the camera tile hidden and thumbnails loaded
        // through the Glide engine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // A null or empty result leaves the preview and upload state untouched.
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    val pathList = mutableListOf<File>()

                    result.forEach {
                        // realPath is preferred, and path is used when realPath is null or empty.
                        val path =
                            if (!TextUtils.isEmpty(it?.realPath)) it?.realPath.toString() else it?.path.toString()
                        pathList.add(File(path))
                    }

                    if (pathList.isNotEmpty()) {

                        // All picked files are uploaded together with the side type, but only the
                        // first one is previewed; with single selection the list holds one entry.
                        vm.uploadCover(pathList, type)
                        // A type other than 1 or 2 is still uploaded but gets no preview.
                        when (type) {
                            1 -> {
                                Glide.with(mBinding.aivCardPersonStepOne.context).load(pathList[0])
                                    .apply(RequestOptions()).into(mBinding.aivCardPersonStepOne)
                            }

                            2 -> {
                                Glide.with(mBinding.aivCardReverseStepOne.context).load(pathList[0])
                                    .apply(RequestOptions()).into(mBinding.aivCardReverseStepOne)
                            }

                        }

                    }
                }

                // Cancelling the picker leaves the current preview and any earlier upload as they
                // were.
                override fun onCancel() {

                }
            })

    }

    override fun setImmersionBarDarkFont(): Boolean = true

}
