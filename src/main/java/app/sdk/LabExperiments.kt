package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The lab's experiments and what ExperimentRestartViewModel needs around them (written from the
 * view model's uses): the features, the screen state, the events, the restart dialog and the
 * coroutines it starts.
 */

/**
 * An experiment the lab can switch: stored under its remote feature's key in the lab's
 * preferences ("GROUP_PELTENOR_EXP"); until switched there, it follows the remote config.
 */
enum class AppFeature(
    @JvmField val remoteFeature: RemoteFeature,
    @JvmField val label: String,
    @JvmField val requiresRestart: Boolean,
) {
    SHOW_GIF_IN_PERSONALISATION_OPTION(FeatureFlag.SHOW_GIF_IN_PERSONALISATION_OPTION, "GIFs in personalisation", true),
    SENDER_ALIASES(FeatureFlag.FEATURE_SENDER_ALIASES, "Sender aliases", true),
    PREVIEW_MY_GIFT(FeatureFlag.PreviewMYGift, "Preview my gift", true),
    DELETE_ACCOUNT(FeatureFlag.DELETE_ACCOUNT, "Delete account", true),
    FAQ_OVERLAY(FeatureFlag.LAYER_DISPLAY_FAQ_OVERLAY, "FAQ overlay", false);

    @JvmField val prefKey: String = remoteFeature.key
}

/** The experiments as the lab lists them: the stored switch, else the remote config's value. */
fun LabLocalDataSource.experiments(): List<ExperimentFlagUiModel> {
    val prefs = apiClient.context.getSharedPreferences(LAB_PREFS, 0)
    return AppFeature.values().map { feature ->
        val enabled = if (prefs.contains(feature.prefKey)) prefs.getBoolean(feature.prefKey, false)
        else featureManager.isFeatureEnabled(feature.remoteFeature)
        ExperimentFlagUiModel(feature, enabled)
    }
}

/** The lab's screen state: the experiments and the restart dialog on show, if any. */
data class ExperimentRestartState @JvmOverloads constructor(
    val experiments: List<ExperimentFlagUiModel>,
    val dialog: RestartDialogModel? = null,
)

/** A restart dialog; cancelable tells whether tapping outside dismisses it. */
data class RestartDialogModel(
    val title: String,
    val message: String,
    val cancelable: Boolean,
    val positive: String,
    val negative: String,
)

/** Reload the experiments. */
object ReloadExperiments : CallbackAdapter()

/** The user asked to restart the app. */
object RestartRequested : CallbackAdapter()

/** The restart dialog was answered: restart now, or later (the dialog closes). */
data class ExitRequest(val restart: Boolean) : CallbackAdapter()

@Suppress("UNCHECKED_CAST")
private fun ExperimentRestartViewModel.reduce(change: (ExperimentRestartState) -> ExperimentRestartState) =
    (this as MviViewModel<ExperimentRestartState, BaseMarker>).reduceState { change(it) }

/** Loads the experiments into the screen state. */
class LoadExperimentsCoroutine(private val model: ExperimentRestartViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val experiments = model.labDataSource.experiments()
        model.reduce { it.copy(experiments = experiments) }
    }
}

/** Shows the restart dialog. */
class ShowPdfEffect(private val model: ExperimentRestartViewModel, private val dialog: RestartDialogModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.reduce { it.copy(dialog = dialog) }
    }
}

/** Closes the restart dialog and restarts the app when that was the answer. */
class ExitCoroutine(private val model: ExperimentRestartViewModel, private val event: CallbackAdapter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.reduce { it.copy(dialog = null) }
        if ((event as ExitRequest).restart) model.restartApp()
    }
}
