/*
 * Static helpers for Android views, JSON, Compose and coroutines that share no state with each
 * other. They wire snap scrolling for a carousel, parse a cellular record while tolerating absent
 * fields, turn layout params into a padded pixel size, check a closed sentinel for segments,
 * detect links in annotated text, draw text with Compose restart and skip handling, map an
 * observable value and yield a coroutine cooperatively.
 */
package app.sdk;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class LayoutUtils {

	/**
	 * Binds the helper to the view first, then registers a listener that holds the same helper and
	 * forwards scroll events to the callback.
	 */
	public static final void attachScrollListener(RecyclerView recyclerView, CarouselSnapHelper snapHelper, ScrollCallback callback) {
		snapHelper.attachToRecyclerView(recyclerView);
		recyclerView.addOnScrollListener(new ScrollListener(snapHelper, callback));
	}

	/**
	 * Absent keys give null fields. IllegalState, NumberFormat and NullPointer exceptions raised
	 * while reading are rethrown as JsonParseException with the cause attached.
	 */
	public static Cellular parseCellular(JsonObject json) {
		try {
			var technology = json.get("technology");
			var technologyLoc = technology != null ? technology.getAsString() : null;
			var carrierName = json.get("carrier_name");
			var carrierNameLoc = carrierName != null ? carrierName.getAsString() : null;
			return new Cellular(technologyLoc, carrierNameLoc);
		} catch (IllegalStateException e) {
			throw new JsonParseException("Unable to parse json into type Cellular", e);
		} catch (NumberFormatException e) {
			throw new JsonParseException("Unable to parse json into type Cellular", e);
		} catch (NullPointerException e) {
			throw new JsonParseException("Unable to parse json into type Cellular", e);
		}
	}

	/**
	 * Returns the first positive result of params minus padding or measured minus padding, or null
	 * if neither is positive. For example, lp 100 and padding 20 give 80. lp -1 gives -21, so a
	 * measured 300 yields 280, and a measured 0 yields null.
	 */
	public static Dimension resolveDimension(int lp, int measured, int padding) {
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT
		if (lp == -2) {
			return UndefinedDimension.INSTANCE;
		} else {
			int size = lp - padding;
			if (size > 0) {
				return new PixelDimension(size);
			} else {
				size = measured - padding;
				return size > 0 ? new PixelDimension(size) : null;
			}
		}
	}

	/**
	 * Any value other than the CLOSED sentinel is cast directly, so a wrong type fails with
	 * ClassCastException instead of this message.
	 */
	public static final SegmentBase requireSegment(Object value) {
		if (value == ApplicationProvider.CLOSED) {
			throw new IllegalStateException("Does not contain segment");
		}
		return (SegmentBase) value;
	}

	/**
	 * Null layout params fall back to -1, which is never positive after padding, so the measured
	 * size is used. Width is resolved first and a null width returns early without reading height,
	 * and a null in either dimension yields no Size.
	 */
	public static Size measureViewSize(ViewSizeResolver adapter) {
		ViewGroup.LayoutParams layoutParams = adapter.view.getLayoutParams();
		int mW = layoutParams != null ? layoutParams.width : -1;
		int mW2 = adapter.view.getWidth();
		int hPadding = 0;
		int hPadding2 = 0;
		// Padding is subtracted only when the resolver asks for it; otherwise both padding sums
		// stay zero.
		if (adapter.subtractPadding) {
			hPadding2 = adapter.view.getPaddingLeft();
			hPadding = adapter.view.getPaddingRight();
		}
		Dimension hzDimen = resolveDimension(mW, mW2, hPadding2 + hPadding);
		if (hzDimen == null) {
			return null;
		}

		layoutParams = adapter.view.getLayoutParams();
		int mH = layoutParams != null ? layoutParams.height : -1;
		int mH2 = adapter.view.getHeight();
		int vPadding = 0;
		int vPadding2 = 0;
		if (adapter.subtractPadding) {
			vPadding2 = adapter.view.getPaddingTop();
			vPadding = adapter.view.getPaddingBottom();
		}

		Dimension vdimen = resolveDimension(mH, mH2, vPadding2 + vPadding);
		if (vdimen == null) {
			return null;
		}
		return new Size(hzDimen, vdimen);
	}

	/**
	 * True only for the same CLOSED instance; an equal but distinct object does not count.
	 */
	public static final boolean isUnset(Object value) {
		return value == ApplicationProvider.CLOSED;
	}

	/**
	 * Scans annotations in order and stops at the first LinkAnnotation whose range intersects 0 to
	 * the text length, as Ranges.intersects decides. Null annotations give false.
	 */
	public static final boolean hasLinkSpan(SelectionState state) {
		int end = state.text.length();
		List annotations = state.annotations;
		boolean found = false;
		int index = 0;
		StyleRequest range;
		if (annotations != null) {
			for (int size = annotations.size(); index < size; ++index) {
				range = (StyleRequest) annotations.get(index);

				if (range.item instanceof LinkAnnotation && Ranges.intersects(0, end, range.start, range.end)) {
					found = true;
					break;
				}
			}
		}

		return found;
	}

	/**
	 * The background argument is ignored and replaced with ColorDefaults.BACKGROUND. When bit 16
	 * of defaultFlags is set, an empty default style replaces textStyle.
	 */
	public static final void drawText(
		Modifier modifier,
		String text,
		long background,
		long textColor,
		TextStyle textStyle,
		Composer composer,
		int changed,
		int defaultFlags
	) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1642680544);
		// bit flags recording which arguments changed since the last composition
		int dirty = changed;
		// Each parameter owns a bit pair: the lower bit (2, 16, 1024, 8192) means unchanged and
		// the upper bit (4, 32, 2048, 16384) means changed. The composer is asked only when the
		// caller left the pair empty.
		if ((changed & 6) == 0) {
			dirty = changed | ((composerImpl.changed(modifier)) ? 4 : 2);
		}

		if ((changed & 48) == 0) {
			dirty |= (composerImpl.changed(text)) ? 32 : 16;
		}

		// Background's pair is set without any comparison, since its value is overwritten below
		// before use.
		dirty |= 384;
		if ((changed & 3072) == 0) {
			dirty |= (composerImpl.changedLong(textColor)) ? 2048 : 1024;
		}

		boolean styleDefault = (defaultFlags & 16) != 0;
		if (styleDefault) {
			dirty |= 24576;
		} else if ((changed & 24576) == 0) {
			dirty |= (composerImpl.changed(textStyle)) ? 16384 : 8192;
		}

		// 9363 masks bit 0 plus every unchanged bit. Matching 9362 means each argument is
		// unchanged and no recomposition is forced, so the body is skipped when the composer
		// allows it.
		if ((dirty & 9363) == 9362 && composerImpl.getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			background = ColorDefaults.BACKGROUND;
			if (styleDefault) {
				textStyle = new TextStyle(0L, 0L, null, null, 0L, 0, 0L, 16777215);
			}

			Modifier backgroundModifier = androidx.compose.foundation.layout.c.c(
				androidx.compose.foundation.a.b(EmptyModifier.INSTANCE, background, Intrinsics.defaultShape), 1.0F);
			composerImpl.startReplaceGroup(717374816);
			// The semantics block is created on first composition and then reused from the slot,
			// so the same block instance is passed to the semantics modifier every time.
			Object remembered = composerImpl.rememberedValue();
			if (remembered == ComposerConstants.EMPTY) {
				remembered = new ConfigOptions(2);
				composerImpl.updateRememberedValue(remembered);
			}

			Function1 semanticsBlock = (Function1) remembered;
			composerImpl.endGroup(false);
			Modifier textModifier = Semantics.semantics(backgroundModifier, false, semanticsBlock).then(modifier);
			composerImpl.startReplaceGroup(-832289280);
			Typography typography = TypographyHolder.current;
			composerImpl.endGroup(false);
			// dirty >> 3 & 14 moves text's bits (4 to 6) into the first parameter's slot, so for
			// example 32 becomes 4. The caller's style is merged last, so its fields can override
			// the body style that carries textColor and emphasis weight.
			TextComponents.text(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
				TextStyle.copy(typography.bodyStyle, textColor, 0L, FontWeight.EMPHASIS, null, null, 0L, null, 0, 0L, null, null, 16777210).merge(textStyle),
				composerImpl, dirty >> 3 & 14, 0, 65532);
		}

		// A null scope skips the update block. Otherwise the block recomposes with the original
		// changed and defaultFlags values.
		RestartScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ComposeLambda(modifier, text, background, textColor, textStyle, changed, defaultFlags);
		}
	}

	/**
	 * Seeds the result with the transformed current value only when the source is initialized.
	 * Later source changes reach function through the registered callback.
	 */
	public static final MediatorData map(ObservableData source, Function1 function) {
		MediatorData result;
		if (source.isInitialized()) {
			result = new MediatorData(function.invoke(source.getValue()));
		} else {
			result = new MediatorData();
		}
		IndexedCallback sourceCallback = new IndexedCallback(28, result, function);
		result.addSource(source, new ObserverAdapter(sourceCallback));
		return result;
	}

	/**
	 * Throws through ensureActive if the job is cancelled. Returns Unit without suspending when
	 * the continuation is not a DispatchedContinuation, and otherwise re-dispatches itself and may
	 * suspend.
	 */
	public static final Object yieldNow(Continuation continuation) {
		CoroutineContext context = continuation.getContext();
		Jobs.ensureActive(context);
		InterceptedContinuation intercepted = ContinuationHelpers.intercepted(continuation);
		DispatchedContinuation dispatched;
		if (intercepted instanceof DispatchedContinuation) {
			dispatched = (DispatchedContinuation) intercepted;
		} else {
			dispatched = null;
		}
		UnitValue unit = UnitValue.INSTANCE;
		Object result;
		if (dispatched != null) {
			CoroutineDispatcher dispatcher = dispatched.dispatcher;
			// When dispatch is needed, the continuation is queued with state Unit and resume mode
			// 1, and the caller suspends.
			if (dispatcher.isDispatchNeeded(context)) {
				dispatched.state = unit;
				dispatched.resumeMode = 1;
				dispatcher.dispatchYield(context, dispatched);
				result = CoroutineSingletons.COROUTINE_SUSPENDED;
			} else {
				// The YieldContext marker lets the dispatcher report through
				// dispatcherWasUnconfined that it did not actually queue the work.
				YieldContext yieldContext = new YieldContext(YieldContext.KEY);
				CoroutineContext yieldingContext = context.plus(yieldContext);
				dispatched.state = unit;
				dispatched.resumeMode = 1;
				dispatcher.dispatchYield(yieldingContext, dispatched);
				if (yieldContext.dispatcherWasUnconfined) {
					// unconfined dispatcher: run queued work on the current event loop
					EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
					TaskQueue queue = eventLoop.unconfinedQueue;
					// With no other unconfined tasks pending there is nothing to yield to, so it
					// returns without suspending.
					if (queue != null ? queue.isEmpty() : true) {
						result = unit;
					} else if (eventLoop.isUnconfinedLoopActive()) {
						dispatched.state = unit;
						dispatched.resumeMode = 1;
						eventLoop.dispatchUnconfined(dispatched);
						result = CoroutineSingletons.COROUTINE_SUSPENDED;
					} else {
						// Runs this continuation and drains the unconfined queue on the current
						// thread. The use count is raised for the whole run and lowered again on
						// both normal and rethrowing exits.
						eventLoop.incrementUseCount(true);
						try {
							dispatched.run();
							while (eventLoop.processUnconfinedEvent()) {}
						} catch (Throwable e) {
							try {
								dispatched.handleFatalException(e);
							} catch (Throwable e1) {
								eventLoop.decrementUseCount(true);
								throw e1;
							}
						}
						eventLoop.decrementUseCount(true);
						result = unit;
					}
				} else {
					result = CoroutineSingletons.COROUTINE_SUSPENDED;
				}
			}
		} else {
			result = unit;
		}
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		}
		return unit;
	}
}
