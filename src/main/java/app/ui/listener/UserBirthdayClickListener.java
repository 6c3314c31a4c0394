/*
 * Shows a date-picker dialog for the birthday on UserInformationActivity. The picker starts at the
 * fields of a fresh Calendar, which is the current date, and cannot be set later than now. One
 * BirthdayConfirmListener serves both the cancel and the confirm button. It gets the dialog, a
 * UserInfoListener and the same Calendar the picker's DatePickerListener holds.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.example.businesslexue.R;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import app.ui.birthday.BirthdayConfirmListener;
import app.ui.birthday.DatePickerListener;

import java.util.Calendar;

/**
 * 生日
 */
public final class UserBirthdayClickListener implements View.OnClickListener {
    public final UserInformationActivity activity;

    public UserBirthdayClickListener(UserInformationActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        UserInfoListener userInfoListener = new UserInfoListener(activity);
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Calendar calendar = Calendar.getInstance();
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.init(
                calendar.get(1), calendar.get(2), calendar.get(5),
                new DatePickerListener(calendar, datePicker)
        );
        // Both listeners get the same Calendar instance, so what one writes into it the other
        // reads.
        BirthdayConfirmListener dateDialogListener =
                new BirthdayConfirmListener(userInfoListener, calendar, activity, dialog);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(dateDialogListener);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(dateDialogListener);
        dialog.show();
    }
}
