/*
 * Grid adapter for membership plans on VipActivity. Each bind shows the plan fields. The row at
 * payIndex is marked selected and also written back as taocanId and price, so the activity's order
 * fields follow the selected row. Taps go through SelectItemClickListener, which changes payIndex
 * and redraws the list.
 */
package app.ui.listener;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.businesslexue.R;
import com.example.businessvideotwo.bean.OpenMemberBean;
import com.example.businessvideotwo.ui.activity.VipActivity;

import java.util.List;

/** 会员适配器 */
public class VipMemberAdapter extends BaseQuickAdapter<OpenMemberBean.ListBean, BaseViewHolder> {

    public final VipMemberCallback callback;

    public VipMemberAdapter(VipMemberCallback callback, Context context, int layoutId, List datas) {
        super(layoutId, datas);
        this.callback = callback;
    }

    /**
     * One plan: name, price, the crossed-out original price and the privileges; the plan at
     * payIndex is drawn selected and is the one that the order sends.
     */
    @Override
    protected void convert(BaseViewHolder holder, OpenMemberBean.ListBean item) {
        VipActivity activity = callback.activity;
        int position = holder.getAdapterPosition();
        holder.setText(R.id.type, item.getType())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.yuan_price, "¥" + item.getYuan_price())
                .setText(R.id.quanxian_content, item.getQuanxian_content());
        TextView yuanPrice = holder.getView(R.id.yuan_price);
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint's existing flags while crossing out the
        // original price.
        yuanPrice.getPaint().setFlags(yuanPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setSelected(position == activity.payIndex);
        // The order fields change only when the selected row is bound. For example, with payIndex
        // 1, binding row 1 sets taocanId to that plan's id as a string and price to its price.
        if (position == activity.payIndex) {
            activity.taocanId = item.getId() + "";
            activity.price = item.getPrice();
        }
        holder.itemView.setOnClickListener(new SelectItemClickListener(this, position));
    }
}
