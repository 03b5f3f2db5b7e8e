package com.alsatix.doctime.ui.interfaces;

import android.os.Bundle;

/** A screen that names its layout and sets itself up once its views are bound. */
public interface ContentInitializer {
    int getContentView();

    void init(Bundle savedInstanceState);
}
