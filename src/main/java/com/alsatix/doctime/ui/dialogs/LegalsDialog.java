/*
 * An empty dialog fragment with no members of its own.
 */
package com.alsatix.doctime.ui.dialogs;

import androidx.fragment.app.DialogFragment;

public class LegalsDialog extends DialogFragment {
}
