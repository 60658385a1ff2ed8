package app.sdk;

public interface ResultRegistryOwner {

    /**
     * Returns the registry used to register activity result callbacks.
     */
    ResultRegistry getActivityResultRegistry();
}
