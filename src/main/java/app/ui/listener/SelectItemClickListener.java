/*
 * Marks a membership plan as chosen. The tapped position is stored in VipActivity.payIndex and the
 * whole list is redrawn, so convert moves the selection and rewrites the order fields.
 */
package app.ui.listener;

import android.view.View;

/** 选择条目点击监听器 */
public class SelectItemClickListener implements View.OnClickListener {

    public final VipMemberAdapter adapter;
    public final int position;

    public SelectItemClickListener(VipMemberAdapter adapter, int adapterPosition) {
        this.adapter = adapter;
        this.position = adapterPosition;
    }

    @Override public void onClick(View view) {
        adapter.callback.activity.payIndex = position;
        adapter.notifyDataSetChanged();
    }
}
