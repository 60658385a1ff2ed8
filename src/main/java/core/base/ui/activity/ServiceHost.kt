package core.base.ui.activity

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import butterknife.ButterKnife
import core.base.ui.setup.ActivitySetup

/**
 * The base of a screen laid out from [getLayoutId] with ButterKnife bindings: once its views are
 * bound, [onViewReady] sets them up and [onLoadData] loads what they show.
 */
abstract class ServiceHost : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Binding needs the content view set first, or no views are found.
        ButterKnife.bind(this)
        onViewReady(savedInstanceState)
        // Runs after onViewReady, so loaded data lands in views already set up.
        onLoadData(ActivitySetup.CREATED)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (getDefaultMenuId() != -1) menuInflater.inflate(getDefaultMenuId(), menu)
        return super.onCreateOptionsMenu(menu)
    }

    abstract fun onViewReady(savedInstanceState: Bundle?)

    abstract fun onLoadData(type: ActivitySetup)

    abstract fun getLayoutId(): Int

    /** The options menu this screen inflates; -1: none. */
    abstract fun getDefaultMenuId(): Int

    /** The screen's name for analytics. */
    abstract fun getScreenName(): String
}
