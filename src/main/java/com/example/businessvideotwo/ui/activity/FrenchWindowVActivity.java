package com.example.businessvideotwo.ui.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.businessvideotwo.AGVideo.AGVideoMin;
import ui.base.BaseActivity;
import com.example.businessvideotwo.databinding.ActivityFrenchWindowvBinding;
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

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import h.a.k1;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/* compiled from: FrenchWindowVActivity.kt */
@Route(path = "/main/FrenchWindowVActivity")
public final class FrenchWindowVActivity extends BaseActivity<ActivityFrenchWindowvBinding> implements PayDialog.PayDialogCallback, NestedParent.ExpandChangeListener, AGVideoMin.JzVideoListener {
    public static final int DEFAULT_CODE = 0;
    public final Lazy viewModel;

    /**
     * Only the lazy holder is built here; nothing touches the view model until onCreate.
     */
    public FrenchWindowVActivity() {
        super(BindingInflater.INSTANCE);
        ViewModelFactoryGetter factory = new ViewModelFactoryGetter(this);
        // The view model is created on first getValue, using this activity's store so it survives
        // configuration changes.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ViewModelFrench.class), new ViewModelStoreGetter(this), factory);
    }

    public final ViewModelFrench getViewModel() {
        return (ViewModelFrench) this.viewModel.getValue();
    }

    @Override // ui.base.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered before the first fetch is launched, so the first landingPage or
        // landingJump value is not missed.
        initListener();
        Lifecycle lifecycle = getLifecycle();
        LifecycleCoroutineScopeImpl lifecycleScope;
        // Reuse the lifecycle's cached scope, or create and register a new one
        while (true) {
            // Loop until a scope is read or installed; compareAndSet lets only one scope win when
            // two callers race, and the loser retries and reads the winner.
            lifecycleScope = (LifecycleCoroutineScopeImpl) lifecycle.mInternalScopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            // The scope runs on the immediate main dispatcher, so its work can touch views
            // directly.
            k1 job = new k1(null);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, mainDispatcher.getImmediate());
            lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            // The extra launch runs only for the scope that was installed, never for one that lost
            // the race.
            if (lifecycle.mInternalScopeRef.compareAndSet(null, lifecycleScope)) {
                f.o.a.a.T(lifecycleScope, mainDispatcher.getImmediate(), null, new c.q.k_2(lifecycleScope, null), 2, null);
                break;
            }
        }
        // Coroutine body that starts the view model's first request
        @DebugMetadata(c = "com.example.businessvideotwo.ui.activity.FrenchWindowVActivity$onCreate$1", f = "FrenchWindowVActivity.kt", l = {}, m = "invokeSuspend")
        final class OnCreateBlock extends SuspendLambda implements Function2 {
            @Override
            public Object invoke(Object scope, Object completionObject) {
                Continuation completion = (Continuation) completionObject;
                FrenchWindowVActivity activity = FrenchWindowVActivity.this;
                // The context is read only when a completion was passed; with null nothing is read
                // and the body still runs.
                if (completion != null) {
                    completion.getContext();
                }
                Unit unit = Unit.INSTANCE;
                f.o.a.a.u0(unit);
                ViewModelFrench model = activity.getViewModel();
                // The fetch runs in the view model's scope, so it keeps going even when this
                // block's scope ends.
                f.o.a.a.T(c.j.b.f_2.E(model), null, null, new LoadingPageFetch(model, null), 3, null);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                f.o.a.a.u0(result);
                ViewModelFrench model = FrenchWindowVActivity.this.getViewModel();
                f.o.a.a.T(c.j.b.f_2.E(model), null, null, new LoadingPageFetch(model, null), 3, null);
                return Unit.INSTANCE;
            }

            public OnCreateBlock(Continuation<? super OnCreateBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new OnCreateBlock((Continuation) completion);
            }
        }
        OnCreateBlock block = new OnCreateBlock(null);
        // The block goes through the lifecycle scope, so it ends with the activity.
        f.o.a.a.T(lifecycleScope, null, null, new c.q.i_2(lifecycleScope, block, null), 3, null);
    }

    @Override // ui.base.BaseActivity
    public void initView() {
        ((ActivityFrenchWindowvBinding) getBinding()).skip.setOnClickListener(new FrenchWindowHomeListener(this));
        ((ActivityFrenchWindowvBinding) getBinding()).adPlayer.setJzVideoListener(this);
        ((ActivityFrenchWindowvBinding) getBinding()).nestControl.setMExpandChangeListener(this);
    }

    @Override // ui.base.BaseActivity
    public void initListener() {
        // Both observers take this activity as owner and stop getting values once it is destroyed.
        getViewModel().landingPage.e(this, new LandingPageObserver(this));
        getViewModel().landingJump.e(this, new LandingJumpObserver(this));
    }

    /**
     * True shows ApplyDialog and stops there; false sends a JoinRequest without any dialog.
     */
    public final void showPayDialog(boolean isOpen) {
        if (isOpen) {
            Dialog dialog = new ApplyDialog(this);
            dialog.setOnDismissListener(new FrenchWindowDismissListener(this));
            dialog.show();
            return;
        }
        ViewModelFrench model = getViewModel();
        f.o.a.a.T(c.j.b.f_2.E(model), null, null, new JoinRequest(model, null), 3, null);
    }

    // Starts or resumes playback when expanded, pauses it when collapsed
    @Override // com.example.businessvideotwo.view.NestedParent.ExpandChangeListener
    public void onExpandChanged(boolean isChange) {
        // Does nothing when there is no video, so adPlayer is never started or paused then.
        if (getViewModel().hasVideo) {
            if (isChange) {
                // The first expand starts the video and sets videoStarted; later expands only
                // resume it.
                if (!getViewModel().videoStarted) {
                    ((ActivityFrenchWindowvBinding) getBinding()).adPlayer.startVideo();
                    getViewModel().videoStarted = true;
                    return;
                }
                ((ActivityFrenchWindowvBinding) getBinding()).adPlayer.onStatePlaying();
                JZMediaInterface mediaInterface = ((ActivityFrenchWindowvBinding) getBinding()).adPlayer.mediaInterface;
                // mediaInterface may be null before playback has set it up, so start and pause are
                // skipped then.
                if (mediaInterface != null) {
                    mediaInterface.start();
                }
            } else {
                ((ActivityFrenchWindowvBinding) getBinding()).adPlayer.onStatePause();
                JZMediaInterface mediaInterface = ((ActivityFrenchWindowvBinding) getBinding()).adPlayer.mediaInterface;
                if (mediaInterface != null) {
                    mediaInterface.pause();
                }
            }
        }
    }

    @Override // com.example.businessvideotwo.AGVideo.AGVideoMin.JzVideoListener
    public void ProgressClick(long postprogresstime) {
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
        f.o.a.e.c_2.b(this, "支付成功");
        // needPay is cleared before the join request so later checks see the paid state.
        getViewModel().needPay = false;
        String orderId = getViewModel().orderId;
        showPayDialog(false);
    }

    @Override
    public void onCancel() {
        f.o.a.e.c_2.a(this, "支付取消");
    }

    @Override // app.comment.ui.PayDialog.PayDialogCallback
    public void onPayFailure(int type) {
        String msg;
        // Only types 1 and 2 show a message; any other type does nothing.
        if (type != 1) {
            if (type != 2) {
                return;
            }
            msg = "支付失败！";
        } else {
            msg = "报名费已经支付过了";
        }
        f.o.a.e.c_2.a(this, msg);
    }

    @Override // ui.base.BaseActivity
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so every player is released when the activity goes.
        Jzvd.releaseAllVideos();
    }
}
