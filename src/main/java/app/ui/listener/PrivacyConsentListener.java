package app.ui.listener;

import app.comment.ui.PrivacyDialog;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.LoadActivity;

import lib.prefs.util.SpUtils;

/**
 * First start: agreeing stores the "privacy" flag EApplication reads, runs the init it deferred
 * and goes on with the splash; disagreeing leaves the app.
 */
public final class PrivacyConsentListener implements PrivacyDialog.PrivacyDialogListener {
    public final LoadActivity activity;

    public PrivacyConsentListener(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        SpUtils.put(activity, "privacy", true);
        // The deferred init runs only after consent is stored, and the splash steps follow it.
        EApplication.getInstance().initAfterConsent();
        activity.loadLaunchImage(activity);
        activity.startCountDown();
    }

    @Override
    public void onDisagree() {
        // Disagreeing stores no flag and runs no init; the activity just closes.
        activity.finish();
    }
}
