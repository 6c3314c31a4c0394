package app.ui.listener;

import android.content.Context;

import com.example.businessvideotwo.bean.OpenMemberBean;

import java.util.List;

import lib.tools.common.recycler.CommonAdapter;

/** 会员适配器 */
public class VipMemberAdapter extends CommonAdapter<OpenMemberBean.ListBean> {

    public final VipMemberCallback callback;

    /**
     * Keeps the callback so item clicks can reach the activity through callback.activity.
     */
    public VipMemberAdapter(VipMemberCallback callback, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.callback = callback;
    }
}
