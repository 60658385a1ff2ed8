package app.sdk;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * The delivery date picker of the scheduled delivery screen. Its arguments are the current date
 * ("SELECTED_DATE") and the delivery zone ("SELECTED_TIMEZONE"); days before today in that zone
 * can't be picked. The picked day is set on the activity, keeping the chosen time.
 */
public final class DateTimePickerDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /** Whether a day (month 1 to 12) lies before today in the given zone, so can't take a delivery. */
    public static boolean isPastDay(int year, int monthOfYear, int dayOfMonth, String timeZoneId) {
        // Today is taken in the delivery zone, so near midnight it can differ from the device's
        // date. Today itself does not count as past.
        LocalDate today = LocalDate.now(DateTimeZone.forID(timeZoneId));
        // A month outside 1 to 12 or a day the month lacks makes LocalDate throw.
        return new LocalDate(year, monthOfYear, dayOfMonth).isBefore(today);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without a date argument, the picker opens on now in the delivery zone.
        DateTime date = args != null ? (DateTime) args.getSerializable("SELECTED_DATE") : null;
        String zone = args != null ? args.getString("SELECTED_TIMEZONE") : null;
        // Joda gives the default zone for a null id.
        DateTimeZone timeZone = DateTimeZone.forID(zone);
        if (date == null) {
            date = DateTime.now(timeZone);
        }
        // DatePickerDialog counts months from 0, so March (3) is passed as 2.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        // The earliest pickable day is the start of today in the delivery zone, as epoch
        // milliseconds.
        dialog.getDatePicker().setMinDate(LocalDate.now(timeZone).toDateTimeAtStartOfDay(timeZone).getMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // If the host is not the scheduled delivery screen, the pick is dropped.
        if (!(getActivity() instanceof GiftScheduledDeliveryActivity)) {
            return;
        }
        GiftScheduledDeliveryActivity activity = (GiftScheduledDeliveryActivity) getActivity();
        // month + 1 turns the picker's zero-based month into Joda's 1 to 12. The past-day check
        // runs again here in the delivery zone.
        if (isPastDay(year, month + 1, dayOfMonth, activity.timeZoneId)) {
            activity.snackbar(getString(com.peltenor.peltenor.R.string.scheduled_delivery_date_in_past));
            return;
        }
        // Only the date changes: the chosen time is kept. With no date yet, now's time in the zone
        // is used, and its seconds are not cut.
        DateTime current = activity.scheduledDate != null ? activity.scheduledDate : DateTime.now(DateTimeZone.forID(activity.timeZoneId));
        activity.setScheduledDate(current.withDate(year, month + 1, dayOfMonth));
        activity.showSelectedDate();
        // populateTimeSlots gets the zero-based month as the picker gave it.
        activity.populateTimeSlots(year, month, dayOfMonth);
    }
}
