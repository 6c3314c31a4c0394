/*
 * Toggles an item's delete mark when the whole row is clicked, but only while the activity is in
 * edit mode; outside it the click does nothing. The checkbox's current state decides the
 * direction: checked clears the name marker of entries whose id matches the bean, and unchecked
 * sets it to "1". The adapter is then fully refreshed, and the delete and select-all labels are
 * recomputed the same way as in FootPrintCheckListener.
 */
package app.ui.listener;

import android.view.View;
import android.widget.CheckBox;

import com.example.businessvideotwo.bean.FootPrintBean;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.helper.log.util.LogUtils;

public class FootPrintItemClickListener implements View.OnClickListener{
    public final FootPrintActivity activity;
    public final CheckBox checkBox;
    public final FootPrintBean.ListBean.DataBean bean;
    public final BaseViewHolder holder;

    public FootPrintItemClickListener(FootPrintActivity activity, CheckBox checkBox, FootPrintBean.ListBean.DataBean bean, BaseViewHolder holder) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(activity.editMode){
            // The checkbox itself is only read here, not toggled; only footList changes before the
            // refresh.
            if(checkBox.isChecked()){
                for (int i = 0; i < activity.footList.size(); i++) {
                    if(activity.footList.get(i).getId().equals(LogUtils.newBuilder("")
                            .append(bean.getId()).toString())){
                        activity.footList.get(i).setName("");
                    }
                }
            }else{
                for (int i = 0; i < activity.footList.size(); i++) {
                    if(activity.footList.get(i).getId().equals(LogUtils.newBuilder("")
                            .append(bean.getId()).toString())){
                        activity.footList.get(i).setName("1");
                    }
                }
            }
            activity.adapter.recyclerAdapter.notifyDataSetChanged();
            // count is computed once and reused for both the test and the label.
            int count = FootPrintActivity.countSelected(activity);
            if(count !=0){
                activity.sc.setText("删除" + "(" + count+ ")");
            }else{
                activity.sc.setText("删除" );
            }
            if(FootPrintActivity.isAllSelected(activity)){
                activity.qx.setText("取消全选");
            }else{
                activity.qx.setText("全选");
            }
        }
    }
}
