/*
 * Shows the diagnostic history screen by hosting a DiagnosticHistoryListFragment inside an
 * activity whose binding type is DiagnosticHistoryBinding.
 */
package com.alsatix.doctime.diagnostic.ui.activity

import android.os.Bundle

import app.ui.base.BaseBindingActivity
import app.databinding.DiagnosticHistoryBinding
import diagnostic.history.DiagnosticHistoryListFragment
import app.resources2.LayoutIds

class DiagnosticHistoryActivity : BaseBindingActivity<DiagnosticHistoryBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_diagnostic_history)
    }

    /**
     * Inflates a new binding from the activity's layoutInflater on every call.
     */
    override fun getViewBinding(): DiagnosticHistoryBinding {
        return DiagnosticHistoryBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The list fragment is placed under the tag "DGH".
        replaceFragmentWithoutDelay(DiagnosticHistoryListFragment(), "DGH")
    }

}
