/*
 * Keeps the latest ConfigDto in memory as a StateFlow and writes selected fields of it to a
 * private SharedPreferences file. The constructor seeds the flow with a default ConfigDto, so
 * collectors get a value before any save. getConfigCache hands out a read-only view of the same
 * mutable flow. saveConfig stages and applies the preference writes first, then emits the config,
 * so the write is already queued when collectors see the new value.
 */
package com.peltenor.flowdata.config.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltenor.flowdata.config.model.ConfigDto;

import java.util.Set;

import app.sdk.ApiClient;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigLocalDataSourceImpl implements ConfigLocalDataSource {
   private final ApiClient peltenorStorage;
   private final MutableStateFlow _configCache;
   private StateFlow configCache;

   public ConfigLocalDataSourceImpl(ApiClient peltenorStorage) {
      super();
      // Throws at construction time if the storage client is null, rather than failing later
      // inside saveConfig.
      Intrinsics.checkNotNullParameter(peltenorStorage, "peltenorStorage");
      this.peltenorStorage = peltenorStorage;
      this._configCache = StateFlowKt.MutableStateFlow(new ConfigDto());
      // asStateFlow wraps the mutable flow as read-only, so callers of getConfigCache cannot emit
      // into the cache.
      this.configCache = FlowKt.asStateFlow(this._configCache);
   }

   @Override
   public final StateFlow getConfigCache() {
      return this.configCache;
   }

   // Persists the config to shared preferences and publishes it to the cache.
   @Override
   public final Object saveConfig(ConfigDto config, Continuation continuation) {
      ApiClient storage = this.peltenorStorage;
      // The denomination is stored as its toString text, so whatever reads the key back must parse
      // that text.
      String defaultDenomination = config.getDefaultDenomination().toString();
      boolean scheduledDelivery = config.getFeatureScheduledDelivery();
      boolean smsDelivery = config.getFeatureSmsDelivery();
      boolean partialBalance = config.getFeaturePartialBalanceEnabled();
      boolean stripeBillingAddress = config.getFeatureStripeBillingAddress();
      boolean classicSwitchForGif = config.getFeatureClassicSwitchForGif();
      // The alias list becomes a set because SharedPreferences stores only string sets. As a
      // result, duplicate aliases collapse and list order is lost.
      Set giftSenderAliases = CollectionsKt.toSet(config.getGiftSenderAliases());
      int maxItemsPerSwapOrder = config.getMaxItemsPerSwapOrder();
      // MODE_PRIVATE: the file is readable only by this app.
      SharedPreferences.Editor editor = storage.context.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE).edit();
      editor.putString("KEY_DEFAULT_DECIMAL_DENOMINATION", defaultDenomination).putBoolean("KEY_FEATURE_SCHEDULED_DELIVERY", scheduledDelivery)
              .putBoolean("KEY_FEATURE_SMS_DELIVERY", smsDelivery).putBoolean("KEY_FEATURE_PARTIAL_BALANCE", partialBalance)
              .putBoolean("KEY_STRIPE_BILLING_ADDRESS", stripeBillingAddress).putBoolean("KEY_FEATURE_GIF_CARD", classicSwitchForGif)
              .putStringSet("KEY_GIFT_SENDER_ALIASES", giftSenderAliases);
      editor.putInt("KEY_FEATURE_MAX_ITEMS_PER_SWAP_ORDER", maxItemsPerSwapOrder);
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // the caller does not block on I/O.
      editor.apply();
      // If emit suspends, the COROUTINE_SUSPENDED marker is passed up so the coroutine machinery
      // can resume the caller later. Otherwise Unit signals completion.
      Object emitted = this._configCache.emit(config, continuation);
      return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
   }
}
