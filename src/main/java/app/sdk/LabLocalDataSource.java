package app.sdk;

/** The lab screen's local settings: the app storage it keeps them in and the feature switches. */
public class LabLocalDataSource {
    public final ApiClient apiClient;
    public final FeatureManager featureManager;

    public LabLocalDataSource(ApiClient apiClient, FeatureManager featureManager) {
        this.apiClient = apiClient;
        this.featureManager = featureManager;
    }
}
