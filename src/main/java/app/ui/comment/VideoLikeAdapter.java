/*
 * Shows video entries as checkable-item rows and reports taps on a row through a listener.
 * onCreateViewHolder inflates a CheckableItemBinding for each holder. bindItem logs the item,
 * fills the title, introduction, score and three counts, loads the cover image with Glide and sets
 * a click handler on the row layout.
 */
package app.ui.comment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.businessvideotwo.date.bean.VideoLikeData;

import ui.binding.CheckableItemBinding;

public final class VideoLikeAdapter extends BindingAdapter<VideoLikeData, CheckableItemBinding> {


    /**
     * It is read at click time, so it can be set or replaced after rows are bound, and taps do
     * nothing while it is null.
     */
    public OnItemClickListener listener;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        CheckableItemBinding binding = CheckableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    // 绑定子项
    @Override
    public void bindItem(BindingViewHolder<CheckableItemBinding> viewHolder, int position, CheckableItemBinding binding, VideoLikeData item) {
        Log.d("devVideoLikeAdapter", item.toString());
        binding.tvVideoFen.setText(item.getVedio_fen());
        binding.tvVideoTitle.setText(item.getTitle());
        binding.tvVideoIntroduce.setText(item.getJieshao());
        binding.tvCommentNumber.setText(String.valueOf(item.getPing_number()));
        binding.tvPlayNumber.setText(String.valueOf(item.getBo_number()));
        binding.tvStudy.setText(String.valueOf(item.getX_number()));
        Glide.with(
                binding.imgVideo
        ).load(
                item.getFeng_image()
        ).into(
                binding.imgVideo
        );

        /* 条目点击事件 */
        binding.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with an empty video id are not reported.
                if (listener != null && !item.getVedio_id().isEmpty()) {
                    listener.selectVideo(item.getVedio_id());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void selectVideo(String vedio_id);
    }


}
