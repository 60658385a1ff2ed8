/*
 * Handles each swap navigation event by navigating the controller to a route, dismissing, or
 * passing a selection on. invoke builds a fresh copy that holds the event and runs its body
 * straight away; the body has no suspension point and returns Unit. A selected swap dismisses and
 * then passes its id and option to onSwap. Completion dismisses and then calls onCompleted if one
 * was given. An event that matches none of the handled cases throws IllegalSizeException.
 */
package app.sdk;

import android.net.Uri;

public final class NavigationEventCollector extends SuspendLambda implements Function2 {
   public Object event;
   public final MultiActionHandler onSwap;
   public final MutableState onDismiss;
   public final Function0 onCompleted;
   public final NavigationController logger;

   public NavigationEventCollector(NavigationController logger, MultiActionHandler onSwap, MutableState onDismiss, Function0 onCompleted, Continuation2 completion) {
      super(2, completion);
      this.logger = logger;
      this.onSwap = onSwap;
      this.onDismiss = onDismiss;
      this.onCompleted = onCompleted;
   }

   @Override
   public final Continuation2 create(Object event, Continuation2 completion) {
      // create copies every captured value, so each event runs on its own instance and the
      // receiver's event field stays as it was.
      NavigationEventCollector collector = new NavigationEventCollector(this.logger, this.onSwap, this.onDismiss, this.onCompleted, completion);
      collector.event = event;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object completion) {
      NavigationEventCollector collector = (NavigationEventCollector)this.create((SwapNavigationEvent)event, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result from the caller is rethrown here before any event is handled.
      ResultKt.throwOnFailure(result);
      SwapNavigationEvent event = (SwapNavigationEvent)this.event;
      // The dismiss callback is read from the state on each event, so if it was replaced after
      // this collector started, the replacement is the one called.
      if (Intrinsics.areEqual(event, SimpleSwapEvent.CLOSE)) {
         ((Function0)this.onDismiss.getValue()).invoke();
      } else {
         boolean succeeded = Intrinsics.areEqual(event, SimpleSwapEvent.SUCCESS);
         NavigationController controller = this.logger;
         if (succeeded) {
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavigationController.navigate(controller, "layer_successful_swap", null, 6);
         } else if (Intrinsics.areEqual(event, SimpleSwapEvent.TERMS_OF_SERVICE)) {
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavigationController.navigate(controller, "layer_terms_of_service_swap", null, 6);
         } else if (event instanceof OpenWebViewEvent) {
            String url = ((OpenWebViewEvent)event).url;
            Intrinsics.checkNotNullParameter(controller, "<this>");
            Intrinsics.checkNotNullParameter(url, "url");
            // The url is encoded before it is appended, so characters such as & or ? in it keep
            // the route intact.
            NavigationController.navigate(controller, "web_view?url=" + Uri.encode(url), null, 6);
         } else if (event instanceof SwapSelectedEvent) {
            ((Function0)this.onDismiss.getValue()).invoke();
            SwapSelectedEvent selected = (SwapSelectedEvent)event;
            String id = selected.id;
            SwapOption option = selected.option;
            this.onSwap.invoke(id, option);
         } else if (event instanceof SelectDenominationsEvent) {
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavigationController.navigate(controller, "layer_select_denominations", null, 6);
         } else if (event instanceof ConfirmSwapEvent) {
            Intrinsics.checkNotNullParameter(controller, "<this>");
            // ConfirmSwapEvent, the CONFIRMATION event and ReturnToConfirmationEvent all lead to
            // this same confirmation route.
            NavigationController.navigate(controller, "layer_confirmation_swap", null, 6);
         } else if (Intrinsics.areEqual(event, SimpleSwapEvent.COMPLETE)) {
            ((Function0)this.onDismiss.getValue()).invoke();
            Function0 onCompleted = this.onCompleted;
            if (onCompleted != null) {
               onCompleted.invoke();
            }
         } else if (Intrinsics.areEqual(event, SimpleSwapEvent.CONFIRMATION)) {
            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavigationController.navigate(controller, "layer_confirmation_swap", null, 6);
         } else if (event instanceof SwapFailedEvent) {
            SwapErrorType errorType = ((SwapFailedEvent)event).errorType;
            Intrinsics.checkNotNullParameter(controller, "<this>");
            // The error type is stored under "errorType" in the current entry's saved state before
            // navigating. With no current entry or no saved state it is dropped, and the failure
            // route still opens.
            ItemDescriptor entry = (ItemDescriptor)controller.currentEntry.current();
            if (entry != null) {
               CoroutineScopeHolder savedState = entry.getSavedState();
               if (savedState != null) {
                  savedState.put(errorType, "errorType");
               }
            }

            NavigationController.navigate(controller, "layer_failure", null, 6);
         } else {
            if (!Intrinsics.areEqual(event, ReturnToConfirmationEvent.INSTANCE)) {
               throw new IllegalSizeException();
            }

            Intrinsics.checkNotNullParameter(controller, "<this>");
            NavigationController.navigate(controller, "layer_confirmation_swap", null, 6);
         }
      }

      return Unit.INSTANCE;
   }
}
