/*
 * Implements the adapter's item-click callback for RegisteredActivity; the constructor keeps no
 * reference to the activity and the click handler has an empty body.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.example.businessvideotwo.ui.activity.RegisteredActivity;

public class RegisteredItemClickListener implements OnItemClickListener {

    public RegisteredItemClickListener(RegisteredActivity activity) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
