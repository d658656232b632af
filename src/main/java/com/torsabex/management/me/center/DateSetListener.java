/*
 * Handles a date picked in the order center: it sets the activity's shared calendar to midnight of
 * that day and turns it into epoch seconds. The value becomes the start or end bound, chosen by
 * the id of the label the picker was opened for. The activity's startTime and endTime fields,
 * where 0 means unset, change only if the new pair stays ordered. A refresh starts once both
 * bounds are set and end is after start.
 */
package com.torsabex.management.me.center;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.torsabex.management.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final OrderCenterActivity activity;
    final TextView dateView;

    DateSetListener(OrderCenterActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        if (view.isShown()) {
            activity.calendar.set(year, month, day);
            activity.calendar.set(Calendar.HOUR_OF_DAY, 0);
            activity.calendar.set(Calendar.MINUTE, 0);
            activity.calendar.set(Calendar.SECOND, 0);
            activity.calendar.set(Calendar.MILLISECOND, 0);

            long startTime = activity.startTime;
            long endTime = activity.endTime;
            if (dateView.getId() == R.id.tv_start_date) {
                // Milliseconds divided by 1000 give seconds, the unit the stored bounds use.
                startTime = activity.calendar.getTimeInMillis() / 1000;
            }
            if (dateView.getId() == R.id.tv_end_date) {
                endTime = activity.calendar.getTimeInMillis() / 1000;
            }
            // Each check compares with the stored opposite bound and is skipped while that bound
            // is 0; for example, a stored end of 5000 rejects a picked start of 5000, and both
            // bounds and the label stay unchanged.
            if (startTime >= activity.endTime && activity.endTime != 0) {
                activity.showToast("开始时间不能大于等于结束时间！");
                return;
            }
            if (endTime <= activity.startTime && activity.startTime != 0) {
                activity.showToast("开始时间不能大于等于结束时间！");
                return;
            }
            activity.startTime = startTime;
            activity.endTime = endTime;

            // The label shows the picked day as yyyy-MM-dd only after the bounds are saved.
            dateView.setText(new SimpleDateFormat("yyyy-MM-dd").format(activity.calendar.getTime()));
            if (activity.startTime != 0 && activity.endTime != 0 && activity.endTime > activity.startTime) {
                activity.swipeToLoadLayout.setRefreshing(true);
            }
        }
    }
}
