/*
 * Shows the My Orders screen in Compose inside PrezzeeTheme. The screen is driven by one
 * MyOrdersViewModel, which is built from the application instance.
 */
package au.com.peltenor.settings.myorders

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import com.peltenor.peltenor.PeltenorApplication

import orders.MyOrdersViewModel

import theme.PrezzeeTheme

class MyOrdersActivity : AppCompatActivity() {

    /**
     * Built by hand rather than through viewModels, so a new one is made each time the activity is
     * recreated. The cast throws if the app is not a PeltenorApplication.
     */
    private val viewModel by lazy { MyOrdersViewModel((application as PeltenorApplication)) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PrezzeeTheme {
                MyOrdersScreen(viewModel = viewModel)
            }
        }
    }
}
