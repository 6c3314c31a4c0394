/*
 * Fills one reply row per SubCommentDetailData. bindItem copies the reply's name, text, like count
 * and time into InfoCardBinding views, and onCreateViewHolder inflates the reply layout and builds
 * that binding. View creation checks each expected view in turn and throws with the name of the
 * first one not found, so bindItem can assume every view exists.
 */
package app.ui.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.InfoCardBinding;
import com.example.businesslexue.R;
import com.example.businessvideotwo.date.bean.SubCommentDetailData;
import com.example.businessvideotwo.view.ImageViewPlus;

/**
 * Binds SubCommentDetailData replies. The binding field names do not match the data they show, so
 * set them by position, not by name.
 */
public final class ReplyAdapter extends BindingAdapter<SubCommentDetailData, InfoCardBinding> {

    public ReplyAdapter() {
    }

	@Override
	public void bindItem(BindingViewHolder<InfoCardBinding> holder, int i, InfoCardBinding binding, SubCommentDetailData stubCommentDetailData) {
        binding.countText.setText(stubCommentDetailData.getNickName());
        binding.titleText.setText(stubCommentDetailData.getContent());
        binding.contentText.setText(String.valueOf(stubCommentDetailData.getZan_number()));
        binding.authorText.setText(stubCommentDetailData.getTime());
        // This view only gets the shared empty listener, so tapping it does nothing here; replies
        // get no like icon and no action.
        binding.timeText.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_video_detail_reply, viewgroup, false);
        // As in the comment row, resId holds the view about to be looked up, so the error below
        // names the first missing one. For example, it names R.id.tv_sub_time if only that view is
        // absent.
        int resId = R.id.img_src;
        ImageViewPlus src = (ImageViewPlus) view.findViewById(R.id.img_src);
        if (src != null) {
            // The cast requires the reply layout's root to be a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            resId = R.id.tv_sub_content;
            TextView tvContent = (TextView) view.findViewById(R.id.tv_sub_content);
            if (tvContent != null) {
                resId = R.id.tv_sub_like;
                TextView tvLike = (TextView) view.findViewById(R.id.tv_sub_like);
                if (tvLike != null) {
                    resId = R.id.tv_sub_reply;
                    TextView tvSubReply = (TextView) view.findViewById(R.id.tv_sub_reply);
                    if (tvSubReply != null) {
                        resId = R.id.tv_sub_time;
                        TextView tvSubTime = (TextView) view.findViewById(R.id.tv_sub_time);
                        if (tvSubTime != null) {
                            resId = R.id.tv_sub_username;
                            TextView tvSubUsername = (TextView) view.findViewById(R.id.tv_sub_username);
                            if (tvSubUsername != null) {
                                // The root appears twice among the arguments, next to the six
                                // looked-up views.
                                InfoCardBinding binding = new InfoCardBinding(root, src, root, tvContent, tvLike, tvSubReply, tvSubTime, tvSubUsername);
                                return new BindingViewHolder<>(binding);
                            }

                        }
                    }
                }
            }

        }
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
