/*
 * Error listener that rebuilds a camera use case's configuration after a failure, with kind
 * choosing which use case type the owner is cast to. In every branch it checks that the owner
 * still matches the stored view id. On a match it builds a new config from the stored request and
 * callback, applies it with updateConfig and calls notifyChanged. Capture first drops any pending
 * operation and resets its pipeline. Preview holds its controller suspended during the swap, and
 * recording resets its state first and afterwards refreshes every tracked use case.
 */
package app.sdk;

import java.util.HashSet;
import java.util.Iterator;

public final class ErrorRetryHandler implements ErrorListener {
    public final RequestCallback callback;
    // selects which use case type this handler retries
    public final int kind;
    public final CameraUseCase owner;
    public final SessionRequest request;
    public final String viewId;

    public ErrorRetryHandler(CameraUseCase owner, String viewId, SessionRequest request, RequestCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.viewId = viewId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onError() {
        // kind must agree with the owner's class: 0 capture, 1 preview, 2 stream, anything else
        // recording; a mismatch throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                CaptureUseCase capture = (CaptureUseCase) this.owner;
                capture.getClass();
                ViewUtils2.assertMainThread();
                // The pending operation is cancelled and cleared and the pipeline reset before the
                // id check, so both happen even when no new config is applied.
                PendingOperation pending = capture.pendingOperation;
                if (pending != null) {
                    pending.cancel();
                    capture.pendingOperation = null;
                }
                capture.pipeline.reset();
                String id = this.viewId;
                // The rebuild happens only if the use case still matches this view id.
                if (capture.matchesId(id)) {
                    capture.updateConfig(capture.createConfigBuilder(id, (CaptureRequest) this.request, this.callback).build());
                    capture.notifyChanged();
                }
                break;
            case 1:
                PreviewUseCase preview = (PreviewUseCase) this.owner;
                String id2 = this.viewId;
                if (preview.matchesId(id2)) {
                    PreviewController controller = preview.controller;
                    controller.getClass();
                    ViewUtils2.assertMainThread();
                    // The controller stays suspended across setActive, the config swap and
                    // notifyChanged, and is released and flushed only after the new config is
                    // applied.
                    controller.suspended = true;
                    preview.setActive(true);
                    // The new builder is kept on the preview's configBuilder field as well as
                    // built, so it stays available after this call.
                    preview.configBuilder = preview.createConfigBuilder(id2, (PreviewRequest) this.request, this.callback);
                    preview.updateConfig(preview.configBuilder.build());
                    preview.notifyChanged();
                    PreviewController controller2 = preview.controller;
                    controller2.getClass();
                    ViewUtils2.assertMainThread();
                    controller2.suspended = false;
                    controller2.flush();
                } else {
                    // A preview whose id no longer matches is deactivated instead of rebuilt.
                    preview.setActive(false);
                }
                break;
            case 2:
                StreamUseCase stream = (StreamUseCase) this.owner;
                String id3 = this.viewId;
                if (stream.matchesId(id3)) {
                    stream.updateConfig(stream.createConfigBuilder(id3, (StreamRequest) this.request, this.callback).build());
                    stream.notifyChanged();
                }
                break;
            default:
                RecordingUseCase recording = (RecordingUseCase) this.owner;
                // Recording state is reset before the id check, so it is cleared even when no
                // rebuild follows.
                recording.resetState();
                String id4 = this.viewId;
                if (recording.matchesId(id4)) {
                    recording.updateConfig(recording.createConfig(id4, this.request, this.callback));
                    recording.notifyChanged();
                    UseCaseTracker tracker = recording.tracker;
                    tracker.getClass();
                    ViewUtils2.assertMainThread();
                    // Every entry in the tracker is refreshed after the recording's config
                    // changes, and only when the id matched.
                    Iterator it = ((HashSet) tracker.entries).iterator();
                    while (it.hasNext()) {
                        tracker.refresh((CameraUseCase) it.next());
                    }
                }
                break;
        }
    }
}
