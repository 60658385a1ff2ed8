/*
 * Drives an experiments screen that lists features, toggles them and restarts the app. Loading
 * starts in the constructor and runs again after a reload or any toggle. A toggle writes straight
 * to the GROUP_PELTENOR_EXP preferences and, for features that need a restart, queues a dialog
 * effect. A restart request either shows a confirmation dialog or restarts at once, depending on a
 * stored flag. Exit requests are handed to their own coroutine.
 */
package app.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExperimentRestartViewModel extends MviViewModel {
    public final LabLocalDataSource labDataSource;
    public final RestartAppUseCase restartAppUseCase;
    public final ApiClient appStorage;

    public ExperimentRestartViewModel(LabLocalDataSource labLocalDataSource, RestartAppUseCase restartAppUseCase, ApiClient appStorage) {
        super();
        Intrinsics.checkNotNullParameter(labLocalDataSource, "labLocalDataSource");
        Intrinsics.checkNotNullParameter(restartAppUseCase, "restartAppUseCase");
        Intrinsics.checkNotNullParameter(appStorage, "appStorage");
        this.labDataSource = labLocalDataSource;
        this.restartAppUseCase = restartAppUseCase;
        this.appStorage = appStorage;
        // The first load starts as soon as the view model exists and runs on its viewModelScope,
        // so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadExperimentsCoroutine(this, null));
    }

    @Override
    public final ExperimentRestartState createInitialState() {
        return new ExperimentRestartState(CollectionsKt.emptyList());
    }

    @Override
    public final void handleEvent(BaseMarker baseMarker) {
        // Every event is cast to CallbackAdapter; any other type fails with ClassCastException.
        processEvent((CallbackAdapter) baseMarker);
    }

    public final void processEvent(CallbackAdapter event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.equals(ReloadExperiments.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadExperimentsCoroutine(this, null));
        } else if (event instanceof ToggleExperiment) {
            ToggleExperiment rp = (ToggleExperiment) event;
            LabLocalDataSource dataSource = labDataSource;
            dataSource.getClass();
            AppFeature feature = rp.appFeature;
            Intrinsics.checkNotNullParameter(feature, "feature");
            // The toggle is written with apply, so the reload launched next may begin before the
            // disk write finishes; the in-memory preferences already hold the new value.
            dataSource.apiClient.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).edit().putBoolean(feature.prefKey, rp.enable).apply();
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadExperimentsCoroutine(this, null));
            // Only features flagged requiresRestart get this dialog; its third argument is false
            // here, where the confirmation dialog passes true.
            if (feature.requiresRestart) {
                String message = StringBuilderHelper.concat("Restart is required to apply changes for ", ((ToggleExperiment) event).appFeature.label, " feature.");
                RestartDialogModel dialog = new RestartDialogModel("Restart Required", message, false, "Restart", "Do it later");
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowPdfEffect(this, dialog, null));
            }
        } else if (event.equals(RestartRequested.INSTANCE)) {
            ApiClient apiClient = appStorage;
            apiClient.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).getBoolean("GROUP_PELTENOR_EXPERIMENT_RESTART_CONFIRM", true);
            // The confirm flag defaults to true, so with no stored value the user is asked first;
            // only an explicit false restarts at once.
            if (apiClient.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).getBoolean("GROUP_PELTENOR_EXPERIMENT_RESTART_CONFIRM", true)) {
                RestartDialogModel dialog2 = new RestartDialogModel("Restart app", "Are you sure you want to restart the app?", true, "Yes", "No");
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowPdfEffect(this, dialog2, null));
            } else {
                restartApp();
            }
        } else if (event instanceof ExitRequest) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitCoroutine(this, event, null));
        } else {
            // Event types not handled above throw instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void restartApp() {
        // The launcher intent may be null, which gives a null component.
        Context context = restartAppUseCase.application;
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ComponentName componentName2 = launchIntentForPackage != null ? launchIntentForPackage.getComponent() : null;
        try {
            Intent intent = Intent.makeRestartActivityTask(componentName2);
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
            // The new task is started before the process exits with status 0; if anything in the
            // try throws, the exception is dropped and the process keeps running.
            Runtime.getRuntime().exit(0);
        } catch (Exception unused) {
        }
    }
}
