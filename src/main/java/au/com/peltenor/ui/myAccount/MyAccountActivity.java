package au.com.peltenor.ui.myAccount;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.main.core.ui.account.MyAccountViewModel;
import app.main.core.ui.account.ViewState;

import app.sdk.SessionStore;
import app.sdk.SharedDataComponent;

import butterknife.ButterKnife;

import au.com.peltenor.core.data.PeltenorStripeService;

import com.mobsandgeeks.saripaar.ValidationError;
import com.peltenor.flowdata.customer.model.CustomerDto;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.api.ApiServiceImpl;
import com.peltenor.peltenor.api.CustomerResult;
import com.peltenor.peltenor.model.Customer;
import com.peltenor.peltenor.network.PeltenorAPIClient;
import com.peltenor.peltenor.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The "my account" screen, opened from the settings tab: a toolbar, a progress bar (bound by
 * MyAccountActivity_ViewBinding) and the account fragments in its container, starting with the
 * account details; the saved-cards and edit-card fragments replace it and set the toolbar's
 * title and colours through setToolbarColors.
 */
public class MyAccountActivity extends BaseActivity {
    /** The fragment shown first in the container. */
    public static final String FIRST_FRAGMENT = "au.com.peltenor.ui.myAccount.MyAccountFragment";
    public ProgressBar progressBar;
    /** The session (the graph's factory19 binding, which the injector assigns). */
    public SessionStore contentLayout;
    /** The form fields that show a validation error now. */
    private final List<TextView> fieldsInError = new ArrayList<>();

    public MyAccountActivity() {
        // Kind 2 makes InjectedActivityBase inject this activity (ActivityInjector kind 10).
        super(2);
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    public int activityTitleResource() {
        return R.string.settings_button_my_account;
    }

    @Override
    public String trackerScreenName() {
        return "my_account";
    }

    @Override
    public void doOnCreate(Bundle savedInstanceState) {
        // Binding comes first, so progressBar is set before anything else in doOnCreate.
        ButterKnife.bind(this);
        // These are the starting colours: light gray background, darker gray text. Fragments
        // change them through setToolbarColors.
        setToolbarColors(ContextCompat.getColor(this, R.color.colorLighterGray), ContextCompat.getColor(this, R.color.colorDarkerGray));
        // The account fragments' shared model reads the saved cards; its navigation opens the list,
        // a card picked there opens the edit page.
        MyAccountViewModel model = new ViewModelProvider(this).get(MyAccountViewModel.class);
        // The model gets its Stripe service before any fragment reaches it through the shared
        // provider.
        model.setStripeService(signedInRetrofit().create(PeltenorStripeService.class));
        // Every navigation event opens the saved-cards list, whatever its value.
        model.getNavigation().observe(this, next -> show(new MyAccountSavedCardsFragment()));
        model.getState().observe(this, state -> {
            // CardOptions is a single instance, so an identity check is enough. Other states are
            // left to the fragments.
            if (state == ViewState.CardOptions.INSTANCE) {
                show(new MyAccountEditCardFragment());
            }
        });
        // Only on a fresh start. After recreation the FragmentManager restores the container's
        // fragment, and a second replace would drop that one.
        if (savedInstanceState == null) {
            // The fragment is built by class name from firstFragment(), so a subclass can choose
            // the first page. It is not on the back stack, so Back from it closes the activity.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), firstFragment()))
                    .commit();
        }
    }

    /** The class name of the fragment shown first in the container. */
    protected String firstFragment() {
        return FIRST_FRAGMENT;
    }

    /** Opens the fragment over the one on show; leaving the edit page for the list goes back to the list. */
    private void show(Fragment fragment) {
        FragmentManager fragments = getSupportFragmentManager();
        Fragment current = fragments.findFragmentById(R.id.container);
        // Leaving the edit page for the list pops the stack instead of pushing a second list, back
        // to what lay under the edit page.
        if (current instanceof MyAccountEditCardFragment && fragment instanceof MyAccountSavedCardsFragment) {
            fragments.popBackStack();
        } else if (current == null || current.getClass() != fragment.getClass()) {
            fragments.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        }
    }

    /** The toolbar's background and text colours, as the fragment on show wants them. */
    public final void setToolbarColors(int backgroundColor, int textColor) {
        configureToolbar(backgroundColor, textColor);
    }

    /** The graph's Retrofit (region's base URL, the customer's token), answering on the main thread. */
    private Retrofit signedInRetrofit() {
        SharedDataComponent graph = (SharedDataComponent) PeltenorApplication.from(this).generatedComponent();
        // newBuilder keeps the graph's settings and leaves the graph's instance unchanged.
        // Callbacks run on the main thread so they can touch views. Each call builds a fresh
        // Retrofit.
        return ((Retrofit) graph.retrofitProvider.get()).newBuilder().callbackExecutor(ContextCompat.getMainExecutor(this)).build();
    }

    /** Saves the customer's names; the callback gets the customer as the backend now holds it. */
    @Override
    public Api api() {
        return (context, callback, firstName, lastName) -> signedInRetrofit().create(PeltenorAPIClient.class)
                .updateCustomerFullName(firstName, lastName).enqueue(new Callback<CustomerDto>() {
                    @Override
                    public void onResponse(Call<CustomerDto> call, Response<CustomerDto> response) {
                        Customer customer = null;
                        // A success with an empty body counts as a failure. Only the first and
                        // last names are copied.
                        if (response.isSuccessful() && response.body() != null) {
                            customer = new Customer();
                            customer.firstName = response.body().getFirstName();
                            customer.lastName = response.body().getLastName();
                        }
                        // The result's flag follows whether a customer was built, so an HTTP error
                        // reports false.
                        callback.onResult(new CustomerResult<>(customer != null, customer));
                    }

                    @Override
                    public void onFailure(Call<CustomerDto> call, Throwable t) {
                        // A network failure gives the same result as a refused request.
                        callback.onResult(new CustomerResult<>(false, null));
                    }
                });
    }

    /** The change-email and change-phone calls, sent with the signed-in customer's token. */
    @Override
    public ApiServiceImpl getApiService() {
        ApiServiceImpl service = new ApiServiceImpl();
        service.api = signedInRetrofit().create(ApiServiceImpl.AccountApi.class);
        // The header value is "Token " plus the access token, e.g. "Token abc" for token abc. It
        // is read on each call.
        service.authToken = "Token " + contentLayout.getAccessToken();
        return service;
    }

    @Override
    public void clearErrors() {
        // Only fields this activity marked are cleared. The list is emptied so the next call
        // doesn't touch them again.
        for (TextView field : fieldsInError) {
            field.setError(null);
        }
        fieldsInError.clear();
    }

    /** Each refused field shows its message; a message for no text field is shown as a toast. */
    @Override
    public void showValidationErrors(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // EditText is a TextView, so input fields take the error inline. Any other view gives
            // one long toast per error.
            if (view instanceof TextView) {
                ((TextView) view).setError(message);
                // Remembered so clearErrors can remove the mark. A field refused twice is listed
                // twice, and clearing it twice does no harm.
                fieldsInError.add((TextView) view);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
