package com.alsatix.doctime.utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.alsatix.doctime.R;

// Text display and styling helpers.
public final class TextDisplayUtils {

    // Formats an age in years and months, optionally prefixed with the age label.
    public static String getPatientAgeForDisplay(Context context, int age, int ageMonth, boolean showAgeText) {

        String aText = "";

        if(showAgeText) {
            aText = context.getString(R.string.age) + ": ";
        }

        String yearText = context.getString(R.string.label_yr);
        String monthText = context.getString(R.string.label_mo);

        // Plural labels are used only above 1. Zero and one take the singular.
        if (age > 1) {
            yearText = context.getString(R.string.label_yrs);
        }

        if (ageMonth > 1) {
            monthText = context.getString(R.string.label_mos);
        }

        if (age > 0) {
            if (ageMonth > 0) {
                return aText + age + " " + yearText + " " + ageMonth +  " " + monthText;
            } else {
                // Years only in this branch: age 3 with ageMonth 0 gives "3"
                // followed by a space and the label.
                return aText + age + " " + yearText ;
            }

        } else if (ageMonth > 0) {
            return aText + ageMonth + " " + monthText;
        }

       // With both values zero or negative, only the optional prefix is returned, or "" if
       // showAgeText is false.
       return aText + "";
    }

    // Applies a three-color horizontal gradient to the TextView's text.
    public static void gradientText(TextView label){
        // The width comes from a fixed sample string, not the label's text. CLAMP holds the last
        // color past that width.
        float width = label.getPaint().measureText("Tianjin, China");
        // Runs from the origin to (width, textSize). Null positions spread the three colors
        // evenly.
        Shader textShader = new LinearGradient(0, 0, width, label.getTextSize(),
                new int[]{Color.parseColor("#5E81F0"), Color.parseColor("#FE007E"), Color.parseColor("#64B678")}, null, Shader.TileMode.CLAMP);
        label.getPaint().setShader(textShader);
    }
}
