/*
 * A coroutine body that filters a list of SKU DTOs by name against query and returns the matches
 * as a new list, in input order. It never suspends: invoke creates a copy bound to the given
 * continuation and runs invokeSuspend straight away.
 */
package app.sdk;

import com.peltenor.flowdata.inventory.model.InventoryResponseDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SkuNameFilter extends CoroutineBlock implements SuspendFunction2 {
	public final List skus;
	public final String query;

	public SkuNameFilter(List list, String str, ContinuationHandle continuation) {
		super(2, continuation);
		this.skus = list;
		this.query = str;
	}

	@Override
	public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
		return new SkuNameFilter(this.skus, this.query, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SkuNameFilter) create((CoroutineScopeHandle) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
		// A failed result passed in is rethrown before any filtering.
		ResultChecks.throwOnFailure(obj);
		Iterable items = (Iterable) skus;
		Collection filtered = new ArrayList<>();
		for (Object element : items) {
			InventoryResponseDto.SkuDto it = (InventoryResponseDto.SkuDto) element;

			String containingText = it.getName();
			// A null name is treated as empty rather than skipped or thrown on.
			if (containingText == null) {
				containingText = "";
			}

			if (StringUtils2.containsIgnoreCase(containingText, query, true)) {
				filtered.add(element);
			}
		}
		return filtered;
	}
}
