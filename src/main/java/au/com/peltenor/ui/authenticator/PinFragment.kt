/*
 * Runs a four-digit PIN pad whose behaviour depends on the ACTION argument: with
 * ACTION_STORE_ACCESS_TOKEN the entered PIN is handed to the view model to store with the access
 * token, and with ACTION_READ_ACCESS_TOKEN it is used to read the token back. The listener object
 * receives the PinLockView's callbacks and reports failures through the activity-scoped
 * AuthViewModel's error and message values. Wrong PINs are counted across recreation through the
 * saved instance state, and the third one sends the user to sign-in.
 */
package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import butterknife.BindView
import butterknife.ButterKnife
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import com.peltenor.peltenor.R
import app.core.ui.auth.model.AuthError
import app.core.ui.auth.model.AuthViewModel
import app.core.ui.auth.model.IncorrectPinException
import app.core.ui.auth.model.PinException

class PinFragment : Fragment() {
  @JvmField val viewModelDelegate = activityViewModels<AuthViewModel>()
  private val viewModel: AuthViewModel by viewModelDelegate
  private var incorrectPinCount = 0
  /**
   * Read once, on first use; a missing argument or any other value matches no branch in
   * onCreateView or onComplete, so a completed PIN then does nothing.
   */
  private val action by lazy { arguments?.getString("ACTION") }

  @BindView(R.id.pin_keyboard) lateinit var mPinLockView: PinLockView
  @BindView(R.id.indicator_dots) lateinit var mIndicatorDots: IndicatorDots
  @BindView(R.id.root) lateinit var root: View
  @BindView(R.id.forgot_pin) lateinit var forgotPasswordTextView: TextView
  @BindView(R.id.introduction) lateinit var introductionTextView: TextView
  @BindView(R.id.pin_error) lateinit var pinErrorTextView: TextView

  private val pinLockListener = object : PinLockListener {
    override fun onComplete(pinCandidate: String) {
      // Guards the substring below, which would throw on fewer than four characters; longer input
      // is cut to its first four.
      if (pinCandidate.length < 4) {
        return
      }
      val actualPin = pinCandidate.substring(0, 4)

      when (action) {
        "ACTION_STORE_ACCESS_TOKEN" -> {
          viewModel.storePinAndAccessToken(actualPin)
        }
        "ACTION_READ_ACCESS_TOKEN" -> try {
          viewModel.readAccessToken(actualPin)
          // On success nothing else runs here, and the wrong-PIN counter is left as it was.
          return
        } catch (exception: PinException) {
          viewModel.error.value = AuthError.PinCannotBeEmpty
          viewModel.message.value = getString(R.string.pin_fragment_error_register)
        } catch (exception: IncorrectPinException) {
          incorrectPinCount++
          if (incorrectPinCount >= 3) {
            viewModel.goToSignIn()
            viewModel.message.value = getString(R.string.pin_fragment_incorrect_pin_error)
          } else {
            mIndicatorDots.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
            pinErrorTextView.visibility = View.VISIBLE
            // Clears the entered digits so the next attempt starts from an empty pad.
            mPinLockView.resetPinLockView()
          }
        }
      }
    }

    override fun onEmpty() {
    }

    override fun onPinChange(pinLength: Int, intermediatePin: String) {
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    val rootView = inflater.inflate(R.layout.fragment_pin, container, false).also { ButterKnife.bind(this, it) }
    val context = requireContext()

    when (action) {
      "ACTION_STORE_ACCESS_TOKEN" -> {
        introductionTextView.setText(R.string.pin_lock_instructions)
        forgotPasswordTextView.visibility = View.GONE
      }
    }

    mPinLockView.apply {
      attachIndicatorDots(this@PinFragment.mIndicatorDots)
      setPinLockListener(this@PinFragment.pinLockListener)
      // Matches the four characters onComplete takes, so it normally receives exactly four digits.
      setPinLength(4)
      setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    if (savedInstanceState != null) {
      // Restores the count saved in onSaveInstanceState, so recreating the fragment gives no extra
      // tries.
      incorrectPinCount = savedInstanceState.getInt("INCORRECT_PIN_COUNTER")
    }
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    root.hideKeyboard(false)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt("INCORRECT_PIN_COUNTER", incorrectPinCount)
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }

  companion object {
    val TAG: String = this::class.java.simpleName
  }
}
