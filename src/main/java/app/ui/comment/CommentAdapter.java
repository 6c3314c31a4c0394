/*
 * Fills one comment row per RootCommentData. bindItem writes the root comment's name, text, like
 * count, time and like icon into the CommentBinding views, and shows one nested sub comment below
 * it when there is one. onCreateViewHolder inflates the row and builds the binding, and stops with
 * an error if any expected view is missing. Clicks go through small listener objects that capture
 * the bound item and forward it to the shared CommentActionListener. That listener is read from
 * the field at click time, so it can be set after rows are bound.
 */
package app.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentBinding;
import base.JsonUtils;
import com.example.businesslexue.R;
import com.example.businessvideotwo.date.bean.RootCommentData;
import com.example.businessvideotwo.date.bean.SubCommentData;
import com.example.businessvideotwo.view.ImageViewPlus;

public final class CommentAdapter extends BindingAdapter<RootCommentData, CommentBinding> {

    /**
     * Receives row, reply and like actions and may stay null; each of the five click listener
     * classes that read it checks for null and then does nothing.
     */
    public CommentAdapter.CommentActionListener listener;

    public CommentAdapter() {
    }

    @Override
    public void bindItem(BindingViewHolder<CommentBinding> holder, int i, CommentBinding binding, RootCommentData rootCommentData) {
        // New listener objects are made on every bind, so a recycled row reports the item it shows
        // now and never the one it showed before.
        binding.rootLayout.setOnClickListener(new CommentItemClickListener(this, rootCommentData));
        binding.nicknameText.setText(rootCommentData.getNickName());
        binding.contentText.setText(rootCommentData.getContent());
        binding.likeText.setText(String.valueOf(rootCommentData.getZan_number()));
        binding.timeText.setText(rootCommentData.getTime());
        // Only a status of exactly 1 shows the liked icon; 0 or any other value shows the
        // not-liked icon.
        if (rootCommentData.getZan_status() == 1) {
            JsonUtils.setDrawable(binding.likeText, R.mipmap.zan_yes);
        } else {
            JsonUtils.setDrawable(binding.likeText, R.mipmap.zan_no);
        }
        // The reply text gets the reply action and the like text gets the like action.
        binding.replyText.setOnClickListener(new RootCommentReplyClickListener(this, rootCommentData));
        binding.likeText.setOnClickListener(new RootCommentLikeClickListener(this, rootCommentData));
        // The sub block is filled only when the sub comment object exists and its id is non-zero;
        // both checks must pass to reach the early return.
        if (rootCommentData.getPinglun() != null) {
            SubCommentData pinglun = rootCommentData.getPinglun();
            // a sub comment with id 0 is treated as absent
            if (pinglun.getId() != 0) {
                binding.subCommentLayout.setVisibility(View.VISIBLE);
                binding.subNicknameText.setText(rootCommentData.getPinglun().getNickName());
                binding.subContentText.setText(rootCommentData.getPinglun().getContent());
                binding.subLikeText.setText(String.valueOf(rootCommentData.getPinglun().getZan_number()));
                binding.subTimeText.setText(rootCommentData.getPinglun().getTime());
                if (rootCommentData.getPinglun().getZan_status() == 1) {
                    JsonUtils.setDrawable(binding.subLikeText, R.mipmap.zan_yes);
                } else {
                    JsonUtils.setDrawable(binding.subLikeText, R.mipmap.zan_no);
                }
                // These two listeners fetch the sub comment again when clicked, so they are
                // attached only in this branch, where it is known to be non-null.
                binding.subReplyText.setOnClickListener(new SubCommentReplyClickListener(this, rootCommentData));
                binding.subLikeText.setOnClickListener(new SubCommentLikeClickListener(this, rootCommentData));
                // Returning here skips the GONE below; without it the sub block just filled would
                // be hidden again.
                return;
            }
        }
        // Reached when there is no usable sub comment. Setting GONE here matters because rows are
        // recycled: a row that showed a sub comment for an earlier item would otherwise keep its
        // old sub text.
        binding.subCommentLayout.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_video_detail_comment, viewgroup, false);
        // resId is updated before each lookup, so when one returns null it names the view that was
        // missing. For example, if only tv_like is absent, the chain stops with resId equal to
        // R.id.tv_like.
        int resId = R.id.img_src;
        ImageViewPlus src = (ImageViewPlus) view.findViewById(R.id.img_src);
        if (src != null) {
            resId = R.id.img_src_s;
            ImageViewPlus src_s = (ImageViewPlus) view.findViewById(R.id.img_src_s);
            if (src_s != null) {
                // The row's root must be a LinearLayout; any other root type makes this cast throw
                // ClassCastException instead of the missing-view error.
                LinearLayout root = (LinearLayout) view;
                resId = R.id.ll_sub_comment;
                LinearLayout subCommentLayout = (LinearLayout) view.findViewById(R.id.ll_sub_comment);
                if (subCommentLayout != null) {
                    resId = R.id.tv_content;
                    TextView tvContent = ((TextView) view.findViewById(R.id.tv_content));
                    if (tvContent != null) {
                        resId = R.id.tv_like;
                        TextView tvLike = (TextView) view.findViewById(R.id.tv_like);
                        if (tvLike != null) {
                            resId = R.id.tv_reply;
                            TextView tvReply = ((TextView) view.findViewById(R.id.tv_reply));
                            if (tvReply != null) {
                                resId = R.id.tv_sub_content;
                                TextView tvSubContent = ((TextView) view.findViewById(R.id.tv_sub_content));
                                if (tvSubContent != null) {
                                    resId = R.id.tv_sub_like;
                                    TextView tvSubLike = (TextView) view.findViewById(R.id.tv_sub_like);
                                    if (tvSubLike != null) {
                                        resId = R.id.tv_sub_reply;
                                        TextView tvSubReply = (TextView) view.findViewById(R.id.tv_sub_reply);
                                        if (tvSubReply != null) {
                                            resId = R.id.tv_sub_time;
                                            TextView tvSubTime = (TextView) view.findViewById(R.id.tv_sub_time);
                                            if (tvSubTime != null) {
                                                resId = R.id.tv_sub_username;
                                                TextView tvSubUsername = (TextView) view.findViewById(R.id.tv_sub_username);
                                                if (tvSubUsername != null) {
                                                    resId = R.id.tv_time;
                                                    TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                                                    if (tvTime != null) {
                                                        resId = R.id.tv_username;
                                                        TextView tvUsername = (TextView) view.findViewById(R.id.tv_username);
                                                        if (tvUsername != null) {
                                                            // The root view is passed twice, first and fourth,
                                                            // next to the thirteen looked-up views.
                                                            CommentBinding binding = new CommentBinding(root, src, src_s, root, subCommentLayout, tvContent, tvLike, tvReply, tvSubContent, tvSubLike, tvSubReply, tvSubTime, tvSubUsername, tvTime, tvUsername);
                                                            return new BindingViewHolder<>(binding);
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

                }
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_like gives a
        // message ending in ":id/tv_like".
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Ids arrive as decimal strings built with String.valueOf. Root and sub comment clicks share
     * the same reply and like methods, so the receiver cannot tell which level sent the id.
     */
    public interface CommentActionListener {
        void onCommentClick(RootCommentData rootcommentdata);

        void onReplyClick(String commentId);

        void onLikeClick(String commentId);
    }

   
}
