/*
 * Collects the second step of a loan application: six fields open selection dialogs through the
 * view model, two address fields share one province-city-district picker, and the remaining fields
 * are typed in. The next button checks every field in a fixed order and only submits and records a
 * click event once all are filled. initData configures the shared picker and records a page-visit
 * event, so the picker is set up before any address field is tapped.
 */
package com.sj.business.activity

import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.sj.business.R
import com.sj.business.databinding.ActivityStepTwoBinding
import com.sj.business.ext.getTextStr
import com.sj.business.vm.StepTwoViewModel
import com.sj.ylw.ext.click
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StepTwoActivity : Hilt_StepTwoActivity<ActivityStepTwoBinding>() {

    val vm: StepTwoViewModel by viewModels()

    override fun getLayout() = R.layout.activity_step_two

    /**
     * Lazily built on first access, which is normally the setConfig call in initData, and then
     * reused by both address fields.
     */
    private val cityPicker by lazy { JDCityPicker().apply { init(this@StepTwoActivity) } }

    override fun initView() {
        mBinding.aivBackStepTwo.click { finish() }
        // Each selection field passes its own view and a distinct key from 1 to 6, so the view
        // model's dialog knows which view receives the chosen text.
        mBinding.atvUseTypeStepTwo.click { vm.showSelectDialog(this, mBinding.atvUseTypeStepTwo, 1) }
        mBinding.atvLiabilitiesStatusStepTwo.click { vm.showSelectDialog(this, mBinding.atvLiabilitiesStatusStepTwo, 2) }
        mBinding.atvEducationStepTwo.click { vm.showSelectDialog(this, mBinding.atvEducationStepTwo, 3) }
        mBinding.atvMarriageStatusStepTwo.click { vm.showSelectDialog(this, mBinding.atvMarriageStatusStepTwo, 4) }
        mBinding.atvCareerStepTwo.click { vm.showSelectDialog(this, mBinding.atvCareerStepTwo, 5) }
        mBinding.atvIncomeMonthStepTwo.click { vm.showSelectDialog(this, mBinding.atvIncomeMonthStepTwo, 6) }
        mBinding.atvLiveCityStepTwo.click {
            showCityDialog(mBinding.atvLiveCityStepTwo)
        }
        mBinding.atvCompanyAddressStepTwo.click {
            showCityDialog(mBinding.atvCompanyAddressStepTwo)
        }
        mBinding.stvNextStepTwo.click {
            // Checks run top to bottom and stop at the first empty field, so only one toast shows
            // per tap; for example, if both education and career are empty, only the education
            // message appears.
            when {
                mBinding.atvUseTypeStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择借款用途")
                }
                mBinding.atvLiabilitiesStatusStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择负债情况")
                }
                mBinding.atvEducationStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择学历")
                }
                mBinding.atvLiveCityStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择居住地址")
                }
                mBinding.aetLiveDetailsStepTwo.getTextStr().isEmpty() -> {
                    showToast("请填写居住详细地址")
                }
                mBinding.atvMarriageStatusStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择婚姻情况")
                }
                mBinding.atvCareerStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择职业")
                }
                mBinding.atvIncomeMonthStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择月收入")
                }
                mBinding.aetCompanyTelStepTwo.getTextStr().isEmpty() -> {
                    showToast("请填写公司电话")
                }
                mBinding.atvCompanyAddressStepTwo.getTextStr().isEmpty() -> {
                    showToast("请选择公司地址")
                }
                mBinding.aetCompanyDetailsAddressStepTwo.getTextStr().isEmpty() -> {
                    showToast("请填写公司详细地址")
                }
                else -> {
                    // Reached only when all eleven fields are non-empty; the submit call comes
                    // before the event record.
                    vm.submitInfo()
                    vm.recordPoint(
                        "nextstepButton",
                        "Quotaapply_basic",
                        "点击下一步按钮"
                    )
                }
            }
        }
    }

    private fun showCityDialog(atv: TextView) {
        KeyboardUtils.hideSoftInput(this)
        // Replaces the listener on every call, so a selection is written to whichever field opened
        // the picker most recently.
        cityPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // Joins the three names with no separator, so a province A, city B and district C
                // give the text "ABC".
                atv.text = province.getName() + city.getName() + district.getName()
            }

            // Cancelling leaves the field's existing text unchanged.
            override fun onCancel() {
            }

        })
        cityPicker.showCityPicker()
    }

    override fun initData() {
        val cityConfig = JDCityConfig.Builder().build()
        // Asks for all three levels, which matches the three-argument onSelected callback above.
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.setConfig(cityConfig)
        //事件行为点记录
        vm.recordPoint(
            "pageUv",
            "Quotaapply_basic",
            "进入填写基本信息页面"
        )

    }

    override fun initViewModel() {
        registerLoading(vm)
    }

    override fun setImmersionBarDarkFont(): Boolean {
        return true
    }

}
