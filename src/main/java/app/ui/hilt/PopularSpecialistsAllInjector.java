package app.ui.hilt;

import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllFragment;

public interface PopularSpecialistsAllInjector {


    void injectPopularSpecialistsAllFragment(PopularSpecialistsAllFragment fragment);
}
