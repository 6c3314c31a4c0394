package app.ui.listener;

import android.view.View;
import android.widget.CheckBox;

import com.example.businessvideotwo.bean.FootPrintBean;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import f.o.a.c.f_2;

/**
 * In edit mode, a row tap flips the row's selection flag by hand and refreshes the labels.
 */
public class FootPrintItemClickListener implements View.OnClickListener{
    public final FootPrintActivity activity;
    public final CheckBox checkBox;
    public final FootPrintBean.ListBean.DataBean bean;
    public final f_2 holder;

    public FootPrintItemClickListener(FootPrintActivity activity, CheckBox checkBox, FootPrintBean.ListBean.DataBean bean, f_2 holder) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(activity.editMode){
            // The checkbox state is read before any change, so checked becomes unselected and
            // unchecked becomes selected.
            if(checkBox.isChecked()){
                for (int i = 0; i < activity.footList.size(); i++) {
                    if(activity.footList.get(i).getId().equals(f.c.a.a.a.r("")
                            .append(bean.getId()).toString())){
                        // Writes to the holder's layout position, so that position must match the
                        // bean's index in footList.
                        activity.footList.get(holder.getLayoutPosition()).setName("");
                    }
                }
            }else{
                for (int i = 0; i < activity.footList.size(); i++) {
                    if(activity.footList.get(i).getId().equals(f.c.a.a.a.r("")
                            .append(bean.getId()).toString())){
                        activity.footList.get(holder.getLayoutPosition()).setName("1");
                    }
                }
            }
            // The whole list is redrawn so the checkboxes follow the new flags.
            activity.adapter.listAdapter.notifyDataSetChanged();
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
