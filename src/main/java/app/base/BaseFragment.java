package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alsatix.doctime.R;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older screens: inflates {@link #getContentView()}, binds its ButterKnife views and
 * runs {@link #init(Bundle)}; screens open further screens in their activity's fragment_container.
 */
public abstract class BaseFragment extends Fragment {
    public Context context;
    public View rootView;
    public Unbinder unbinder;
    public MultiplePermissionsListener permissionListener;

    /** The screen's layout; a screen without one (0) shows no view of its own. */
    public int getContentView() {
        return 0;
    }

    /** Sets the screen up once its views are bound. */
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContentView() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        rootView = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    /** A screen that handles back itself returns true. */
    public boolean onBackPressed() {
        return false;
    }

    /** Opens the screen over this one; back returns here. */
    public void addScreen(Fragment fragment, String tag) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
        }
    }

    /** Puts the screen in this one's place. */
    public void replaceScreen(Fragment fragment, String tag) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
        }
    }

    /**
     * The listener the screen's permission requests report to: the screen hears each result, and
     * a denied permission shows the message over root with a way to the app's settings.
     */
    public void initPermissionListener(View root, MultiplePermissionsListener listener, String message) {
        permissionListener = new CompositeMultiplePermissionsListener(listener,
                SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(root, message)
                        .withOpenSettingsButton(R.string.btn_settings).build());
    }
}
