/*
 * Coroutine lambda that maps a TransactionDto to a TransactionSummary, copying id, merchant, date,
 * amount, currency, direction and the original-credit flag. invoke builds a fresh instance holding
 * its argument through create and then runs invokeSuspend on it straight away. invokeSuspend
 * returns its result directly and never suspends.
 */
package app.sdk;

import com.peltenor.flowdata.card.model.TransactionDto;

public final class PageSource extends SuspendLambda implements Function2 {
    /**
     * Holds the TransactionDto passed to create, which invokeSuspend converts.
     */
    public Object mCancelToken;

    public PageSource(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity of 2 matches the two-argument invoke. Each call gets its own instance, so the
        // stored argument is never shared between calls.
        PageSource pageSource = new PageSource(2, continuation);
        pageSource.mCancelToken = obj;
        return pageSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageSource) create((TransactionDto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; the value itself is otherwise unused.
        ResultKt.throwOnFailure(obj);
        TransactionDto transactionDto = (TransactionDto) this.mCancelToken;
        Intrinsics.checkNotNullParameter(transactionDto, "<this>");
        return new TransactionSummary(transactionDto.getId(), transactionDto.getMerchant(), transactionDto.getDate(), transactionDto.getAmount(), transactionDto.getCurrency(), transactionDto.getDirection(), transactionDto.isOriginalCredit());
    }
}
