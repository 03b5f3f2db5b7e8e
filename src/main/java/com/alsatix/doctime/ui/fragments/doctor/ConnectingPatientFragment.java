package com.alsatix.doctime.ui.fragments.doctor;

import app.base.BaseFragment;

/**
 * Declares no members; all behaviour comes from BaseFragment.
 */
public class ConnectingPatientFragment extends BaseFragment {
}
