/*
 * Mirrors each DatePicker date change into the shared Calendar and the stored picker.
 */
package app.ui.birthday;

import android.widget.DatePicker;

import java.util.Calendar;

/**
 * @description : 监听DatePicker选择的年月日的改变
 */
public class DatePickerListener implements DatePicker.OnDateChangedListener {
    public final Calendar calendar;
    public final DatePicker picker;

    public DatePickerListener(Calendar calendar, DatePicker picker) {
        this.calendar=calendar;
        this.picker=picker;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based like Calendar, so 15 March 2020 arrives as (2020, 2, 15);
        // time-of-day fields keep their values.
        calendar.set(year,monthOfYear,dayOfMonth);
        picker.updateDate(year,monthOfYear,dayOfMonth);
    }
}
