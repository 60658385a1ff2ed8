package app.sdk;

import android.widget.CompoundButton;

import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Switch changes of a screen; kind picks the screen. Kind 2: the scheduled delivery switch. On, the
 * gift is scheduled for today in the chosen zone (the time slots offer what is left of today) and
 * the date picker opens; off, the gift goes instantly again.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object host;
    public final int kind;

    public CheckedChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only kind 2 is handled; every other kind ignores the change.
        if (kind != 2) {
            return;
        }
        GiftScheduledDeliveryActivity activity = (GiftScheduledDeliveryActivity) host;
        if (!isChecked) {
            activity.setScheduledDate(null);
            return;
        }
        if (activity.scheduledDate != null) {
            // Restored from the session cache: the date is already chosen.
            return;
        }
        // Today is taken in the delivery zone, not the device's, and cut to whole minutes so the
        // stored time has no seconds.
        DateTime today = DateTime.now(DateTimeZone.forID(activity.timeZoneId)).withSecondOfMinute(0).withMillisOfSecond(0);
        activity.setScheduledDate(today);
        activity.showSelectedDate();
        // populateTimeSlots takes a zero-based month, as the date picker hands it over, so March
        // (3) goes in as 2.
        activity.populateTimeSlots(today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth());
        new GiftScheduleClickListener(activity, 0).onClick(buttonView);
    }
}
