/*
 * Provides static checks for user-entered email, phone, birth date, password and NID values, plus
 * helpers that show the first message from a JSON error response on a field.
 */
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

    public static boolean isPhoneValid(String phone) {
        // Accepts an optional +88 or 0088 prefix, then 01, one digit from 3 to 9 and eight more
        // digits, e.g. 01712345678 or +8801712345678.
        return phone.matches("(^([+]{1}[8]{2}|0088)?(01){1}[3-9]{1}\\d{8})$");
    }

    public static boolean validateDOB(String day, String month, String year) {
        // Only day 31 in 30-day months and February days are checked, and any other month returns
        // true without parsing the year.
        if (day.equals("31") && (month.equals("4") || month.equals("6") || month.equals("9") || month.equals("11") || month.equals("04") || month.equals("06") || month.equals("09"))) {
            return false;
        }
        if (!month.equals("2") && !month.equals("02")) {
            return true;
        }
        // Leap years are any year divisible by 4, so 2024 allows 29 February and 2023 rejects it,
        // and a non-numeric year throws here.
        if (Integer.parseInt(year) % 4 == 0) {
            if (day.equals("30") || day.equals("31")) {
                return false;
            }
            return true;
        } else if (day.equals("29") || day.equals("30") || day.equals("31")) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isPasswordValid(String password) {
        // matches() needs the whole input to be at least six characters long, and the lookahead
        // needs one letter, digit or listed symbol among them.
        return Pattern.compile("^(?=.*[a-zA-Z0-9@#\\$%!\\-_?&]).{6,}").matcher(password).matches();
    }

    public static boolean isValidNID(CharSequence nid) {
        if (TextUtils.isEmpty(nid)) {
            return false;
        }
        try {
            // Digit count comes from log10: 1234567890 gives 9.09, cast to 9, plus 1 is 10.
            // Leading zeros are lost in parsing, and non-numeric or overlong input throws and ends
            // in false.
            int digit = (int) Math.log10(Long.parseLong(nid.toString())) + 1;
            if (digit != 10 && digit != 13 && digit != 17) return false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setErrorMessage(JSONObject object, String key, TextInputLayout textInputLayout) {
        if (object.has(key)) {
            try {
                // Only the first message in the array under key is shown, and a non-array value or
                // an empty array throws and is just printed.
                textInputLayout.setError(object.getJSONArray(key).getString(0));
                textInputLayout.requestFocus();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void showInputError(EditText editText, String error) {
        editText.setError(error);
        editText.requestFocus();
        if (editText.getText().length() > 0) {
            // Places the cursor after the existing text so the user can keep typing.
            editText.setSelection(editText.getText().length());
        }
    }

    public static void showResponseErrorToField(JSONObject object, String key, EditText editText) {
        if (object.has(key)) {
            try {
                showInputError(editText, object.getJSONArray(key).getString(0));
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
