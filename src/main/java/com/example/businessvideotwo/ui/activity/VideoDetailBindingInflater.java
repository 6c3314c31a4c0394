/*
 * Inflates activity_video_details and turns it into a VideoPageBinding by looking up each required
 * child view by id, in a fixed order, and casting it to its declared type. missingId always holds
 * the id about to be looked up, so when a lookup returns null the chain stops and the thrown
 * exception names that id. The binding is built only when every view is found, with the root cast
 * to LinearLayout. INSTANCE is the shared function that VideoDetailActivity hands to BaseActivity.
 */
package com.example.businessvideotwo.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessvideotwo.AGVideo.AGVideo;
import ui.binding.VideoPageBinding;
import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralero.common_base.view.custom.image.RoundImageView;
import com.dralero.common_base.view.widgets.MultipleStatusView;

import kotlin.jvm.functions.Function1;

/**
 * Implemented as a Kotlin Function1, so it can be passed wherever a one-argument function from
 * LayoutInflater to the binding is expected.
 */
public final class VideoDetailBindingInflater implements Function1<LayoutInflater, VideoPageBinding> {
    /**
     * The inflater holds no state, so this single instance serves every activity that uses it.
     */
    public static final VideoDetailBindingInflater INSTANCE = new VideoDetailBindingInflater();

