/*
 * Landing page that plays an ad video inside an expandable nested container and runs the apply,
 * pay and join steps. The constructor hands BaseActivity the binding inflater and sets up a lazily
 * resolved ViewModelFrench. onCreate starts the page-data fetch, and the two observers react to
 * page data and join results. The videoLoaded and videoStarted flags on the ViewModel decide
 * whether an expand or collapse starts, resumes or pauses the player. A successful payment clears
 * needPay and then sends the join request directly, and onDestroy releases every Jzvd player.
 */
package com.example.businessvideotwo.ui.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businessvideotwo.AGVideo.AGVideoMin;
import ui.base.BaseActivity;
import app.comment.ui.ApplyDialog;
import app.comment.ui.PayDialog;
import app.ui.listener.FrenchWindowDismissListener;
import app.ui.listener.FrenchWindowHomeListener;
import app.ui.listener.LandingJumpObserver;
import app.ui.listener.LandingPageObserver;
import app.videodetail.coroutine.JoinRequest;
import app.videodetail.coroutine.LoadingPageFetch;
import app.videodetail.coroutine.ViewModelFrench;
import com.example.businessvideotwo.view.NestedParent;
import lib.tools.common.toast.ToastLogger;
import ui.binding.VideoDetailBinding;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/* compiled from: FrenchWindowVActivity.kt */
@Route(path = "/main/FrenchWindowVActivity")
public final class FrenchWindowVActivity extends BaseActivity<VideoDetailBinding> implements PayDialog.PayDialogCallback, NestedParent.ExpandChangeListener, AGVideoMin.JzVideoListener {
    /**
     * Resolved on the first getValue call, from this activity's ViewModelStore using the default
     * factory, so the instance is kept across configuration changes.
     */
    public final Lazy viewModel;

    public FrenchWindowVActivity() {
        super(FrenchWindowVBindingInflater.INSTANCE);
        ViewModelFactoryGetter factory = new ViewModelFactoryGetter(this);
        // ViewModelLazy only stores the two producers here and calls them on first access, so
        // building it before onCreate does not touch the store or the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewModelFrench.class), new ViewModelStoreGetter(this), factory);
    }

    public final ViewModelFrench getViewModel() {
        return (ViewModelFrench) this.viewModel.getValue();
    }

    @Override // ui.base.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has already registered the observers (initListener), so the first
        // loadingPageData or joinResult value is not missed.
        LoadingPageFetch.fetch(getViewModel());
    }

    @Override // ui.base.BaseActivity
    public void initView() {
        getBinding().skip.setOnClickListener(new FrenchWindowHomeListener(this));
        getBinding().adPlayer.setJzVideoListener(this);
        getBinding().nestControl.setExpandChangeListener(this);
    }

    @Override // ui.base.BaseActivity
    public void initListener() {
        getViewModel().loadingPageData.observe(this, new LandingPageObserver(this));
        getViewModel().joinResult.observe(this, new LandingJumpObserver(this));
    }

    /**
     * When isOpen is true, shows ApplyDialog and leaves the next step to its dismiss listener.
     * When it is false, sends the join request at once, and its outcome arrives through the
     * joinResult observer.
     */
    public final void joinCourse(boolean isOpen) {
        if (isOpen) {
            Dialog dialog = new ApplyDialog(this);
            dialog.setOnDismissListener(new FrenchWindowDismissListener(this));
            dialog.show();
            return;
        }
        JoinRequest.join(getViewModel());
    }

    // Starts or resumes playback when expanded, pauses it when collapsed
    @Override // com.example.businessvideotwo.view.NestedParent.ExpandChangeListener
    public void onExpandChanged(boolean isChange) {
        // Expand and collapse events that come before the video is loaded are ignored, and nothing
        // is queued for later.
        if (getViewModel().videoLoaded) {
            if (isChange) {
                // The first expand starts the video from the beginning and sets videoStarted.
                // Later expands resume the paused playback instead of restarting it.
                if (!getViewModel().videoStarted) {
                    getBinding().adPlayer.startVideo();
                    getViewModel().videoStarted = true;
                    return;
                }
                getBinding().adPlayer.onStatePlaying();
                // Updates the player's UI state first, then starts the underlying media engine if
                // one exists, which may be null.
                JZMediaInterface mediaInterface = getBinding().adPlayer.mediaInterface;
                if (mediaInterface != null) {
                    mediaInterface.start();
                }
            } else {
                // On collapse, sets the pause UI state and pauses the media engine if it exists.
                getBinding().adPlayer.onStatePause();
                JZMediaInterface mediaInterface = getBinding().adPlayer.mediaInterface;
                if (mediaInterface != null) {
                    mediaInterface.pause();
                }
            }
        }
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void progressChanged(long positionMilliseconds) {
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void speedClick() {
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void nextClick() {
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void backClick() {
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void shareClick() {
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void selectPartsClick() {
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void throwingScreenClick() {
    }

    @Override // app.comment.ui.PayDialog.PayDialogCallback
    public void onPaySuccess(int type) {
        ToastLogger.showSuccess(this, "支付成功");
        // Clears needPay before calling joinCourse(false), so the join request is sent without
        // showing ApplyDialog again.
        getViewModel().needPay = false;
        joinCourse(false);
    }

    @Override
    public void onCancel() {
        ToastLogger.show(this, "支付取消");
    }

    @Override // app.comment.ui.PayDialog.PayDialogCallback
    public void onPayFailure(int type) {
        String msg;
        // Type 1 shows the already-paid message and type 2 shows the failure message. Any other
        // type returns without showing anything.
        if (type != 1) {
            if (type != 2) {
                return;
            }
            msg = "支付失败！";
        } else {
            msg = "报名费已经支付过了";
        }
        ToastLogger.show(this, msg);
    }

    @Override // ui.base.BaseActivity
    public void onDestroy() {
        super.onDestroy();
        // Releases all Jzvd players after the base teardown, so no ad playback continues after the
        // page closes.
        Jzvd.releaseAllVideos();
    }
}
