/*
 * Click listener for the scheduled gift delivery screen, in which mode chooses the action. Mode 0
 * opens a date and time picker seeded with the activity's current choice. Other modes run the
 * continue step once through the activity.
 */
package app.sdk;

import android.os.Bundle;
import android.view.View;

import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;

import org.joda.time.DateTime;

public final class GiftScheduleClickListener implements View.OnClickListener {

    public final int mode;
    public final GiftScheduledDeliveryActivity activity;

    public GiftScheduleClickListener(GiftScheduledDeliveryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        GiftScheduledDeliveryActivity activity = this.activity;
        switch (mode) {
            case 0:
                DateTime selectedDate = activity.scheduledDate;
                String selectedTimeZone = activity.timeZoneId;
                Bundle dateBundle = new Bundle();
                // The current date and time zone go to the picker as arguments under these two
                // keys; the date is stored as a Serializable.
                dateBundle.putSerializable("SELECTED_DATE", selectedDate);
                dateBundle.putString("SELECTED_TIMEZONE", selectedTimeZone);
                DateTimePickerDialog dateTimePicker = new DateTimePickerDialog();
                dateTimePicker.setArguments(dateBundle);
                // The dialog is added to the activity's fragment manager under its class's simple
                // name as the tag.
                dateTimePicker.show(activity.getSupportFragmentManager(),
                        DateTimePickerDialog.class.getSimpleName());
                return;
            default:
                int noValue = GiftScheduledDeliveryActivity.NO_VALUE;
                activity.getClass();
                // runOnce is keyed by the name onClickContinue, and the work it runs is an
                // ActivityAction built with 12.
                activity.runOnce("onClickContinue", new ActivityAction(activity, 12));
                return;
        }
    }
}
