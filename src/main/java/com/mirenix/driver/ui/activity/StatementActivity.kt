/*
 * Hosts one of two fragments in the content container under the toolbar. The choice is made from
 * the config service's useBilling flag, and only on the first create. Toolbar home goes through
 * the back dispatcher.
 */
package com.mirenix.driver.ui.activity

import android.os.Bundle
import android.view.MenuItem
import com.mirenix.driver.R
import com.mirenix.driver.business.service.FirebaseConfigService
import com.mirenix.driver.databinding.ActivityStatementBinding
import com.mirenix.driver.ui.fragment.StatementDateFragment
import com.mirenix.driver.ui.fragment.StatementFinancialsMainFragment
import org.kodein.di.instance

/**
 * With billing on, the earnings and statements summary (billing API) opens first; otherwise the
 * statement date range picker.
 */
class StatementActivity : BaseMVVMActivity() {

    private val configService: FirebaseConfigService by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)

        // useBilling is read only on first creation; after recreation the restored fragment stays
        // even if the flag has changed since.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            if (configService.useBilling) {
                transaction.replace(R.id.content, StatementFinancialsMainFragment(), StatementFinancialsMainFragment.TAG)
            } else {
                transaction.replace(R.id.content, StatementDateFragment(), StatementDateFragment.TAG)
            }
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routes home through the back dispatcher, so fragment back handling applies.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
