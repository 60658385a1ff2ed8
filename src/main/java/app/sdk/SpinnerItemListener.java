package app.sdk;

import android.view.View;
import android.widget.AdapterView;

import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;

import org.joda.time.DateTimeZone;

import java.util.Arrays;
import java.util.List;

/**
 * Item choice of the scheduled delivery screen's spinners, with the ids behind the shown labels.
 * Kind 0: today's remaining time slots (ids is that cut list). Kind 1: the delivery time zone (ids
 * are zone ids); the chosen date keeps its fields in the new zone and the slots are rebuilt,
 * since "today" depends on the zone.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final GiftScheduledDeliveryActivity activity;
    public final List<String> ids;
    public final int kind;

    public SpinnerItemListener(GiftScheduledDeliveryActivity activity, List<String> ids, int kind) {
        this.activity = activity;
        this.ids = ids;
        this.kind = kind;
    }

    public SpinnerItemListener(GiftScheduledDeliveryActivity activity, String[] ids, int kind) {
        this(activity, Arrays.asList(ids), kind);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Skips positions outside ids, such as AdapterView.INVALID_POSITION (-1) or a list shorter
        // than the spinner's.
        if (position < 0 || position >= ids.size()) {
            return;
        }
        // Without a chosen date there is nothing to put the slot on.
        if (kind == 0) {
            if (activity.scheduledDate != null) {
                GiftScheduledDeliveryActivity.applyTimeSlot(activity, ids.get(position));
            }
            return;
        }
        String zoneId = ids.get(position);
        // Picking the zone already set, as with the spinner's first selection, leaves the slots
        // alone.
        if (zoneId.equals(activity.timeZoneId)) {
            return;
        }
        // The zone is kept even when no date is chosen yet.
        activity.timeZoneId = zoneId;
        if (activity.scheduledDate != null) {
            // The local fields stay the same, so 10:00 in the old zone becomes 10:00 in the new
            // one, which is a different instant.
            activity.scheduledDate = activity.scheduledDate.withZoneRetainFields(DateTimeZone.forID(zoneId));
            // Joda months run from 1 to 12, and the -1 gives 0 to 11; March is passed as 2.
            activity.populateTimeSlots(activity.scheduledDate.getYear(), activity.scheduledDate.getMonthOfYear() - 1,
                    activity.scheduledDate.getDayOfMonth());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
