package app.sdk;

/** The app's Stripe calls, made through the remote data source it holds. */
public class PeltenorStripeRepository {
    /**
     * Every Stripe call of this repository goes through this data source.
     */
    public final StripeServiceHolder remoteDataSource;

    public PeltenorStripeRepository(StripeServiceHolder remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }
}
