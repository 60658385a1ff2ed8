/*
 * Adapts many unrelated one-argument callbacks to one Function1 type: kind picks the branch,
 * target holds the captured object, and the call argument is cast to the type that branch expects.
 * Branches cover serial descriptor building, settings and gift-sender state reducers, button
 * enabling, OkHttp client setup, paging list content and video player setup. A kind with no
 * matching branch falls to the video view branch, so target must then be a
 * BrightcoveExoPlayerVideoView. A mismatched target or argument fails with ClassCastException at
 * its cast.
 */
package app.sdk

import android.content.Context
import android.widget.EditText

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.hbb20.CountryCodePicker
import com.peltenor.flowdata.config.model.ConfigDto
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsSenderAliasesContainer
import com.peltenor.peltenor.ui.payment.PaymentResultActivity
import com.peltenor.settingsflow.myorders.ui.createStyledEditText
import com.peltenor.settingsflow.myorders.ui.selectPicker
import com.peltenor.settingsflow.utils.setIsDisable

import java.util.ArrayList
import java.util.Date

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

@OptIn(InternalSerializationApi::class)
class DispatchFunction1 (
     val target: Any?,
     val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch returns what its caller consumes: Unit for side effects, a new state for
     * reducers, a string for descriptor descriptions, or the configured view.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { val it = value as DescriptorBuilder; val e = target as ObjectSerializer
            it.annotations = e._annotations
            Unit
        }
        // The throwable is ignored; the body is closed only when one exists, so a failed or
        // cancelled call still releases the body's resources.
        1 -> { val cause = value as Throwable?; val body = target as ResponseBody?
            body?.close()
            Unit
        }
        2 -> { val isRated = value as Boolean
            val activity = target as PaymentResultActivity
            // Only a positive rating stores the current time in milliseconds under the rate-app
            // key; the result screen opens either way and null is returned.
            if (isRated) {
                (activity.applicationContext as PeltenorApplication).sessionManager.context.getSharedPreferences("GROUP_PELTENOR_UI", 0).edit().putLong("KEY_RATE_APP_SCREEN_PRESENTED_AT", Date().time).apply()
            }
            activity.startActivity(activity.result.toIntent(activity))
            null
        }
        3 -> { val item = value as AbstractSettingsItem; val vm = target as SupportViewModel
            vm.onEvent(item)
            Unit
        }
        // Reducer: returns a copy of the previous state with only the label replaced, leaving
        // every other field as it was.
        4 -> { val oldState = value as SettingsState; val label = target as LabeledSettingsItem
            oldState.copy(label = label.label)
        }
        5 -> { val oldState = value as SettingsState; val items = target as ArrayList<Any?>
            oldState.copy(items = items)
        }
        6 -> { val picker = target as CountryCodePicker; val context = value as Context
            selectPicker(picker, context)
        }
        7 -> { val editText = target as EditText; val context = value as Context
            createStyledEditText(editText, context)
        }
        8 -> { val builder = value as OkHttpClient.Builder; val configure = target as (OkHttpClient.Builder) -> Unit
            configure(builder)
            // This runs after the caller's block, so retry on connection failure ends up enabled
            // even if configure turned it off.
            builder.retryOnConnectionFailure(true)
            Unit
        }
        // Describes one element as name and serial name, e.g. index 0 named id with an Int
        // descriptor yields "id: kotlin.Int".
        9 -> { val i = value as Int; val descriptor = target as PluginGeneratedSerialDescriptor
            descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).serialName
        }
        10 -> { val it = value as DescriptorBuilder; val e = target as PolymorphicData<*>
            it.element("type", String.serializer().descriptor)
            // For a base class Shape the value element is named
            // kotlinx.serialization.Polymorphic<Shape> with open polymorphic kind, while the type
            // element holds a plain string.
            it.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + e.baseClass.simpleName + ">", PolymorphicKind.OPEN))
            it.annotations = e.annotations
            Unit
        }
        11 -> { val jw = value as Modifier2; val f = target as AnimatedState
            // Both axes take the same current scale value, so scaling stays uniform around the
            // default transform origin.
            val floatValue = (f.scale.value as Number).toFloat()
            jw.scaleX = floatValue
            jw.scaleY = (f.scale.value as Number).toFloat()
            jw.transformOrigin = LayerDefaults.transformOrigin
            Unit
        }
        // The Boolean is only type-checked; the block runs whatever its value is, and its result
        // is returned.
        12 -> { value as Boolean; val block = target as () -> Unit
            block()
        }
        13 -> { val it = value as PropertiesBuilder; val e = target as AnalyticsTracker
            it.putString("server_region", e.region)
            it.putString("store", "consumer")
            Unit
        }
        // The argument is ignored; window brightness is changed on the context before the item is
        // built from it.
        14 -> { val it = target as Context
            it.setWindowBrightness(true)
            ItemSpec(it, 9)
        }
        15 -> { val text = value as String; val activity = target as SendFriendRecipientDetailsActivity
            activity.mediaRef = text
            null
        }
        16 -> { val alias = value as String; val container = target as SendFriendRecipientDetailsSenderAliasesContainer
            container.onClick.invoke(alias)
            Unit
        }
        17 -> { value as GiftSenderState; val aliases = target as ConfigDto
            // first() throws NoSuchElementException when the alias list is empty; the previous
            // state is discarded and rebuilt entirely from config.
            val alias = aliases.giftSenderAliases.first()
            val title = aliases.giftSenderTitle
            val subtitle = aliases.giftSenderSubtitle
            GiftSenderState(title, subtitle, alias)
        }
        18 -> { val i = value as Int; val l = target as SerialDescriptorImpl
            l.elementNames[i] + ": " + l.elementDescriptors[i].serialName
        }
        19 -> { val state = value as DisableState; val target = target as BindingHolder
            // The continue button is disabled whenever the state is not enabled.
            target.binding.continueButton.setIsDisable(!state.isEnabled)
            Unit
        }
        20 -> { value as Boolean?; val target = target as MfaCodeFragment
            target.setLoading(false)
            Unit
        }
        21 -> { val state = value as ContinueState; val q = target as ContinueHolder
            // Enabled only when both flags hold; e.g. valid but incomplete leaves the button
            // disabled.
            q.binding.continueButton.setIsDisable(!state.isValid || !state.isComplete)
            Unit
        }
        22 -> { val req = value as ResolveRequest; val container = target as ComponentContainer
            container.source.resolve(req)
        }
        23 -> { val scope = value as ListContentScope; val pagingItems = target as LazyPagingItems<*>
            // Adds one row per currently loaded item count, each keyed and rendered from the
            // paging items.
            scope.addItems(pagingItems.itemCount, ItemKeyFunction(2, KeyFunction(7), pagingItems), ComposableContent(1976275737, PagingItemContent(pagingItems, 4), true))
            // At most one trailing row is added, by priority: refresh loading, append loading,
            // refresh error, append error; an error whose message is null adds nothing.
            when {
                pagingItems.loadState.refresh is LoadState.Loading -> scope.addItem(PagingListItems.refreshIndicator)

                pagingItems.loadState.append is LoadState.Loading -> scope.addItem(PagingListItems.appendIndicator)

                pagingItems.loadState.refresh is LoadState.Error -> (pagingItems.loadState.refresh as LoadState.Error).error.message?.let { msg -> scope.addItem(ComposableContent(-306047809, ErrorItemContent(msg, 5), true)) }

                pagingItems.loadState.append is LoadState.Error -> (pagingItems.loadState.append as LoadState.Error).error.message?.let { msg -> scope.addItem(ComposableContent(1857254400, ErrorItemContent(msg, 6), true)) }
            }
            Unit
        }
        24 -> { val element = value as JsonElement; val holder = target as ErrorHolder
            holder.json = element
            Unit
        }
        25 -> { val it = value as DescriptorBuilder; val triple = target as TripleSerializer
            it.element("first", triple.aSerializer.descriptor)
            it.element("second", triple.bSerializer.descriptor)
            it.element("third", triple.cSerializer.descriptor)
            Unit
        }
        else -> { val view = target as BrightcoveExoPlayerVideoView
            view.finishInitialization()
            view.setMediaController(BrightcoveMediaController(view, R.layout.brightcove_player))
            view
        }
    }
}
