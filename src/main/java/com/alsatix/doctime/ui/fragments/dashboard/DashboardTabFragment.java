package com.alsatix.doctime.ui.fragments.dashboard;

import app.base.BaseFragment;

/** The dashboard's fourth tab ("Q"): the tree holds no screen of its own for it, so it shows none. */
public class DashboardTabFragment extends BaseFragment {
}
