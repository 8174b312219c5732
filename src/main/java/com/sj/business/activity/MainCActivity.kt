/*
 * Hosts a home and a mine fragment in one container and switches between them from a bottom
 * navigation bar. initData adds both once under fixed tags with only home shown, stores the shown
 * one in activeFragment and then attaches this activity as the listener. Each selection hides
 * activeFragment and shows the chosen fragment. Long presses on the bar's items are swallowed, the
 * back key goes to a press-twice-to-exit helper, and a LoginEvent with status 2 shows a toast and
 * logs out.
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
import com.sj.business.databinding.ActivityMainCBinding
import com.sj.business.fragment.HomeCFragment
import com.sj.business.fragment.MineCFragment
import com.sj.business.utils.UserCenterUtils
import com.sj.ylw.base.BaseEvent
import com.sj.ylw.event.LoginEvent
import com.sj.ylw.ext.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainCActivity : Hilt_MainCActivity<ActivityMainCBinding>(), NavigationBarView.OnItemSelectedListener {

    /**
     * One instance per tab for the activity's life; a recreated activity takes back the ones the
     * fragment manager restored. Hide/show keeps each fragment's view state across switches.
     */
    private val homeFragment by lazy { supportFragmentManager.findFragmentByTag("home") as? HomeCFragment ?: HomeCFragment() }
    private val mineFragment by lazy { supportFragmentManager.findFragmentByTag("mine") as? MineCFragment ?: MineCFragment() }
    /**
     * Must be set before the listener is attached, because every selection starts by hiding it.
     */
    private lateinit var activeFragment: Fragment

    override fun getLayout(): Int {
        return R.layout.activity_main_c
    }

    override fun initView() {
        // Icons keep their drawable colors because no tint list is applied, and no active
        // indicator is drawn.
        mBinding.bnMainCNavigate.itemIconTintList = null
        mBinding.bnMainCNavigate.isItemActiveIndicatorEnabled = false
    }

    override fun initData() {
        // Restored fragments are already added, so after recreation this block is skipped and the
        // lazy lookups reuse them instead of adding copies.
        if (!homeFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_c_content, homeFragment, "home").commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_c_content, mineFragment, "mine").hide(mineFragment).commit()
        }
        // The one fragment left visible (home when just added, as the hide is not yet run), and
        // switching hides activeFragment, so it starts here.
        activeFragment = listOf(homeFragment, mineFragment).first { !it.isHidden }
        mBinding.bnMainCNavigate.setOnItemSelectedListener(this)
        initBottomNavigationView()
    }

    override fun initViewModel() {
    }

    override fun needBus(): Boolean {
        return true
    }

    private fun initBottomNavigationView() {
        val list = ArrayList<Int>()
        list.add(R.id.navigate_home_c)
        list.add(R.id.navigate_mine_c)
        clearToast(mBinding.bnMainCNavigate, list)
    }

    /**
     * 长按清除toast
     */
    private fun clearToast(
        bnMain: BottomNavigationView, ids: ArrayList<Int>
    ) {
        //获取到BottomNavigationView的子view
        val childAt = bnMain.getChildAt(0) as ViewGroup
        // Pairs menu child j with ids[j], so the ids list has to follow the menu's item order.
        for (j in ids.indices) {
            //获取到指定资源id的item对应的布局
            val viewIdChildAt = childAt.getChildAt(j)
            val viewId = ids[j]
            // Returning true consumes the long click, so the default long-press handling is
            // skipped.
            viewIdChildAt.findViewById<View>(viewId).setOnLongClickListener { true }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Each back press goes to the helper with this prompt; super is never called, and false is
        // returned for all keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ClickUtils.back2HomeFriendly("再按一次退出APP")
        }
        return false
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BaseEvent) {
        if (event is LoginEvent) {
            // Status 2 is the only value acted on; it shows the expired-login toast and then logs
            // out.
            if (event.status == 2) {
                showToast("登录已失效")
                UserCenterUtils.loginOut()
            }
        }
    }

    /**
     * Picking the visible tab again hides and shows it in one transaction, leaving it shown; an
     * unknown id changes nothing but still returns true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.navigate_home_c) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(homeFragment)
                .commit()
            activeFragment = homeFragment
        } else if (item.itemId == R.id.navigate_mine_c) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(mineFragment)
                .commit()
            activeFragment = mineFragment
        }
        return true
    }
}
