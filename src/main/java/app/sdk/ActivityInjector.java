/*
 * Injects dependencies into one of several activity types, chosen by an integer kind, once the
 * host's context becomes available; kind 0 instead hands restored state to the AppCompat delegate.
 * For kinds 1 to 24 and the default, onContextAvailable casts the stored host to the matching
 * activity class, then checks and sets that activity's injected flag so the work happens at most
 * once per instance. It then fetches the activity's generated component. Most branches cast that
 * component to ActivityComponentImpl, take its singletonCImpl, and pass five of its bindings, each
 * wrapped by LazyProvider.lazy, to ActivityInjectionHelper before setting any activity-specific
 * fields. Host and kind are fixed at construction, so one instance serves exactly one activity.
 */
package app.sdk;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import au.com.peltenor.settings.ChangeRegionActivity;
import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity;
import au.com.peltenor.ui.authenticator.AuthenticatorActivity;
import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity;
import au.com.peltenor.ui.myAccount.MyAccountActivity;
import au.com.peltenor.ui.paymentMethods.SavedCreditCardActivity;
import au.com.peltenor.view.ui.SwapActivity;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowdata.config.data.ConfigLocalDataSource;
import com.peltenor.lab.ui.PeltenorLabActivity;
import com.peltenor.peltenor.di.AppModule_Companion_ProvideRestApiServiceFactory;
import com.peltenor.peltenor.network.ServerMaintenanceActivity;
import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;
import com.peltenor.peltenor.ui.browser.GiftThemeActivity;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.peltenor.peltenor.ui.browser.SendFriendPreviewActivity;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;
import com.peltenor.peltenor.ui.browser.WebViewActivity;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity;
import com.peltenor.peltenor.ui.gift.ReceivedGiftActivity;
import com.peltenor.peltenor.ui.guestCheckout.GuestCheckoutActivity;
import com.peltenor.peltenor.ui.payment.PaymentResultActivity;
import com.peltenor.peltenor.ui.register.TwoFactorAuthenticationActivity;
import com.peltenor.peltenor.ui.settings.ContactActivity;
import com.peltenor.peltenor.ui.settings.PreferencesActivity;
import com.peltenor.peltenor.ui.tutorial.TutorialActivity;

import retrofit2.Retrofit;

// Performs the setup of the host activity once its context is available; kind selects the activity.
public final class ActivityInjector implements OnContextAvailableListener
{
    /**
     * Selects the branch in onContextAvailable: 0 for the AppCompat delegate setup, 1 to 24 for a
     * specific activity class, and any other value, negative ones included, for WebViewActivity.
     * It must match the runtime class of host, because each branch casts host without checking it
     * first.
     */
    public final int kind;
    /**
     * Kept as ComponentActivity and narrowed only inside the chosen branch, so a kind that does
     * not fit this object fails with ClassCastException there, not at construction.
     */
    public final ComponentActivity host;
    /**
     * Stores both values without validation; nothing is cast or injected until onContextAvailable
     * runs.
     */
    public ActivityInjector(ComponentActivity host, int kind)
    {
        this.kind = kind;
        this.host = host;
    }


