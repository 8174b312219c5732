/*
 * Hosts home, borrow and mine fragments in one container and switches between them from a bottom
 * navigation bar. initData adds them once under fixed tags with only home shown, records the shown
 * fragment in activeFragment, and only then attaches this activity as the listener. Each selection
 * hides activeFragment, shows the chosen fragment and updates the field. The bar's items swallow
 * long presses. A TabEvent selects a tab by its menu position, which runs through the same
 * selection path as a tap.
 */
package com.sj.business.activity

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.sj.business.R
import com.sj.business.databinding.ActivityMainBinding
import com.sj.business.event.TabEvent
import com.sj.business.fragment.BorrowFragment
import com.sj.business.fragment.HomeBFragment
import com.sj.business.fragment.MineFragment
import com.sj.ylw.base.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), NavigationBarView.OnItemSelectedListener {

    /**
     * Each tab keeps a single instance for the activity's life; a recreated activity takes back the
     * ones the fragment manager restored. Switching uses hide/show, so views and state survive.
     */
    private val homeFragment by lazy { supportFragmentManager.findFragmentByTag("home") as? HomeBFragment ?: HomeBFragment() }
    private val borrowFragment by lazy { supportFragmentManager.findFragmentByTag("borrow") as? BorrowFragment ?: BorrowFragment() }
    private val mineFragment by lazy { supportFragmentManager.findFragmentByTag("mine") as? MineFragment ?: MineFragment() }
    /**
     * Every switch hides this fragment, so it is set in initData before any selection can reach
     * onNavigationItemSelected.
     */
    private lateinit var activeFragment: Fragment

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun setImmersionBarDarkFont(): Boolean {
        return false
    }

    override fun initView() {
        // A null tint keeps each icon's own drawable colors, and the indicator behind the active
        // item is switched off.
        mBinding.bnMainNavigate.itemIconTintList = null
        mBinding.bnMainNavigate.isItemActiveIndicatorEnabled = false
    }

    override fun initData() {
        // Only a fresh start adds the fragments; after recreation the lazy lookups return
        // restored, already-added instances, so nothing is added twice.
        if (!homeFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_content, homeFragment, "home").commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_content, borrowFragment, "borrow").hide(borrowFragment).commit()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_content, mineFragment, "mine").hide(mineFragment).commit()
        }
        // This must match the only fragment left shown (home when just added, as the hides are
        // not yet run), since tab switches hide activeFragment.
        activeFragment = listOf(homeFragment, borrowFragment, mineFragment).first { !it.isHidden }
        mBinding.bnMainNavigate.setOnItemSelectedListener(this)
        initBottomNavigationView()
    }

    override fun initViewModel() {
    }

    override fun needBus(): Boolean {
        return true
    }

    /**
     * Selecting the tab already shown hides and shows the same fragment in one transaction, so it
     * stays visible. Ids other than the three leave the screen as it is but still return true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.navigate_home) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(homeFragment)
                .commit()
            activeFragment = homeFragment
        } else if (item.itemId == R.id.navigate_borrow) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(borrowFragment)
                .commit()
            activeFragment = borrowFragment
        } else if (item.itemId == R.id.navigate_mine) {
            supportFragmentManager.beginTransaction().hide(activeFragment).show(mineFragment)
                .commit()
            activeFragment = mineFragment
        }
        return true
    }

    private fun initBottomNavigationView() {
        val list = ArrayList<Int>()
        list.add(R.id.navigate_home)
        list.add(R.id.navigate_borrow)
        list.add(R.id.navigate_mine)
        clearToast(mBinding.bnMainNavigate, list)
    }

    /**
     * 长按清除toast
     */
    private fun clearToast(
        bnMain: BottomNavigationView, ids: ArrayList<Int>
    ) {
        //获取到BottomNavigationView的子view
        val childAt = bnMain.getChildAt(0) as ViewGroup
        // Assumes child j of the menu view is the item whose view carries ids[j], so the order of
        // ids must match the menu order.
        for (j in ids.indices) {
            //获取到指定资源id的item对应的布局
            val viewIdChildAt = childAt.getChildAt(j)
            val viewId = ids[j]
            // The listener returns true, which consumes the long press before any default
            // handling.
            viewIdChildAt.findViewById<View>(viewId).setOnLongClickListener { true }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: BaseEvent) {
        // Setting selectedItemId makes the bar call onNavigationItemSelected, so the fragment swap
        // happens there. tabIndex must be a valid position in the bar's menu, or getItem throws.
        if(event is TabEvent){
            mBinding.bnMainNavigate.selectedItemId = // 根据索引获取对应的菜单项
                    mBinding.bnMainNavigate.menu.getItem(event.tabIndex).itemId
        }
    }
}
