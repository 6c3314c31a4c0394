/*
 * Hosts the app's three bottom tabs: onCreate fills a fixed list of three fragments, checks the
 * first tab, then sends two form POSTs, one for user info and, when a stored IP exists, one for a
 * page-view count. currentTab indexes the fragment list, and setTabChecked sets the three radio
 * buttons and then switches to the fragment at currentTab. switchFragment keeps every fragment it
 * has shown attached, hiding the old one instead of removing it. A second back press within two
 * seconds ends the process.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.businesslexue.R
import ui.base.BaseActivity
import ui.binding.ActivityMainBinding
import com.example.businessvideotwo.ui.fragment.FragmentHome
import com.example.businessvideotwo.ui.fragment.FragmentMy
import com.example.businessvideotwo.ui.fragment.FragmentRanking
import app.ui.listener.MainClickListener
import app.ui.listener.MainTabOneClickListener
import app.ui.listener.MainTabTwoClickListener
import app.ui.listener.MainUserInfoCallback
import app.ui.listener.UserPvStatResponseHandler
import lib.prefs.util.SpUtils
import lib.common.base.ui.BaseFragment
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.request.PostFormRequest
import com.zhy.http.okhttp.request.RequestCall

@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    @JvmField var currentTab = 0 // 当前Tab页面索引
    private val fragments = ArrayList<BaseFragment>() //Fragment页面集合
    private var currentFragment: Fragment? = null
    private var lastBackPressTime: Long = 0 // 上次返回键时间

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to false, so the welcome route opens only while it is unset, and it is
        // stored as true right after navigating.
        val oldUser = SpUtils.get(this, "oldUser", false) as Boolean
        if(!oldUser){
            // 第一次进入/main/FrenchWindowVActivity
            ARouter.getInstance().build("/main/FrenchWindowVActivity").navigation()
            SpUtils.put(this,"oldUser",true)
        }

        //add Home Fragment
        fragments.add(FragmentHome())
        //add Ranking Fragment
        fragments.add(FragmentRanking())
        //add My Fragment
        fragments.add(FragmentMy())

        // The add order fixes the indexes that currentTab selects: 0 home, 1 ranking, 2 my.
        val frag = getFragment(currentTab)
        // setTabChecked itself switches to the fragment at currentTab (0 on creation), so the
        // first fragment is attached inside this call.
        setTabChecked(true, false, false)
        switchFragment(currentFragment, frag)

        val token = SpUtils.get(this, "token", "").toString()
        // 不在日志中输出token内容
        Log.d("wsr", "the main token is" + (if (token.isEmpty()) "" else "***"))
        val header = ArrayList<PostFormBuilder.FileInput>()
        val params = LinkedHashMap<String, String>()
        params["token"] = token
        val userInfoRequest =
            PostFormRequest("https://api.videoapp.example/api/user/userIndex", this, params, null, header, 0)
        val task = RequestCall(userInfoRequest)
        task.execute(MainUserInfoCallback(this))


        //tongJiPv
        val ip = SpUtils.getIpAddress(this@MainActivity)
        // The page-view request goes out only for a non-null, non-empty stored IP; it re-reads the
        // token and shadows the earlier locals.
        if(ip != null && ip.isNotEmpty()){
            val token = SpUtils.get(this@MainActivity, "token","").toString()
            val header = ArrayList<PostFormBuilder.FileInput>()
            val params = LinkedHashMap<String, String>()
            params["token"] = token
            params["ip"] = ip
            val tongJiPv = PostFormRequest("https://api.videoapp.example/api/tongji/tongJiPv",
                    this@MainActivity, params, null, header, 0)
            val taskTongJiPv = RequestCall(tongJiPv)
            taskTongJiPv.execute(UserPvStatResponseHandler())
        }
    }

    /**
     * 切换Fragment
     */
    private fun switchFragment(lastFragment: Fragment?, nextFragment: BaseFragment?) {
        // The check is against currentFragment, not lastFragment, so asking for the fragment
        // already current does nothing; currentFragment is updated before the null check, so a
        // null nextFragment clears it without a transaction.
        if (currentFragment != nextFragment) {
            currentFragment = nextFragment
            if (nextFragment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                // The previous fragment is hidden, so a fragment shown earlier keeps its view and
                // comes back through the show branch (FragmentMy reloads in onHiddenChanged).
                if (!nextFragment.isAdded) { // 如果没有被添加
                    // 隐藏当前的Fragment
                    if (lastFragment != null) {
                        transaction.hide(lastFragment)
                    }
                    // 把需要显示的Fragment添加到Activity中
                    transaction.add(R.id.fl_layout, nextFragment, null)
                } else {
                    // Both branches hide the outgoing fragment; a fragment never added is added to
                    // fl_layout, while one added earlier is only shown again.
                    if (lastFragment != null) {
                        transaction.hide(lastFragment)
                    }
                    // 显示需要显示的Fragment
                    transaction.show(nextFragment)
                }
                // commit schedules the transaction on the main thread rather than running it
                // immediately.
                transaction.commit()
            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Each tab button gets its own listener object holding this activity.
        binding.rbHome.setOnClickListener(MainClickListener(this))
        binding.rbRanking.setOnClickListener(MainTabOneClickListener(this))
        binding.rbMy.setOnClickListener(MainTabTwoClickListener(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val onBackPressedTime = System.currentTimeMillis()
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: lastBackPressTime starts at 0, so a press at 10000 ms gives 10000, at least
            // 2000, and shows the toast; a press at 11500 gives 1500, under 2000, and exits.
            if (onBackPressedTime - lastBackPressTime < 2000) {
                System.exit(0)
            } else {
                Toast.makeText(applicationContext, "再按一次返回键退出", Toast.LENGTH_SHORT)
                    .show()
                lastBackPressTime = System.currentTimeMillis()
            }
            // Returning true consumes the back key so the default handling never finishes the
            // activity; other keys go to super.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getFragment(index: Int): BaseFragment? {
        // An empty list yields null, which switchFragment skips; an index outside 0..2 on the
        // filled list throws.
        return if (fragments.size > 0) {
            fragments[index]
        } else null
    }

    /**
     * 设置导航条选择的状态
     */
    fun setTabChecked(homeChecked: Boolean, rankingChecked: Boolean, myChecked: Boolean) {
        binding.rbHome.isChecked = homeChecked
        binding.rbRanking.isChecked = rankingChecked
        binding.rbMy.isChecked = myChecked
                    // The switch uses currentTab, not the flags passed in, so a caller changing
                    // tabs must update currentTab before calling this.
                    val fragment = getFragment(currentTab)
                    // 切换Fragment
                    switchFragment(currentFragment, fragment)
    }

    companion object {
        /**
         * 跳转到主页面
         */
        fun navigateToMainActivity() {
            // The path matches this class's @Route annotation, so ARouter resolves it to this
            // activity.
            ARouter.getInstance().build("/main/MainActivity")
                .navigation()
        }
    }


}
