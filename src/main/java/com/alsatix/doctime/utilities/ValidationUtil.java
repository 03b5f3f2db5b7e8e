package com.alsatix.doctime.utilities;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.customs.DTSpinner;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValidationUtil {
    public static boolean isEmailValid(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }

    public static boolean isPhoneValid(String str) {
        // Accepts an optional "+88" or "0088" prefix, then "01", one digit from 3 to 9 and eight
        // more digits. For example, "01712345678" (11 characters) and "+8801712345678" both match.
        // A null argument throws.
        return str.matches("(^([+]{1}[8]{2}|0088)?(01){1}[3-9]{1}\\d{8})$");
    }

    /**
     * Arguments are day, month and year as strings, with months in either "4" or "04" form. Only
     * 31-day limits and February are checked; any other values pass. The year is parsed only for
     * February, and a non-numeric year then throws.
     */
    public static boolean validateDOB(String str, String str2, String str3) {
        if (str.equals("31") && (str2.equals("4") || str2.equals("6") || str2.equals("9") || str2.equals("11") || str2.equals("04") || str2.equals("06") || str2.equals("09"))) {
            return false;
        }
        if (!str2.equals("2") && !str2.equals("02")) {
            return true;
        }
        // A year divisible by 4 allows February 29; any other year allows only up to 28.
        if (Integer.parseInt(str3) % 4 == 0) {
            if (str.equals("30") || str.equals("31")) {
                return false;
            }
            return true;
        } else if (str.equals("29") || str.equals("30") || str.equals("31")) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isPasswordValid(String str) {
        // Needs at least 6 characters overall, and at least one of them must come from the listed
        // letters, digits or symbols.
        return Pattern.compile("^(?=.*[a-zA-Z0-9@#\\$%!\\-_?&]).{6,}").matcher(str).matches();
    }

    public static boolean isValidNID(CharSequence nid) {
        if (TextUtils.isEmpty(nid)) {
            return false;
        }
        try {
            // Counts digits from the parsed number, so leading zeros are not counted. For example,
            // "1234567890" gives log10 of about 9.09, which becomes 9, plus 1 for 10 digits.
            // Non-numeric or overlong input throws and ends up returning false.
            int digit = (int) Math.log10(Long.parseLong(nid.toString())) + 1;
            if (digit != 10 && digit != 13 && digit != 17) return false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Shows the first entry of the JSON array under the key. A missing key does nothing; a value
     * that is not an array is only printed.
     */
    public static void setErrorMessage(JSONObject jSONObject, String str, TextInputLayout textInputLayout) {
        if (jSONObject.has(str)) {
            try {
                textInputLayout.setError(jSONObject.getJSONArray(str).getString(0));
                textInputLayout.requestFocus();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showInputError(EditText editText, String str) {
        editText.setError(str);
        editText.requestFocus();
        // Moves the cursor to the end of any existing text.
        if (editText.getText().length() > 0) {
            editText.setSelection(editText.getText().length());
        }
    }

    public static void showResponseErrorToField(JSONObject jSONObject, String str, EditText editText) {
        if (jSONObject.has(str)) {
            try {
                showInputError(editText, jSONObject.getJSONArray(str).getString(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showResponseErrorToField(JSONObject object, String key, DTSpinner dtSpinner) {
        if (object.has(key)) {
            try {
                dtSpinner.setErrorMessage(object.getJSONArray(key).getString(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
