/*
 * A dialog that schedules a payment reminder. It is given the reminder as JSON and shows its
 * service name. On submit it builds the date and time from the pickers, stores the reminder, and
 * sets an exact-time wake-up alarm that broadcasts the new row id to ReminderReceiver. It then
 * leaves closing the dialog and any follow-up to the listener. Cancel only tells the listener.
 */
package com.nornerix.mbankcore.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.nornerix.mbankcore.MoboScanApplication;
import com.nornerix.mbankcore.R;
import com.nornerix.mbankcore.main.MainActivity;
import com.nornerix.mbankcore.topup.mobiletopup.model.RemimderModel;

import java.util.Calendar;

/**
 * Sets a reminder for a payment: the reminder is kept, and at the chosen day and time
 * ReminderReceiver shows it as a notification.
 */
public class SetReminderFragment extends DialogFragment {
    /**
     * The argument key for the reminder JSON.
     */
    private static final String DATA = "data";
    /**
     * May be null. The buttons then still work, but nothing closes the dialog.
     */
    private onSetReminderListener listener;

    public interface onSetReminderListener {
        void onSubmitClick();

        void onCancelClick();
    }

    public static SetReminderFragment newInstance(String reminderJson) {
        SetReminderFragment fragment = new SetReminderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, reminderJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setonSetReminderListener(onSetReminderListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_reminder, container, false);
        // Parsed from the arguments each time the view is created, so every submit inserts this
        // same parsed object.
        RemimderModel reminder = new Gson().fromJson(requireArguments().getString(DATA), RemimderModel.class);
        ((TextView) view.findViewById(R.id.tvReminderService)).setText(reminder.getService());
        DatePicker date = view.findViewById(R.id.dpReminder);
        TimePicker time = view.findViewById(R.id.tpReminder);
        view.findViewById(R.id.btnReminderSubmit).setOnClickListener(v -> {
            Calendar at = Calendar.getInstance();
            // DatePicker months are zero-based, like Calendar's, so they pass straight through.
            // Seconds are set to 0, but milliseconds keep the value from getInstance().
            at.set(date.getYear(), date.getMonth(), date.getDayOfMonth(), time.getCurrentHour(), time.getCurrentMinute(), 0);
            // Each submit inserts a new row. Pressing submit twice stores two reminders and sets
            // two alarms with different ids.
            long id = MoboScanApplication.get().getDaoSession().getRemimderModelDao().insert(reminder);
            Context context = requireContext();
            // The extra key must match the one ReminderReceiver reads.
            Intent intent = new Intent(context, ReminderReceiver.class).putExtra(MainActivity.EXTRA_REMINDER_ID, id);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(),
                    PendingIntent.getBroadcast(context, (int) id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            // An alarm time already in the past fires immediately under AlarmManager.
            if (listener != null) {
                listener.onSubmitClick();
            }
        });
        view.findViewById(R.id.btnReminderCancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        return view;
    }
}
