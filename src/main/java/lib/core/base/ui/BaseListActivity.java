package lib.core.base.ui;

import app.base.core.activity.CommonActivity;

/**
 * Base of the list activities: CommonActivity's layout and ButterKnife binding, then initView.
 */
public abstract class BaseListActivity extends CommonActivity {
    @Override
    public void initViews() {
        // Subclasses override initView; initViews forwards to it.
        initView();
    }

    public void initView() {
    }
}
