package com.peltenor.peltenor.ui;

import android.content.Context;

import com.mobsandgeeks.saripaar.ValidationError;
import com.peltenor.peltenor.api.ApiServiceImpl;
import com.peltenor.peltenor.api.CustomerCallback;
import com.peltenor.peltenor.model.Customer;

import java.util.List;

/** The older screens' base: form errors and the account API (MyAccountActivity is one), injected as InjectedActivityBase injects. */
public abstract class BaseActivity extends app.sdk.InjectedActivityBase {
    public BaseActivity(int injectorKind) {
        // injectorKind is passed on unchanged to InjectedActivityBase.
        super(injectorKind);
    }

    /** The account calls (update the customer's names). */
    public interface Api {
        /**
         * The outcome arrives through callback as a CustomerResult of the customer.
         */
        void updateCustomerFullName(Context context, CustomerCallback<Customer> callback, String firstName, String lastName);
    }

    /**
     * Each subclass supplies its own account calls and API service.
     */
    public abstract Api api();

    public abstract ApiServiceImpl getApiService();

    public abstract void clearErrors();

    public abstract void showValidationErrors(List<ValidationError> errors);
}
