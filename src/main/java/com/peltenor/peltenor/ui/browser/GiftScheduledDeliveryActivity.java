/*
 * Lets the user choose whether a gift SKU is delivered instantly or on a chosen date, at a
 * half-hour slot in a chosen time zone. doOnCreate binds the layout, reads the SKU, theme and
 * denomination from the intent, styles the screen from the SKU's first theme, and hands the
 * spinners, switch and continue button to listener objects. The selected moment is kept in
 * scheduledDate: setScheduledDate switches between the "instantly" text and the schedule controls,
 * and populateTimeSlots drops today's past slots. onPause copies the date and both spinner
 * positions into the application-wide PrivacyState gift cache, which doOnCreate reads back to
 * restore an earlier choice.
 */
package com.peltenor.peltenor.ui.browser;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.sdk.ActivityInjector;
import app.sdk.PrivacyState;
import app.sdk.BaseActivity;
import app.sdk.CheckedChangeListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import com.peltenor.flowcore.utils.BigDecimalUtilsKt;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.sdk.GiftScheduleClickListener;
import app.sdk.GiftScheduledDeliveryBinding;
import app.sdk.LocaleUtils;
import app.sdk.ScrollChangedListener;
import app.sdk.SelectedSkuBinding;
import app.sdk.SpinnerItemListener;
import app.sdk.SpinnerSelectedListener;
import app.sdk.ThemeImageLoader;
import app.sdk.ViewBinder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import app.sdk.WindowStyler;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GiftScheduledDeliveryActivity extends BaseActivity implements GeneratedComponentManagerHolder, GeneratedComponentManager<Object> {

    public static final int NO_VALUE;
    /**
     * Set in onCreate only when the application is a Hilt component manager and otherwise stays
     * null, which is why onDestroy checks it before clearing.
     */
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    /**
     * Chosen delivery moment, or null for instant delivery. applyTimeSlot changes only its time of
     * day, and populateTimeSlots can move it one day forward.
     */
    public DateTime scheduledDate;
    public PrivacyState sessionStore;
    /**
     * Ids matching the full time_spinner_array, set by setupTimeSpinner. When today's list is
     * trimmed, the trimmed ids go straight to that spinner's listener and this field is not
     * replaced.
     */
    public String[] timeSlotIds;
    public SKU sku;
    public Denomination denomination;
    public GiftScheduledDeliveryBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Zone id, taken from timezone_array_ids, used by populateTimeSlots to decide what "today" and
     * "now" are. It stays null until doOnCreate picks the first id.
     */
    public String timeZoneId;

    static {
        NO_VALUE = 0;
    }

    public GiftScheduledDeliveryActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 5));
        timeZoneId = null;
    }

    // A slot id is an hour, optionally followed by a fractional part meaning half past.
    public static void applyTimeSlot(GiftScheduledDeliveryActivity activity, String timeSlotId) {
        // Example: "14.5" sets 14:30:00.000 and "9" sets 09:00:00.000, keeping the date part.
        // scheduledDate must already be non-null, and a non-numeric hour makes Integer.parseInt
        // throw.
        if (timeSlotId.contains(".")) {
            int dotIndex = timeSlotId.indexOf(".");
            if (dotIndex != -1) {
                activity.scheduledDate = activity.scheduledDate.withTime(Integer.parseInt(timeSlotId.substring(0, dotIndex)), 30, 0, 0);
            } else {
                activity.scheduledDate = activity.scheduledDate.withTime(Integer.parseInt(timeSlotId), 0, 0, 0);
            }
        } else {
            activity.scheduledDate = activity.scheduledDate.withTime(Integer.parseInt(timeSlotId), 0, 0, 0);
        }
    }

    /**
     * Creates the component manager lazily. The field is volatile and is checked again inside
     * componentManagerLock, so threads that race here end up sharing a single instance.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Binding must finish before anything else, because setScheduledDate and every later step
     * write to binding's views. The intent must carry a SKU with a theme, a theme model and a
     * denomination. Without them the screen only shows an error message, and none of the styling,
     * spinners or listeners are set up.
     */
    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_gift_scheduled_delivery, null, false);
        GiftScheduledDeliveryBinding inflated = null;
        int id;
        // Binds the layout's views, stopping at the first one that is missing.
        bind:
        {
            id = R.id.bottom_view;
            View bottomView = ViewBinder.findChildViewById(id, view);
            if (bottomView == null) break bind;
            id = R.id.gift_scheduled_delivery_button_continue;
            Button continueButton = (Button) ViewBinder.findChildViewById(id, view);
            if (continueButton == null) break bind;
            id = R.id.gift_scheduled_delivery_default_text_view;
            TextView defaultTextView = (TextView) ViewBinder.findChildViewById(id, view);
            if (defaultTextView == null) break bind;
            id = R.id.gift_scheduled_delivery_result_text_view;
            TextView resultTextView = (TextView) ViewBinder.findChildViewById(id, view);
            if (resultTextView == null) break bind;
            id = R.id.gift_scheduled_delivery_switch;
            SwitchMaterial scheduleSwitch = (SwitchMaterial) ViewBinder.findChildViewById(id, view);
            if (scheduleSwitch == null) break bind;
            id = R.id.gift_theme_back_overlay;
            View backOverlay = ViewBinder.findChildViewById(id, view);
            if (backOverlay == null) break bind;
            id = R.id.progress_bar;
            // The progress bar and textView3 are only checked for presence; the binding built
            // below does not keep them.
            if ((ProgressBar) ViewBinder.findChildViewById(id, view) == null) break bind;
            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBinder.findChildViewById(id, view);
            if (scrollView == null) break bind;
            id = R.id.select_time_spinner;
            Spinner timeSpinner = (Spinner) ViewBinder.findChildViewById(id, view);
            if (timeSpinner == null) break bind;
            id = R.id.selected_sku_layout;
            View selectedSkuView = ViewBinder.findChildViewById(id, view);
            if (selectedSkuView == null) break bind;
            SelectedSkuBinding selectedSku = SelectedSkuBinding.bindSelectedSku(selectedSkuView);
            id = R.id.textView3;
            if ((TextView) ViewBinder.findChildViewById(id, view) == null) break bind;
            id = R.id.timezone_spinner;
            Spinner timezoneSpinner = (Spinner) ViewBinder.findChildViewById(id, view);
            if (timezoneSpinner == null) break bind;
            id = R.id.timezone_spinner_title_text_view;
            TextView timezoneTitleView = (TextView) ViewBinder.findChildViewById(id, view);
            if (timezoneTitleView == null) break bind;
            // Reached only when every lookup succeeded, so inflated stays null whenever any break
            // fired.
            inflated = new GiftScheduledDeliveryBinding((ConstraintLayout) view, bottomView, continueButton,
                    defaultTextView, resultTextView, scheduleSwitch, backOverlay, scrollView, timeSpinner,
                    selectedSku, timezoneSpinner, timezoneTitleView);
        }
        // id still holds the last view that was looked up, so the message names the exact missing
        // view.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = inflated;
        setContentView(view);

        sku = (SKU) getIntent().getSerializableExtra("INTENT_EXTRA_SKU");
        ThemeUiModel uiModel = getIntent().getParcelableExtra("INTENT_EXTRA_SKU_THEME");
        denomination = (Denomination) getIntent().getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION");
        // A date saved by onSaveInstanceState is restored first. A null date here shows the
        // "instantly" text and hides the time zone and time controls.
        setScheduledDate(savedInstanceState != null ? (DateTime) savedInstanceState.getSerializable("INSTANCE_STATE_SCHEDULED_DELIVERY_DATE") : null);
        sessionStore = ((PeltenorApplication) getApplicationContext()).privacyState;
        // Only the SKU's first theme is used for the toolbar, status bar and background colours.
        SKUTheme sKUTheme = sku != null ? sku.getFirstTheme() : null;

        if (sKUTheme != null && uiModel != null && denomination != null) {
            configureToolbar(sKUTheme.getKeyColourInt(), sKUTheme.getTextColourInt());
            setTitle(R.string.classic_android_buying_flow_toolbar_title_schedule_details);
            WindowStyler.setStatusBarColour(getWindow(), sKUTheme.getKeyColourInt());
            WindowStyler.setLightStatusBar(getWindow());
            ThemeImageLoader.load((ImageView) ((SelectedSkuBinding) binding.selectedSku).firstView, uiModel);
            // The price is formatted in the app's locale with the denomination's own currency.
            String price = BigDecimalUtilsKt.toCurrency(denomination.value, LocaleUtils.getLocale(), denomination.valueCurrency);
            ((TextView) ((SelectedSkuBinding) binding.selectedSku).secondView).setText(price);

            ((ScrollView) binding.scrollView).setBackgroundColor(sKUTheme.getKeyColourInt());

            ((ScrollView) binding.scrollView).getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this, 1));

            // Starts with the full, untrimmed slot list; restoring from the cache below can
            // replace it with today's trimmed list.
            setupTimeSpinner();

            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                    R.array.timezone_array, R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            ((Spinner) binding.timezoneSpinner).setAdapter(adapter);
            // Ids are read by spinner position, so timezone_array_ids must match timezone_array
            // entry for entry.
            final String[] timeZoneIds = getResources().getStringArray(R.array.timezone_array_ids);
            // Picks a zone before any cached date is restored, because populateTimeSlots needs
            // timeZoneId to work out the current time.
            timeZoneId = timeZoneIds[0];
            ((Spinner) binding.timezoneSpinner).setOnItemSelectedListener(new SpinnerItemListener(this, timeZoneIds, 1));

            // The cache is filled by onPause, so a date found there overrides the saved-state date
            // set earlier. The switch and continue button get their listeners only after this
            // block, so checking the switch here does not fire its listener.
            final GiftDescriptorCache cache = sessionStore.giftDescriptorCache;
            if (cache != null && cache.getScheduledDeliveryDate() != null) {
                scheduledDate = cache.getScheduledDeliveryDate();
                showSelectedDate();
                ((SwitchMaterial) binding.scheduleSwitch).setChecked(true);
                showScheduleControls();
                // Falls back to the first time zone when no position was cached.
                final int timezoneSpinnerPos = cache.getTimezoneSpinnerPos() == null ? 0 : cache.getTimezoneSpinnerPos();
                ((Spinner) binding.timezoneSpinner).setSelection(timezoneSpinnerPos);
                // getMonthOfYear is 1-based, while populateTimeSlots compares against the 0-based
                // Calendar.MONTH, hence the minus one.
                populateTimeSlots(cache.getScheduledDeliveryDate().getYear(), cache.getScheduledDeliveryDate().getMonthOfYear() - 1, cache.getScheduledDeliveryDate().getDayOfMonth());
                ((Spinner) binding.timeSpinner).setSelection(cache.getTimeSpinnerPos() != null ? cache.getTimeSpinnerPos() : 0);
            }

            ((Button) binding.continueButton).setOnClickListener(new GiftScheduleClickListener(this, 1));
            ((SwitchMaterial) binding.scheduleSwitch).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
        } else {
            // Reached when the SKU's first theme, the theme model or the denomination is missing
            // from the intent.
            snackbar("An error occured, please try again later");
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * extrasHolder is set only when the application is a GeneratedComponentManager. Its extras are
     * filled only while the holder reports invalid, so an existing holder keeps its current
     * extras.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Clears the holder only if onCreate obtained one.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * month is 0-based, as in Calendar. The current time is read in timeZoneId's zone, so "today"
     * follows the chosen zone rather than the device's zone. A date other than today gets the full
     * slot list from setupTimeSpinner.
     */
    public final void populateTimeSlots(int year, int month, int day) {
        Calendar rightNow = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
        int hoursSlot = 0;
        int currentHour = rightNow.get(Calendar.HOUR_OF_DAY);
        int currentMinute = rightNow.get(Calendar.MINUTE);
        int currentDayOfMonth = rightNow.get(Calendar.DAY_OF_MONTH);
        int currentMonth = rightNow.get(Calendar.MONTH);
        int currentYear = rightNow.get(Calendar.YEAR);
        Boolean isToday = day == currentDayOfMonth && month == currentMonth && year == currentYear;

        if (isToday && currentHour == 23 && currentMinute > 25) {
            isToday = false;
            // Past 23:25 no half-hour slot is left today, so the date moves to tomorrow and
            // today's filtering is skipped. Adding one day rolls over into the next month or
            // year when needed.
            setScheduledDate(scheduledDate = scheduledDate.plusDays(1).withZone(DateTimeZone.forID(timeZoneId)));
            showSelectedDate();
        }
        if (isToday) {
            // hoursSlot is the number of leading slots to drop, at two per hour. Example: at 14:40
            // it is 14 * 2 + 2 = 30, so the first 30 entries are removed. At 23:10 it is 47; at
            // exactly 23:25 it is 48, leaving an empty list.
            hoursSlot = currentHour * 2;
            if (currentMinute < 25) {
                hoursSlot += 1;
            } else if (currentMinute >= 25 && currentMinute < 55) {
                hoursSlot += 2;
            } else if (currentMinute >= 55 && currentMinute <= 59) {
                hoursSlot += 3;
            }
            // Both arrays are cut at the same index, so labels and ids must line up entry for
            // entry and hold at least 48 items, or subList throws.
            ArrayList<String> timeSlotIdsList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.time_spinner_array_ids)));
            ArrayList<String> timeSlotsList = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.time_spinner_array)));
            ArrayList<String> timeSlotsListFinal = new ArrayList<String>(timeSlotsList.subList(hoursSlot, 48));
            ArrayList<String> timeSlotIdsListFinal = new ArrayList<String>(timeSlotIdsList.subList(hoursSlot, 48));
            ArrayAdapter<String> timeSlotsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, timeSlotsListFinal);
            timeSlotsAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            ((Spinner) binding.timeSpinner).setAdapter(timeSlotsAdapter);
            ((Spinner) binding.timeSpinner).setOnItemSelectedListener(new SpinnerItemListener(this, timeSlotIdsListFinal, 0));
        } else {
            // Also reached after rolling past 23:25 to tomorrow, which then offers every slot.
            setupTimeSpinner();
        }
    }

    /**
     * Does nothing for instant delivery. Otherwise it writes the date into the result text,
     * underlines it and makes it clickable.
     */
    public final void showSelectedDate() {
        if (scheduledDate == null)
            return;
        // The "L-" style prints the long date form with no time part.
        DateTimeFormatter formatter = DateTimeFormat.forStyle("L-").withLocale(Locale.getDefault());
        binding.resultTextView.setText(getString(R.string.scheduled_delivery_on_a_specific_date, formatter.print(scheduledDate.toDateTime())));
        binding.resultTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.resultTextView.setOnClickListener(new GiftScheduleClickListener(this, 0));
    }

    /**
     * Shows the date result, time zone picker and time picker, and hides the default text. It is
     * the reverse of the null branch in setScheduledDate.
     */
    public final void showScheduleControls() {
        binding.defaultTextView.setVisibility(View.GONE);
        binding.resultTextView.setVisibility(View.VISIBLE);
        ((Spinner) binding.timezoneSpinner).setVisibility(View.VISIBLE);
        ((TextView) binding.timezoneTitleView).setVisibility(View.VISIBLE);
        ((Spinner) binding.timeSpinner).setVisibility(View.VISIBLE);
    }

    /**
     * Installs the full list of slot labels and its ids; the listener receives the activity rather
     * than a list.
     */
    public final void setupTimeSpinner() {
        final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.time_spinner_array, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        ((Spinner) binding.timeSpinner).setAdapter(adapter);
        this.timeSlotIds = getResources().getStringArray(R.array.time_spinner_array_ids);
        ((Spinner) binding.timeSpinner).setOnItemSelectedListener(new SpinnerSelectedListener(this, 0));
    }

    /**
     * Keeps the field and the visible controls in step. null restores the "instantly" state and
     * hides every schedule control.
     */
    public final void setScheduledDate(DateTime scheduledDate) {
        this.scheduledDate = scheduledDate;
        if (this.scheduledDate == null) {
            binding.defaultTextView.setVisibility(View.VISIBLE);
            binding.defaultTextView.setText(R.string.scheduled_delivery_instantly);
            binding.resultTextView.setVisibility(View.GONE);
            ((Spinner) binding.timezoneSpinner).setVisibility(View.GONE);
            ((TextView) binding.timezoneTitleView).setVisibility(View.GONE);
            ((Spinner) binding.timeSpinner).setVisibility(View.GONE);
            return;
        }
        showScheduleControls();
    }

    @Override
    public final String trackerScreenName() {
        return "gift_scheduled_delivery";
    }

    @Override
    public final int activityTitleResource() {
        return -1;
    }

    @Override
    public final int contentViewLayout() {
        return -2;
    }

    /**
     * Writes to the shared gift cache, creating it if needed, so a later doOnCreate can restore
     * the choice. A null date is stored as well, which makes the next restore skip scheduling.
     */
    @Override
    public final void onPause() {
        super.onPause();
        PrivacyState store = this.sessionStore;
        DateTime date = this.scheduledDate;
        int timeSpinnerPos = ((Spinner) binding.timeSpinner).getSelectedItemPosition();
        int timezoneSpinnerPos = ((Spinner) binding.timezoneSpinner).getSelectedItemPosition();
        if (store.giftDescriptorCache == null) {
            store.giftDescriptorCache = new GiftDescriptorCache();
        }
        store.giftDescriptorCache.setScheduledDeliveryDate(date);
        store.giftDescriptorCache.setTimeSpinnerPos(timeSpinnerPos);
        store.giftDescriptorCache.setTimezoneSpinnerPos(timezoneSpinnerPos);
    }

    /**
     * Only the date goes into the instance state; spinner positions come back through the gift
     * cache written in onPause.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("INSTANCE_STATE_SCHEDULED_DELIVERY_DATE", scheduledDate);
    }
}
