/*
 * Runs a lab screen of feature flags. It starts with an empty item list and launches a load task
 * as soon as it is built. Events then either reload the list, write a toggled flag to shared
 * preferences and notify listeners, ask for an app restart (with a confirmation dialog unless a
 * stored setting turns it off), or hand any other lab action to a background task. restartApp
 * starts the launcher activity in a fresh task and ends the process.
 */
package com.peltenor.lab.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import mdi.sdk.BaseViewModel;
import mdi.sdk.ConfirmDialog;
import mdi.sdk.CoroutineBuilders;
import mdi.sdk.DefaultLabLocalDataSource;
import mdi.sdk.DefaultRestartAppUseCase;
import mdi.sdk.DialogModel;
import mdi.sdk.EmptyItems;
import mdi.sdk.HandleLabActionTask;
import mdi.sdk.LabActionEvent;
import mdi.sdk.LabEvent;
import mdi.sdk.LabFeature;
import mdi.sdk.LabLocalDataSource;
import mdi.sdk.LabState;
import mdi.sdk.LoadFeaturesTask;
import mdi.sdk.PeltenorStorage;
import mdi.sdk.RefreshLabEvent;
import mdi.sdk.RestartAppUseCase;
import mdi.sdk.RestartRequestedEvent;
import mdi.sdk.RuntimeChecks;
import mdi.sdk.ShowDialogTask;
import mdi.sdk.StateReducer;
import mdi.sdk.ToggleFeatureEvent;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;
import mdi.sdk.ViewModelScopes;

public final class PeltenorLabsViewModel extends BaseViewModel {

    /**
     * Must be a DefaultLabLocalDataSource at runtime, because toggling a flag casts it to reach
     * its storage; any other implementation fails there with ClassCastException.
     */
    public final LabLocalDataSource labLocalDataSource;
    /**
     * Must be a DefaultRestartAppUseCase, because restartApp casts it to take its context.
     */
    public final RestartAppUseCase restartAppUseCase;
    /**
     * Its context supplies the preferences that hold the restart-confirmation setting.
     */
    public final PeltenorStorage peltenorStorage;

    public PeltenorLabsViewModel(LabLocalDataSource labLocalDataSource, RestartAppUseCase restartAppUseCase, PeltenorStorage peltenorStorage) {
        RuntimeChecks.checkParameterNotNull(labLocalDataSource, "labLocalDataSource");
        RuntimeChecks.checkParameterNotNull(restartAppUseCase, "restartAppUseCase");
        RuntimeChecks.checkParameterNotNull(peltenorStorage, "peltenorStorage");
        this.labLocalDataSource = labLocalDataSource;
        this.restartAppUseCase = restartAppUseCase;
        this.peltenorStorage = peltenorStorage;
        // Loading starts at construction, so the screen shows features without first sending a
        // refresh event.
        CoroutineBuilders.launchDefault(ViewModelScopes.scopeOf(this), null, 0, new LoadFeaturesTask(this, null), 3);
    }

    @Override
    public final UiState initialState() {
        // The list stays empty until the load task launched by the constructor fills it in.
        return new LabState(EmptyItems.INSTANCE);
    }

    @Override
    public final void onEvent(UiEvent event) {
        // Any event that is not a LabEvent throws ClassCastException here.
        handleEvent((LabEvent) event);
    }

    public final void handleEvent(LabEvent event) {
        RuntimeChecks.checkParameterNotNull(event, "event");
        if (RuntimeChecks.areEqual(event, RefreshLabEvent.INSTANCE)) {
            // A refresh reruns the same load task that the constructor starts.
            CoroutineBuilders.launchDefault(ViewModelScopes.scopeOf(this), null, 0, new LoadFeaturesTask(this, null), 3);
        } else if (event instanceof ToggleFeatureEvent) {
            ToggleFeatureEvent expEvent = (ToggleFeatureEvent) event;
            DefaultLabLocalDataSource localDataSource = (DefaultLabLocalDataSource) this.labLocalDataSource;
            localDataSource.getClass();
            LabFeature feature = expEvent.feature;
            RuntimeChecks.checkParameterNotNull(feature, "feature");
            // The flag is written under the feature's key in the "GROUP_PELTENOR_EXP" preferences.
            // apply() writes to disk asynchronously, but the in-memory value is updated at once,
            // so listeners notified on the next line read the new value.
            localDataSource.storage.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).edit().putBoolean(feature.key, expEvent.enabled).apply();
            localDataSource.notifyFeaturesChanged();
            
            // Only flags that need a restart change the UI state, through a reducer built from
            // this event; other toggles only persist and notify.
            if (feature.requiresRestart) {
                updateState(new StateReducer(event, 27));
            }
        } else if (RuntimeChecks.areEqual(event, RestartRequestedEvent.INSTANCE)) {
            PeltenorStorage peltenorStorage = this.peltenorStorage;
            peltenorStorage.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).getBoolean("GROUP_PELTENOR_EXPERIMENT_RESTART_CONFIRM", true);
            // Ask for confirmation first unless that was turned off
            if (this.peltenorStorage.context.getSharedPreferences("GROUP_PELTENOR_EXP", 0).getBoolean("GROUP_PELTENOR_EXPERIMENT_RESTART_CONFIRM", true)) {
                // The confirmation key defaults to true, so the dialog appears whenever the
                // setting was never written.
                DialogModel confirmDialog = (DialogModel) new ConfirmDialog("Restart app", "Are you sure you want to restart the app?", "Yes", "No", true);
                // The dialog is shown from a coroutine in the view model scope, and this branch
                // does not restart the app itself.
                CoroutineBuilders.launchDefault(ViewModelScopes.scopeOf(this), null, 0, new ShowDialogTask(this, confirmDialog, null), 3);
            } else {
                // Confirmation is turned off, so the app restarts at once.
                restartApp();
            }
        } else if (event instanceof LabActionEvent) {
            LabActionEvent typedEvent = (LabActionEvent) event;
            // The task receives the original event, which leaves the choice of action to
            // HandleLabActionTask.
            CoroutineBuilders.launchDefault(ViewModelScopes.scopeOf(this), null, 0, new HandleLabActionTask(this, event, null), 3);
        }
    }

    // Relaunches the launcher activity in a new task, then ends this process
    public final void restartApp() {
        // The context comes from the restart use case, which must be the default implementation.
        Context context = ((DefaultRestartAppUseCase) this.restartAppUseCase).context;
        PackageManager packageManager = context.getPackageManager();
        RuntimeChecks.checkValueNotNull(packageManager, "getPackageManager(...)");
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(context.getPackageName());
        // The name stays null when the package has no launch intent.
        ComponentName name = launchIntentForPackage != null ? launchIntentForPackage.getComponent() : null;
        try {
            Intent intent = Intent.makeRestartActivityTask(name);
            intent.setPackage(context.getPackageName());
            // exit(0) runs only after startActivity returns. Any exception in this block is
            // swallowed, so a failed start leaves the process running with no restart.
            context.startActivity(intent);
            Runtime.getRuntime().exit(0);
        } catch (Exception unused) {
        }
    }
}
