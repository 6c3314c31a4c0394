/*
 * Message screen with two tabs, comments and likes, each backed by a fragment placed in the same
 * container. initView builds the tabs and attaches the tab-selection and back listeners. onCreate
 * fills the fragment list, shows the fragment for currentTabIndex, and posts the token and IP to
 * the tongJiPv endpoint. switchFragment keeps currentFragment in step with what is visible: it
 * adds a fragment on first use and after that only hides and shows.
 */
package com.example.businessvideotwo.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businesslexue.R;
import com.example.businessvideotwo.ui.fragment.FragmentComment;
import com.example.businessvideotwo.ui.fragment.FragmentFabulous;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.PostFormRequest;
import com.zhy.http.okhttp.request.RequestCall;

import app.ui.listener.MessageBackClickListener;
import app.ui.listener.MessageTabSelectListener;
import app.ui.listener.UserPvStatLogHandler;

import lib.prefs.util.SpUtils;
import com.helper.log.util.LogUtils;
import lib.common.base.ui.BaseFragment;
import ui.base.BaseActivity;
import ui.binding.ActivityMessageBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/main/MessageActivity")
public final class MessageActivity extends BaseActivity<ActivityMessageBinding> {

    /**
     * Starts at 0, so onCreate first shows the comments fragment.
     */
    public int currentTabIndex;
    public static final int defaultPosition = 0;
    public final List<String> tabTitles = new ArrayList<>();
    public final List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Fragment now visible in the container; null until the first switchFragment call.
     */
    public Fragment currentFragment;

    public MessageActivity() {
        super(MessageBindingInflater.INSTANCE);
    }



    @Override
    public void initView() {
        tabTitles.add("评论");
        tabTitles.add("赞");

        for (String title : tabTitles) {
            TabLayout tabLayout = getBinding().tabLayout;
            TabLayout.Tab tabItem = getBinding().tabLayout.newTab();
            tabItem.setText(title);
            // The second argument selects the tab only while the tab bar is still empty, so the
            // first title becomes the selected tab and later ones are added unselected.
            tabLayout.addTab(tabItem, tabLayout.getTabCount() == 0);
        }

        getBinding().tabLayout.addOnTabSelectedListener(new MessageTabSelectListener(this));
        getBinding().backImage.setOnClickListener(new MessageBackClickListener(this));

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order must match tabTitles: position 0 is comments and 1 is likes, because getFragment
        // indexes this list by tab position.
        fragments.add(new FragmentComment());
        fragments.add(new FragmentFabulous());
        BaseFragment to = getFragment(currentTabIndex);
        switchFragment(currentFragment, to);

        String ip = SpUtils.getIpAddress(this);
        String token = SpUtils.get(this, "token", "").toString();
        List<PostFormBuilder.FileInput> params = new ArrayList<>();
        LinkedHashMap paramMap = LogUtils.createParams( "token", token, "ip", ip);
        PostFormRequest request = new PostFormRequest("https://api.lessons.example/api/tongji/tongJiPv", this, paramMap, null, params, 0);
        RequestCall task = new RequestCall(request);
        task.execute(new UserPvStatLogHandler());
    }


    public final BaseFragment getFragment(int position) {
        // Returns null only while the list is empty; otherwise position must lie within 0..size-1.
        return fragments.size() > 0 ? this.fragments.get(position) : null;
    }


    public final void switchFragment(Fragment from, BaseFragment to) {
        // If the fragment is already shown, nothing is committed. Example: the first call from
        // onCreate has currentFragment null and to as the comments fragment, so that fragment is
        // added to fl_layout and nothing is hidden.
        if (currentFragment != to) {
            currentFragment = to;
            if (to != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (!to.isAdded()) {
                    if (from != null) {
                       ft.hide(from);
                    }
                    ft.add(R.id.fl_layout, to);
                } else {
                    if (from != null) {
                        ft.hide(from);
                    }
                    ft.show(to);
                }
                ft.commit();
            }
        }
    }
}
