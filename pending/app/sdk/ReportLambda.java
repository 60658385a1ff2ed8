/*
 * Packs four unrelated two-argument bodies behind one BinaryFunction, chosen by kind, with up to
 * four captured objects whose meaning depends on that kind. Kinds 0 and 2 are composable bodies
 * that emit layout nodes through a ComposeState. Kind 0 fades content by comparing a transition's
 * current and target states with a captured target, and kind 2 resets a constraint scope and
 * places a base node plus five coloured boxes against it. Kind 1 turns an ApplicationExitInfo
 * trace into thread dumps and writes a not-responding error event. The default kind writes a crash
 * log event and releases a latch. Any throwable leaves through rethrow unchanged.
 */
package app.sdk;

import android.app.ApplicationExitInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;
import unnamed.KeyHashUpdater;

public final class ReportLambda extends LambdaBase implements BinaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ReportLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Passes 2 to LambdaBase, which matches the two arguments that invoke takes.
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    // Throws the given throwable unchanged without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch sits inside this try, so any throwable, checked or not, is rethrown as it
        // is and not wrapped.
        try {
            switch (this.kind) {
                case 0:
                    Marker18 marker18 = (Marker18) obj;
                    // The body runs unless both the flag bits from obj2 equal 2 and the composer
                    // reports that it may skip; in that case the whole group is skipped and
                    // nothing is emitted.
                    if ((((Number) obj2).intValue() & 3) != 2 || !((ComposeState) marker18).isSkipping()) {
                        AnimationSpec animationSpec = (AnimationSpec) this.second;
                        ComposeLambdaWrapper3 composeLambdaWrapper3 = new ComposeLambdaWrapper3(animationSpec, 1);
                        FunctionPair2 floatConverter = VectorConverters.floatConverter;
                        ValueTransition transition = (ValueTransition) this.first;
                        Object currentState = transition.getCurrentState();
                        ComposeState composeState = (ComposeState) marker18;
                        // Each state read is bracketed by its own replace group, opened and then
                        // closed, so the group structure stays balanced between compositions.
                        composeState.startReplaceGroup(-438678252);
                        Object target = this.third;
                        // Alpha is 1 when the state equals the captured target and 0 otherwise;
                        // for example, with current state A, target state B and captured target B,
                        // initial is 0 and target is 1, so the content animates from 0 to 1.
                        float initialAlpha = Intrinsics.areEqual(currentState, target) ? 1.0f : 0.0f;
                        composeState.end(false);
                        Object targetState = transition.targetState.getValue();
                        composeState.startReplaceGroup(-438678252);
                        float targetAlpha = Intrinsics.areEqual(targetState, target) ? 1.0f : 0.0f;
                        composeState.end(false);
                        // The animation spec comes from wrapping the captured spec and evaluating
                        // it for the transition's current segment, and floatConverter lets the
                        // transition animate a Float.
                        AnimationTransition animationTransition = ComposeAnimationUtils.rememberTransition(transition, Float.valueOf(initialAlpha), Float.valueOf(targetAlpha), (AnimationSpec) composeLambdaWrapper3.invoke(transition.getSegment(), composeState, 0), floatConverter, composeState, 0);
                        Modifier3 modifier = Modifier3.INSTANCE;
                        boolean transitionChanged = composeState.changed(animationTransition);
                        Object layerBlock = composeState.rememberedValue();
                        // The layer block is cached in composition and rebuilt only when the
                        // animation transition object changes or when the remembered slot still
                        // holds ComposerConstants.pool.
                        if (transitionChanged || layerBlock == ComposerConstants.pool) {
                            layerBlock = new DispatchLambda3(animationTransition, 22);
                            composeState.updateRememberedValue(layerBlock);
                        }
                        Modifier layerModifier = androidx.compose.ui.graphics.a.a(modifier, (Function1) layerBlock);
                        IntrinsicMeasurePolicy2 measurePolicy = StyleCache.styleFor(CardMapper.topStart, false);
                        int keyHash = composeState.compoundKeyHash;
                        NavigationAction locals = composeState.currentLocals();
                        Modifier resolvedModifier = ThrowableHelper.resolveModifierRemembered(composeState, layerModifier);
                        NodeFactory.companion.getClass();
                        NodeConstructor nodeConstructor = NodeSetters.create;
                        // startReusableNode, then createNode on first insertion or useNode on
                        // recomposition, must come before the setter updates so that they reach
                        // the right node; end(true) closes the node after its child content.
                        composeState.startReusableNode();
                        if (composeState.inserting) {
                            composeState.createNode(nodeConstructor);
                        } else {
                            composeState.useNode();
                        }
                        ComposeHelpers.update(measurePolicy, composeState, NodeSetters.setMeasurePolicy);
                        ComposeHelpers.update(locals, composeState, NodeSetters.setLocals);
                        ColorTokens colorTokens = NodeSetters.setKeyHash;
                        // The key hash setter runs only when the node is being inserted or when
                        // the remembered value differs from the current compound key hash.
                        if (composeState.inserting || !Intrinsics.areEqual(composeState.rememberedValue(), Integer.valueOf(keyHash))) {
                            KeyHashUpdater.update(keyHash, composeState, keyHash, colorTokens);
                        }
                        ComposeHelpers.update(resolvedModifier, composeState, NodeSetters.setModifier);
                        ((ColorStyle) this.fourth).invoke(target, composeState, (Integer) 0);
                        composeState.end(true);
                    } else {
                        ((ComposeState) marker18).skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 1:
                    DatadogContext datadogContext = (DatadogContext) obj;
                    EventBatchWriter eventBatchWriter = (EventBatchWriter) obj2;
                    Intrinsics.checkNotNullParameter(datadogContext, "datadogContext");
                    Intrinsics.checkNotNullParameter(eventBatchWriter, "eventBatchWriter");
                    SessionContext sessionContext = (SessionContext) this.first;
                    SessionInfo lastSession = sessionContext.lastSession;
                    EventFactory eventFactory = (EventFactory) this.second;
                    // The rum feature context may be absent, and then EmptyAlignmentLines.INSTANCE
                    // is queried instead, which gives a null session id; a session id that is not
                    // a String is also treated as null.
                    Map rumContext = (Map) ((Map) datadogContext.featuresContext).get("rum");
                    Object sessionIdValue = (rumContext == null ? EmptyAlignmentLines.INSTANCE : rumContext).get("session_id");
                    String sessionId = sessionIdValue instanceof String ? (String) sessionIdValue : null;
                    // Nothing is reported while the session saved in lastSession is still the
                    // session in the current context.
                    if (!Intrinsics.areEqual(lastSession.sessionId, sessionId)) {
                        SdkCoreHandle sdkCore = eventFactory.sdkCore;
                        Long lastTimestamp = sdkCore.getLastExitTimestamp();
                        long timestamp = ((ApplicationExitInfo) this.third).getTimestamp();
                        // The stored last exit timestamp removes duplicates: with a stored 1000
                        // and an exit timestamp of 1000 the exit is skipped, while a stored null
                        // or 999 lets it through.
                        if (lastTimestamp == null || timestamp != lastTimestamp.longValue()) {
                            InputStream traceInputStream = ((ApplicationExitInfo) this.third).getTraceInputStream();
                            List threadDumps = EmptyList.INSTANCE;
                            UserRole userRole = UserRole.USER;
                            // Without a trace stream, threadDumps stays the empty list, so only a
                            // log line is written and no event follows.
                            if (traceInputStream == null) {
                                ConsentDialogLauncher.log(sdkCore.getLogger(), 4, userRole, DiagnosticMessage.ANR_NO_TRACE, null, false, 56);
                            } else {
                                QuotedValueParser quotedValueParser = eventFactory.traceParser;
                                quotedValueParser.getClass();
                                String traceText;
                                try {
                                    try {
                                        Charset charset = CharsetConstants.DEFAULT;
                                        // The stream is closed on both paths; when reading fails,
                                        // the original failure is passed along while closing and
                                        // then rethrown.
                                        traceText = FloatUtils.readText(new InputStreamReader(traceInputStream, charset));
                                    } catch (Throwable th) {
                                        CloseableUtils.closeFinally(traceInputStream, th);
                                        throw th;
                                    }
                                    CloseableUtils.closeFinally(traceInputStream, null);
                                    // Reading and closing may throw IOException without declaring it.
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                } catch (IOException e) {
                                    ConsentDialogLauncher.log(quotedValueParser.logger, 5, userRole, StaticValueSupplier.CRASH_TRACE_READ_FAILURE_MSG, e, false, 48);
                                    traceText = "";
                                }
                                // Blank trace text also leaves threadDumps as the empty list.
                                if (!StringUtils2.isBlank(traceText)) {
                                    // threads and threadDumps point to the same list, so the dumps
                                    // added while parsing are the ones checked and sent below.
                                    ArrayList threads = new ArrayList<>();
                                    threadDumps = threads;
                                    ArrayList stackLines = new ArrayList<>();
                                    Iterator it = StringUtils2.lines(traceText).iterator();
                                    String threadName = null;
                                    String threadState = null;
                                    boolean inThread = false;
                                    // The parser works as a small state machine. A header line
                                    // that contains both " prio=" and " tid=" opens a thread.
                                    // While a thread is open, frame lines starting with "at " or
                                    // "native: " are collected. A blank line closes the thread.
                                    while (it.hasNext()) {
                                        String line = (String) it.next();
                                        if (StringUtils2.isBlank(line) && inThread) {
                                            // A closed thread is kept only if it has at least one
                                            // frame and a parsed name; otherwise its lines are
                                            // dropped and the frame buffer is still cleared.
                                            if (!stackLines.isEmpty() && threadName != null) {
                                                String state = threadState == null ? "" : threadState;
                                                // TimedWaiting gets an underscore before
                                                // lower-casing with the US locale, so the stored
                                                // state is timed_waiting; other states are only
                                                // lower-cased.
                                                if (state.equals("TimedWaiting")) {
                                                    state = "Timed_Waiting";
                                                }
                                                Locale locale = Locale.US;
                                                String lowerCase = Bits.lowerCase(locale, "US", state, locale, "this as java.lang.String).toLowerCase(locale)");
                                                String stack = CollectionJoiner.joinToString(stackLines, "\n", null, null, null, 62);
                                                // Only a thread named exactly main is flagged as the
                                                // main thread.
                                                boolean isMain = threadName.equals("main");
                                                threads.add(new ThreadDump(threadName, lowerCase, stack, isMain));
                                            }
                                            stackLines.clear();
                                            inThread = false;
                                        } else if (StringUtils2.contains(line, " prio=", false) && StringUtils2.contains(line, " tid=", false)) {
                                            // The thread state is taken as the last
                                            // space-separated token of the header line.
                                            threadState = (String) CollectionJoiner.last(StringUtils2.split(line, new String[]{" "}, 0, 6));
                                            // The name is the first capture group of
                                            // quotedPattern, or null when the pattern does not
                                            // match or has no such group; a null name later causes
                                            // the thread to be dropped.
                                            RegexMatch match = QuotedValueParser.quotedPattern.find(line);
                                            inThread = true;
                                            if (match != null) {
                                                threadName = (String) CollectionJoiner.getOrNull(1, match.getGroups());
                                            } else {
                                                threadName = null;
                                            }
                                        } else if (inThread) {
                                            // Leading whitespace is skipped only to test the frame
                                            // prefix, and the untrimmed line is what goes into
                                            // stackLines, so indentation survives in the joined
                                            // stack.
                                            int length = line.length();
                                            int start = 0;
                                            CharSequence trimmed;
                                            while (true) {
                                                if (start >= length) {
                                                    trimmed = "";
                                                    break;
                                                }
                                                if (!CharUtils.isWhitespace(line.charAt(start))) {
                                                    trimmed = line.subSequence(start, line.length());
                                                    break;
                                                }
                                                start++;
                                            }
                                            String trimmedLine = trimmed.toString();
                                            if (CharArrayUtils.startsWith(trimmedLine, "at ", false) || CharArrayUtils.startsWith(trimmedLine, "native: ", false)) {
                                                stackLines.add(line);
                                            }
                                        }
                                    }
                                    // Non-blank text that yields no threads is logged as a parse
                                    // failure for the maintainer and telemetry roles, and no event
                                    // is written.
                                    if (threads.isEmpty()) {
                                        ConsentDialogLauncher.logAll(quotedValueParser.logger, 5, CollectionsUtil.listOf(new UserRole[]{UserRole.MAINTAINER, UserRole.TELEMETRY}), StaticValueSupplier.EXIT_REASON_PARSE_FAILURE_MSG, null, 56);
                                    }
                                }
                            }
                            if (!threadDumps.isEmpty()) {
                                long exitTimestamp = ((ApplicationExitInfo) this.third).getTimestamp();
                                Iterator dumpIterator = ((Iterable) threadDumps).iterator();
                                Object mainThread;
                                // Finds the first dump named main; its stack becomes the event's
                                // stack, and an empty string is used when there is no main dump.
                                while (true) {
                                    if (!dumpIterator.hasNext()) {
                                        mainThread = null;
                                        break;
                                    }
                                    mainThread = dumpIterator.next();
                                    if (((ThreadDump) mainThread).name.equals("main")) {
                                        break;
                                    }
                                }
                                ThreadDump mainDump = (ThreadDump) mainThread;
                                String mainStack = mainDump != null ? mainDump.stack : null;
                                if (mainStack == null) {
                                    mainStack = "";
                                }
                                // The error type is the canonical name of
                                // ApplicationNotResponding, or an empty string if that name is
                                // null.
                                String canonicalName = ApplicationNotResponding.class.getCanonicalName();
                                if (canonicalName == null) {
                                    canonicalName = "";
                                }
                                Event2 errorEvent = EventFactory.createErrorEvent(eventFactory, datadogContext, 1, 1, "Application Not Responding", exitTimestamp, null, mainStack, canonicalName, threadDumps, sessionContext);
                                BatchWriter2 batchWriter2 = (BatchWriter2) this.fourth;
                                batchWriter2.write(eventBatchWriter, errorEvent, 2);
                                // The session event is written only when fewer than
                                // MAX_SESSION_AGE_MS milliseconds have passed since the session's
                                // startTime; the error event is written either way.
                                if (System.currentTimeMillis() - sessionContext.startTime < EventFactory.MAX_SESSION_AGE_MS) {
                                    batchWriter2.write(eventBatchWriter, EventFactory.createSessionEvent(eventFactory, sessionContext), 2);
                                }
                                // The exit timestamp is saved only after the writes, so later runs
                                // for the same exit stop at the timestamp check above.
                                sdkCore.setLastExitTimestamp(((ApplicationExitInfo) this.third).getTimestamp());
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    Marker18 marker182 = (Marker18) obj;
                    Unit unit = Unit.INSTANCE;
                    // Uses the same skip rule as kind 0, but with the mask 11 applied to the flag
                    // bits.
                    if ((((Number) obj2).intValue() & 11) != 2 || !((ComposeState) marker182).isSkipping()) {
                        MutableState mutableState = (MutableState) this.first;
                        mutableState.setValue(unit);
                        ConstraintScope scope = (ConstraintScope) this.second;
                        // previousHash is saved so that, once every constrainAs call below has
                        // run, a change in helperHash can be passed on through onHelpersChanged.
                        int previousHash = scope.helperHash;
                        // The scope's entries, next index, helper hash and helper count go back to
                        // their starting values before any refs are created in this pass.
                        scope.state.entries.clear();
                        scope.nextIndex = scope.startIndex;
                        scope.helperHash = 0;
                        scope.helperCount = 0;
                        ComposeState composeState2 = (ComposeState) marker182;
                        composeState2.startReplaceGroup(-1428638950);
                        PathBuilder2 pathBuilder2 = scope.childScope;
                        // The child scope is created the first time it is needed, stored on the
                        // scope and reused after that.
                        if (pathBuilder2 == null) {
                            pathBuilder2 = new PathBuilder2(scope, 10);
                            scope.childScope = pathBuilder2;
                        }
                        ConstraintScope refScope = (ConstraintScope) pathBuilder2.scope;
                        // Six refs are created in a fixed order; baseRef anchors the base node and
                        // each of the other five anchors one box.
                        LayoutRef baseRef = refScope.createRef();
                        LayoutRef firstRef = refScope.createRef();
                        LayoutRef secondRef = refScope.createRef();
                        LayoutRef thirdRef = refScope.createRef();
                        LayoutRef fourthRef = refScope.createRef();
                        LayoutRef fifthRef = refScope.createRef();
                        Modifier3 modifier = Modifier3.INSTANCE;
                        composeState2.startReplaceGroup(508108003);
                        Object baseBlock = composeState2.rememberedValue();
                        // The base constraint block depends on no input, so it is stored on first
                        // composition and reused after that.
                        if (baseBlock == ComposerConstants.pool) {
                            baseBlock = ConstraintBlocks.defaultBlock;
                            composeState2.updateRememberedValue(baseBlock);
                        }
                        Function1 function1 = (Function1) baseBlock;
                        composeState2.end(false);
                        Modifier baseModifier = ConstraintScope.constrainAs(modifier, baseRef, function1);
                        IntrinsicMeasurePolicy2 measurePolicy2 = StyleCache.styleFor(CardMapper.topStart, false);
                        int keyHash2 = composeState2.compoundKeyHash;
                        NavigationAction locals2 = composeState2.currentLocals();
                        Modifier resolvedModifier2 = ThrowableHelper.resolveModifierRemembered(composeState2, baseModifier);
                        NodeFactory.companion.getClass();
                        NodeConstructor nodeConstructor2 = NodeSetters.create;
                        composeState2.startReusableNode();
                        if (composeState2.inserting) {
                            composeState2.createNode(nodeConstructor2);
                        } else {
                            composeState2.useNode();
                        }
                        ComposeHelpers.update(measurePolicy2, composeState2, NodeSetters.setMeasurePolicy);
                        ComposeHelpers.update(locals2, composeState2, NodeSetters.setLocals);
                        ColorTokens colorTokens2 = NodeSetters.setKeyHash;
                        if (composeState2.inserting || !Intrinsics.areEqual(composeState2.rememberedValue(), Integer.valueOf(keyHash2))) {
                            KeyHashUpdater.update(keyHash2, composeState2, keyHash2, colorTokens2);
                        }
                        ComposeHelpers.update(resolvedModifier2, composeState2, NodeSetters.setModifier);
                        ((ColorStyle) this.fourth).invoke(composeState2, (Integer) 0);
                        composeState2.end(true);
                        // Each box follows the same steps: build its modifier, get a constraint
                        // block that is remembered and rebuilt only when baseRef changes,
                        // constrain against its ref, then draw.
                        Modifier firstModifier = BigIntegerMath.applyAlpha(androidx.compose.foundation.layout.c.k(modifier, 24), -20.0f);
                        composeState2.startReplaceGroup(508117670);
                        boolean changed1 = composeState2.changed(baseRef);
                        Object block1 = composeState2.rememberedValue();
                        if (changed1 || block1 == ComposerConstants.pool) {
                            // The RefConstraint indices 0 to 4 give each of the five boxes its own
                            // constraint block relative to baseRef.
                            block1 = new RefConstraint(baseRef, 0);
                            composeState2.updateRememberedValue(block1);
                        }
                        Function1 function12 = (Function1) block1;
                        composeState2.end(false);
                        ColorBoxes.drawBox(ConstraintScope.constrainAs(firstModifier, firstRef, function12), LongValue2.primaryColor, composeState2, 48);
                        Modifier secondModifier = BigIntegerMath.applyAlpha(androidx.compose.foundation.layout.c.k(modifier, 16), 10.0f);
                        composeState2.startReplaceGroup(508129356);
                        boolean changed2 = composeState2.changed(baseRef);
                        Object block2 = composeState2.rememberedValue();
                        if (changed2 || block2 == ComposerConstants.pool) {
                            block2 = new RefConstraint(baseRef, 1);
                            composeState2.updateRememberedValue(block2);
                        }
                        Function1 function13 = (Function1) block2;
                        composeState2.end(false);
                        ColorBoxes.drawBox(ConstraintScope.constrainAs(secondModifier, thirdRef, function13), LongValue2.primaryColor, composeState2, 48);
                        Modifier thirdModifier = androidx.compose.foundation.layout.c.k(modifier, 10);
                        composeState2.startReplaceGroup(508139301);
                        boolean changed3 = composeState2.changed(baseRef);
                        Object block3 = composeState2.rememberedValue();
                        if (changed3 || block3 == ComposerConstants.pool) {
                            block3 = new RefConstraint(baseRef, 2);
                            composeState2.updateRememberedValue(block3);
                        }
                        Function1 function14 = (Function1) block3;
                        composeState2.end(false);
                        ColorBoxes.drawBox(ConstraintScope.constrainAs(thirdModifier, secondRef, function14), LongValue2.primaryColor, composeState2, 48);
                        Modifier fourthModifier = ObservableUtils.scaleGraphicsLayer(BigIntegerMath.applyAlpha(androidx.compose.foundation.layout.c.k(modifier, 28), -25.0f), 0.2f);
                        composeState2.startReplaceGroup(508151817);
                        boolean changed4 = composeState2.changed(baseRef);
                        Object block4 = composeState2.rememberedValue();
                        if (changed4 || block4 == ComposerConstants.pool) {
                            block4 = new RefConstraint(baseRef, 3);
                            composeState2.updateRememberedValue(block4);
                        }
                        Function1 function15 = (Function1) block4;
                        composeState2.end(false);
                        // The last two boxes are drawn with secondaryColor and the first three
                        // with primaryColor.
                        ColorBoxes.drawBox(ConstraintScope.constrainAs(fourthModifier, fourthRef, function15), LongValue2.secondaryColor, composeState2, 48);
                        Modifier fifthModifier = ObservableUtils.scaleGraphicsLayer(BigIntegerMath.applyAlpha(androidx.compose.foundation.layout.c.k(modifier, 34), 10.0f), 0.2f);
                        composeState2.startReplaceGroup(508164454);
                        boolean changed5 = composeState2.changed(baseRef);
                        Object block5 = composeState2.rememberedValue();
                        if (changed5 || block5 == ComposerConstants.pool) {
                            block5 = new RefConstraint(baseRef, 4);
                            composeState2.updateRememberedValue(block5);
                        }
                        Function1 function16 = (Function1) block5;
                        composeState2.end(false);
                        ColorBoxes.drawBox(ConstraintScope.constrainAs(fifthModifier, fifthRef, function16), LongValue2.secondaryColor, composeState2, 48);
                        // Closes the replace group opened before the refs were created, so every
                        // box and the base node sit inside one group.
                        composeState2.end(false);
                        // onHelpersChanged runs only when the constrainAs calls left a helper hash
                        // that differs from the one before the reset.
                        if (scope.helperHash != previousHash) {
                            SdkUtils2.onHelpersChanged((HelperCallback) this.third, composeState2);
                        }
                    } else {
                        ((ComposeState) marker182).skipToGroupEnd();
                    }
                    return unit;
                default:
                    DatadogContext datadogContext2 = (DatadogContext) obj;
                    EventBatchWriter eventBatchWriter2 = (EventBatchWriter) obj2;
                    Intrinsics.checkNotNullParameter(datadogContext2, "datadogContext");
                    Intrinsics.checkNotNullParameter(eventBatchWriter2, "eventBatchWriter");
                    CrashLogWriter crashLogWriter = (CrashLogWriter) this.first;
                    DispatchHolder logBuilder = crashLogWriter.logBuilder;
                    CrashReport crashReport = (CrashReport) this.second;
                    EmptyAttributes emptyAttributes = EmptyAttributes.INSTANCE;
                    Map attributes = (Map) this.third;
                    String loggerName = crashReport.loggerName;
                    ArrayList crashThreads = crashReport.threads;
                    // Builds the log event from the crash report's message, throwable, thread
                    // name, logger name and threads, plus the captured attributes and the context,
                    // under the crash category.
                    LogEvent logEvent = logBuilder.buildLogEvent(9, crashReport.message, crashReport.throwable, attributes, emptyAttributes, crashReport.threadName, loggerName, datadogContext2, true, "crash", true, true, null, null, crashThreads);
                    crashLogWriter.writer.write(eventBatchWriter2, logEvent, 2);
                    ((CountDownLatch) this.fourth).countDown();
                    return Unit.INSTANCE;
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }
}
