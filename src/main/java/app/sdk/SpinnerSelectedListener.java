package app.sdk;

import android.view.View;
import android.widget.AdapterView;

import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;

/**
 * Item choice of a screen's spinner; kind picks the screen. Kind 0: the full list of delivery time
 * slots of the scheduled delivery screen, whose ids are the activity's timeSlotIds.
 */
public final class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Cast by kind; a host of the wrong type throws ClassCastException.
     */
    public final Object host;
    public final int kind;

    public SpinnerSelectedListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Other kinds do nothing.
        if (kind == 0) {
            GiftScheduledDeliveryActivity activity = (GiftScheduledDeliveryActivity) host;
            // With no date chosen (instant delivery) there is nothing to set the time on.
            if (activity.scheduledDate != null && activity.timeSlotIds != null && position < activity.timeSlotIds.length) {
                GiftScheduledDeliveryActivity.applyTimeSlot(activity, activity.timeSlotIds[position]);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
