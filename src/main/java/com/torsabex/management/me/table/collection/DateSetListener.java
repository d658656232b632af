/*
 * Handles a date picked for either the start or the end field. It moves the activity's shared
 * calendar to midnight of the picked day and turns that into epoch seconds. A range whose start is
 * not before its end is rejected; otherwise it stores the new bound, shows the date and starts a
 * reload of orders.
 */
package com.torsabex.management.me.table.collection;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.torsabex.management.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final OrderCollectionActivity activity;
    final TextView tvDate;

    DateSetListener(OrderCollectionActivity activity, TextView tvDate) {
        this.activity = activity;
        this.tvDate = tvDate;
    }

    @Override public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (view.isShown()) {
            activity.calendar.set(year, month, dayOfMonth);
            activity.calendar.set(Calendar.HOUR_OF_DAY, 0);
            activity.calendar.set(Calendar.MINUTE, 0);
            activity.calendar.set(Calendar.SECOND, 0);
            activity.calendar.set(Calendar.MILLISECOND, 0);
            // 临时变量
            long startTime = activity.startTime;
            long endTime = activity.endTime;
            // The field's id decides which bound the new midnight replaces; a calendar at
            // 1700000000000 ms gives 1700000000 seconds.
            if (tvDate.getId() == R.id.tv_start_date) {
                startTime = activity.calendar.getTimeInMillis() / 1000;
            }
            if (tvDate.getId() == R.id.tv_end_date) {
                endTime = activity.calendar.getTimeInMillis() / 1000;
            }
            // Only one of the two locals differs from the stored bounds per call, so each check
            // compares the changed bound with the other stored one, and a stored 0 skips the
            // check. For example, with endTime 1700000000, a picked start whose midnight is also
            // 1700000000 is rejected and nothing is stored.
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

            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(activity.calendar.getTime()));
            if (activity.startTime != 0 && activity.endTime != 0 && activity.endTime > activity.startTime) {
                activity.swipeToLoadLayout.setRefreshing(true);
            }
        }
    }
}
