/*
 * Hosts the orders screen's Compose content and turns the string actions that content reports into
 * navigation. Two view models, obtained through viewModels() and so scoped to this activity and
 * kept across configuration changes, are passed into ComposeContent. The content calls
 * onActivityAction with an action name and an optional parameter map. Each recognised name starts
 * another activity or a viewing intent, and any other name finishes this activity.
 */
package com.peltenor.peltenor.di.myorders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.peltenor.ui.browser.MainActivity
import com.peltenor.peltenor.ui.browser.SKUDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.sdk.ComposeContent
import app.sdk.MyOrdersListViewModel
import app.sdk.SyncMode
import app.sdk.ViewOrderViewModel

@AndroidEntryPoint
class MyOrdersActivity : Hilt_MyOrdersActivity() {

    /**
     * Created lazily on first access and held in the activity's ViewModelStore, so rotation reuses
     * the same instance instead of reloading the list.
     */
    private val myOrdersViewModel : MyOrdersListViewModel by viewModels()

    private val viewOrderViewModel: ViewOrderViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ComposeContent(
                null,
                null,
                null,
                onActivityAction = { action, params ->
                    when (action) {
                        "openSkuDetailPageAndCreateIntentForPurchase" -> {
                            // getValue throws NoSuchElementException if "sku" is absent, and the
                            // cast assumes the caller stored a SKU there; the extra key must match
                            // what SKUDetailActivity reads.
                            val sku = params?.getValue("sku") as SKU
                            val intent = Intent(this, SKUDetailActivity::class.java)
                            intent.putExtra("INTENT_EXTRA_SKU", sku)
                            startActivity(intent)
                        }
                        "openSkuDetailPageAndCreateIntentForOpenSkuDetailsFromGiftHistory" -> {
                            // Opens the same detail screen from only a slug string, passed under a
                            // different extra key than the full SKU above.
                            val slug = params?.getValue("slug") as String
                            val intent = Intent(this, SKUDetailActivity::class.java)
                            intent.putExtra("INTENT_EXTRA_SKU_SLUG", slug)
                            startActivity(intent)
                        }

                        "openMainActivity" -> {
                            startActivity(Intent(this, MainActivity::class.java))
                        }

                        "GoToWalletPage" -> {
                            // Goes through MainActivity's factory intent so the wallet opens with
                            // a MANUAL sync mode rather than a plain launch.
                            startActivity(MainActivity.createWalletRefreshIntent(this, SyncMode.MANUAL))
                        }

                        "GoToViewInvoiceUrl" -> {
                            val url = params?.getValue("url") as Uri
                            // ACTION_VIEW lets the system choose an app, such as a browser, for
                            // the invoice Uri; startActivity throws ActivityNotFoundException when
                            // no app handles it.
                            startActivity(Intent(Intent.ACTION_VIEW, url))
                        }

                        else -> {
                            // Unknown or missing action closes the screen
                            finish()
                        }
                    }
                },
                myOrdersViewModel = myOrdersViewModel,
                viewOrderViewModel = viewOrderViewModel
            )
        }
    }
}
