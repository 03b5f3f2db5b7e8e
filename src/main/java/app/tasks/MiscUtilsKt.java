/*
 * Static helpers that chain StringBuilder appends, Kotlin null checks and debug logging, plus
 * lookups that map names or flag pairs to small integer codes. No method shares state: each works
 * only on its arguments or on objects it builds. Several throw on values outside the range they
 * handle. Three helpers return fixed one-element iterators and rethrow any construction failure as
 * ServiceConfigurationError.
 */
package app.tasks;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.alsatix.doctime.ecommerce.model.Inventory;
import com.alsatix.doctime.ecommerce.model.ModelProduct;
import com.alsatix.doctime.ecommerce.model.OsudPotro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import kotlinx.coroutines.CoroutineExceptionHandler;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MiscUtilsKt {
    /**
     * Logs prefix followed by value as one debug message under tag; a null value appears as the
     * text null.
     */
    public static void logDebugConcat(String prefix, String value, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        Log.d(tag, sb.toString());
    }

    /**
     * Appends the four values in argument order; a null Integer is appended as the text null.
     */
    public static void appendFiveParts(StringBuilder sb, Integer a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Reads the flag from the packed int and throws if the result is null, using desc as the
     * expression text in the error.
     */
    public static boolean getBooleanChecked(kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.BooleanFlagField group, int key, String desc) {
        Boolean value = group.get(key);
        Intrinsics.checkNotNullExpressionValue(value, desc);
        return value;
    }

    /**
     * Resolves the lazy owner, which may create it on first access, and returns its
     * ViewModelStore; the value must implement ViewModelStoreOwner or the cast throws.
     */
    public static ViewModelStore fragmentViewModelStore(Lazy owner, String desc) {
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, desc);
        return viewModelStore;
    }

    /**
     * Both the inventory and its list must be non-null, and idx must lie from 0 up to the list
     * size minus one, or get throws IndexOutOfBoundsException.
     */
    public static Object getOsudPotroAt(ModelProduct product, int idx) {
        Inventory inventory = product.getInventory();
        Intrinsics.checkNotNull(inventory);
        ArrayList<OsudPotro> list = inventory.getListOfOsudPotro();
        Intrinsics.checkNotNull(list);
        return list.get(idx);
    }

    /**
     * nameFmt serves only as the parameter name in the null-check message for retrofit; the
     * created proxy is then null-checked with desc as its label.
     */
    public static Object createService(Retrofit retrofit, String nameFmt, Class service, String desc) {
        Intrinsics.checkNotNullParameter(retrofit, nameFmt);
        Object obj = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(obj, desc);
        return obj;
    }

    /**
     * For example, 5 and "px" give "5px".
     */
    public static String concatIntString(int n, String suffix) {
        return new StringBuilder().append(n).append(suffix).toString();
    }

    /**
     * Throws when the intent carries no extras at all; a missing key returns null.
     */
    public static String getIntentExtraString(Intent intent, String key) {
        BaseBundle extras = intent.getExtras();
        Intrinsics.checkNotNull(extras);
        return extras.getString(key);
    }

    public static String concatStringIntString(String prefix, int n, String suffix) {
        return new StringBuilder().append(prefix).append(n).append(suffix).toString();
    }

    /**
     * A null obj is appended as the text null.
     */
    public static String concatStringObject(String prefix, Object obj) {
        return new StringBuilder().append(prefix).append(obj).toString();
    }

    /**
     * pattern is a regular expression and every match in input is replaced; in replacement, $
     * refers to captured groups, so a literal dollar sign needs escaping.
     */
    public static String replaceText(String pattern, String input, String replacement) {
        return new Regex(pattern).replace(input, replacement);
    }

    /**
     * Returns the whole builder content, including anything appended before this call.
     */
    public static String joinFourParts(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Only the first n args are used: args [a, b, c] with n 2 format as String.format(fmt, a, b);
     * an n larger than the array pads with nulls, and a negative n throws.
     */
    public static String formatArgs(Object[] args, int n, String fmt, String desc) {
        String format = String.format(fmt, Arrays.copyOf(args, n));
        Intrinsics.checkNotNullExpressionValue(format, desc);
        return format;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder buildFiveParts(String prefix, Integer a, String b, String c, String d) {
        return new StringBuilder(prefix).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String out) {
        return new StringBuilder(a).append(b).append(c).append(d).append(out);
    }

    /**
     * Rethrows the failure carried by a Kotlin Result value, if any, and otherwise returns a new
     * holder whose element starts null.
     */
    public static Ref.ObjectRef newEmptyResult(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Ref.ObjectRef<>();
    }

    /**
     * Attaches a protobuf field tag to the descriptor being built, so the field is encoded under
     * that tag number.
     */
    public static FieldDescriptor buildWithTag(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    public static void failWithClass(int a, int b, Class clazz) {
        throw null;
    }

    /**
     * The keys k1 to k4 map to a, v1, v2 and v3 in that order, each boxed as Integer; a repeated
     * key keeps only the last value put.
     */
    public static void putFourEntries(int a, HashMap map, String k1, int v1, String k2, int v2, String k3, int v3, String k4) {
        map.put(k1, a);
        map.put(k2, v1);
        map.put(k3, v2);
        map.put(k4, v3);
    }

    /**
     * Logs prefix followed by n in decimal under tag.
     */
    public static void logDebugIntConcat(String prefix, int n, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(n).toString());
    }

    public static void failWithValue(Object value) {
        throw null;
    }

    public static void failWithArgs(Object value, int a, int b, int c) {
        throw null;
    }

    /**
     * Returns an iterator over one new Android main-dispatcher factory; any error while
     * constructing it is rethrown as ServiceConfigurationError, matching how a service lookup
     * reports failures.
     */
    public static Iterator loadFirstServiceIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Same pattern as the dispatcher helper, yielding one new exception pre-handler.
     */
    public static Iterator loadSecondServiceIterator() {
        try {
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    // Ordinal-style lookup of the App Check token type by its constant name
    public static int appCheckTokenTypeOf(String name) {
        // A null name fails with NullPointerException before any comparison.
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // DEFAULT_APP_CHECK_TOKEN gives 1 and UNKNOWN_APP_CHECK_TOKEN gives 2; any other name
        // throws IllegalArgumentException with the name appended to the message.
        if (name.equals("DEFAULT_APP_CHECK_TOKEN")) {
            return 1;
        }
        if (!name.equals("UNKNOWN_APP_CHECK_TOKEN")) {
            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType."
                    .concat(name));
        }
        return 2;
    }

    /**
     * Maps the flag pair to a code from 1 to 4: false/false gives 1, true/false gives 2,
     * false/true gives 3, and true/true gives 4.
     */
    public static int combineFlagsToMode(boolean z0, boolean z1) {
        return z0 ? z1 ? 4 : 2 : z1 ? 3 : 1;
    }

    /**
     * True for 4 and 5 and false for 1 to 3; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static boolean isModeA(int mode) {
        boolean z;
        if (mode == 1) {
            z = false;
        } else if (mode == 2) {
            z = false;
        } else if (mode == 3) {
            z = false;
        } else if (mode == 4) {
            z = true;
        } else if (mode == 5) {
            z = true;
        } else {
            throw null;
        }
        return z;
    }

    /**
     * True for 2 and 4, so for a combineFlagsToMode result it equals the first flag; values
     * outside 1 to 4 raise NullPointerException.
     */
    public static boolean isModeB(int mode) {
        boolean z;
        if (mode == 1) {
            z = false;
        } else if (mode == 2) {
            z = true;
        } else if (mode == 3) {
            z = false;
        } else if (mode == 4) {
            z = true;
        } else {
            throw null;
        }
        return z;
    }

    /**
     * True for 3 and 4, so for a combineFlagsToMode result it equals the second flag; other values
     * raise NullPointerException.
     */
    public static boolean isModeC(int mode) {
        boolean z;
        if (mode == 1) {
            z = false;
        } else if (mode == 2) {
            z = false;
        } else if (mode == 3) {
            z = true;
        } else if (mode == 4) {
            z = true;
        } else {
            throw null;
        }
        return z;
    }

    /**
     * Returns the code itself as a float for 1 to 4; any other code raises NullPointerException.
     */
    public static float scaleForCode(int code) {
        if (code == 1) {
            return 1.0f;
        } else if (code == 2) {
            return 2.0f;
        } else if (code == 3) {
            return 3.0f;
        } else if (code == 4) {
            return 4.0f;
        } else {
            throw null;
        }
    }

    /**
     * Int arithmetic wraps on overflow; for example, a string whose hash is 10 with base 5 and
     * multiplier 31 gives (10 + 5) * 31 = 465, and a null s throws.
     */
    public static int combineHash(String s, int base, int multiplier) {
        return (s.hashCode() + base) * multiplier;
    }

    /**
     * Like the pre-handler helper above, each call builds a new one-element iterator over a fresh
     * pre-handler.
     */
    public static Iterator loadServiceIterator() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
