/*
 * Copies one collection entry's checkbox state into the collection activity's shared
 * selectionItems list. Every item whose id matches the bean's id has its name set to "1" when
 * checked, or to the empty string when unchecked.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.example.businessvideotwo.bean.CollectionBean;
import com.example.businessvideotwo.ui.activity.CollectionActivity;

public class CollectionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CollectionActivity activity;

    public final CollectionBean.ListBean.DataBean bean;

    public CollectionCheckedListener(CollectionActivity collectionActivity, CollectionBean.ListBean.DataBean dataBean) {
        this.activity = collectionActivity;
        this.bean = dataBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = 0;
        if (z) {
            while (i < this.activity.selectionItems.size()) {
                // The bean's id is turned into a string to compare with each item's string id. The
                // loop runs to the end, so all matching items change, not only the first.
                if (this.activity.selectionItems.get(i).getId().equals("" + this.bean.getId())) {
                    this.activity.selectionItems.get(i).setName("1");
                }
                i++;
            }
            return;
        }
        while (i < this.activity.selectionItems.size()) {
            if (this.activity.selectionItems.get(i).getId().equals("" + this.bean.getId())) {
                this.activity.selectionItems.get(i).setName("");
            }
            i++;
        }
    }
}
