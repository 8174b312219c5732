/*
 * Hosts three tab fragments in one container and switches between them from a bottom navigation
 * bar. initData adds the fragments once, under fixed tags, with only home left shown. It then
 * records the shown fragment in activeFragment and attaches this activity as the bar's listener,
 * and each selection hides activeFragment, shows the chosen fragment and updates the field. The
 * bar's items are made to swallow long presses, the back key goes to a press-twice-to-exit helper,
 * and a LoginEvent with status 2 logs the user out.
 */
package com.sj.business.activity

import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.sj.business.R
import com.sj.business.databinding.ActivityMainABinding
import com.sj.business.fragment.BillFragment
import com.sj.business.fragment.HomeAFragment
import com.sj.business.fragment.MineFragment
import com.sj.business.utils.UserCenterUtils
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.event.LoginEvent
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainAActivity : Hilt_MainAActivity<ActivityMainABinding>(), NavigationBarView.OnItemSelectedListener {

    /**
     * One instance per tab lives as long as the activity; a recreated activity takes back the ones
     * the fragment manager restored. Tabs are swapped with hide/show, so each one keeps its view
     * state.
     */
    private val homeFragment by lazy { supportFragmentManager.findFragmentByTag("home") as? HomeAFragment ?: HomeAFragment() }
    private val billFragment by lazy { supportFragmentManager.findFragmentByTag("bill") as? BillFragment ?: BillFragment() }
    private val mineFragment by lazy { supportFragmentManager.findFragmentByTag("mine") as? MineFragment ?: MineFragment() }
    /**
     * Read and replaced by every tab switch, so it must already be set in initData before the
     * listener is attached; an earlier selection would throw on the uninitialized lateinit.
     */
    private lateinit var activeFragment: Fragment

    override fun getLayout(): Int {
        return R.layout.activity_main_a
    }

    override fun setImmersionBarDarkFont(): Boolean {
        return false
    }

    override fun initView() {
        // A null tint list lets each icon keep its own drawable colors instead of a
        // selected/unselected tint, and the pill behind the active item is turned off.
        mBinding.bnMainANavigate.itemIconTintList = null
        mBinding.bnMainANavigate.isItemActiveIndicatorEnabled = false
    }

    override fun initData() {
        // On a fresh start nothing is added yet. After recreation the lazy lookups return the
        // restored fragments, which are already added, so adding is skipped and no duplicates
        // appear.
        if (!homeFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_a_content, homeFragment, "home").commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_a_content, billFragment, "bill").hide(billFragment).commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_a_content, mineFragment, "mine").hide(mineFragment).commit()
        }
        // This must name the fragment left visible (home when just added, as the hides are not yet
        // run), because every tab switch hides activeFragment.
        activeFragment = listOf(homeFragment, billFragment, mineFragment).first { !it.isHidden }
        mBinding.bnMainANavigate.setOnItemSelectedListener(this)
        initBottomNavigationView()
    }

    override fun initViewModel() {
    }

    override fun needBus(): Boolean {
        return true
    }

    /**
     * Reselecting the current tab hides and shows the same fragment in one transaction, leaving it
     * shown. An unknown id changes nothing, yet true is still returned, so the item is drawn as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.navigate_home_a) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(homeFragment).commit()
            activeFragment = homeFragment
        } else if (item.itemId == R.id.navigate_bill_a) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(billFragment).commit()
            activeFragment = billFragment
        } else if (item.itemId == R.id.navigate_mine_a) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(mineFragment).commit()
            activeFragment = mineFragment
        }
        return true
    }

    private fun initBottomNavigationView() {
        val list = ArrayList<Int>()
        list.add(R.id.navigate_home_a)
        list.add(R.id.navigate_bill_a)
        list.add(R.id.navigate_mine_a)
        clearToast(mBinding.bnMainANavigate, list)
    }

    /**
     * 长按清除toast
     */
    private fun clearToast(
        bnMain: BottomNavigationView, ids: ArrayList<Int>
    ) {
        //获取到BottomNavigationView的子view
        val childAt = bnMain.getChildAt(0) as ViewGroup
        // Relies on the menu view's children being in the same order as ids: child j must contain
        // the view whose id is ids[j].
        for (j in ids.indices) {
            //获取到指定资源id的item对应的布局
            val viewIdChildAt = childAt.getChildAt(j)
            val viewId = ids[j]
            // Returning true consumes the long click, so the item's default long-press handling
            // never runs.
            viewIdChildAt.findViewById<View>(viewId).setOnLongClickListener { true }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every back press is handed to the helper with this exit prompt; super.onKeyDown is never
        // called, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ClickUtils.back2HomeFriendly("再按一次退出APP")
        }
        return false
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BaseEvent) {
        if (event is LoginEvent) {
            // Only status 2 triggers the expired-login toast and logout; other LoginEvents and
            // other BaseEvent types are ignored.
            if (event.status == 2) {
                showToast("登录已失效")
                UserCenterUtils.loginOut()
            }
        }
    }
}
