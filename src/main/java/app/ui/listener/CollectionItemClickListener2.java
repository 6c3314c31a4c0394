package app.ui.listener;

import android.view.View;

import com.example.businessvideotwo.ui.activity.CollectionActivity;

/**
 * Item click handler that ignores its activity and does nothing on click.
 */
public class CollectionItemClickListener2 implements f.o.a.c.c_2.b_2 {
    public CollectionItemClickListener2(CollectionActivity collectionActivity) {
    }

    @Override
    public void a(f.o.a.c.c_2 adapter, View view, int position) {
    }
}
