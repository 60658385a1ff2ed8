/*
 * Coroutine body that applies the result of a gift video request to GiftMediaViewModel. A Failure
 * sets the view model state to an upload-failed value. A Success stores the video on the view
 * model and, when a media file exists, launches a progress collector sized by the file length.
 * When the multipart details hold both parts and an upload id, it also launches the upload on the
 * IO dispatcher and keeps that job as processJob.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowcore.common.model.MultipartUploadDetailsDto;

import java.io.File;
import java.util.List;

/**
 * Handles the result of requesting a gift video upload: reports a failure to the view model, or
 * starts progress tracking and, when upload details are present, the multipart upload.
 */
public final class GiftVideoUploadSuspend extends cZ1 implements SuspendFunction2 {
   /**
    * Must be a Failure or a Success; any other value makes invokeSuspend throw
    * IllegalSizeException.
    */
   public final wa0 result;
   public final GiftMediaViewModel viewModel;

   public GiftVideoUploadSuspend(wa0 result, GiftMediaViewModel viewModel, Continuation2 continuation) {
      // The arity of 2 matches the scope and continuation that invoke receives.
      super(2, continuation);
      this.result = result;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      // Each run gets a fresh instance that shares the same result and view model; the value
      // argument is not kept.
      return new GiftVideoUploadSuspend(this.result, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds a fresh task, runs its body once with the unit value, and returns that same
      // value, whatever the body returns.
      GiftVideoUploadSuspend task = (GiftVideoUploadSuspend) this.create((GR)scope, (Continuation2)continuation);
      bb2 unit = bb2.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      HR suspended = HR.COROUTINE_SUSPENDED;
      gH0.Q(outcome);
      wa0 result = this.result;
      GiftMediaViewModel viewModel = this.viewModel;
      if (result instanceof Failure) {
         ErrorBody failure = (ErrorBody) ((Failure)result).value;
         viewModel.getClass();
         hH0.y(failure, "failure");
         viewModel.state.setValue(new GiftMediaUploadFailed(failure, null));
      } else {
         if (!(result instanceof Success)) {
            throw new IllegalSizeException();
         }

         GiftMediaVideoDto video = (GiftMediaVideoDto) ((Success)result).value;
         // The video is stored before the media file check, so it is recorded even when no file
         // exists and no upload starts.
         viewModel.video = video;
         File mediaFile = viewModel.mediaFile;
         if (mediaFile != null) {
            long length = mediaFile.length();
            // The progress collector starts before the upload job and is given the file's byte
            // length.
            ActivityInjectionHelper.launch(
               ActivityInjectionHelper.scopeOf(viewModel),
               null,
               null,
               new CollectFlowCoroutine(viewModel, length, null),
               3);
            // The upload starts only when details, parts and upload id are all non-null; if any is
            // missing, only progress tracking runs.
            MultipartUploadDetailsDto details = video.getMultipartUploadDetails();
            if (details != null) {
               List parts = details.getParts();
               if (parts != null) {
                  details = video.getMultipartUploadDetails();
                  if (details != null) {
                     String uploadId = details.getUploadId();
                     if (uploadId != null) {
                        // The upload job runs on the IO dispatcher and is kept as processJob.
                        viewModel.processJob = ActivityInjectionHelper.launch(
                           ActivityInjectionHelper.scopeOf(viewModel),
                           viewModel.dispatchers.io,
                           null,
                           new GiftVideoUploader(viewModel, parts, mediaFile, video, uploadId, null),
                           2);
                     }
                  }
               }
            }
         }
      }

      return bb2.a;
   }
}
