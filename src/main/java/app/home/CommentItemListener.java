package app.home;

import android.view.View;

import com.example.businessvideotwo.ui.fragment.FragmentComment;

/**
 * Item callback that does nothing on purpose.
 */
public class CommentItemListener implements f.o.a.c.c_2.b_2 {
    public CommentItemListener(FragmentComment fragmentComment) {
    }

    @Override
    public void a(f.o.a.c.c_2 adapter, View view, int position) {
    }
}