    /**
     * The context argument is never read; every branch works only from host. Each branch except
     * kind 0 does nothing when the host's injected flag is already true. Example: with kind 3 and
     * a ContactActivity host, the first call sets injected and runs five helper injections, and a
     * second call finds injected true and goes straight to break.
     */
    @Override
    public final void onContextAvailable(final Context context)
    {
        // Branches 9 and 16 end with return instead of break; this has the same effect, because no
        // code follows the switch.
        switch(this.kind)
        {
            case 0:
                // Kind 0 needs an AppCompatActivity host. It does no dependency injection and has
                // no injected guard, so each call repeats these steps.
                AppCompatActivity component = (AppCompatActivity)this.host;
                AppCompatDelegate delegate = component.getDelegate();
                // Install the delegate as view factory unless the inflater already has one
                // (LayoutInflater accepts only one factory for its lifetime, and setting a second
                // throws; the delegate checks that itself).
                delegate.installViewFactory();
                // Passes the bundle saved under "androidx:appcompat" to the delegate's onCreate.
                // SavedStateRegistry returns that bundle once and null afterwards or on a fresh
                // start, so the delegate gets null when there is nothing to restore. The registry
                // rejects reads made before its state is restored, so this branch depends on the
                // callback arriving after that restore.
                delegate.onCreate(component.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;

            case 1:
                AuthenticatorActivity receiverS = (AuthenticatorActivity)this.host;
                // The flag is set before any provider is touched, so if one throws midway the
                // activity keeps a partial set of fields and a later call will not retry.
                if (false == receiverS.injected)
                {
                    receiverS.injected = true;
                    // The object returned by generatedComponent() must be both the per-activity
                    // injector type and ActivityComponentImpl. If either cast fails,
                    // ClassCastException is thrown. Only its singletonCImpl is read.
                    SharedDataComponent singletonS = ((ActivityComponentImpl)(AuthenticatorActivityGeneratedInjector)receiverS.generatedComponent()).singletonCImpl;
                    // These are the five shared bindings, in the order every such branch uses:
                    // perspective detector, navigator, config repository, credential store, API
                    // handler. Each provider is handed over wrapped by LazyProvider.lazy, not
                    // resolved with get().
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverS, LazyProvider.lazy(singletonS.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverS, LazyProvider.lazy(singletonS.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverS, LazyProvider.lazy(singletonS.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverS, LazyProvider.lazy(singletonS.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverS, LazyProvider.lazy(singletonS.safeApiHandler));
                }
                break;

            case 2:
                // ChangeRegionActivity host; same steps as kind 1, with only the five shared
                // bindings and no activity-specific fields.
                ChangeRegionActivity activity = (ChangeRegionActivity)this.host;
                if (false == activity.injected)
                {
                    activity.injected = true;
                    SharedDataComponent singleton2 = ((ActivityComponentImpl)(ChangeRegionActivityGeneratedInjector)activity.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activity, LazyProvider.lazy(singleton2.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activity, LazyProvider.lazy(singleton2.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activity, LazyProvider.lazy(singleton2.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activity, LazyProvider.lazy(singleton2.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activity, LazyProvider.lazy(singleton2.safeApiHandler));
                }
                break;

            case 3:
                // ContactActivity host; only the five shared bindings, all from the component's
                // singletonCImpl.
                ContactActivity receiverT = (ContactActivity)this.host;
                if (false == receiverT.injected)
                {
                    receiverT.injected = true;
                    SharedDataComponent singletonT = ((ActivityComponentImpl)(ContactActivityGeneratedInjector)receiverT.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverT, LazyProvider.lazy(singletonT.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverT, LazyProvider.lazy(singletonT.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverT, LazyProvider.lazy(singletonT.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverT, LazyProvider.lazy(singletonT.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverT, LazyProvider.lazy(singletonT.safeApiHandler));
                }
                break;

            case 4:
                // GiftReminderActivity host. This branch sets the injected flag and casts the
                // generated component to GiftReminderActivityGeneratedInjector; that cast is its
                // only type check, and no helper call follows.
                GiftReminderActivity activity3 = (GiftReminderActivity)this.host;
                if (false == activity3.injected)
                {
                    activity3.injected = true;
                    GiftReminderActivityGeneratedInjector component4 = (GiftReminderActivityGeneratedInjector)activity3.generatedComponent();
                }
                break;

            case 5:
                // GiftScheduledDeliveryActivity host; the five shared bindings and nothing else.
                GiftScheduledDeliveryActivity activityG = (GiftScheduledDeliveryActivity)this.host;
                if (false == activityG.injected)
                {
                    activityG.injected = true;
                    SharedDataComponent singleton5 = ((ActivityComponentImpl)(GiftScheduledDeliveryActivityGeneratedInjector)activityG.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityG, LazyProvider.lazy(singleton5.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityG, LazyProvider.lazy(singleton5.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityG, LazyProvider.lazy(singleton5.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityG, LazyProvider.lazy(singleton5.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityG, LazyProvider.lazy(singleton5.safeApiHandler));
                }
                break;

            case 6:
                // GiftThemeActivity host; the five shared bindings plus two activity-specific
                // fields.
                GiftThemeActivity activityH = (GiftThemeActivity)this.host;
                if (false == activityH.injected)
                {
                    activityH.injected = true;
                    // Here the component is cast to TagInterface, not a per-activity injector
                    // type, before the ActivityComponentImpl cast; both casts must succeed.
                    SharedDataComponent singleton7 = ((ActivityComponentImpl)(TagInterface)activityH.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityH, LazyProvider.lazy(singleton7.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityH, LazyProvider.lazy(singleton7.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityH, LazyProvider.lazy(singleton7.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityH, LazyProvider.lazy(singleton7.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityH, LazyProvider.lazy(singleton7.safeApiHandler));
                    // factory19 stays wrapped here, while kind 10 calls get() on the same provider
                    // at once.
                    activityH.settingsProvider = LazyProvider.lazy(singleton7.factory19);
                    // The image loader comes from binding21.get() immediately, so its provider
                    // runs during injection, inside the context-available callback, after injected
                    // is already true.
                    activityH.imageLoader = (coil.ImageLoader)singleton7.binding21.get();
                }
                break;

            case 7:
                // GiftUploadMediaActivity host; only the five shared bindings.
                GiftUploadMediaActivity activityI = (GiftUploadMediaActivity)this.host;
                if (false == activityI.injected)
                {
                    activityI.injected = true;
                    SharedDataComponent singleton8 = ((ActivityComponentImpl)(GiftUploadMediaActivityGeneratedInjector)activityI.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityI, LazyProvider.lazy(singleton8.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityI, LazyProvider.lazy(singleton8.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityI, LazyProvider.lazy(singleton8.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityI, LazyProvider.lazy(singleton8.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityI, LazyProvider.lazy(singleton8.safeApiHandler));
                }
                break;

            case 8:
                // GuestCheckoutActivity host; only the five shared bindings.
                GuestCheckoutActivity receiverV = (GuestCheckoutActivity)this.host;
                if (false == receiverV.injected)
                {
                    receiverV.injected = true;
                    SharedDataComponent singletonV = ((ActivityComponentImpl)(GuestCheckoutActivityGeneratedInjector)receiverV.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverV, LazyProvider.lazy(singletonV.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverV, LazyProvider.lazy(singletonV.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverV, LazyProvider.lazy(singletonV.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverV, LazyProvider.lazy(singletonV.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverV, LazyProvider.lazy(singletonV.safeApiHandler));
                }
                break;

            case 9:
                // MainActivity host; this branch sets the most fields of any branch, six beyond
                // the shared five.
                MainActivity mainActivity = (MainActivity) this.host;
                if (false == mainActivity.injected) {
                    mainActivity.injected = true;
                    // The ActivityComponentImpl is kept in its own variable because this branch
                    // also reads a binding from the activity component itself, not only from its
                    // singletonCImpl.
                    ActivityComponentImpl component9 = (ActivityComponentImpl)((MainActivityGeneratedInjector)mainActivity.generatedComponent());
                    SharedDataComponent sDC = component9.singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(mainActivity, LazyProvider.lazy(sDC.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(mainActivity, LazyProvider.lazy(sDC.navigator));
                    ActivityInjectionHelper.injectConfigRepository(mainActivity, LazyProvider.lazy(sDC.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(mainActivity, LazyProvider.lazy(sDC.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(mainActivity, LazyProvider.lazy(sDC.safeApiHandler));
                    // configRepositoryLazy is used twice: injectConfigRepository above gets it
                    // wrapped, and here get() is called at once and the result cast to
                    // FeatureManager, so that provider runs during injection.
                    mainActivity.featureToggles = (FeatureManager)sDC.configRepositoryLazy.get();
                    mainActivity.deepLinkHandler = LazyProvider.lazy(sDC.binding22Lazy);
                    mainActivity.referrerTracker = LazyProvider.lazy(sDC.binding5);
                    // This is the only field in the whole switch wired from component9 rather than
                    // from singletonCImpl.
                    mainActivity.configRepository = LazyProvider.lazy(component9.viewModelCImpl);
                    // binding9 and factory24 are wrapped, not resolved, so walletProvider and
                    // promoProvider hold the wrappers returned by LazyProvider.lazy.
                    mainActivity.walletProvider = LazyProvider.lazy(sDC.binding9);
                    mainActivity.promoProvider = LazyProvider.lazy(sDC.factory24);
                }
                return;


            case 10:
                // MyAccountActivity host; the five shared bindings plus one field resolved at
                // once.
                MyAccountActivity receiverX = (MyAccountActivity)this.host;
                if (false == receiverX.injected)
                {
                    receiverX.injected = true;
                    SharedDataComponent singletonX = ((ActivityComponentImpl)(MyAccountActivityGeneratedInjector)receiverX.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverX, LazyProvider.lazy(singletonX.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverX, LazyProvider.lazy(singletonX.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverX, LazyProvider.lazy(singletonX.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverX, LazyProvider.lazy(singletonX.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverX, LazyProvider.lazy(singletonX.safeApiHandler));
                    // factory19.get() is called immediately and cast to SessionStore; if the
                    // provider yields another type, ClassCastException is thrown inside the
                    // callback.
                    receiverX.contentLayout = (SessionStore)singletonX.factory19.get();
                }
                break;

            case 11:
                // PaymentActivity host; after the five shared bindings it stores several wrapped
                // providers in its own fields.
                PaymentActivity activityJ = (PaymentActivity)this.host;
                if (false == activityJ.injected)
                {
                    activityJ.injected = true;
                    SharedDataComponent singleton9 = ((ActivityComponentImpl)(PaymentActivityGeneratedInjector)activityJ.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityJ, LazyProvider.lazy(singleton9.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityJ, LazyProvider.lazy(singleton9.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityJ, LazyProvider.lazy(singleton9.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityJ, LazyProvider.lazy(singleton9.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityJ, LazyProvider.lazy(singleton9.safeApiHandler));
                    activityJ.payPalManagerLazy = LazyProvider.lazy(singleton9.binding27Lazy);
                    LazyProvider.lazy(singleton9.factory29);
                    // binding8, binding5 and factory19 are singleton providers shared with other
                    // branches: binding5 also feeds MainActivity's referrerTracker, and factory19
                    // also feeds kinds 6, 10 and 17.
                    activityJ.paymentProviderLazyH = LazyProvider.lazy(singleton9.binding8);
                    activityJ.paymentProviderLazyI = LazyProvider.lazy(singleton9.binding5);
                    activityJ.paymentProviderLazyJ = LazyProvider.lazy(singleton9.factory19);
                }
                break;

            case 12:
                // PaymentResultActivity host; the five shared bindings plus one field resolved at
                // once.
                PaymentResultActivity activityK = (PaymentResultActivity)this.host;
                if (false == activityK.injected)
                {
                    activityK.injected = true;
                    SharedDataComponent singleton10 = ((ActivityComponentImpl)(PaymentResultActivityGeneratedInjector)activityK.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityK, LazyProvider.lazy(singleton10.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityK, LazyProvider.lazy(singleton10.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityK, LazyProvider.lazy(singleton10.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityK, LazyProvider.lazy(singleton10.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityK, LazyProvider.lazy(singleton10.safeApiHandler));
                    // binding32.get() runs now, and its result is cast to PaymentResultRepository
                    // before being stored.
                    activityK.reviewManager = (PaymentResultRepository)singleton10.binding32.get();
                }
                break;

            case 13:
                // PersonalisationOptionActivity host. Unlike most branches it skips
                // ActivityInjectionHelper and sets only two fields, both resolved immediately.
                PersonalisationOptionActivity receiverY = (PersonalisationOptionActivity)this.host;
                if (false == receiverY.injected)
                {
                    receiverY.injected = true;
                    SharedDataComponent singletonY = ((ActivityComponentImpl)(PersonalisationOptionActivityGeneratedInjector)receiverY.generatedComponent()).singletonCImpl;
                    receiverY.featureManager = (FeatureManager)singletonY.configRepositoryLazy.get();
                    // binding1Lazy is the same provider that kind 20 stores wrapped as appState;
                    // here it is resolved and cast to RemoteConfigDataSource.
                    receiverY.remoteConfigDataSource = (RemoteConfigDataSource)singletonY.binding1Lazy.get();
                }
                break;

            case 14:
                // PreferencesActivity host; only the five shared bindings.
                PreferencesActivity activity15 = (PreferencesActivity)this.host;
                if (false == activity15.injected)
                {
                    activity15.injected = true;
                    SharedDataComponent singleton13 = ((ActivityComponentImpl)(PreferencesActivityGeneratedInjector)activity15.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activity15, LazyProvider.lazy(singleton13.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activity15, LazyProvider.lazy(singleton13.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activity15, LazyProvider.lazy(singleton13.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activity15, LazyProvider.lazy(singleton13.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activity15, LazyProvider.lazy(singleton13.safeApiHandler));
                }
                break;

            case 15:
                // PeltenorLabActivity host. It skips the shared bindings and sets one field from
                // binding20Lazy, resolved immediately and cast to LabLocalDataSource. The guard is
                // written as !injected, which means the same as false == injected.
                PeltenorLabActivity activity16 = (PeltenorLabActivity)this.host;
                if (!activity16.injected) {
                    activity16.injected = true;
                    activity16.contextHolder = (LabLocalDataSource)((ActivityComponentImpl)((PeltenorLabActivityGeneratedInjector)activity16.generatedComponent()))
                            .singletonCImpl.binding20Lazy.get();
                }
                break;

            case 16:
                // ReceivedGiftActivity host; the five shared bindings plus one more wrapped
                // provider.
                ReceivedGiftActivity receiverZ = (ReceivedGiftActivity)this.host;
                if (false == receiverZ.injected)
                {
                    receiverZ.injected = true;
                    SharedDataComponent singletonZ = ((ActivityComponentImpl)(ReceivedGiftActivityGeneratedInjector)receiverZ.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverZ, LazyProvider.lazy(singletonZ.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverZ, LazyProvider.lazy(singletonZ.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverZ, LazyProvider.lazy(singletonZ.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverZ, LazyProvider.lazy(singletonZ.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverZ, LazyProvider.lazy(singletonZ.safeApiHandler));
                    LazyProvider.lazy(singletonZ.binding23Lazy);
                    // factory31 is wrapped, not resolved, so giftCardRepositoryLazy holds the
                    // wrapper.
                    receiverZ.giftCardRepositoryLazy = LazyProvider.lazy(singletonZ.factory31);
                }
                return;

            case 17:
                // SKUDetailActivity host; it mixes wrapped fields with eager lookups after the
                // shared five.
                SKUDetailActivity skuDetailActivity = (SKUDetailActivity)this.host;
                if (false == skuDetailActivity.injected)
                {
                    skuDetailActivity.injected = true;
                    SharedDataComponent sDCC2 = ((ActivityComponentImpl)
                            (SKUDetailActivityGeneratedInjector)skuDetailActivity.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(skuDetailActivity, LazyProvider.lazy(sDCC2.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(skuDetailActivity, LazyProvider.lazy(sDCC2.navigator));
                    ActivityInjectionHelper.injectConfigRepository(skuDetailActivity, LazyProvider.lazy(sDCC2.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(skuDetailActivity, LazyProvider.lazy(sDCC2.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(skuDetailActivity, LazyProvider.lazy(sDCC2.safeApiHandler));
                    FeatureManager flags = (FeatureManager)sDCC2.configRepositoryLazy.get();
                    // binding25Lazy and factory19 are stored wrapped, the same way kinds 6 and 11
                    // store factory19.
                    skuDetailActivity.detailLazy = LazyProvider.lazy(sDCC2.binding25Lazy);
                    skuDetailActivity.settingsLazy = LazyProvider.lazy(sDCC2.factory19);
                    // binding23Lazy is resolved now and cast to ConfigLocalDataSource, so a
                    // failure in that provider surfaces inside onContextAvailable after injected
                    // is already true.
                    skuDetailActivity.configLocalDataSource = (ConfigLocalDataSource)sDCC2.binding23Lazy.get();
                }
                break;

            case 18:
                // SavedCreditCardActivity host; only the five shared bindings.
                SavedCreditCardActivity receiverAA = (SavedCreditCardActivity)this.host;
                if (false == receiverAA.injected)
                {
                    receiverAA.injected = true;
                    SharedDataComponent singletonAA = ((ActivityComponentImpl)(SavedCreditCardActivityGeneratedInjector)receiverAA.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverAA, LazyProvider.lazy(singletonAA.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverAA, LazyProvider.lazy(singletonAA.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverAA, LazyProvider.lazy(singletonAA.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverAA, LazyProvider.lazy(singletonAA.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverAA, LazyProvider.lazy(singletonAA.safeApiHandler));
                }
                break;

            case 19:
                // SendFriendPreviewActivity host; only the five shared bindings.
                SendFriendPreviewActivity receiverAB = (SendFriendPreviewActivity)this.host;
                if (false == receiverAB.injected)
                {
                    receiverAB.injected = true;
                    SharedDataComponent singletonAB = ((ActivityComponentImpl)(SendFriendPreviewActivityGeneratedInjector)receiverAB.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverAB, LazyProvider.lazy(singletonAB.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverAB, LazyProvider.lazy(singletonAB.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverAB, LazyProvider.lazy(singletonAB.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverAB, LazyProvider.lazy(singletonAB.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverAB, LazyProvider.lazy(singletonAB.safeApiHandler));
                }
                break;

            case 20:
                // SendFriendRecipientDetailsActivity host; the five shared bindings plus two
                // fields.
                SendFriendRecipientDetailsActivity activityAC = (SendFriendRecipientDetailsActivity)this.host;
                if (false == activityAC.injected)
                {
                    activityAC.injected = true;
                    SharedDataComponent singletonCI3 = ((ActivityComponentImpl)(SendFriendRecipientDetailsActivityGeneratedInjector)activityAC.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityAC, LazyProvider.lazy(singletonCI3.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityAC, LazyProvider.lazy(singletonCI3.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityAC, LazyProvider.lazy(singletonCI3.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityAC, LazyProvider.lazy(singletonCI3.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityAC, LazyProvider.lazy(singletonCI3.safeApiHandler));
                    // binding1Lazy is kept wrapped here, whereas kind 13 resolves the same
                    // provider immediately.
                    activityAC.appState = LazyProvider.lazy(singletonCI3.binding1Lazy);
                    // The FeatureManager comes from an eager get() on configRepositoryLazy, as in
                    // kinds 9 and 13.
                    activityAC.featureFlags = (FeatureManager)singletonCI3.configRepositoryLazy.get();
                }
                break;

            case 21:
                // ServerMaintenanceActivity host; the component is held in its own variable before
                // the ActivityComponentImpl cast, then the five shared bindings follow.
                ServerMaintenanceActivity activityAD = (ServerMaintenanceActivity)this.host;
                if (false == activityAD.injected)
                {
                    activityAD.injected = true;
                    ServerMaintenanceActivityGeneratedInjector component21 = (ServerMaintenanceActivityGeneratedInjector)activityAD.generatedComponent();
                    SharedDataComponent cssC = ((ActivityComponentImpl)component21)
                            .singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityAD, LazyProvider.lazy(cssC.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityAD, LazyProvider.lazy(cssC.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityAD, LazyProvider.lazy(cssC.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityAD, LazyProvider.lazy(cssC.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityAD, LazyProvider.lazy(cssC.safeApiHandler));
                }
                break;

            case 22:
                // SwapActivity host; it skips the helper and sets two fields directly from
                // singletonCImpl.
                SwapActivity activity23 = (SwapActivity)this.host;
                if (false == activity23.injected)
                {
                    activity23.injected = true;
                    SwapActivityGeneratedInjector component22 = (SwapActivityGeneratedInjector)activity23.generatedComponent();
                    SharedDataComponent singletonCI4 = ((ActivityComponentImpl)component22).singletonCImpl;
                    // The field named navigator gets connectCredentialStore.get() cast to
                    // ApiClient, not the navigator binding that other branches pass to
                    // injectNavigator.
                    activity23.navigator = (ApiClient)singletonCI4.connectCredentialStore.get();
                    // restApiService is built by passing the Retrofit instance from
                    // binding15.get() to the module's static provider method, so that method runs
                    // once per injection.
                    activity23.restApiService = AppModule_Companion_ProvideRestApiServiceFactory
                            .provideRestApiService((Retrofit)singletonCI4.binding15.get());
                }
                break;

            case 23:
                // TutorialActivity host; only the five shared bindings.
                TutorialActivity activity24 = (TutorialActivity)this.host;
                if (false == activity24.injected)
                {
                    activity24.injected = true;
                    TutorialActivityGeneratedInjector component23 = (TutorialActivityGeneratedInjector)activity24.generatedComponent();
                    SharedDataComponent singletonCI5 = ((ActivityComponentImpl)component23).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activity24, LazyProvider.lazy(singletonCI5.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activity24, LazyProvider.lazy(singletonCI5.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activity24, LazyProvider.lazy(singletonCI5.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activity24, LazyProvider.lazy(singletonCI5.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activity24, LazyProvider.lazy(singletonCI5.safeApiHandler));
                }
                break;

            case 24:
                // TwoFactorAuthenticationActivity host; only the five shared bindings.
                TwoFactorAuthenticationActivity activityAF = (TwoFactorAuthenticationActivity)this.host;
                if (false == activityAF.injected)
                {
                    activityAF.injected = true;
                    SharedDataComponent singletonCI6 = ((ActivityComponentImpl)(TwoFactorAuthenticationActivityGeneratedInjector)activityAF
                            .generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(activityAF, LazyProvider.lazy(singletonCI6.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(activityAF, LazyProvider.lazy(singletonCI6.navigator));
                    ActivityInjectionHelper.injectConfigRepository(activityAF, LazyProvider.lazy(singletonCI6.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(activityAF, LazyProvider.lazy(singletonCI6.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(activityAF, LazyProvider.lazy(singletonCI6.safeApiHandler));
                }
                break;

            default:
                // Every kind not matched above, negative values and values over 24 included, lands
                // here and needs a WebViewActivity host. For example, kind 25 with a MainActivity
                // host throws ClassCastException at this cast before any flag is touched.
                WebViewActivity receiverAH = (WebViewActivity)this.host;
                if (false == receiverAH.injected)
                {
                    receiverAH.injected = true;
                    SharedDataComponent singletonAH = ((ActivityComponentImpl)(WebViewActivityGeneratedInjector)receiverAH.generatedComponent()).singletonCImpl;
                    ActivityInjectionHelper.injectPerspectiveDetector(receiverAH, LazyProvider.lazy(singletonAH.perspectiveDetectorProvider));
                    ActivityInjectionHelper.injectNavigator(receiverAH, LazyProvider.lazy(singletonAH.navigator));
                    ActivityInjectionHelper.injectConfigRepository(receiverAH, LazyProvider.lazy(singletonAH.configRepositoryLazy));
                    ActivityInjectionHelper.injectConnectCredentialStore(receiverAH, LazyProvider.lazy(singletonAH.connectCredentialStore));
                    ActivityInjectionHelper.injectSafeApiHandler(receiverAH, LazyProvider.lazy(singletonAH.safeApiHandler));
                }
                break;
        }
    }
}