    @Override
    public VideoPageBinding invoke(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the root's
        // own layout_ attributes are not turned into layout params.
        View root = inflater.inflate(com.example.businesslexue.R.layout.activity_video_details, null, false);
        // Seeded with the first id, so a missing player view is reported as ag_player.
        int missingId = com.example.businesslexue.R.id.ag_player;
        // A view that has this id but a different type throws ClassCastException here, not the
        // missing-view exception.
        AGVideo agPlayer = (AGVideo)root.findViewById(com.example.businesslexue.R.id.ag_player);
        if (agPlayer != null) {
            // Every later step repeats this pattern: record the next id, look it up, and go deeper
            // only if it is found. The ids are checked in alphabetical order, so when several are
            // absent the alphabetically first is named. For example, if ag_player and all_pinglun
            // exist but bo_number does not, missingId stays bo_number.
            missingId = com.example.businesslexue.R.id.all_pinglun;
            TextView allPinglun = (TextView)root.findViewById(com.example.businesslexue.R.id.all_pinglun);
            if (allPinglun != null) {
                // Views that are found are only held as locals until the end, so a failed lookup
                // leaves nothing half built.
                missingId = com.example.businesslexue.R.id.bo_number;
                TextView boNumber = (TextView)root.findViewById(com.example.businesslexue.R.id.bo_number);
                if (boNumber != null) {
                    // btn_consult_join is checked before the consult image, title and content, so
                    // it is reported first if all of them are absent.
                    missingId = com.example.businesslexue.R.id.btn_consult_join;
                    TextView btnConsultJoin = (TextView)root.findViewById(com.example.businesslexue.R.id.btn_consult_join);
                    if (btnConsultJoin != null) {
                        // cl_Video keeps its capital V; resource ids are case-sensitive, so the
                        // XML id must match exactly.
                        missingId = com.example.businesslexue.R.id.cl_Video;
                        ConstraintLayout clVideo = (ConstraintLayout)root.findViewById(com.example.businesslexue.R.id.cl_Video);
                        if (clVideo != null) {
                            missingId = com.example.businesslexue.R.id.create_time;
                            TextView createTime = (TextView)root.findViewById(com.example.businesslexue.R.id.create_time);
                            if (createTime != null) {
                                // Looked up as a FrameLayout, so any FrameLayout subclass in the
                                // XML also passes the cast.
                                missingId = com.example.businesslexue.R.id.frag1;
                                FrameLayout frag1 = (FrameLayout)root.findViewById(com.example.businesslexue.R.id.frag1);
                                if (frag1 != null) {
                                    missingId = com.example.businesslexue.R.id.img_consult;
                                    // The layout must use RoundImageView or a subclass for this
                                    // id, or the cast fails.
                                    RoundImageView imgConsult = (RoundImageView)root.findViewById(com.example.businesslexue.R.id.img_consult);
                                    if (imgConsult != null) {
                                        missingId = com.example.businesslexue.R.id.img_order;
                                        ImageView imgOrder = (ImageView)root.findViewById(com.example.businesslexue.R.id.img_order);
                                        if (imgOrder != null) {
                                            missingId = com.example.businesslexue.R.id.ll_comment;
                                            // The five LinearLayout lookups start here. Because
                                            // they share a type, swapping ids among them in the
                                            // XML would still pass every cast.
                                            LinearLayout llComment = (LinearLayout)root.findViewById(com.example.businesslexue.R.id.ll_comment);
                                            if (llComment != null) {
                                                missingId = com.example.businesslexue.R.id.ll_player;
                                                LinearLayout llPlayer = (LinearLayout)root.findViewById(com.example.businesslexue.R.id.ll_player);
                                                if (llPlayer != null) {
                                                    missingId = com.example.businesslexue.R.id.ll_send;
                                                    LinearLayout llSend = (LinearLayout)root.findViewById(com.example.businesslexue.R.id.ll_send);
                                                    if (llSend != null) {
                                                        missingId = com.example.businesslexue.R.id.ll_tab;
                                                        LinearLayout llTab = (LinearLayout)root.findViewById(com.example.businesslexue.R.id.ll_tab);
                                                        if (llTab != null) {
                                                            missingId = com.example.businesslexue.R.id.ll_tip;
                                                            // findViewById searches the whole tree under root,
                                                            // so these views may sit at any depth and in any
                                                            // order in the XML.
                                                            LinearLayout llTip = (LinearLayout)root.findViewById(com.example.businesslexue.R.id.ll_tip);
                                                            if (llTip != null) {
                                                                missingId = com.example.businesslexue.R.id.multipleStatusView;
                                                                // MultipleStatusView comes from the same widgets
                                                                // library as RoundImageView.
                                                                MultipleStatusView multipleStatusView = (MultipleStatusView)root.findViewById(com.example.businesslexue.R.id.multipleStatusView);
                                                                if (multipleStatusView != null) {
                                                                    missingId = com.example.businesslexue.R.id.open;
                                                                    TextView open = (TextView)root.findViewById(com.example.businesslexue.R.id.open);
                                                                    if (open != null) {
                                                                        missingId = com.example.businesslexue.R.id.rv_comment;
                                                                        // Both RecyclerViews, the comments list and the
                                                                        // likes list, must be present in the layout.
                                                                        RecyclerView rvComment = (RecyclerView)root.findViewById(com.example.businesslexue.R.id.rv_comment);
                                                                        if (rvComment != null) {
                                                                            missingId = com.example.businesslexue.R.id.rv_likes;
                                                                            RecyclerView rvLikes = (RecyclerView)root.findViewById(com.example.businesslexue.R.id.rv_likes);
                                                                            if (rvLikes != null) {
                                                                                missingId = com.example.businesslexue.R.id.scrollView;
                                                                                NestedScrollView scrollView = (NestedScrollView)root.findViewById(com.example.businesslexue.R.id.scrollView);
                                                                                if (scrollView != null) {
                                                                                    missingId = com.example.businesslexue.R.id.share;
                                                                                    TextView share = (TextView)root.findViewById(com.example.businesslexue.R.id.share);
                                                                                    if (share != null) {
                                                                                        missingId = com.example.businesslexue.R.id.shikan;
                                                                                        TextView shikan = (TextView)root.findViewById(com.example.businesslexue.R.id.shikan);
                                                                                        if (shikan != null) {
                                                                                            missingId = com.example.businesslexue.R.id.shoucang;
                                                                                            TextView shoucang = (TextView)root.findViewById(com.example.businesslexue.R.id.shoucang);
                                                                                            if (shoucang != null) {
                                                                                                missingId = com.example.businesslexue.R.id.smartRefresh;
                                                                                                // The refresh container must be a SmartRefreshLayout
                                                                                                // for this cast.
                                                                                                SmartRefreshLayout smartRefresh = (SmartRefreshLayout)root.findViewById(com.example.businesslexue.R.id.smartRefresh);
                                                                                                if (smartRefresh != null) {
                                                                                                    missingId = com.example.businesslexue.R.id.tabs_pending;
                                                                                                    // The tab strip must be a Material TabLayout.
                                                                                                    TabLayout tabsPending = (TabLayout)root.findViewById(com.example.businesslexue.R.id.tabs_pending);
                                                                                                    if (tabsPending != null) {
                                                                                                        missingId = com.example.businesslexue.R.id.textname1;
                                                                                                        TextView textname1 = (TextView)root.findViewById(com.example.businesslexue.R.id.textname1);
                                                                                                        if (textname1 != null) {
                                                                                                            missingId = com.example.businesslexue.R.id.tv_consult_content;
                                                                                                            TextView tvConsultContent = (TextView)root.findViewById(com.example.businesslexue.R.id.tv_consult_content);
                                                                                                            if (tvConsultContent != null) {
                                                                                                                missingId = com.example.businesslexue.R.id.tv_consult_title;
                                                                                                                TextView tvConsultTitle = (TextView)root.findViewById(com.example.businesslexue.R.id.tv_consult_title);
                                                                                                                if (tvConsultTitle != null) {
                                                                                                                    missingId = com.example.businesslexue.R.id.tv_videoTitle;
                                                                                                                    TextView tvVideoTitle = (TextView)root.findViewById(com.example.businesslexue.R.id.tv_videoTitle);
                                                                                                                    if (tvVideoTitle != null) {
                                                                                                                        missingId = com.example.businesslexue.R.id.wb_video_introduce;
                                                                                                                        // The intro view must be a LollipopFixedWebView, not
                                                                                                                        // a plain WebView, or the cast fails.
                                                                                                                        LollipopFixedWebView wbVideoIntroduce = (LollipopFixedWebView)root.findViewById(com.example.businesslexue.R.id.wb_video_introduce);
                                                                                                                        if (wbVideoIntroduce != null) {
                                                                                                                            missingId = com.example.businesslexue.R.id.x_number;
                                                                                                                            TextView xNumber = (TextView)root.findViewById(com.example.businesslexue.R.id.x_number);
                                                                                                                            if (xNumber != null) {
                                                                                                                                missingId = com.example.businesslexue.R.id.zan_number;
                                                                                                                                // This is the last lookup; reaching it means every
                                                                                                                                // earlier id was found.
                                                                                                                                TextView zanNumber = (TextView)root.findViewById(com.example.businesslexue.R.id.zan_number);
                                                                                                                                if (zanNumber != null) {
                                                                                                                                    // The arguments follow the lookup order, with root
                                                                                                                                    // first. Many of them are TextViews, so reordering
                                                                                                                                    // them would mismatch the constructor's parameters
                                                                                                                                    // without any compile error. The root must be a
                                                                                                                                    // LinearLayout, or this cast throws
                                                                                                                                    // ClassCastException even after every lookup has
                                                                                                                                    // succeeded.
                                                                                                                                    return new VideoPageBinding((LinearLayout)root, agPlayer, allPinglun, boNumber, btnConsultJoin, clVideo, createTime, frag1, imgConsult, imgOrder, llComment, llPlayer, llSend, llTab, llTip, multipleStatusView, open, rvComment, rvLikes, scrollView, share, shikan, shoucang, smartRefresh, tabsPending, textname1, tvConsultContent, tvConsultTitle, tvVideoTitle, wbVideoIntroduce, xNumber, zanNumber);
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
                        }
                    }
                }
            }
        }

        // Reached only when a lookup fails. getResourceName gives the full package:type/entry name
        // of missingId, for example one ending in "id/ll_tip".
        String resourceName = root.getResources().getResourceName(missingId);
        // Throwing here, rather than returning null, makes a layout that lacks any required view
        // fail as soon as the page is inflated.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
