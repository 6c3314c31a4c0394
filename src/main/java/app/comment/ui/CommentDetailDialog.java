package app.comment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lifecycle.coroutines.b0;
import lifecycle.coroutines.d0;
import lifecycle.coroutines.f0;
import lifecycle.coroutines.h0;
import lifecycle.coroutines.i0;
import lifecycle.coroutines.j0;

import app.ui.comment.ReplyAdapter;
import app.videodetail.coroutine.CommentDetailCoroutine;
import app.videodetail.coroutine.VideoDetailViewModel;
import com.example.businesslexue.R;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.databinding.CommentDetailsDialogBinding;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.view.ImageViewPlus;
import ui.base.BaseDialogFragment;

import java.util.Objects;

/**
 * Bottom dialog showing one root comment and loading its replies. Set rootComment before initView
 * runs, or only the empty shell appears.
 */
public final class CommentDetailDialog extends BaseDialogFragment<CommentDetailsDialogBinding> {

    public RootCommentData rootComment;

    // 延迟获取的 VideoDetailViewModel
    public final g.c_2 viewModel;

    public ReplyAdapter adapter;
    /**
     * Referenced by the no-op listeners. No other use is shown.
     */
    public static final int TYPE_ROOT = 0;

    public CommentDetailDialog(Context context) {
        super(CommentDetailInflater.instance, context);
        g.o.b.j_2.e(context, "context");
        viewModel = f.o.a.a.U(new ViewModelInitializer());
    }

    /**
     * Inflates the comment details layout and binds its views. It fails fast, naming the first
     * missing view ID.
     */
    public static final class CommentDetailInflater extends g.o.b.i_2 implements g.o.a.l_2 {
        public static final CommentDetailInflater instance = new CommentDetailInflater();

