/*
 * Handles the two outcomes of a region change for a ChangeRegionActivity, and mode picks which
 * one. On failure the progress indicator is hidden and a generic unknown ServerError is shown. On
 * success the application object is re-initialised with the new region config, the authenticator
 * screen is started, and the current screen is closed. Both paths return Unit.
 */
package app.sdk;

import au.com.peltenor.settings.ChangeRegionActivity;
import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.appconfig.remote.RegionConfigState;
import com.peltenor.peltenor.PeltenorApplication;

import kotlin.jvm.functions.Function1;

public final class ChangeRegionHandler implements Function1 {
  /**
   * 0 selects the failure branch; any other value treats the argument as a RegionConfig.
   */
  public final int mode;
  public final ChangeRegionActivity activity;

  public ChangeRegionHandler(ChangeRegionActivity changeRegionActivity, int i) {
    this.mode = i;
    this.activity = changeRegionActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    UnitValue unit = UnitValue.INSTANCE;
    switch (this.mode) {
      case 0:
        ErrorBody it = (ErrorBody) obj;
        int i = ChangeRegionActivity.DEFAULT_MODE;
        ChangeRegionActivity owner = this.activity;
        // Progress is hidden first so the screen leaves its loading state before the error
        // appears.
        owner.showProgress(false);
        ApplicationProvider.showError(owner, new ServerError(ErrorKind.UNKNOWN, null, 6));
        return unit;
      default:
        RegionConfigState.RegionConfig config = (RegionConfigState.RegionConfig) obj;
        int i2 = ChangeRegionActivity.DEFAULT_MODE;
        int i3 = PeltenorApplication.initialValue;
        // The application is re-initialised with the new config before navigating.
        ChangeRegionActivity changeRegionActivity = this.activity;
        ((PeltenorApplication) changeRegionActivity.getApplicationContext()).initStripe(config, true);

        changeRegionActivity.startActivity(SwitchPolicy.buildAuthenticatorIntent(AuthenticatorActivity.constants, changeRegionActivity, false, true, null, null, RegionChangeDescription.INSTANCE, 24));
        // Finishing removes this screen from the back stack, so going back from the authenticator
        // does not return here.
        changeRegionActivity.finish();
        return unit;
    }
  }
}
