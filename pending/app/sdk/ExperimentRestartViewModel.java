package app.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Screen model for toggling experiment flags and restarting the app. The experiment list starts
 * loading as soon as the model is built.
 */
public final class ExperimentRestartViewModel extends MviViewModel {
    public final LabLocalDataSource labDataSource;
    public final RestartAppUseCase restartAppUseCase;
    public final ApiClient appStorage;

    public ExperimentRestartViewModel(LabLocalDataSource labLocalDataSource, RestartAppUseCase restartAppUseCase, ApiClient appStorage) {
        super();
        Checks.checkNotNullParameter(labLocalDataSource, "labLocalDataSource");
        Checks.checkNotNullParameter(restartAppUseCase, "restartAppUseCase");
        Checks.checkNotNullParameter(appStorage, "appStorage");
        this.labDataSource = labLocalDataSource;
        this.restartAppUseCase = restartAppUseCase;
        this.appStorage = appStorage;
        CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new LoadExperimentsCoroutine(this, null), 3);
    }

    @Override
    public final MviState createInitialState() {
        return new ExperimentRestartState(EmptyEntries.INSTANCE);
    }

    @Override
    public final void handleEvent(BaseMarker baseMarker) {
        processEvent((CallbackAdapter) baseMarker);
    }

    /**
     * Every event type must be handled here. Any other event throws, so adding a new event needs a
     * branch.
     */
    public final void processEvent(CallbackAdapter event) {
        Checks.checkNotNullParameter(event, "event");
        if (event.equals(ReloadExperiments.INSTANCE)) {
            CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new LoadExperimentsCoroutine(this, null), 3);
        } else if (event instanceof ToggleExperiment) {
            ToggleExperiment rp = (ToggleExperiment) event;
            LabLocalDataSource dataSource = labDataSource;
            dataSource.getClass();
            ExperimentFeature feature = rp.appFeature;
            Checks.checkNotNullParameter(feature, "feature");
            // The flag is written with apply(), which returns before the disk write. The refresh
            // that follows reads the in-memory preferences, which already hold the new value.
            dataSource.storage.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).edit().putBoolean(feature.prefKey, rp.enable).apply();
            dataSource.refresh();
            // Only features marked as needing a restart raise a dialog. The dialog cannot be
            // dismissed by tapping outside (false), unlike the restart confirmation.
            if (feature.requiresRestart) {
                String message = StringBuilderHelper.concat("Restart is required to apply changes for ", ((ToggleExperiment) event).appFeature.label, " feature.");
                RestartDialogModel dialog = new RestartDialogModel("Restart Required", message, false, "Restart", "Do it later");
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new ShowPdfEffect(this, dialog, null), 3);
            }
        } else if (event.equals(RestartRequested.INSTANCE)) {
            ApiClient apiClient = appStorage;
            apiClient.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).getBoolean("GROUP_PELTENOR_EXPERIMENT_RESTART_CONFIRM", true);
            // The confirmation setting defaults to true, so a missing key still asks before
            // restarting.
            if (apiClient.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).getBoolean("GROUP_PELTENOR_EXPERIMENT_RESTART_CONFIRM", true)) {
                RestartDialogModel dialog2 = new RestartDialogModel("Restart app", "Are you sure you want to restart the app?", true, "Yes", "No");
                CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new ShowPdfEffect(this, dialog2, null), 3);
            } else {
                restartApp();
            }
        } else if (event instanceof ExitRequest) {
            CoroutineUtils.launch(CoroutineUtils.viewModelScope(this), null, null, new ExitCoroutine(this, event, null), 3);
        } else {
            throw new IllegalSizeException();
        }
    }

    /**
     * Relaunches the launcher activity in a fresh task, then ends the process. Exceptions, such as
     * a failed start, are swallowed and the app keeps running.
     */
    public final void restartApp() {
        Context context = restartAppUseCase.context;
        PackageManager packageManager = context.getPackageManager();
        Checks.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
        // A package with no launch intent yields a null component here.
        ComponentName componentName2 = launchIntentForPackage != null ? launchIntentForPackage.getComponent() : null;
        try {
            Intent intent = Intent.makeRestartActivityTask(componentName2);
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
            // The exit must come after startActivity, or the relaunch would never be issued.
            Runtime.getRuntime().exit(0);
        } catch (Exception unused) {
        }
    }
}
