package au.com.peltenor.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The region choice of the entry screen: the sheet lists the regions the app serves, and a tap
 * keeps the chosen region on the device, shows it on the entry screen and gives the buttons back
 * once its config is in force.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionChoiceTest {
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void choosingARegionOnTheEntryScreenKeepsAndShowsIt() throws Exception {
        StubBackend.start();
        ViewModelFactoryReset.forgetEarlierApplication();
        shadowOf(Looper.getMainLooper()).idle();
        AuthenticatorActivity activity = Robolectric.buildActivity(AuthenticatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.selected_country_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectRegionBottomSheetFragment sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectRegionBottomSheetFragment) sheet = (SelectRegionBottomSheetFragment) fragment;
        }
        assertNotNull(sheet);
        RecyclerView list = sheet.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(5, list.getAdapter().getItemCount());
        // The fourth region is New Zealand.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("NZ", RuntimeEnvironment.getApplication()
                .getSharedPreferences("GROUP_PELTENOR_REGION", 0).getString("KEY_APP_REGION", null));
        assertEquals("New Zealand", ((TextView) activity.findViewById(R.id.country_name)).getText().toString());
        View signIn = activity.findViewById(R.id.signInButton);
        waitFor(() -> signIn.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, signIn.getVisibility());
    }

    /** The region the app is set to is the one the entry screen's region row shows. */
    @Test
    public void theRegionAppliedIsTheOneShown() {
        ViewModelFactoryReset.forgetEarlierApplication();
        shadowOf(Looper.getMainLooper()).idle();
        app.core.ui.auth.model.AuthViewModel viewModel = new app.core.ui.auth.model.AuthViewModel(RuntimeEnvironment.getApplication());

        viewModel.selectCountry("NZ");

        assertEquals("New Zealand", viewModel.getSelectedRegion().getValue().getName());
        assertEquals(Boolean.TRUE, viewModel.getRegionConfigured().getValue());
    }
}
