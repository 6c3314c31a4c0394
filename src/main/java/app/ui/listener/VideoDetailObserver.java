/*
 * Observer that redraws the VideoDetailActivity page each time a new VideoDetailConsult value
 * arrives. It copies the title, content and anniu into the page's text views, loads the image with
 * Glide, and attaches a VideoDetailBuyClickListener to one of the tabs again.
 */
package app.ui.listener;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.date.bean.VideoDetailConsult;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public final class VideoDetailObserver implements Observer<VideoDetailConsult> {

    public final VideoDetailActivity activity;

    public VideoDetailObserver(VideoDetailActivity videoDetailActivity) {
        activity = videoDetailActivity;
    }

    @Override
    public final void onChanged(VideoDetailConsult obj1) {
        VideoDetailActivity detailActivity = activity;
        VideoDetailConsult consult = (VideoDetailConsult) obj1;
        ((VideoPageBinding) detailActivity.getBinding()).commentThree.setText(consult.getTitle());
        // This debug log reads the text back from the view that was just set.
        Log.d("wsr", "the title text is" + ((VideoPageBinding) detailActivity.getBinding()).commentThree.getText());
        ((VideoPageBinding) detailActivity.getBinding()).commentTwo.setText(consult.getContent());
        ((VideoPageBinding) detailActivity.getBinding()).commentOne.setText(consult.getAnniu());
        Glide.with(detailActivity).load(consult.getImage()).into(((VideoPageBinding) detailActivity.getBinding()).avatarImage);
        ((VideoPageBinding) detailActivity.getBinding()).subtitleText.setText(consult.getAnniu());
        ((VideoPageBinding) detailActivity.getBinding()).tabTwo.setOnClickListener(new VideoDetailBuyClickListener(detailActivity));
    }
}
