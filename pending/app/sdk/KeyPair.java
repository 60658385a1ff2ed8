/*
 * Groups many small roles behind three untyped fields, primary, secondary and holder, which each
 * method casts to the types it needs: text span deletion, constraint-layout measuring, hash-based
 * random generator setup, browser-switch result handling, location checks, correlation-id
 * reporting, SQL statement preparation and binding, emoji scanning, image load queueing and plugin
 * setup. Each constructor fills the fields for one role, so an instance only works with the
 * methods of that role, and other calls fail with ClassCastException or NullPointerException. The
 * DrawHost getters and setters all share the state object of the DrawHost held in holder.
 */
package app.sdk;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.Surface;

import com.google.android.gms.tasks.OnCompleteListener;
import com.peltenor.flowdata.payment.braintree.PayPalManagerImpl;
import com.caltenor.ai.mdisdk.MobileIntelligence;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyPair
  implements DrbgProvider, ResponseCallback, ConfigurationCallback, QueryFactory, ResultListener, ClientPlugin
{
  public static final FloatTransform EMPTY_TRANSFORM = new FloatTransform(0);
  public static final DeviceId DEFAULT_CONFIG = new DeviceId(7);
  /**
   * Role-dependent slot; its type depends on the constructor used, for example a Database, a
   * DigestEngine, a HashMap or an ArrayList.
   */
  public Object primary;
  public Object secondary;
  public Object holder;
  
  /**
   * Deletes a whole SpanMarker span as one unit when a key with no modifiers is pressed next to it
   * or inside it, and returns true; every other case returns false and leaves the text unchanged.
   * Example: a span [5,10) is deleted by a forward delete at 5, by a backward delete at 10, and by
   * either at 7, while a backward delete at 5 returns false.
   */
  public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean forward)
  {
    if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
      return false;
    }
    int selectionStart = Selection.getSelectionStart(editable);
    int selectionEnd = Selection.getSelectionEnd(editable);
    // Only a collapsed cursor qualifies; -1 means there is no selection, and a ranged selection is
    // left alone.
    if ((selectionStart != -1) && (selectionEnd != -1) && (selectionStart == selectionEnd))
    {
      SpanMarker[] spans = editable.getSpans(selectionStart, selectionEnd, SpanMarker.class);
      if ((spans != null) && (spans.length > 0)) {
        for (SpanMarker span : spans)
        {
          int spanStart = editable.getSpanStart(span);
          int spanEnd = editable.getSpanEnd(span);
          if ((forward && spanStart == selectionStart) || (!forward && spanEnd == selectionStart)
              || (selectionStart > spanStart && selectionStart < spanEnd))
          {
            // The first matching span is deleted; later spans at the same cursor are not checked.
            editable.delete(spanStart, spanEnd);
            return true;
          }
        }
      }
    }
    return false;
  }
  
  /**
   * holder must be a DrawHost; this setter and the matching getters and setters below read and
   * write its shared state object.
   */
  public void setTimeoutMillis(long timeoutMillis)
  {
    ((DrawHost)this.holder).state.timeoutMillis = timeoutMillis;
  }
  
  /**
   * Resizes container, then puts back its saved position with negative coordinates clamped to
   * zero, so a saved (-4, 12) ends as (0, 12). The position is zeroed while setWidth and setHeight
   * run. Finally the opacity is stored on the LayoutContainer in holder, and a new layout is
   * requested.
   */
  public void layoutChild(LayoutContainer container, int opacity, int width, int height)
  {
    // Fails at once with NullPointerException when container is null.
    container.getClass();
    int positionX = container._positionX;
    int positionY = container._positionY;
    container._positionX = 0;
    container._positionY = 0;
    container.setWidth(width);
    container.setHeight(height);
    if (positionX < 0) {
      container._positionX = 0;
    } else {
      container._positionX = positionX;
    }
    if (positionY < 0) {
      container._positionY = 0;
    } else {
      container._positionY = positionY;
    }
    LayoutContainer target = (LayoutContainer)holder;
    target._opacity = opacity;
    target.requestLayout();
  }
  
  /**
   * Rebuilds the ArrayList in primary with the children whose horizontal or vertical behaviour
   * code is 3, the value measureWidget treats as a match-constraint side, then marks the container
   * state dirty. Clearing the list first keeps children from an earlier pass out of it.
   */
  public void collectWrapContent(LayoutContainer container)
  {
    ArrayList localList = (ArrayList)primary;
    localList.clear();
    int count = container.children.size();
    int j = 0;
    while (j < count)
    {
      LayoutChild child = (LayoutChild)container.children.get(j);
      int[] flags = child.measureFlags;
      if ((flags[0] == 3) || (flags[1] == 3)) {
        localList.add(child);
      }
      j += 1;
    }
    container.state.dirty = true;
  }
  
  /**
   * Builds a hash-based DRBG at a fixed 256-bit strength with the DigestEngine in primary. The
   * seed value is the derivation function applied to the entropy followed by the byte arrays in
   * secondary and holder, stretched to the seed length stored for SHA-512. The constant is derived
   * from that value, and the reseed counter starts at 1.
   */
  @Override
  public Generator createGenerator(EntropyProvider entropySource)
  {
    HashDrbgGenerator generator = new HashDrbgGenerator();
    Hashtable strengths = DrbgUtils.MAX_SECURITY_STRENGTHS;
    DigestEngine digest = (DigestEngine)primary;
    // Rejects the setup when the table's maximum strength for SHA-512 is below the requested 256
    // bits.
    if (256 > ((Integer)strengths.get("SHA-512")).intValue()) {
      throw new IllegalArgumentException("Requested security strength is not supported by the derivation function");
    }
    // The source must report a size of at least 256 before any entropy is requested from it.
    if (entropySource.entropySize() < 256) {
      throw new IllegalArgumentException("Not enough entropy for security strength required");
    }
    generator.digest = digest;
    generator.entropySource = entropySource;
    generator.securityStrength = 256;
    int seedLength = (Integer)HashDrbgGenerator.SEED_LENGTHS.get("SHA-512");
    generator.seedLength = seedLength;
    byte[] entropy = generator.entropySource.getEntropy();
    // Requires at least (256 + 7) / 8 = 32 bytes; adding 7 rounds the bit strength up to whole
    // bytes.
    if (entropy.length < (generator.securityStrength + 7) / 8) {
      throw new IllegalStateException("Insufficient entropy provided by entropy source");
    }
    byte[] value = DrbgUtils.hashDf(digest, ArrayCopier.concatenate(entropy, (byte[])this.secondary, (byte[])this.holder), seedLength);
    generator.value = value;
    // The constant is derived from the value prefixed with a zero byte
    byte[] prefixed = new byte[value.length + 1];
    System.arraycopy(value, 0, prefixed, 1, value.length);
    generator.constant = DrbgUtils.hashDf(digest, prefixed, seedLength);
    generator.reseedCounter = 1L;
    return generator;
  }
  
  /**
   * Handles the result of a browser switch. With a non-null response it builds a JsonHelper from
   * the component model and the tag string in primary, adds the token, id and URL when the
   * response has a redirect URL, and passes it to handleBrowserSwitch. A null response, or a
   * response that is not valid JSON, passes null and the error instead. Without a redirect URL the
   * result still goes out, carrying only model and tag.
   */
  @Override
  public void onAuthFailure(Exception error, String response)
  {
    FridaDetector detector = (FridaDetector)holder;
    if (response != null)
    {
      JsonHelper result;
      String url;
      try
      {
        BaseParcelableModel model = (BaseParcelableModel)((CrashlyticsComponent)detector.target).model;
        result = new JsonHelper();
        result.model = model;
        result.tag = ((String)primary);
        url = ResponseParser.parse(response).redirectUrl;
      }
      catch (JSONException e)
      {
        ((PayloadHolder)((CrashlyticsComponent)detector.target).payload).handleBrowserSwitch(null, e);
        return;
      }
      CrashlyticsComponent component = (CrashlyticsComponent)detector.target;
      if (url != null)
      {
        Uri uri = Uri.parse(url);
        ((Navigator)component.navigator).getClass();
        // A ba_token parameter takes priority; token is only used when ba_token is absent.
        String token = uri.getQueryParameter("ba_token");
        if (token == null) {
          token = uri.getQueryParameter("token");
        }
        BaseParcelableModel model = (BaseParcelableModel)component.model;
        String id = model.tag;
        // The model's tag is used as the id when present; otherwise a merchant token is fetched
        // with a correlation request built from the installation id and the token.
        if (id == null)
        {
          CorrelationRequest request = new CorrelationRequest(model.isHidden);
          request.installationId = ((ResourceHolder)((Navigator)component.navigator).holder).getInstallationGuid((androidx.fragment.app.FragmentActivity)component.activity);
          if (token != null) {
            // Only the first 32 characters are sent, so a 40-character token is cut to 32 and a
            // 10-character one is kept whole.
            request.token = token.substring(0, Math.min(token.length(), 32));
          }
          id = ((ResourceHolder)((Navigator)component.navigator).holder).getMerchantToken((androidx.fragment.app.FragmentActivity)component.activity, request, (KeyGenerationListener)secondary);
        }
        if (token != null) {
          result.token = token;
        }
        result.id = id;
        result.url = uri.toString();
      }
      ((PayloadHolder)component.payload).handleBrowserSwitch(result, null);
    }
    else
    {
      ((PayloadHolder)((CrashlyticsComponent)detector.target).payload).handleBrowserSwitch(null, error);
    }
  }
  
  /**
   * Reports whether location can be used. The map in primary gets locationEnabled, taken from the
   * GPS provider alone, and locationPermissionGranted, which is true when fine or coarse
   * permission is held. If both GPS and network are off, or no permission is held, the callback
   * gets the map at once. Otherwise the last location is requested through Play Services by
   * reflection, or through a fallback task on the main thread when those classes are absent.
   */
  public void checkLocationAvailability(Context context, LocationResultListener callback)
  {
    // The callback is stored before the null check, so it is kept even when context is null, in
    // which case it is never called here.
    secondary = callback;
    if (context == null) {
      return;
    }
    LocationManager locationManager = (LocationManager)context.getApplicationContext().getSystemService("location");
    boolean gpsEnabled = locationManager.isProviderEnabled("gps");
    boolean networkEnabled = locationManager.isProviderEnabled("network");
    HashMap result = (HashMap)primary;
    result.put("locationEnabled", gpsEnabled);
    boolean fineGranted = PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
    boolean permissionGranted;
    if ((!fineGranted) && (!PermissionUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION"))) {
      permissionGranted = false;
    } else {
      permissionGranted = true;
    }
    result.put("locationPermissionGranted", permissionGranted);
    if ((!gpsEnabled) && (!networkEnabled))
    {
      callback.onLocationResult(result);
      return;
    }
    if (!permissionGranted)
    {
      callback.onLocationResult(result);
      return;
    }
    try
    {
      // Both classes are probed first, so their absence selects the fallback and not the error
      // reporting below.
      Class.forName("com.google.android.gms.location.FusedLocationProviderClient");
      Class.forName("com.google.android.gms.location.LocationServices");
    }
    catch (ClassNotFoundException e)
    {
      // Without Play Services location the location manager is used instead
      new Handler(Looper.getMainLooper()).post(new LocationFallbackTask(this, context, gpsEnabled, locationManager, networkEnabled));
      return;
    }
    try
    {
      Class services = Class.forName("com.google.android.gms.location.LocationServices");
      Object client = services.getMethod("getFusedLocationProviderClient", Context.class).invoke(services, context);
      Object task = client.getClass().getMethod("getLastLocation", (Class[])null).invoke(client, (Object[])null);
      // CompleteProxyHandler receives each call made on this listener, with this instance as its
      // context.
      Object listener = Proxy.newProxyInstance(OnCompleteListener.class.getClassLoader(),
          new Class[] { OnCompleteListener.class }, new CompleteProxyHandler(this));
      Method[] declaredMethods = task.getClass().getDeclaredMethods();
      // When no overload matches, the loop ends and the callback is not invoked from here.
      for (Method method : declaredMethods)
      {
        if (method.getName().equalsIgnoreCase("addOnCompleteListener"))
        {
          // Takes the text from the opening parenthesis to the first closing one;
          // addOnCompleteListener is 21 characters long, so indexOf plus 21 lands on the '('. The
          // single-listener overload yields '(com.google.android.gms.tasks.OnCompleteListener)'.
          String parameters = method.toString()
              .substring(method.toString().indexOf("addOnCompleteListener(") + 21,
              method.toString().indexOf(")") + 1);
          // Only the overload taking just the listener is used
          if ((!parameters.contains(",")) && (parameters.contains("OnCompleteListener")))
          {
            method.invoke(task, listener);
            return;
          }
        }
      }
    }
    catch (ClassNotFoundException e)
    {
      // Reflection failures are passed to reportError, and the callback is not invoked.
      MobileIntelligence.reportError(e);
    }
    catch (NoSuchMethodException e)
    {
      MobileIntelligence.reportError(e);
    }
    catch (IllegalAccessException e)
    {
      MobileIntelligence.reportError(e);
    }
    catch (InvocationTargetException e)
    {
      MobileIntelligence.reportError(e);
    }
    catch (Throwable e)
    {
      MobileIntelligence.reportError(e);
    }
  }
  
  /**
   * Sends device data to the manager held by secondary's target. The JSON object gets
   * correlation_id when a non-empty merchant token is obtained, and stays '{}' when the token is
   * empty or the collector class is missing (NoClassDefFoundError). When configuration is null,
   * null is sent.
   */
  @Override
  public void reportCorrelationId(KeyGenerationListener configuration, Exception error)
  {
    PayPalManagerImpl manager = (PayPalManagerImpl)((BinaryInteger)secondary).target;
    if (configuration != null)
    {
      JSONObject object = new JSONObject();
      try
      {
        FridaDetector detector = (FridaDetector)holder;
        Context context = (Context)primary;
        String correlationId = "";
        try
        {
          ResourceHolder collector = (ResourceHolder)detector.target;
          collector.getClass();
          CorrelationRequest request = new CorrelationRequest(false);
          request.installationId = collector.getInstallationGuid(context);
          correlationId = collector.getMerchantToken(context, request, configuration);
        }
        catch (NoClassDefFoundError ignored) {}
        if (!TextUtils.isEmpty(correlationId)) {
          object.put("correlation_id", correlationId);
        }
      }
      catch (JSONException ignored) {}
      PayPalManagerImpl.onDeviceDataCollected(manager, object.toString());
    }
    else
    {
      PayPalManagerImpl.onDeviceDataCollected(manager, null);
    }
  }
  
  /**
   * Defers the query: only a null check on the configuration reference runs now, and the returned
   * LazyDatabaseQuery handles definition later.
   */
  @Override
  public ValueCallable createValueCallable(QueryDefinition definition)
  {
    ((ConfigRef)((Database)primary).config.ref).getClass();
    return new LazyDatabaseQuery(this, null, definition, 1);
  }
  
  /**
   * Returns 'HASH-DRBG-' followed by the name ContentRenderer gives for the digest in primary.
   */
  @Override
  public String getAlgorithm()
  {
    return "HASH-DRBG-" + ContentRenderer.algorithmName((DigestEngine)primary);
  }
  
  @Override
  public ResourceKey getKey()
  {
    return (ResourceKey)holder;
  }
  
  /**
   * Returns the callback stored by setCallback.
   */
  public DrawCallback getCursorPosition()
  {
    return ((DrawHost)holder).state.callback;
  }
  
  /**
   * Returns the policy stored by setPolicy.
   */
  public LayoutPolicy getSelectionRange()
  {
    return ((DrawHost)holder).state.policy;
  }
  
  /**
   * Reads secondary directly, unlike the other accessors, and pairs with setListener.
   */
  public LayerListener getParentLayout()
  {
    return (LayerListener)secondary;
  }
  
  /**
   * Returns the style stored by setStyle.
   */
  public StyleSpec getTextStyle()
  {
    return ((DrawHost)holder).state.style;
  }
  
  /**
   * Returns the value stored by setTimeoutMillis.
   */
  public long getDelayMillis()
  {
    return ((DrawHost)holder).state.timeoutMillis;
  }
  
  /**
   * Returns true only when the paint of the TextMeasurer in holder can draw text[start, end) as a
   * glyph. The answer is worked out once per status and then read from its flags, and bit 0x4 of
   * those flags is kept across the update.
   */
  public boolean measureSpan(CharSequence text, int start, int end, ProcessingStatus status)
  {
    boolean result = true;
    // The low two bits cache whether the glyph can be drawn: 1 = no, 2 = yes
    if ((status.flags & 0x3) == 0)
    {
      TextMeasurer measurer = (TextMeasurer)holder;
      MetadataTable table = status.table();
      int offset = table.fieldOffset(8);
      if (offset != 0) {
        ((ByteBuffer)table.buffer).getShort(offset + table.position);
      }
      measurer.getClass();
      ThreadLocal builderHolder = TextMeasurer.BUILDER;
      // The per-thread builder is created on first use and cleared on each use, so calls on
      // different threads never share it.
      if (builderHolder.get() == null) {
        builderHolder.set(new StringBuilder());
      }
      StringBuilder builder = (StringBuilder)builderHolder.get();
      builder.setLength(0);
      // Advances the parameter start, which is a local copy, so the caller's value is unaffected.
      for (; start < end; start++) {
        builder.append(text.charAt(start));
      }
      TextPaint paint = measurer.paint;
      String glyphs = builder.toString();
      int marker = GlyphCompat.MARKER;
      boolean hasGlyph = GlyphLookup.hasGlyph(paint, glyphs);
      int kept = status.flags & 0x4;
      status.flags = hasGlyph ? kept | 2 : kept | 1;
    }
    // After the update the state is 1 or 2, so this returns false for 1 and true for 2.
    return (status.flags & 0x3) != 2 ? false : result;
  }
  
  public boolean isEmpty()
  {
    // True only when holder is null; casting null never throws.
    return (PaymentResult)holder == null;
  }
  
  /**
   * Binds each key-value pair to parameter i + 1, so the first argument fills parameter 1. A value
   * whose class is registered in the TypeRegistry in secondary is an entity: it is replaced by its
   * key property value and bound with the key expression. A null value skips the lookup and
   * reaches the writer unchanged.
   */
  public void bindStatementArgs(PreparedStatement statement, KeyValueList arguments)
  {
    int i = 0;
    while (i < arguments.keys.size())
    {
      QueryExpression expression = (QueryExpression)arguments.keys.get(i);
      Object value = arguments.values.get(i);
      if ((expression instanceof SqlKey)) {
        ((PropertyMetadata)(SqlKey)expression).getClass();
      }
      Class type;
      if (value == null) {
        type = null;
      } else {
        type = value.getClass();
      }
      if (type != null)
      {
        TypeRegistry registry = (TypeRegistry)secondary;
        if (registry.mappings.containsKey(type))
        {
          // Entities are bound by their key value
          SqlKey keyType = ((EntityType)registry.lookup(type)).keyType;
          if (keyType != null)
          {
            value = ((PropertyMetadata)keyType).property.get(value);
            expression = keyType;
          }
        }
      }
      ValueMapper writer = ((Database)primary).config.writer;
      // Incremented before write, which makes the JDBC parameter index one-based.
      i += 1;
      ((DefaultValueMapper)writer).write(expression, statement, i, value);
    }
  }
  
  /**
   * Measures widget through measurer using the MeasureResult in secondary. That result is reused
   * across calls, so its fields are first reset from widget. A match-constraint side (code 3) with
   * a positive dimension ratio and default 4 becomes behaviour 1: a width behaviour 3 with ratio
   * 1.5 and defaults[0] == 4 is measured as 1. Size and baseline are copied back, strategy returns
   * to 0, and the result tells whether the measurer asked for a solver pass.
   */
  public boolean measureWidget(int strategy, WidgetMeasurer measurer, LayoutChild widget)
  {
    int[] flags = widget.measureFlags;
    int horizontal = flags[0];
    MeasureResult measure = (MeasureResult)secondary;
    measure.horizontalBehavior = horizontal;
    measure.verticalBehavior = flags[1];
    measure.horizontalDimension = widget.getWidth();
    measure.verticalDimension = widget.getHeight();
    measure.needsSolverPass = false;
    measure.strategy = strategy;
    boolean matchHorizontal = measure.horizontalBehavior == 3;
    boolean matchVertical = measure.verticalBehavior == 3;
    boolean ratioHorizontal = matchHorizontal && widget.dimensionRatio > 0.0F;
    boolean ratioVertical = matchVertical && widget.dimensionRatio > 0.0F;
    int[] defaults = widget.matchConstraintDefaults;
    if (ratioHorizontal && defaults[0] == 4) {
      measure.horizontalBehavior = 1;
    }
    if (ratioVertical && defaults[1] == 4) {
      measure.verticalBehavior = 1;
    }
    measurer.measure(widget, measure);
    widget.setWidth(measure.measuredWidth);
    widget.setHeight(measure.measuredHeight);
    widget.hasBaseline = measure.measuredHasBaseline;
    widget.setBaselineDistance(measure.measuredBaseline);
    measure.strategy = 0;
    return measure.needsSolverPass;
  }
  
  /**
   * Asks the driver for generated keys only when a ResourceHolder is in holder. With
   * generated-column support it requests the writer's column names, otherwise it passes 1;
   * readGeneratedKeys later reads the keys from the same statement.
   */
  public PreparedStatement prepareStatement(String sql, Connection connection) throws SQLException
  {
    ResourceHolder request = (ResourceHolder)holder;
    // 1 and 2 are Statement.RETURN_GENERATED_KEYS and Statement.NO_GENERATED_KEYS
    return request != null
        ? ((Database)primary).platform().supportsGeneratedColumns() ? connection.prepareStatement(sql, ((EntityWriter)request.writer).generatedColumnNames) : connection.prepareStatement(sql, 1)
        : connection.prepareStatement(sql, 2);
  }
  
  /**
   * Scans text from start toward end with a trie matcher over code points, starting at the root
   * node of the EmojiMetadataStore in secondary. Each complete emoji span goes to callback until
   * maxEmojiCount is reached or handleEmoji returns false. Unless replaceAll is set, an emoji that
   * measureSpan says the font can already draw is skipped. Returns callback.getResult().
   */
  public Object processEmoji(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll, EmojiCallback callback)
  {
    EmojiMatcher matcher = new EmojiMatcher((EmojiNode)((EmojiMetadataStore)secondary).rootNode);
    int codePoint = Character.codePointAt(text, start);
    boolean keepGoing = true;
    int emojiCount = 0;
    outer: while (true)
    {
      // Each pass of outer starts a new match at the current position.
      int matchStart = start;
      while (start < end && emojiCount < maxEmojiCount && keepGoing)
      {
        SparseArray children = ((EmojiNode)matcher.currentNode).children;
        EmojiNode next;
        if (children == null) {
          next = null;
        } else {
          next = (EmojiNode)children.get(codePoint);
        }
        // 1 = no match, 2 = keep matching, 3 = emoji found
        int action;
        // When no match is in progress, a child node starts a match of length 1; otherwise the
        // code point is treated as no match.
        if (matcher.state != 2)
        {
          if (next == null)
          {
            matcher.reset();
            action = 1;
          }
          else
          {
            matcher.state = 2;
            matcher.currentNode = next;
            matcher.matchLength = 1;
            action = 2;
          }
        }
        else if (next != null)
        {
          matcher.currentNode = next;
          matcher.matchLength++;
          action = 2;
        }
        // 65038 and 65039 are the text and emoji variation selectors
        else if (codePoint == 65038)
        {
          matcher.reset();
          action = 1;
        }
        else if (codePoint != 65039)
        {
          // A code point with no child ends the match, which is kept only if the node carries
          // metadata; a single code point must also be a presentation emoji. For example, a
          // one-code-point node with metadata followed by an unrelated letter is emitted only when
          // isPresentationEmoji is true.
          EmojiNode current = (EmojiNode)matcher.currentNode;
          if (current.metadata != null)
          {
            if (matcher.matchLength == 1)
            {
              if (!matcher.isPresentationEmoji())
              {
                matcher.reset();
                action = 1;
              }
              else
              {
                matcher.flushNode = (EmojiNode)matcher.currentNode;
                matcher.reset();
                action = 3;
              }
            }
            else
            {
              matcher.flushNode = current;
              matcher.reset();
              action = 3;
            }
          }
          else
          {
            matcher.reset();
            action = 1;
          }
        }
        else
        {
          // The emoji variation selector, when it has no child, is absorbed into the current
          // match.
          action = 2;
        }
        matcher.lastCodePoint = codePoint;
        if (action != 1)
        {
          if (action != 2)
          {
            if (action != 3) {
              continue;
            }
            // On a found emoji start is not advanced, so the code point that ended the match
            // begins the next one.
            if (!replaceAll && measureSpan(text, matchStart, start, ((EmojiNode)matcher.flushNode).metadata)) {
              continue outer;
            }
            // emojiCount rises only for spans passed to callback; skipped spans do not count
            // toward the limit.
            keepGoing = callback.handleEmoji(text, matchStart, start, ((EmojiNode)matcher.flushNode).metadata);
            emojiCount++;
            continue outer;
          }
          start = Character.charCount(codePoint) + start;
          if (start < end) {
            codePoint = Character.codePointAt(text, start);
          }
          continue;
        }
        // On no match, scanning restarts one code point after matchStart, so a partial match that
        // failed is rescanned from its second code point.
        start = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart;
        if (start < end) {
          codePoint = Character.codePointAt(text, start);
        }
        continue outer;
      }
      // The text ended during a match, so the pending node is emitted under the same rules as
      // inside the loop.
      if (matcher.state == 2 && ((EmojiNode)matcher.currentNode).metadata != null && (matcher.matchLength > 1 || matcher.isPresentationEmoji()) && emojiCount < maxEmojiCount && keepGoing
          && (replaceAll || !measureSpan(text, matchStart, start, ((EmojiNode)matcher.currentNode).metadata))) {
        callback.handleEmoji(text, matchStart, start, ((EmojiNode)matcher.currentNode).metadata);
      }
      return callback.getResult();
    }
  }
  
  /**
   * Copies the keys generated by the last execution into the entity of the ResourceHolder in
   * holder, reading only the first row. A single key attribute is read directly; otherwise each
   * key attribute of the entity type is read. Nothing happens when holder is null, matching
   * prepareStatement, which then asked for no generated keys.
   */
  public void readGeneratedKeys(PreparedStatement statement) throws SQLException
  {
    ResourceHolder request = (ResourceHolder)holder;
    if (request != null)
    {
      // try-with-resources closes the result set even when reading throws.
      try (ResultSet generatedKeys = statement.getGeneratedKeys())
      {
        if (generatedKeys.next())
        {
          EntityWriter writer = (EntityWriter)request.writer;
          SqlKey keyAttribute = writer.keyAttribute;
          EntityProxy entity = (EntityProxy)request.entity;
          if (keyAttribute != null) {
            writer.readGeneratedKey(keyAttribute, entity, generatedKeys);
          } else {
            for (SqlKey key : (Set<SqlKey>)((EntityType)writer.entityType).keyAttributes) {
              writer.readGeneratedKey(key, entity, generatedKeys);
            }
          }
        }
      }
    }
  }
  
  /**
   * Queues an image load on the ExecutorService inside primary and passes attempt on to the task.
   * The URL's entry is first removed from the map in holder; a request whose URL cannot be built
   * skips the removal but is still queued.
   */
  public void enqueueLoad(ImageRequest request, int attempt, ImageTarget target)
  {
    URL url = null;
    try
    {
      url = request.toUrl();
    }
    catch (MalformedURLException | URISyntaxException e) {}
    if (url != null) {
      ((HashMap)holder).remove(url);
    }
    ImageLoadTask task = new ImageLoadTask(this, request, target, attempt);
    ((ExecutorService)((ExecutorHolder)primary).executor).submit(task);
  }
  
  /**
   * Installs a plugin made by prepare. Both arguments are checked for null, the plugin body runs
   * against a fresh PluginBuilder to collect hooks and an onClose action, and then each hook is
   * installed into scope with its handler. The body must run first, since it fills the hook list.
   */
  @Override
  public void install(Object plugin, ClientScope scope)
  {
    PluginInstance instance = (PluginInstance)plugin;
    Checks.checkNotNull(instance, "plugin");
    Checks.checkNotNull(scope, "scope");
    PluginBuilder builder = new PluginBuilder(instance.key, scope, instance.config);
    instance.body.invoke(builder);
    instance.onClose = builder.onClose;
    for (HookHandler hookHandler : (ArrayList<HookHandler>)builder.hooks)
    {
      hookHandler.getClass();
      HookCallback callback = hookHandler.handler;
      hookHandler.hook.install(scope, callback);
    }
  }
  
  /**
   * Creates a config from the factory in primary, lets block adjust it, and pairs it with the key
   * in holder and the body in secondary; install later runs that body.
   */
  @Override
  public Object prepare(Function1 block)
  {
    Object config = ((ConfigFactory)primary).invoke();
    block.invoke(config);
    Function1 body = (Function1)secondary;
    ResourceKey key = (ResourceKey)holder;
    return new PluginInstance(key, config, body);
  }
  
  /**
   * A cancellation fails completer with a TaskCancelledException whose message is the name in
   * holder followed by ' cancelled.', keeping the cause; any other failure completes it with null.
   */
  @Override
  public void onFailure(Throwable error)
  {
    boolean cancelled = error instanceof CancellationException;
    ResultCompleter completer = (ResultCompleter)secondary;
    if (cancelled) {
      Checks.checkState(null, completer.setException(new TaskCancelledException(StringHelper.join(new StringBuilder(), (String)holder, " cancelled."), error)));
    } else {
      completer.set(null);
    }
  }
  
  /**
   * result must be a Surface, or the cast throws; completion is then forwarded from the future in
   * primary to completer on a direct executor.
   */
  @Override
  public void onSuccess(Object result)
  {
    Surface surface = (Surface)result;
    ResultCompleter completer = (ResultCompleter)secondary;
    TaskExecutor executor = ExecutorHelper.directExecutor();
    FutureHelper.propagate(true, (SourceFuture)primary, completer, executor);
  }
  
  public void setCallback(DrawCallback callback)
  {
    ((DrawHost)holder).state.callback = callback;
  }
  
  public void setPolicy(LayoutPolicy policy)
  {
    ((DrawHost)holder).state.policy = policy;
  }
  
  public void setListener(LayerListener listener)
  {
    secondary = listener;
  }
  
  public void setStyle(StyleSpec style)
  {
    ((DrawHost)holder).state.style = style;
  }
  
  public KeyPair() {}
  
  /**
   * Sets the three slots directly; the caller supplies the types the chosen role's methods will
   * cast to.
   */
  public KeyPair(Object primary, Object secondary, Object holder)
  {
    this.primary = primary;
    this.secondary = secondary;
    this.holder = holder;
  }
  
  /**
   * Database role: secondary gets the configuration's default registry, which bindStatementArgs
   * uses as a TypeRegistry.
   */
  public KeyPair(Database database, ResourceHolder request)
  {
    primary = database;
    holder = request;
    secondary = database.config.defaultConfig;
  }
  
  /**
   * Layout role: a reusable child list for collectWrapContent, a reusable MeasureResult for
   * measureWidget, and the container itself.
   */
  public KeyPair(LayoutContainer container)
  {
    primary = new ArrayList<>();
    secondary = new MeasureResult();
    holder = container;
  }
  
  /**
   * Frame role: Choreographer.getInstance throws IllegalStateException on a thread without a
   * Looper, so this must be constructed on a looper thread.
   */
  public KeyPair(FrameScheduler scheduler)
  {
    primary = scheduler;
    secondary = Choreographer.getInstance();
    holder = new FrameCallbackAdapter(this, 0);
  }
}
