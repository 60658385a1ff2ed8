/*
 * Turns one int id, fixed at construction, into one of many unrelated single-argument actions
 * behind a single Function1. The actions include: installing HTTP client plugin hooks
 * (interceptors, response validators, charset handling, retry, timeouts), mapping a retrofit
 * Response to an error result, building a serial descriptor, rendering or encoding small strings,
 * drawing on a canvas, and returning updated screen state objects. classId is the only state, it
 * never changes after construction, and invoke calls do not depend on each other or on their
 * order. The caller must pass an argument of the type the chosen id casts to.
 */
package app.sdk;

import com.peltenor.flowdata.inventory.model.InventoryResponseDto;
import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.myorders.ui.EditScheduledDeliveryComponentsKt;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * A single Function1 whose body is picked by classId. Each case casts obj to its own type, so
 * pairing an id with the wrong argument type fails with ClassCastException.
 */
public final class UiEvent implements Function1 {
    // Selects which of the bodies below invoke runs.
    public final int classId;

    /**
     * Any int is accepted without a range check. Ids with no matching case reach the default body
     * when invoke runs.
     */
    public UiEvent(int i) {
        this.classId = i;
    }

    /**
     * Cases that end in break leave their result in objOnTimeItemClick, which is returned after
     * the switch. Most plugin and semantics cases return UnitValue.INSTANCE. Cases 23 and later,
     * and the default, return their new state directly from inside the switch.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // callers see the original exception type and not a wrapper.
        try {
            Object objOnTimeItemClick;
            switch (this.classId) {
                case 0:
                    // Case 0 checks that the builder is non-null. The cast and getClass on its
                    // config only check its type and that it is non-null. It then adds one
                    // interceptor to the client's send pipeline in the shared send phase.
                    PluginBuilder pluginBuilder = (PluginBuilder) obj;
                    NullChecks.checkParameter(pluginBuilder, "$this$createClientPlugin");
                    ((BasicPluginConfig) pluginBuilder.pluginConfig).getClass();
                    InterceptPipeline sendPipeline = pluginBuilder.client.sendPipeline;
                    Phase sendPhase = PipelinePhases.sendPhase;
                    sendPipeline.intercept(sendPhase, new InterceptorLambda(3, null, 4));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 1:
                    // Cases 1 to 3 hand the OccasionItem to the matching click function and return
                    // whatever that function returns.
                    objOnTimeItemClick = EditScheduledDeliveryComponentsKt.onTimeItemClick((OccasionItem) obj);
                    break;
                case 2:
                    objOnTimeItemClick = EditScheduledDeliveryComponentsKt.onSendNowItemClick((OccasionItem) obj);
                    break;
                case 3:
                    objOnTimeItemClick = EditScheduledDeliveryComponentsKt.onTimezoneItemClick((OccasionItem) obj);
                    break;
                // Case 4 only checks that obj is a non-null Integer, through the cast and
                // getClass, before returning the unit value.
                case 4:
                    ((Integer) obj).getClass();
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 5:
                    // Cases 5 and 7 have identical bodies: a null check of the receiver, then
                    // SemanticsSetters.apply on it.
                    SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
                    NullChecks.checkParameter(semanticsReceiver, "$this$semantics");
                    SemanticsSetters.apply(semanticsReceiver);
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 6:
                    // Case 6 only null-checks the receiver and sets nothing on it.
                    NullChecks.checkParameter((SemanticsReceiver) obj, "$this$clearAndSetSemantics");
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 7:
                    SemanticsReceiver semanticsReceiver2 = (SemanticsReceiver) obj;
                    NullChecks.checkParameter(semanticsReceiver2, "$this$semantics");
                    SemanticsSetters.apply(semanticsReceiver2);
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 8:
                    StateWrapper stateWrapper = (StateWrapper) obj;
                    DefaultSentinel sentinel = DefaultSentinel.instance;
                    stateWrapper.getClass();
                    // The incoming wrapper is only null-checked. The result always wraps the
                    // default sentinel.
                    objOnTimeItemClick = new StateWrapper(sentinel);
                    break;
                case 9:
                    Response response = (Response) obj;
                    NullChecks.checkParameter(response, "it");
                    // Maps an HTTP response to a result value. 462 lies inside 400..499 and 503
                    // inside 500..599, so each specific code must be tested before its range.
                    int iCode = response.code();
                    if (iCode == 462) {
                        objOnTimeItemClick = new ServerError(ErrorKind.CLIENT_TOO_OLD, null, 6);
                    } else if (iCode >= 400 && iCode < 500) {
                        // ResponseBody.bytes reads the whole body into memory and may throw
                        // IOException. That exception leaves invoke unchanged through the catch
                        // below.
                        ResponseBody errorBody = response.errorBody();
                        // A 4xx response without an error body is read as an empty body.
                        String str = errorBody != null ? new String(errorBody.bytes(), CharsetDefaults.defaultCharset) : "";
                        // The body should be a JSON object holding a "password" array. Otherwise
                        // no messages are read and the fallback text below is used.
                        JSONArray jSONArray;
                        try {
                            // The JSONObject constructor throws JSONException for text that is not
                            // an object, such as "[]". getJSONArray throws when "password" is
                            // absent or not an array. Both lead to the empty array in the catch.
                            jSONArray = new JSONObject(str).getJSONArray("password");
                        } catch (JSONException e) {
                            jSONArray = new JSONArray();
                        }
                        ArrayList arrayList = new ArrayList();
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            // The index stays within 0..length-1, so get does not hit the
                            // out-of-range JSONException here.
                            Object item = jSONArray.get(i);
                            // Entries that are not strings are dropped without notice.
                            String str2 = item instanceof String ? (String) item : null;
                            if (str2 != null) {
                                arrayList.add(str2);
                            }
                        }
                        // Guarantees at least one message. For example, {"password":[1,2]} yields
                        // only this fallback text.
                        if (arrayList.isEmpty()) {
                            arrayList.add("Something went wrong validating your password");
                        }
                        // Messages keep the order they had in the JSON array.
                        objOnTimeItemClick = new PasswordValidationFailure(arrayList);
                    } else if (iCode == 503) {
                        // Reached only for codes outside 400..499 and not 462, so a 503 is never
                        // taken by the 4xx branch above.
                        objOnTimeItemClick = new ServerError(ErrorKind.SERVER_UNAVAILABLE, null, 6);
                    } else if (iCode >= 500 && iCode < 600) {
                        objOnTimeItemClick = new ServerError(ErrorKind.SERVER_INTERNAL_ERROR, null, 6);
                    } else {
                        // Every other code, such as a 2xx or 3xx, becomes UNKNOWN.
                        objOnTimeItemClick = new ServerError(ErrorKind.UNKNOWN, null, 6);
                    }
                    break;
                case 10:
                    PluginBuilder pluginBuilder2 = (PluginBuilder) obj;
                    NullChecks.checkParameter(pluginBuilder2, "$this$createClientPlugin");
                    // Case 10 installs response validation. The cast fails with ClassCastException
                    // if the builder's config is of another type.
                    CallValidatorConfig validatorConfig = (CallValidatorConfig) pluginBuilder2.pluginConfig;
                    // The validator list, the handler list and expectSuccess are read once here,
                    // when the plugin is installed.
                    List validators = CollectionUtils.toList(validatorConfig.responseValidators);
                    List handlers = CollectionUtils.toList(validatorConfig.exceptionHandlers);
                    boolean z = validatorConfig.expectSuccess;
                    // The setup-request hook receives only the expectSuccess flag. The send hook
                    // receives only the validator list.
                    pluginBuilder2.on(ClientHooks.setupRequest, new SetFlagCoroutine(z, null));
                    pluginBuilder2.on(SendHooks.send, new Mapper2(validators, null, 4));
                    // The same handler list serves both request errors and receive errors.
                    pluginBuilder2.on(ErrorHooks.requestError, new ErrorHandlingContinuation(handlers, null, 0));
                    pluginBuilder2.on(ClientHooks.receiveError, new ErrorHandlingContinuation(handlers, null, 1));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 11:
                    // Case 11 works on an existing client, not on a plugin builder. It adds one
                    // request-phase interceptor, then two response-phase interceptors, registered
                    // in this order.
                    ServiceClient serviceClient = (ServiceClient) obj;
                    NullChecks.checkParameter(serviceClient, "$this$install");
                    PluginKey pluginKey = TransformPluginKeys.key;
                    Phase requestPhase = PipelinePhases.requestPhase;
                    serviceClient.requestPipeline.intercept(requestPhase, new InterceptorLambda(3, null, 2));
                    ClientInterceptor clientInterceptor = new ClientInterceptor(serviceClient, null);
                    InterceptPipeline responsePipeline = serviceClient.responsePipeline;
                    Phase responsePhase = PipelinePhases.responsePhase;
                    responsePipeline.intercept(responsePhase, clientInterceptor);
                    responsePipeline.intercept(responsePhase, new InterceptorLambda(3, null, 3));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 12:
                    // Case 12 accepts any non-null object and does nothing else with it.
                    NullChecks.checkParameter(obj, "<this>");
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 13:
                    PluginBuilder pluginBuilder3 = (PluginBuilder) obj;
                    NullChecks.checkParameter(pluginBuilder3, "$this$createClientPlugin");
                    // Case 13 reads the charset lists and the quality map from the config. It
                    // builds one header string and one request charset from them, then registers a
                    // request-body step and a response-body step.
                    PlainTextConfig plainTextConfig = (PlainTextConfig) pluginBuilder3.pluginConfig;
                    LinkedHashMap linkedHashMap = plainTextConfig.charsetQuality;
                    NullChecks.checkParameter(linkedHashMap, "<this>");
                    // Converts the charset to quality map into a list of pairs.
                    List qualityEntries = EmptyCollections.emptyList;
                    // An empty map keeps the shared empty list. One entry gives a one-element
                    // list. More entries give an ArrayList sized to the map. Pairs follow the
                    // LinkedHashMap's insertion order until sorted below.
                    if (linkedHashMap.size() != 0) {
                        Iterator entryIterator = linkedHashMap.entrySet().iterator();
                        if (entryIterator.hasNext()) {
                            Map.Entry firstEntry = (Map.Entry) entryIterator.next();
                            // A map with exactly one entry, for example one charset with quality
                            // 0.8, takes this branch and never enters the do-while loop.
                            if (!entryIterator.hasNext()) {
                                qualityEntries = ListUtils.listOf(new KeyValue(firstEntry.getKey(), firstEntry.getValue()));
                            } else {
                                ArrayList entryList = new ArrayList(linkedHashMap.size());
                                qualityEntries = entryList;
                                entryList.add(new KeyValue(firstEntry.getKey(), firstEntry.getValue()));
                                do {
                                    Map.Entry nextEntry = (Map.Entry) entryIterator.next();
                                    entryList.add(new KeyValue(nextEntry.getKey(), nextEntry.getValue()));
                                } while (entryIterator.hasNext());
                            }
                        }
                    }
                    // The order of the weighted part is set entirely by SortComparator(15). The
                    // order of the plain part below is set by SortComparator(14).
                    List sortedQualities = CollectionUtils.sortedWith(qualityEntries, new SortComparator(15));
                    Iterable iterable = plainTextConfig.charsets;
                    ArrayList arrayList2 = new ArrayList();
                    // plainTextConfig.charsets is iterated once, and each element is cast to
                    // Charset for the map lookup.
                    for (Object obj2 : iterable) {
                        // A charset that also has a quality appears only once, in the weighted
                        // part.
                        if (!plainTextConfig.charsetQuality.containsKey((Charset) obj2)) {
                            arrayList2.add(obj2);
                        }
                    }
                    List sortedCharsets = CollectionUtils.sortedWith(arrayList2, new SortComparator(14));
                    // Builds a comma-separated value with plain charsets first, then weighted ones
                    // as "name;q=value".
                    StringBuilder sb = new StringBuilder();
                    // Plain charsets are written by name with no quality suffix.
                    Iterator it = sortedCharsets.iterator();
                    while (it.hasNext()) {
                        Charset charset = (Charset) it.next();
                        // The comma is added only once something has been written. Because sb is
                        // shared by both loops, the first weighted entry gets a leading comma
                        // whenever any plain charset came before it.
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(CharsetNames.getCharsetName(charset));
                    }
                    Iterator it2 = sortedQualities.iterator();
                    while (it2.hasNext()) {
                        KeyValue keyValue = (KeyValue) it2.next();
                        Charset charset2 = (Charset) keyValue.first;
                        // The map value is read through Number, so any numeric boxed value works,
                        // not only Float.
                        float fFloatValue = ((Number) keyValue.second).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // A quality outside 0..1 fails the whole install with
                        // IllegalStateException.
                        boolean z2 = 0.0d <= fFloatValue && fFloatValue <= 1.0d;
                        if (!z2) {
                            throw new IllegalStateException(("Check failed.").toString());
                        }
                        // The quality is scaled by 100, passed through roundFloatToInt and divided
                        // by 100.0, so it keeps at most two decimals. For example, 0.5 is written
                        // as "q=0.5".
                        double dRoundFloatToInt = (HandlerFactory.roundFloatToInt(fFloatValue * 100) / 100.0d) / 1;
                        sb.append(CharsetNames.getCharsetName(charset2) + ";q=" + dRoundFloatToInt);
                    }
                    // With no charsets at all, the value falls back to responseCharsetFallback
                    // alone.
                    if (sb.length() == 0) {
                        // This runs only when both loops wrote nothing, that is, when the charsets
                        // list and the quality map are both empty.
                        sb.append(CharsetNames.getCharsetName(plainTextConfig.responseCharsetFallback));
                    }
                    String string = sb.toString();
                    NullChecks.checkExpression(string, "toString(...)");
                    // The request charset is the first sorted plain charset, else the first
                    // weighted charset, else the default charset.
                    Charset charset3 = (Charset) CollectionUtils.firstOrNull(sortedCharsets);
                    if (charset3 == null) {
                        KeyValue firstQuality = (KeyValue) CollectionUtils.firstOrNull(sortedQualities);
                        charset3 = firstQuality != null ? (Charset) firstQuality.first : null;
                        if (charset3 == null) {
                            charset3 = CharsetDefaults.defaultCharset;
                        }
                    }
                    // The request step receives the built header string and the chosen request
                    // charset. The response step receives only the fallback charset.
                    pluginBuilder3.on(BodyHooks.transformRequestBody, new AcceptCharsetStep(string, charset3, null));
                    pluginBuilder3.on(DefaultSpec.transformResponseBody, new ResponseCharsetStep(plainTextConfig.responseCharsetFallback, null));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 14:
                    // Case 14 checks the config type through the cast and getClass, then registers
                    // one send hook built from the builder itself.
                    PluginBuilder pluginBuilder4 = (PluginBuilder) obj;
                    NullChecks.checkParameter(pluginBuilder4, "$this$createClientPlugin");
                    ((CardStub) pluginBuilder4.pluginConfig).getClass();
                    pluginBuilder4.on(SendHooks.send, new Mapper2(pluginBuilder4, null, 6));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 15:
                    // Case 15 reads no config. It registers a single after-receive hook built from
                    // the builder.
                    PluginBuilder pluginBuilder5 = (PluginBuilder) obj;
                    NullChecks.checkParameter(pluginBuilder5, "$this$createClientPlugin");
                    pluginBuilder5.on(ResponseHooks.afterReceive, new Mapper2(pluginBuilder5, null, 7));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 16:
                    PluginBuilder pluginBuilder6 = (PluginBuilder) obj;
                    NullChecks.checkParameter(pluginBuilder6, "$this$createClientPlugin");
                    // Case 16 collects the retry settings from the config and registers one send
                    // hook that receives all of them.
                    RetryConfig retryConfig = (RetryConfig) pluginBuilder6.pluginConfig;
                    RetryCondition shouldRetry = retryConfig.shouldRetry;
                    // shouldRetry, shouldRetryOnException and delayMillis must all be set before
                    // install. A missing one throws an uninitialized-property error naming that
                    // field.
                    if (shouldRetry == null) {
                        NullChecks.throwUninitialized("shouldRetry");
                        // throwUninitialized ends the branch by throwing. The throw null marks the
                        // path as finished for the compiler, and reaching it would raise
                        // NullPointerException.
                        throw null;
                    }
                    ExceptionRetryCondition shouldRetryOnException = retryConfig.shouldRetryOnException;
                    if (shouldRetryOnException == null) {
                        NullChecks.throwUninitialized("shouldRetryOnException");
                        throw null;
                    }
                    RetryDelay delayMillis = retryConfig.delayMillis;
                    if (delayMillis == null) {
                        NullChecks.throwUninitialized("delayMillis");
                        throw null;
                    }
                    // Only the three required fields are checked. maxRetries, delay and
                    // modifyRequest are passed on as read, along with the builder.
                    pluginBuilder6.on(SendHooks.send, new RetryStep(shouldRetry, shouldRetryOnException, retryConfig.maxRetries, delayMillis, retryConfig.delay, pluginBuilder6, retryConfig.modifyRequest, null));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 17:
                    PluginBuilder pluginBuilder7 = (PluginBuilder) obj;
                    NullChecks.checkParameter(pluginBuilder7, "$this$createClientPlugin");
                    // Case 17 passes the request, connect and socket timeouts to the send hook
                    // exactly as read. No range or null check is done on them here.
                    TimeoutConfig timeoutConfig = (TimeoutConfig) pluginBuilder7.pluginConfig;
                    pluginBuilder7.on(SendHooks.send, new ClientInterceptor(timeoutConfig.requestTimeoutMillis, timeoutConfig.connectTimeoutMillis, timeoutConfig.socketTimeoutMillis, null));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 18:
                    // Case 18 casts the key to String and turns the value into text with
                    // String.valueOf. Both go through encodeParameter with the same true flag.
                    KeyValue keyValue2 = (KeyValue) obj;
                    NullChecks.checkParameter(keyValue2, "it");
                    // Encodes one key/value pair. A null value yields the key alone, so ("a",
                    // null) gives "a" and ("a", 1) gives "a=1".
                    String str3 = UrlEncoding.encodeParameter((String) keyValue2.first, true);
                    Object obj3 = keyValue2.second;
                    objOnTimeItemClick = obj3 != null ? str3 + "=" + UrlEncoding.encodeParameter(String.valueOf(obj3), true) : str3;
                    break;
                case 19:
                    // Case 19 draws one rounded rectangle in ColorPalette.neutral, sized from
                    // canvasScope.getSize().
                    CanvasScope canvasScope = (CanvasScope) obj;
                    NullChecks.checkParameter(canvasScope, "$this$Canvas");
                    long j = ColorPalette.neutral;
                    long size = canvasScope.getSize();
                    // The 32 is converted with toPx and used for both corner radii.
                    float f = 32;
                    CanvasScope.drawRoundRect(canvasScope, j, 0L, size, Logger.cornerRadius(canvasScope.toPx(f), canvasScope.toPx(f)), null, 242);
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 20:
                    // Case 20 returns a sequence built from the SKU's categories, mapped through a
                    // LambdaDispatcher that holds the same SKU.
                    InventoryResponseDto.SkuDto skuDto = (InventoryResponseDto.SkuDto) obj;
                    NullChecks.checkParameter(skuDto, "item");
                    List categories = skuDto.getCategories();
                    // Missing categories are treated as an empty list, giving an empty sequence.
                    if (categories == null) {
                        categories = EmptyCollections.emptyList;
                    }
                    objOnTimeItemClick = SequenceUtils.map(CollectionUtils.asSequence(categories), new LambdaDispatcher(skuDto, 26));
                    break;
                case 21:
                    // Case 21 adds five named elements, each wrapped in a LazyDescriptor over its
                    // own ValueProvider. The elements are added in the order shown.
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                    NullChecks.checkParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                    ValueProvider valueProvider = new ValueProvider(15);
                    DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new LazyDescriptor(valueProvider));
                    ValueProvider valueProvider2 = new ValueProvider(16);
                    DescriptorBuilder.element(descriptorBuilder, "JsonNull", new LazyDescriptor(valueProvider2));
                    ValueProvider valueProvider3 = new ValueProvider(17);
                    DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new LazyDescriptor(valueProvider3));
                    ValueProvider valueProvider4 = new ValueProvider(18);
                    DescriptorBuilder.element(descriptorBuilder, "JsonObject", new LazyDescriptor(valueProvider4));
                    ValueProvider valueProvider5 = new ValueProvider(19);
                    DescriptorBuilder.element(descriptorBuilder, "JsonArray", new LazyDescriptor(valueProvider5));
                    objOnTimeItemClick = UnitValue.INSTANCE;
                    break;
                case 22:
                    // Case 22 takes apart one map entry. The key must be a String and the value
                    // must be a JsonElement, or the casts throw.
                    Map.Entry mapEntry = (Map.Entry) obj;
                    NullChecks.checkParameter(mapEntry, "<destruct>");
                    String str4 = (String) mapEntry.getKey();
                    kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) mapEntry.getValue();
                    StringBuilder sb2 = new StringBuilder();
                    // Renders one object member as the quoted key, a colon, then the element's
                    // string form. For example, key a gives "a":<element>.
                    StringQuoting.printQuoted(sb2, str4);
                    sb2.append(':');
                    // append(Object) writes the element's toString output, unquoted and unescaped
                    // by this code.
                    sb2.append(element);
                    String string2 = sb2.toString();
                    NullChecks.checkExpression(string2, "toString(...)");
                    objOnTimeItemClick = string2;
                    break;
                case 23:
                    // Case 23 keeps the text and sets the flag. Unlike the earlier cases, its
                    // result is returned without passing through objOnTimeItemClick.
                    InputState inputState = (InputState) obj;
                    NullChecks.checkParameter(inputState, "$this$setState");
                    String str5 = inputState.text;
                    // Returns at once with the same text and the flag set to true.
                    return new InputState(str5, true);
                case 24:
                    // Cases 24 to 28 and the default each return a new state from ViewState2.copy.
                    // The last int argument differs per case and is passed together with the
                    // values given in that call.
                    ViewState2 viewState2 = (ViewState2) obj;
                    NullChecks.checkParameter(viewState2, "$this$setState");
                    return ViewState2.copy(viewState2, null, 0, 0, R.string.swap_confirm_selection, R.string.classic_android_layer_card_swap_feature_confirmation_swap_confirm_button_title_peltenor_plus_phase_two, 0, R.string.classic_android_layer_card_swap_feature_card_swap_option_swap_button_title_peltenor_plus_phase_two, 0, null, null, 935);
                case 25:
                    ViewState2 viewState22 = (ViewState2) obj;
                    NullChecks.checkParameter(viewState22, "$this$setState");
                    // Case 25 passes zero and null for every value field, together with its own
                    // final int argument.
                    return ViewState2.copy(viewState22, null, 0, 0, 0, 0, 0, 0, 0, null, null, 511);
                case 26:
                    ViewState2 viewState23 = (ViewState2) obj;
                    NullChecks.checkParameter(viewState23, "$this$setState");
                    // Case 26 sets the default error code and an error UiMessage built from the
                    // wallet failure text id.
                    return ViewState2.copy(viewState23, null, 0, 0, 0, 0, 0, 0, 0, ErrorCategory.DEFAULT_CODE, new UiMessage(null, Integer.valueOf(R.string.classic_android_wallet_flow_wallet_front_screen_failure_message), MessageType.Error, 5), 255);
                case 27:
                    ViewState2 viewState24 = (ViewState2) obj;
                    NullChecks.checkParameter(viewState24, "$this$setState");
                    // Case 27 sets the client error code and passes null for the message.
                    return ViewState2.copy(viewState24, null, 0, 0, 0, 0, 0, 0, 0, ErrorCategory.CLIENT_CODE, null, 767);
                case 28:
                    ViewState2 viewState25 = (ViewState2) obj;
                    // Case 28 passes the same arguments as case 26 but does not call
                    // checkParameter on obj first.
                    return ViewState2.copy(viewState25, null, 0, 0, 0, 0, 0, 0, 0, ErrorCategory.DEFAULT_CODE, new UiMessage(null, Integer.valueOf(R.string.classic_android_wallet_flow_wallet_front_screen_failure_message), MessageType.Error, 5), 255);
                default:
                    // Reached for every classId not listed above, negatives included. obj must be
                    // a ViewState2.
                    return ViewState2.copy((ViewState2) obj, null, 0, 0, 0, 0, 0, 0, 0, ErrorCategory.SERVER_CODE, null, 767);
            }
            // Only cases that ended with break reach this return.
            return objOnTimeItemClick;
        } catch (Throwable throwable) {
            // The catch covers the whole switch. ClassCastException from a mismatched argument,
            // JSONException, IOException and the explicit IllegalStateException all leave through
            // this rethrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The argument is ignored. This constructor always selects the HTTP response body (case 9).
     */
    public UiEvent(PasswordResponseSource passwordResponseSource) {
        this.classId = 9;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the throwable leaves as it is. The
        // return type lets callers write "throw sneakyThrow(t)". The method never returns
        // normally.
        throw (T) thrown;
    }
}