        public CommentDetailInflater() {
            super(1, CommentDetailsDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/example/businessvideotwo/databinding/CommentDetailsDialogBinding;", 0);
        }
        @Override
        public Object k(Object obj) {
            final LayoutInflater layoutInflater = (LayoutInflater) obj;
            g.o.b.j_2.e(layoutInflater, "p0");
            final View inflate = layoutInflater.inflate(R.layout.comment_details_dialog, null, false);
            // Some IDs come from the com.mobile.auth R class. They must match the IDs used in this
            // layout.
            int i = com.mobile.auth.R.id.content;
            final TextView content = (TextView) inflate.findViewById(com.mobile.auth.R.id.content);
            if (content != null) {
                i = R.id.detele;
                final ImageView detele = (ImageView) inflate.findViewById(R.id.detele);
                if (detele != null) {
                    i = R.id.hf_S;
                    final TextView hfTextView = (TextView) inflate.findViewById(R.id.hf_S);
                    if (hfTextView != null) {
                        i = R.id.img_src;
                        final ImageViewPlus imgSrc = (ImageViewPlus) inflate.findViewById(R.id.img_src);
                        if (imgSrc != null) {
                            i = com.mobile.auth.R.id.line1;
                            final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(com.mobile.auth.R.id.line1);
                            if (linearLayout != null) {
                                i = R.id.recyclerView;
                                final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.recyclerViewimg;
                                    final RecyclerView recyclerViewimg = (RecyclerView) inflate.findViewById(R.id.recyclerViewimg);
                                    if (recyclerViewimg != null) {
                                        i = com.mobile.auth.R.id.time;
                                        final TextView timeTextView = (TextView) inflate.findViewById(com.mobile.auth.R.id.time);
                                        if (timeTextView != null) {
                                            i = com.mobile.auth.R.id.title;
                                            final TextView detailTitle = (TextView) inflate.findViewById(com.mobile.auth.R.id.title);
                                            if (detailTitle != null) {
                                                i = R.id.zan_number;
                                                final TextView zanNumber = (TextView) inflate.findViewById(R.id.zan_number);
                                                if (zanNumber != null) {
                                                    // The constructor's argument order must match the
                                                    // binding's field order. Same-typed views could be
                                                    // swapped without any compile error.
                                                    return new CommentDetailsDialogBinding(
                                                            (LinearLayout) inflate, content,
                                                            detele, hfTextView,
                                                            imgSrc, linearLayout,
                                                            recyclerView, recyclerViewimg,
                                                            timeTextView, detailTitle,
                                                            zanNumber
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a required view is missing.
            final String name = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }


    }

    @Override
    public void initView() {
        // Marks this as a bottom dialog for the base class.
        isBottom = true;

        this.getBinding().detele.setOnClickListener(new CommentDismissListener(this));

        // The reply button takes taps but does nothing.
        this.getBinding().hfS.setOnClickListener(NoOpClickListener.instance);
        // Comment images are always hidden here.
        this.getBinding().recyclerViewimg.setVisibility(View.GONE);

        if (rootComment != null) {
            final RootCommentData comment = rootComment;
            this.getBinding().title.setText(comment.getNickName());
            this.getBinding().content.setText(comment.getContent());
            this.getBinding().zanNumber.setText(String.valueOf(comment.getZan_number()));
            // A status of 1 means liked and shows the filled icon. Any other value shows the empty
            // icon.
            if (comment.getZan_status() == 1) {
                f.o.a.a.A(this.getBinding().zanNumber, R.mipmap.zan_yes);
            } else {
                f.o.a.a.A(this.getBinding().zanNumber, R.mipmap.zan_no);
            }

            final NoOpLikeClickListener logicXXX = NoOpLikeClickListener.instance;
            this.getBinding().zanNumber.setOnClickListener(logicXXX);

            // A new adapter is made on every initView call, replacing any earlier one.
            this.adapter = new ReplyAdapter();
            this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context));
            this.getBinding().recyclerView.setAdapter(adapter);

            // 请求该评论第一页的回复
            VideoDetailViewModel vmVc = (VideoDetailViewModel) viewModel.getValue();
            final String commentId = String.valueOf(comment.getId());
            Objects.requireNonNull(vmVc);
            g.o.b.j_2.e(commentId, "commentId");

            // Always loads page 1. The same value is also passed to the coroutine as a literal.
            final String page = "1";
            g.o.b.j_2.e(page, "page");

            // Runs in the view model's scope, so the request stops when the view model is cleared.
            f.o.a.a.T(c.j.b.f_2.E(vmVc), null, null, new CommentDetailCoroutine(commentId, "1", vmVc, null), 3, null);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取评论详情
        ((VideoDetailViewModel) this.viewModel.getValue()).subComments.e(this, new SubCommentTotalObserver(this));
    }

    private final class ViewModelInitializer extends g.o.b.k_2 implements g.o.a.a {
        ViewModelInitializer() {
            super(0);
        }

        /**
         * Follows ViewModelProvider.get: it uses the default key plus the canonical class name.
         */
        @Override
        public Object a() {
            j0 activity = CommentDetailDialog.this;
            d0 p1 = d0.b(EApplication.getInstance());
            i0 store = activity.getViewModelStore();
            String it = VideoDetailViewModel.class.getCanonicalName();
            // Local and anonymous classes have no canonical name, so they cannot form a key.
            if (it == null) throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");

            Class<VideoDetailViewModel> name = VideoDetailViewModel.class;
            String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(it);
            b0 iVar = (b0) store.a.get(str);
            // A reused instance is only passed to an h0 factory's hook. No new instance is made.
            if (name.isInstance(iVar)) {
                if ((Object) p1 instanceof h0) {
                    ((h0) (Object) p1).b(iVar);
                }
            } else {
                // A keyed factory receives the key. Others create the instance from the class
                // alone.
                iVar = (Object) p1 instanceof f0 ? ((f0) (Object) p1).c(str, VideoDetailViewModel.class) : p1.a(VideoDetailViewModel.class);
                b0 le = (b0) store.a.put(str, iVar);
                // Clears any earlier view model under the same key that is being replaced.
                if (le != null) le.d();
            }

            g.o.b.j_2.d(iVar, "ViewModelProvider(\n     …lVideoDetail::class.java)");
            return (VideoDetailViewModel) iVar;

        }
    }

}
