/*
 * Click handler for one row of the favorites list. Outside edit mode it opens the video detail for
 * the row's bean id. In edit mode it marks or unmarks the row in activity.selectionItems by
 * setting the name of every entry with a matching id, then refreshes the whole adapter so the rows
 * redraw.
 */
package app.ui.listener;

import android.view.View;
import android.widget.CheckBox;

import com.example.businessvideotwo.bean.CollectionBean;
import com.example.businessvideotwo.ui.activity.CollectionActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionActivity activity;
    public final CheckBox checkBox;
    public final CollectionBean.ListBean.DataBean bean;

    public CollectionItemClickListener(CollectionActivity activity, CheckBox checkBox, CollectionBean.ListBean.DataBean bean) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.editMode) {
            // A checked box clears the marker to "" and an unchecked one sets it to "1", so the
            // name field works as the selection flag.
            if (this.checkBox.isChecked()) {
                for (int j = 0; j < this.activity.selectionItems.size(); j++) {
                    // Ids are compared as strings: bean id 42 becomes "42" and matches only an
                    // entry whose id is "42". The loop does not stop at the first hit, so
                    // duplicate ids are all updated.
                    if (this.activity.selectionItems.get(j).getId().equals("" + this.bean.getId())) {
                        this.activity.selectionItems.get(j).setName("");
                    }
                }
                this.activity.adapter.recyclerAdapter.notifyDataSetChanged();
                return;
            }
            for (int k = 0; k < this.activity.selectionItems.size(); k++) {
                if (this.activity.selectionItems.get(k).getId().equals("" + this.bean.getId())) {
                    this.activity.selectionItems.get(k).setName("1");
                }
            }
            this.activity.adapter.recyclerAdapter.notifyDataSetChanged();
            return;
        }
        // Outside edit mode the row acts as a link, passing the id as a string.
        VideoDetailActivity.openDetail("" + this.bean.getId());
    }
}
