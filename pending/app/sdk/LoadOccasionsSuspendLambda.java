/*
 * Coroutine body that turns an API result into work on the view model. On an error it launches
 * ErrorCoroutine on the main dispatcher. On success it maps the occasion and relationship DTOs
 * into two OccasionItem lists and launches EmitItemsCoroutine with both lists on the io
 * dispatcher. Any other result type throws. The body itself never waits on the launched coroutines
 * and returns Unit once it has launched one.
 */
package app.sdk;

import au.com.peltenor.giftreminders.model.OccasionsDto;
import au.com.peltenor.giftreminders.model.RelationshipsDto;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadOccasionsSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public final ApiResult result;
    public final DesignUploadViewModel viewModel;

    public LoadOccasionsSuspendLambda(ApiResult apiResult, DesignUploadViewModel designUploadViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = apiResult;
        this.viewModel = designUploadViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadOccasionsSuspendLambda(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs on the fresh copy with Unit as its resume value. Its return value is
        // discarded and Unit is returned.
        LoadOccasionsSuspendLambda lambda = (LoadOccasionsSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any branch runs.
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.result;
        boolean z = apiResult instanceof ApiError;
        DesignUploadViewModel designUploadViewModel = this.viewModel;
        if (z) {
            ErrorBody errorBody = (ErrorBody) ((ApiError) apiResult).error;
            designUploadViewModel.getClass();
            ActivityInjectionHelper.launchIn(ActivityInjectionHelper.scopeOf(designUploadViewModel), designUploadViewModel.dispatchers.main, null, new ErrorCoroutine(designUploadViewModel, null), 2);
        } else {
            // A result that is neither ApiError nor ApiSuccess throws IllegalSizeException.
            if (!(apiResult instanceof ApiSuccess)) {
                throw new IllegalSizeException();
            }
            OccasionsResult occasionsResult = (OccasionsResult) ((ApiSuccess) apiResult).value;
            designUploadViewModel.getClass();
            // Each occasion DTO becomes an OccasionItem of its uid and title, keeping the source
            // order.
            Iterable iterable = (Iterable) occasionsResult.occasions;
            ArrayList arrayList = new ArrayList<>(CollectionSizer.sizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                OccasionsDto occasionsDto = (OccasionsDto) iterator.next();
                arrayList.add(new OccasionItem(occasionsDto.getUid(), occasionsDto.getTitle()));
            }
            Iterable iterable2 = (Iterable) occasionsResult.relationships;
            ArrayList arrayList2 = new ArrayList<>(CollectionSizer.sizeOrDefault(iterable2, 10));
            Iterator iterator2 = iterable2.iterator();
            while (iterator2.hasNext()) {
                RelationshipsDto relationshipsDto = (RelationshipsDto) iterator2.next();
                // Relationships map into the same OccasionItem type, so both lists have the same
                // shape.
                arrayList2.add(new OccasionItem(relationshipsDto.getUid(), relationshipsDto.getTitle()));
            }
            // Both lists are passed separately to EmitItemsCoroutine, which runs in the view
            // model's scope on the io dispatcher.
            ActivityInjectionHelper.launchIn(ActivityInjectionHelper.scopeOf(designUploadViewModel), designUploadViewModel.dispatchers.io, null, new EmitItemsCoroutine(designUploadViewModel, arrayList, arrayList2, null), 2);
        }
        return Unit.INSTANCE;
    }
}
