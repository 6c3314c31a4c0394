/*
 * Base fragment that inflates the subclass's layout, binds ButterKnife fields to it, then runs
 * initRefresh and initView on that view; the binding is released when the view is destroyed.
 */
package lib.common.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds ButterKnife, then initRefresh and
 * initView on the new view.
 */
public abstract class BaseFragment extends Fragment {
    public RefreshLayout refreshLayout;
    public Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public void initRefresh(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes first so the ButterKnife fields are set before initRefresh and initView
        // use them.
        unbinder = ButterKnife.bind(this, view);
        initRefresh(view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the view is destroyed, while the fragment
        // itself may live on.
        unbinder.unbind();
    }
}
