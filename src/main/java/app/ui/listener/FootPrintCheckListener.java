/*
 * Marks or unmarks one footprint entry for deletion when its checkbox changes, then refreshes the
 * activity's delete and select-all button labels. The selection lives in the activity's footList:
 * an entry whose id matches the bean's id gets the name "1" when checked and "" when unchecked.
 * FootPrintActivity.countSelected and isAllSelected read that shared state afterwards.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.example.businessvideotwo.bean.FootPrintBean;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.helper.log.util.LogUtils;

public class FootPrintCheckListener implements CompoundButton.OnCheckedChangeListener{
    public final FootPrintActivity activity;
    public final FootPrintBean.ListBean.DataBean bean;
    public final BaseViewHolder holder;

    public FootPrintCheckListener(FootPrintActivity activity, FootPrintBean.ListBean.DataBean bean, BaseViewHolder holder) {
        this.activity = activity;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            //添加到要删除的集合里面
            for (int i = 0; i < activity.footList.size(); i++) {
                // The bean id is turned into a string through LogUtils.newBuilder so it can be
                // compared with the entry's string id; every matching entry is updated, not only
                // the first.
                if(activity.footList.get(i).getId().equals(LogUtils.newBuilder("")
                    .append(bean.getId()).toString())){
                    activity.footList.get(i).setName("1");
                }
            }
        }else{
            for (int i = 0; i < activity.footList.size(); i++) {
                if(activity.footList.get(i).getId().equals(LogUtils.newBuilder("")
                    .append(bean.getId()).toString())){
                    activity.footList.get(i).setName("");
                }
            }
        }
        // With three entries marked, count is 3 and the delete label reads 删除(3); at zero the
        // count is left off the label.
        int count = FootPrintActivity.countSelected(activity);
        if(FootPrintActivity.countSelected(activity) !=0){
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
