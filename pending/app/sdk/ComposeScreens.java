/*
 * Groups static helpers of four kinds: composables that draw an account list, a paged list and a
 * transaction row; JSON parsers for telemetry and action records; a Merkle tree builder over
 * one-time-signature public key values; and a view-model lookup inside composition. Each
 * composable compares its arguments with the last composition and skips when none changed.
 * Otherwise it emits its nodes and registers a restart block that reruns the same call with the
 * same arguments. RenderAccountListState resolves the selected account and hands it to
 * RenderAccountList. buildMerkleRoot calls combineMerkleNodes once per inner node, and the
 * remaining methods stand alone.
 */
package app.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class ComposeScreens {
    /**
     * Draws one box holding an entry for each account id seen so far and gives each entry
     * function3 bound to that id. The entry list lives in a remembered PendingRequest, so it
     * survives recompositions and is rebuilt only when hostAccountId changes. The last int carries
     * change flags from the caller, with one three-bit slot per argument starting at bit 1.
     */
    public static final void RenderAccountList(final AccountId hostAccountId, CoroutineContextElement coroutineContextElement, final Function3 function3, Marker18 marker18, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) marker18;
        composerImpl.startRestartGroup(2036134589);
        // If the caller left the first slot unset, the composer compares the id itself and ORs in
        // 4 for changed or 2 for unchanged. Bit 8 picks instance comparison over equality
        // comparison.
        if ((i & 6) == 0) {
            i2 = i | (((i & 8) == 0 ? composerImpl.changed(hostAccountId) : composerImpl.changedInstance(hostAccountId)) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The second argument's slot sits at bits 4 and 5 (32 changed, 16 unchanged). The third
        // slot below uses 256 and 128.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(coroutineContextElement) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function3) ? 256 : 128;
        }
        // 147 covers the lowest bit plus the unchanged bit of each slot. The result equals 146 (2
        // + 16 + 128) only when all three arguments are unchanged and the lowest bit is clear, and
        // only then may the body be skipped.
        if ((i2 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object remembered = composerImpl.rememberedValue();
            // On first composition current starts as a fresh Object, which no account id equals,
            // so the rebuild branch below runs once.
            if (remembered == ComposerEmpty.EMPTY) {
                PendingRequest created = new PendingRequest();
                remembered = created;
                created.current = new Object();
                created.entries = new ArrayList<>();
                composerImpl.updateRememberedValue(remembered);
            }
            final PendingRequest pendingRequest = (PendingRequest) remembered;
            final ArrayList arrayList = pendingRequest.entries;
            // For the same host id as last time, an empty replace group keeps the group layout
            // steady and the existing entries are reused.
            if (Intrinsics.areEqual(hostAccountId, pendingRequest.current)) {
                composerImpl.startReplaceGroup(1524065801);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1521898746);
                // The new id is recorded before rebuilding, so later passes with the same id take
                // the cheap branch.
                pendingRequest.current = hostAccountId;
                // collect the keys already shown and make sure the current one is among them
                ArrayList arrayList2 = new ArrayList(arrayList.size());
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    arrayList2.add(((ScreenEntry) arrayList.get(i4)).key);
                }
                final ArrayList keys = CollectionJoiner.toMutableList(arrayList2);
                // Keys keep the order of earlier entries and a new id goes at the end; this method
                // never removes one. Example: entries A and B with host C give keys A, B, C, and
                // switching back to A keeps A, B, C in that order.
                if (!keys.contains(hostAccountId)) {
                    keys.add(hostAccountId);
                }
                // Clearing is safe only because the keys were already copied out above; clearing
                // first would lose every earlier account.
                arrayList.clear();
                ArrayList arrayList3 = new ArrayList(keys.size());
                int size2 = keys.size();
                for (int i5 = 0; i5 < size2; i5++) {
                    Object obj = keys.get(i5);
                    // Null keys are dropped, so a null hostAccountId is recorded as current but
                    // gets no entry.
                    if (obj != null) {
                        arrayList3.add(obj);
                    }
                }
                int size3 = arrayList3.size();
                int i6 = 0;
                while (i6 < size3) {
                    final AccountId accountId = (AccountId) arrayList3.get(i6);
                    // Each entry's content is a remembered lambda built from its id, the host id,
                    // the shared keys list and the PendingRequest, so that code can reach the same
                    // state this method reads.
                    ScreenEntry screenEntry = new ScreenEntry(accountId, Assertions.rememberLambda(1471040642, new AccountEntryContent(accountId, hostAccountId, keys, pendingRequest, 1), composerImpl));
                    arrayList.add(screenEntry);
                    i6++;
                }
                composerImpl.end(false);
            }
            MeasurePolicy measurePolicy = StyleCache.boxMeasurePolicy(CardMapper.boxAlignment, false);
            int i7 = composerImpl.compoundKeyHash;
            NavigationAction localMap = composerImpl.currentCompositionLocalMap();
            CoroutineContextElement materialized = ModifierMaterializer.materialize(composerImpl, coroutineContextElement);
            UiNodeFactory.COMPANION.getClass();
            ComposeFactory composeFactory = ComposeNodes.constructor;
            // The existing node is reused on recomposition and a new one is created only while
            // inserting. Measure policy, locals, key hash and modifier are then applied in that
            // order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            LongSentinel.set(measurePolicy, composerImpl, ComposeNodes.setMeasurePolicy);
            LongSentinel.set(localMap, composerImpl, ComposeNodes.setLocalMap);
            KeyHashSetter keyHashSetter = ComposeNodes.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs from it.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i7))) {
                unnamed.ComposeHelpers.applyKeyHash(i7, composerImpl, i7, keyHashSetter);
            }
            LongSentinel.set(materialized, composerImpl, ComposeNodes.setModifier);
            // A restart scope must exist here. Its lowest flag bit is set and it is stored on the
            // PendingRequest, so holders of that object can reach this scope.
            RecomposeScope currentScope = composerImpl.currentRecomposeScope();
            if (currentScope == null) {
                throw new IllegalStateException("no recompose scope found");
            }
            currentScope.flags |= 1;
            pendingRequest.scope = currentScope;
            composerImpl.startReplaceGroup(1801432280);
            int size4 = arrayList.size();
            for (int i8 = 0; i8 < size4; i8++) {
                ScreenEntry screenEntry2 = (ScreenEntry) arrayList.get(i8);
                AccountId accountId2 = screenEntry2.key;
                // A movable group keyed by account id lets each entry keep its own group state
                // when entries change position.
                composerImpl.startMovableGroup(2123976768, accountId2);
                ComposableLambdaImpl entryContent = Assertions.rememberLambda(2041982076, new ComposeLambda9(19, function3, accountId2), composerImpl);
                // 6 is passed as the change flags for every entry's content call.
                Integer numValueOf = 6;
                screenEntry2.content.invoke(entryContent, composerImpl, numValueOf);
                composerImpl.end(false);
            }
            // The first end closes the replace group opened above; end(true) then closes the box
            // node.
            composerImpl.end(false);
            composerImpl.end(true);
        }
        // A null scope means this call cannot be restarted. Otherwise the block reruns it with the
        // same four arguments.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SuspendFunctionWrapper(hostAccountId, coroutineContextElement, function3, i, 11);
        }
    }

    /**
     * Reads the selected account from requestGuard, launches an effect keyed on it, then renders
     * RenderAccountList for it. The second int is a defaults mask: bit 2 means the modifier was
     * omitted and bit 4 means the content was omitted.
     */
    public static final void RenderAccountListState(final RequestGuard requestGuard, CoroutineContextElement obj, Function3 function3, Marker18 marker18, final int i, final int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) marker18;
        composerImpl.startRestartGroup(431012348);
        if ((i & 6) == 0) {
            i3 = i | (composerImpl.changed(requestGuard) ? 4 : 2);
        } else {
            i3 = i;
        }
        // An omitted argument is marked settled (48 for the modifier slot, 384 for the content
        // slot) instead of compared, because it is replaced by a fixed default below.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(obj) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(function3) ? 256 : 128;
        }
        if ((i3 & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((i2 & 2) != 0) {
                obj = BaseModifier.INSTANCE;
            }
            CoroutineContextElement coroutineContextElement = obj;
            if ((i2 & 4) != 0) {
                function3 = DefaultContent.INSTANCE;
            }
            AccountId accountId = (AccountId) requestGuard.selectedAccount.getValue();
            HostContext hostContext = (HostContext) composerImpl.consume(CompositionLocals.hostContext);
            // The non-short-circuit OR makes both comparisons run, so the composer records both
            // values.
            boolean changed = composerImpl.changedInstance(accountId) | composerImpl.changedInstance(hostContext);
            Object remembered = composerImpl.rememberedValue();
            // The effect body is rebuilt when either the account or the host context changes.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new AccountEffect(accountId, hostContext, null);
                composerImpl.updateRememberedValue(remembered);
            }
            EffectRunner.launch(accountId, composerImpl, (Function2) remembered);
            // 1008 keeps bits 4 to 9, the modifier and content slots, which sit at the same
            // positions in RenderAccountList. The first slot is dropped because requestGuard and
            // the account id are different values, so the callee compares its own first argument.
            RenderAccountList((AccountId) requestGuard.selectedAccount.getValue(), coroutineContextElement, function3, composerImpl, i3 & 1008);
            // Reassigning obj lets the restart block below capture the defaulted modifier, and it
            // captures function3 after defaulting as well.
            obj = coroutineContextElement;
        }
        CoroutineContextElement coroutineContextElement2 = obj;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableInvoker(requestGuard, coroutineContextElement2, function3, i, i2, 4);
        }
    }

    /**
     * Shows a lazy list fed by listPagination, with two effects keyed on a remembered
     * PaginationState. listPagination must be non-null. Its change slot is at bits 4 and 5, and
     * the modifier's slot is at bits 1 and 2.
     */
    public static final void RenderPagination(final CoroutineContextElement modifier, final SharedFlow listPagination, Marker18 marker18, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(listPagination, "listPagination");
        ComposerImpl composerImpl = (ComposerImpl) marker18;
        composerImpl.startRestartGroup(2007083132);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(listPagination) ? 32 : 16;
        }
        // 19 covers the lowest bit plus both unchanged bits. A result of 18 (2 + 16) means both
        // arguments are unchanged.
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            final SettingEntry defaultSetting = DefaultSettings.value;
            composerImpl.startReplaceableGroup(388053246);
            final PagingDispatcher dispatcher = PagingDispatcher.INSTANCE;
            composerImpl.startReplaceableGroup(1046463091);
            boolean changed = composerImpl.changed(listPagination);
            Object remembered = composerImpl.rememberedValue();
            Object obj = ComposerEmpty.EMPTY;
            // A new PaginationState is made only on first composition or when listPagination
            // differs by equality, so the same flow keeps its state across recompositions.
            if (changed || remembered == obj) {
                remembered = new PaginationState(listPagination);
                composerImpl.updateRememberedValue(remembered);
            }
            final PaginationState paginationState = (PaginationState) remembered;
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(1046463169);
            // Both effects are rebuilt when the dispatcher or the state instance changes. They are
            // launched keyed on the state, so a new state restarts both.
            boolean changed2 = composerImpl.changedInstance(dispatcher) | composerImpl.changedInstance(paginationState);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == obj) {
                remembered2 = new PaginationLoadEffect(dispatcher, paginationState, null);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function2 loadEffect = (Function2) remembered2;
            composerImpl.end(false);
            EffectRunner.launch(paginationState, composerImpl, loadEffect);
            composerImpl.startReplaceableGroup(1046463438);
            boolean changed3 = composerImpl.changedInstance(dispatcher) | composerImpl.changedInstance(paginationState);
            Object remembered3 = composerImpl.rememberedValue();
            if (changed3 || remembered3 == obj) {
                remembered3 = new ConditionalNavigator(dispatcher, paginationState, null);
                composerImpl.updateRememberedValue(remembered3);
            }
            Function2 navigateEffect = (Function2) remembered3;
            composerImpl.end(false);
            EffectRunner.launch(paginationState, composerImpl, navigateEffect);
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-1811234592);
            boolean changed4 = composerImpl.changedInstance(paginationState);
            Object remembered4 = composerImpl.rememberedValue();
            if (changed4 || remembered4 == obj) {
                remembered4 = new DispatchFunction1(paginationState, 23);
                composerImpl.updateRememberedValue(remembered4);
            }
            Function1 function = (Function1) remembered4;
            composerImpl.end(false);
            // i2 & 14 forwards only the modifier's slot, which is also the first argument of
            // render.
            LazyListComponent.render(modifier, null, null, false, null, null, null, false, function, composerImpl, i2 & 14, 254);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ButtonContent(modifier, listPagination, i, 20);
        }
    }

    /**
     * Draws a column holding the transaction title, a row with date and signed amount, and a
     * divider. There is a single change slot, compared by instance.
     */
    public static final void RenderTransactionDetails(final Transaction transaction, Marker18 marker18, final int i) {
        int changedFlags;
        ComposerImpl composerImpl = (ComposerImpl) marker18;
        composerImpl.startRestartGroup(-1302211310);
        if ((i & 6) == 0) {
            changedFlags = i | (composerImpl.changedInstance(transaction) ? 4 : 2);
        } else {
            changedFlags = i;
        }
        // Skips only when the one slot reads unchanged (2) and the lowest bit is clear.
        if ((changedFlags & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            CoroutineContextElement fillWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = RowMeasurePolicy.column(Marker12.columnArrangement, CardMapper.columnAlignment, composerImpl, 0);
            int i2 = composerImpl.compoundKeyHash;
            NavigationAction localMap = composerImpl.currentCompositionLocalMap();
            CoroutineContextElement materialized = ModifierMaterializer.materialize(composerImpl, fillWidth);
            UiNodeFactory.COMPANION.getClass();
            ComposeFactory composeFactory = ComposeNodes.constructor;
            // Creates or reuses the column node. The row below repeats this sequence with the
            // setters fetched here.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter composeSetter = ComposeNodes.setMeasurePolicy;
            LongSentinel.set(columnPolicy, composerImpl, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodes.setLocalMap;
            LongSentinel.set(localMap, composerImpl, composeSetter2);
            KeyHashSetter keyHashSetter = ComposeNodes.setKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
                unnamed.ComposeHelpers.applyKeyHash(i2, composerImpl, i2, keyHashSetter);
            }
            ComposeSetter composeSetter3 = ComposeNodes.setModifier;
            LongSentinel.set(materialized, composerImpl, composeSetter3);
            // When isOriginal is set, "Original value" replaces the title.
            TextComponent.text(transaction.isOriginal ? "Original value" : transaction.title, androidx.compose.foundation.layout.c.c(baseModifier, 0.6f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(Theme.typography(composerImpl).body, 0L, 0L, FontWeight.emphasized, null, null, 0L, null, 0, 0L, null, null, 16777211), composerImpl, 48, 0, 65532);
            CoroutineContextElement rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 0.0f, Theme.dimensions(composerImpl).rowPadding, 1);
            RowPolicy rowPolicy = RowPolicyFactory.create(Marker12.rowArrangement, CardMapper.rowAlignment, composerImpl, 54);
            int i3 = composerImpl.compoundKeyHash;
            NavigationAction localMap2 = composerImpl.currentCompositionLocalMap();
            CoroutineContextElement materializedRow = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeFactory);
            } else {
                composerImpl.useNode();
            }
            LongSentinel.set(rowPolicy, composerImpl, composeSetter);
            LongSentinel.set(localMap2, composerImpl, composeSetter2);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i3))) {
                unnamed.ComposeHelpers.applyKeyHash(i3, composerImpl, i3, keyHashSetter);
            }
            LongSentinel.set(materializedRow, composerImpl, composeSetter3);
            TextComponent.text(DateFormatter.format(transaction.date, DatePattern.DD_MMMM_YYYY_HH_MM_A), androidx.compose.foundation.layout.c.c(baseModifier, 0.6f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(Theme.typography(composerImpl).body, Palette.muted, 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composerImpl, 48, 0, 65532);
            String str = transaction.direction;
            // Only the exact string "debit" gets the "-$" prefix; every other direction shows
            // "+$". The colour is chosen separately.
            boolean isDebit = Intrinsics.areEqual(str, "debit");
            String currency = transaction.currency;
            // credits get the positive colour, everything else the negative one
            TextComponent.text(Strings.concat(isDebit ? "-$" : "+$", transaction.amount, " ", currency), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(Theme.typography(composerImpl).body, Intrinsics.areEqual(str, "credit") ? Palette.positive : Palette.negative, 0L, FontWeight.emphasized, null, null, 0L, null, 0, 0L, null, null, 16777210), composerImpl, 0, 0, 65534);
            // Closes the row node, so the divider lands in the column, which the second end(true)
            // closes.
            composerImpl.end(true);
            SumAndDiffImpl.divider(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.c(baseModifier, 1.0f), 0.0f, Theme.dimensions(composerImpl).dividerPadding, 1), Palette.divider, Theme.dimensions(composerImpl).dividerThickness, 0.0f, composerImpl, 0, 8);
            composerImpl.end(true);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TransactionRowRestart(transaction, i, 4);
        }
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * Builds a TelemetryEvent from a JSON object. device, os and error are optional and stay null
     * when absent, while message is required. Every key outside RESERVED_KEYS is copied as-is into
     * custom, in iteration order.
     */
    public static TelemetryEvent parseTelemetry(JsonObjectWrapper json) {
        try {
            DeviceInfo deviceTelemetry = null;

            JsonElement targetElement = json.get("device");
            if (targetElement != null) {
                deviceTelemetry = DeviceInfoParser.fromJson(targetElement.getAsJsonObject());
            }
            OsInfo osTelemetry = null;
            JsonElement targetElement2 = json.get("os");
            if (targetElement2 != null) {
                osTelemetry = OsInfoParser.fromJson(targetElement2.getAsJsonObject());
            }
            // If "message" is missing, get returns null and this throws NullPointerException,
            // which the catch below wraps.
            String message = json.get("message").getAsString();
            ErrorInfo error = null;
            JsonElement targetElement3 = json.get("error");
            if (targetElement3 != null) {
                error = ErrorInfoParser.fromJson(targetElement3.getAsJsonObject());
            }
            // every key that is not one of the reserved ones goes into the custom map
            LinkedHashMap custom = new LinkedHashMap<>();
            Iterator iterator = ((EntrySetView) json.members.entrySet()).iterator();
            while (((EntryIteratorBase) iterator).hasNext()) {
                Map.Entry entry = ((EntryIterator) iterator).nextEntry();
                if (!ArrayChecks.contains(TelemetryEvent.RESERVED_KEYS, entry.getKey())) {
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                    custom.put(key, entry.getValue());
                }
            }
            Object reservedKeys = TelemetryEvent.RESERVED_KEYS;
            Intrinsics.checkNotNullExpressionValue(message, "message");
            return new TelemetryEvent(deviceTelemetry, osTelemetry, message, error, custom);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Telemetry", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type Telemetry", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type Telemetry", e3);
        }
    }

    public static ActionInfo parseAction(JsonObjectWrapper json) {
        try {
            // A missing key or a non-numeric value fails here and reaches the caller as
            // JsonParseException.
            long count = json.get("count").getAsLong();
            return new ActionInfo(count);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Unable to parse json into type Action", e);
        } catch (NumberFormatException e2) {
            throw new JsonParseException("Unable to parse json into type Action", e2);
        } catch (NullPointerException e3) {
            throw new JsonParseException("Unable to parse json into type Action", e3);
        }
    }

    /**
     * Returns true only when segment.size() is 0. A null segment is rejected by the check.
     */
    public static final boolean isEmptyCount(Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "<this>");
        return segment.size() == 0;
    }


    /**
     * Computes a Merkle root over the public key values. Each pass pairs neighbours into parents,
     * lifts an unpaired last node and moves the address one height up. With 5 leaves, pass one
     * gives 3 nodes, pass two gives 2 and pass three gives the root. The node count starts from
     * params.length, not from the number of leaves.
     */
    public static TreeNode buildMerkleRoot(WotsContext context, WotsPublicKey input, TreeAddress merkleTreeParams)
    {
        // size of the current layer
        int i;
        // current tree layer
        TreeNode[] layer;

        // initialize and check parameters
        // size of current layer
        i = ((WotsParams) context.params).length;

        byte[][] leaves = ArrayCopies.cloneMatrix((byte[][]) input.values);
        // layer to calculate next nodes
        layer = new TreeNode[leaves.length];

        //// create leafs

        // index of leaf
        int l;
        for (l = 0; l < leaves.length; l++)
        {
            // Leaves start at height 0.
            layer[l] = new TreeNode(0, leaves[l]);
        }

        // address of the bottom layer, tree height reset to zero
        TreeAddressBuilder builder = new TreeAddressBuilder(0);
        builder.layerAddress = merkleTreeParams.layerAddress;
        builder.treeAddress = merkleTreeParams.treeAddress;
        builder.reserved = merkleTreeParams.reserved;
        builder.treeHeight = 0;
        builder.treeIndex = merkleTreeParams.treeIndex;
        builder.keyAndMask = merkleTreeParams.keyAndMask;
        TreeAddress address = new TreeAddress(builder);

        //// build tree

        // build upper layers
        // while not root reached
        while (i > 1)
        {
            // build inner nodes
            for (l = 0; l < Math.floor(i / 2); l++)
            {
                // Each inner node's address sets treeIndex to its position in the new layer and
                // keeps the other fields of the current address.
                builder = new TreeAddressBuilder(0);
                builder.layerAddress = address.layerAddress;
                builder.treeAddress = address.treeAddress;
                builder.reserved = address.reserved;
                builder.treeHeight = address.treeHeight;
                builder.treeIndex = l;
                builder.keyAndMask = address.keyAndMask;
                address = new TreeAddress(builder);
                // Parents overwrite the front of the same array. Slot l is written only after
                // slots 2l and 2l+1 were read, and 2l is never less than l, so no unread child is
                // lost.
                layer[l] = combineMerkleNodes(context, layer[2 * l], layer[2
                        * l + 1], address);
            }

            //// prepare for next iteration
            // if number of nodes is odd
            if ((i % 2) == 1) {
                // the odd node moves up unchanged
                layer[(int) Math.floor(i / 2)] = layer[i - 1];
            }
            // The next size rounds up so the lifted node is counted, turning 5 into 3.
            i = (int) Math.ceil(i / 2.0);
            builder = new TreeAddressBuilder(0);
            builder.layerAddress = address.layerAddress;
            builder.treeAddress = address.treeAddress;
            builder.reserved = address.reserved;
            // Height rises by one per pass. The carried tree index is the last one set in the loop
            // and is replaced per node on the next pass.
            builder.treeHeight = address.treeHeight + 1;
            builder.treeIndex = address.treeIndex;
            builder.keyAndMask = address.keyAndMask;
            address = new TreeAddress(builder);
        }

        // tree: the root node
        return layer[0];
    }

    /**
     * Hashes two equal-height nodes into one. Three PRF outputs come from the seed and the address
     * with keyAndMask 0, 1 and 2. Each child value is XORed with its own output into half of a
     * 2n-byte buffer, which is hashed with the first output.
     */
    public static TreeNode combineMerkleNodes(WotsContext context, TreeNode left, TreeNode right, Address paramsVm) {


        // check input
        if (left == null) {
            throw new NullPointerException("left == null");
        }
        if (right == null) {
            throw new NullPointerException("right == null");
        }
        if (right.height != left.height) {
            throw new IllegalStateException(
                    "height of both nodes must be equal");
        }

        // select instances
        byte[] privSeed = ByteArrays.cloneArray((byte[]) context.seed);
        KeyedHash wotsCipher = (KeyedHash) context.keyedHash;

        // build message
        byte[] keyAddress;
        // Only TreeAddress and ChainAddress are rewritten; any other Address goes unchanged into
        // all three PRF calls.
        if (paramsVm instanceof TreeAddress) {

            TreeAddress privKeyParams = (TreeAddress)paramsVm;
            TreeAddressBuilder paramsVmBuilder = new TreeAddressBuilder(0);
            paramsVmBuilder.layerAddress = privKeyParams.layerAddress;
            paramsVmBuilder.treeAddress = privKeyParams.treeAddress;
            paramsVmBuilder.reserved = privKeyParams.reserved;
            paramsVmBuilder.treeHeight = privKeyParams.treeHeight;
            paramsVmBuilder.treeIndex = privKeyParams.treeIndex;
            paramsVmBuilder.keyAndMask = 0;
            paramsVm = new TreeAddress(paramsVmBuilder);
        }
        else if (paramsVm instanceof ChainAddress)
        {
            ChainAddress otsHashAdrs = (ChainAddress)paramsVm;
            ChainAddressBuilder otsHashAdrsBuilder = new ChainAddressBuilder();
            otsHashAdrsBuilder.layerAddress = otsHashAdrs.layerAddress;
            otsHashAdrsBuilder.treeAddress = otsHashAdrs.treeAddress;
            otsHashAdrsBuilder.chainIndex = otsHashAdrs.chainIndex;
            otsHashAdrsBuilder.treeHeight = otsHashAdrs.treeHeight;
            otsHashAdrsBuilder.keyAndMask = 0;
            paramsVm = new ChainAddress(otsHashAdrsBuilder);
        }
        keyAddress = paramsVm.toBytes();
        byte[] tmpKey = wotsCipher.prf(privSeed, keyAddress);

        byte[] rightKey;
        if (paramsVm instanceof TreeAddress) {

            TreeAddress privKeyParams = (TreeAddress)paramsVm;
            TreeAddressBuilder paramsVmBuilder = new TreeAddressBuilder(0);
            paramsVmBuilder.layerAddress = privKeyParams.layerAddress;
            paramsVmBuilder.treeAddress = privKeyParams.treeAddress;
            paramsVmBuilder.reserved = privKeyParams.reserved;
            paramsVmBuilder.treeHeight = privKeyParams.treeHeight;
            paramsVmBuilder.treeIndex = privKeyParams.treeIndex;
            // The output for variant 1 is XORed with the left child's value below.
            paramsVmBuilder.keyAndMask = 1;
            paramsVm = new TreeAddress(paramsVmBuilder);
        }
        else if (paramsVm instanceof ChainAddress)
        {
            ChainAddress otsHashAdrs = (ChainAddress)paramsVm;
            ChainAddressBuilder otsHashAdrsBuilder = new ChainAddressBuilder();
            otsHashAdrsBuilder.layerAddress = otsHashAdrs.layerAddress;
            otsHashAdrsBuilder.treeAddress = otsHashAdrs.treeAddress;
            otsHashAdrsBuilder.chainIndex = otsHashAdrs.chainIndex;
            otsHashAdrsBuilder.treeHeight = otsHashAdrs.treeHeight;
            otsHashAdrsBuilder.keyAndMask = 1;
            paramsVm = new ChainAddress(otsHashAdrsBuilder);
        }
        rightKey = wotsCipher
                .prf(privSeed, paramsVm.toBytes());

        byte[] swapRightKey;
        if (paramsVm instanceof TreeAddress) {

            TreeAddress privKeyParams = (TreeAddress)paramsVm;
            TreeAddressBuilder paramsVmBuilder = new TreeAddressBuilder(0);
            paramsVmBuilder.layerAddress = privKeyParams.layerAddress;
            paramsVmBuilder.treeAddress = privKeyParams.treeAddress;
            paramsVmBuilder.reserved = privKeyParams.reserved;
            paramsVmBuilder.treeHeight = privKeyParams.treeHeight;
            paramsVmBuilder.treeIndex = privKeyParams.treeIndex;
            // The output for variant 2 is XORed with the right child's value below.
            paramsVmBuilder.keyAndMask = 2;
            paramsVm = new TreeAddress(paramsVmBuilder);
        }
        else if (paramsVm instanceof ChainAddress)
        {
            ChainAddress otsHashAdrs = (ChainAddress)paramsVm;
            ChainAddressBuilder otsHashAdrsBuilder = new ChainAddressBuilder();
            otsHashAdrsBuilder.layerAddress = otsHashAdrs.layerAddress;
            otsHashAdrsBuilder.treeAddress = otsHashAdrs.treeAddress;
            otsHashAdrsBuilder.chainIndex = otsHashAdrs.chainIndex;
            otsHashAdrsBuilder.treeHeight = otsHashAdrs.treeHeight;
            otsHashAdrsBuilder.keyAndMask = 2;
            paramsVm = new ChainAddress(otsHashAdrsBuilder);
        }
        swapRightKey = wotsCipher
                .prf(privSeed, paramsVm.toBytes());

        int n = ((WotsParams) context.params).digestSize;
        // n is the params digest size. Both node values and both PRF outputs need at least n
        // bytes, or the indexing below fails.
        byte[] privateKey = new byte[n * 2];

        int i;
        for (i = 0; i < n; i++) {
            privateKey[i] = (byte) (ArrayCopies
                    .cloneBytes(left.value)[i] ^ rightKey[i]);
        }

        for (i = 0; i < n; i++) {
            privateKey[i + n] = (byte) (ArrayCopies
                    .cloneBytes(right.value)[i] ^ swapRightKey[i]);
        }

        // The key length must equal the hash's digest size and n must equal it too, both checked
        // before hashing.
        if (tmpKey.length != wotsCipher.digestSize) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (n * 2 != wotsCipher.digestSize * 2) {
            throw new IllegalArgumentException("wrong in length");
        }

        // build node

        byte[] nodeValue = wotsCipher.hash(1, tmpKey, privateKey);
        // build and return Merkle tree node
        return new TreeNode(left.height, nodeValue);
    }
    /**
     * Fetches a view model of class cls from the owner's store inside its own replaceable group. A
     * given factory is used with the given extras. Otherwise a DefaultFactoryOwner supplies its
     * default factory with the given extras, and any other owner gets DefaultFactory.INSTANCE with
     * EmptyExtras.INSTANCE.
     */
    public static final ViewModelBase obtainViewModel(Class cls, StoreOwner vmStoreOwner, String key, ModelFactory factory, ModelExtras extras, Marker18 marker18) {
        ProviderHolder provider;
        ComposerImpl composerImpl = (ComposerImpl) marker18;
        composerImpl.startReplaceableGroup(-1566358618);
        ClassRef kClass = ReflectionHolder.kotlinClass(cls);
        Intrinsics.checkNotNullParameter(extras, "extras");
        if (factory != null) {
            ModelStore store = vmStoreOwner.getViewModelStore();
            Intrinsics.checkNotNullParameter(store, "store");
            provider = new ProviderHolder(store, factory, extras);
        } else {
            if (vmStoreOwner instanceof DefaultFactoryOwner) {
                ModelStore store2 = vmStoreOwner.getViewModelStore();
                ModelFactory defaultViewModelProviderFactory = ((DefaultFactoryOwner) vmStoreOwner).getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullParameter(store2, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                provider = new ProviderHolder(store2, defaultViewModelProviderFactory, extras);
            } else {
                ModelFactory defaultFactory = vmStoreOwner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) vmStoreOwner).getDefaultViewModelProviderFactory() : DefaultFactory.INSTANCE;
                ModelExtras extras2 = vmStoreOwner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) vmStoreOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                Intrinsics.checkNotNullParameter(defaultFactory, "factory");
                Intrinsics.checkNotNullParameter(extras2, "extras");
                provider = new ProviderHolder(vmStoreOwner.getViewModelStore(), defaultFactory, extras2);
            }
        }
        ViewModelBase viewModel;
        // With no key, the lookup key is the fixed prefix plus the qualified name, so keyless
        // calls for one class share a key. Classes without a qualified name are rejected.
        if (key != null) {
            viewModel = ((ModelProviderImpl) provider.impl).get(kClass, key);
        } else {
            String className = kClass.qualifiedName();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            viewModel = ((ModelProviderImpl) provider.impl).get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        }
        composerImpl.end(false);
        return viewModel;
    }
}
