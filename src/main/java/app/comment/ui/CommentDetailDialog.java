/*
 * Dialog that shows one root comment with its replies. CommentDetailInflater builds the view
 * binding and fails fast if a view is missing. initView wires the close and no-op handlers, fills
 * name, text and like count from rootComment, attaches a ReplyAdapter and asks the view model for
 * page 1 of replies. onCreate subscribes to the view model's sub-comment data through
 * SubCommentTotalObserver. The VideoDetailViewModel is created lazily with this dialog as its
 * owner, so initView and onCreate share one instance.
 */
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

import androidx.lifecycle.ViewModelProvider;

import app.ui.comment.ReplyAdapter;
import app.videodetail.coroutine.CommentDetailCoroutine;
import app.videodetail.coroutine.VideoDetailViewModel;
import base.JsonUtils;
import com.example.businesslexue.R;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.view.ImageViewPlus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ui.base.BaseDialogFragment;
import ui.binding.CommentDetailsDialogBinding;

import java.util.Objects;

public final class CommentDetailDialog extends BaseDialogFragment<CommentDetailsDialogBinding> {

    /**
     * Must be set before initView runs; when null, the dialog shows only its layout with a working
     * close button and loads no replies.
     */
    public RootCommentData rootComment;

    // 延迟获取的 VideoDetailViewModel
    public final Lazy<VideoDetailViewModel> viewModel;

    /**
     * Created in initView only when rootComment is set, so otherwise it stays null.
     */
    public ReplyAdapter adapter;
    /**
     * Read only by the no-op click listeners in this package.
     */
    public static final int TYPE_ROOT = 0;

    public CommentDetailDialog(Context context) {
        super(CommentDetailInflater.instance, context);
        // Deferred so the ViewModelProvider lookup runs on first use rather than during
        // construction.
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Stateless, hence the single shared instance passed to the base class.
     */
    public static final class CommentDetailInflater implements Function1<LayoutInflater, CommentDetailsDialogBinding> {
        public static final CommentDetailInflater instance = new CommentDetailInflater();

        @Override
        public CommentDetailsDialogBinding invoke(LayoutInflater layoutInflater) {
            final View inflate = layoutInflater.inflate(R.layout.comment_details_dialog, null, false);
            // i follows the id being looked up, so the exception below names the first missing
            // view, e.g. zan_number if only that one is absent.
            int i = R.id.content;
            final TextView content = (TextView) inflate.findViewById(R.id.content);
            if (content != null) {
                i = R.id.detele;
                final ImageView detele = (ImageView) inflate.findViewById(R.id.detele);
                if (detele != null) {
                    i = R.id.hf_S;
                    final TextView replyText = (TextView) inflate.findViewById(R.id.hf_S);
                    if (replyText != null) {
                        i = R.id.img_src;
                        final ImageViewPlus imgSrc = (ImageViewPlus) inflate.findViewById(R.id.img_src);
                        if (imgSrc != null) {
                            i = R.id.line1;
                            final LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.line1);
                            if (linearLayout != null) {
                                i = R.id.recyclerView;
                                final RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
                                if (recyclerView != null) {
                                    i = R.id.recyclerViewimg;
                                    final RecyclerView recyclerViewimg = (RecyclerView) inflate.findViewById(R.id.recyclerViewimg);
                                    if (recyclerViewimg != null) {
                                        i = R.id.time;
                                        final TextView timeTextView = (TextView) inflate.findViewById(R.id.time);
                                        if (timeTextView != null) {
                                            i = R.id.title;
                                            final TextView detailTitle = (TextView) inflate.findViewById(R.id.title);
                                            if (detailTitle != null) {
                                                i = R.id.zan_number;
                                                final TextView zanNumber = (TextView) inflate.findViewById(R.id.zan_number);
                                                if (zanNumber != null) {
                                                    // The root is cast to LinearLayout; a different root
                                                    // type throws ClassCastException.
                                                    return new CommentDetailsDialogBinding(
                                                            (LinearLayout) inflate, content,
                                                            detele, replyText,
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
            final String name = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }


    }

    @Override
    public void initView() {
        isBottom = true;

        // Tapping detele dismisses the dialog through CommentDismissListener.
        this.getBinding().detele.setOnClickListener(new CommentDismissListener(this));

        // hfS gets a listener that ignores taps, and the image list is hidden because this dialog
        // shows no images.
        this.getBinding().hfS.setOnClickListener(NoOpClickListener.instance);
        this.getBinding().recyclerViewimg.setVisibility(View.GONE);

        if (rootComment != null) {
            final RootCommentData comment = rootComment;
            this.getBinding().title.setText(comment.getNickName());
            this.getBinding().content.setText(comment.getContent());
            this.getBinding().zanNumber.setText(String.valueOf(comment.getZan_number()));
            // Status 1 shows the zan_yes icon; any other value, including 0, shows zan_no.
            if (comment.getZan_status() == 1) {
                JsonUtils.setDrawable(this.getBinding().zanNumber, R.mipmap.zan_yes);
            } else {
                JsonUtils.setDrawable(this.getBinding().zanNumber, R.mipmap.zan_no);
            }

            this.getBinding().zanNumber.setOnClickListener(NoOpLikeClickListener.instance);

            this.adapter = new ReplyAdapter();
            this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context));
            this.getBinding().recyclerView.setAdapter(adapter);

            // 请求该评论第一页的回复
            VideoDetailViewModel detailViewModel = viewModel.getValue();
            // The id is sent as text, e.g. id 42 becomes "42".
            final String commentId = String.valueOf(comment.getId());
            // Throws NullPointerException if the lazy provider returned null.
            Objects.requireNonNull(detailViewModel);

            // Always loads page 1.
            // Runs in the view model's scope, so the request stops when the view model is cleared.
            CommentDetailCoroutine.start(commentId, "1", detailViewModel);
        }

    }

    /**
     * The observer is tied to this dialog's lifecycle, so it receives sub-comment updates only
     * while the dialog is active and is removed when it is destroyed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取评论详情
        this.viewModel.getValue().getSubComments().observe(this, new SubCommentTotalObserver(this));
    }

    /**
     * Scopes the view model to this dialog through the application-wide AndroidViewModelFactory,
     * so each dialog instance gets its own VideoDetailViewModel, which is cleared along with the
     * dialog.
     */
    private final class ViewModelInitializer implements Function0<VideoDetailViewModel> {
        @Override
        public VideoDetailViewModel invoke() {
            return new ViewModelProvider(CommentDetailDialog.this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(EApplication.getInstance()))
                    .get(VideoDetailViewModel.class);
        }
    }

}
