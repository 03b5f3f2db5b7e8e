import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.regex.*;

/**
 * Debian's framework-res.apk (aapt -I) is API 29 and has no android:lStar, so aapt leaves it out of the
 * ColorStateListItem styleable; androidx.core reads R.styleable.ColorStateListItem_android_lStar at run time
 * (Robolectric's SDK 35 framework has the attribute). Puts android:lStar (0x0101055f) back into that styleable
 * of every generated R.java, in id order, and shifts the app attributes' indices after it.
 * usage: java tools/AddLStar.java R_JAVA_DIR
 */
public class AddLStar {
    public static void main(String[] a) throws Exception {
        Pattern arr = Pattern.compile("(int\\[\\] ColorStateListItem = \\{\\s*)0x010101a5, 0x0101031f, (0x7f[0-9a-f]+), (0x7f[0-9a-f]+)");
        try (var files = Files.walk(Paths.get(a[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith("R.java"))::iterator) {
                String s = Files.readString(p, StandardCharsets.UTF_8);
                Matcher m = arr.matcher(s);
                if (!m.find() || s.contains("ColorStateListItem_android_lStar")) continue;
                s = m.replaceFirst("$10x010101a5, 0x0101031f, 0x0101055f, $2, $3");
                s = s.replace("ColorStateListItem_alpha = 2;", "ColorStateListItem_alpha = 3;")
                     .replace("ColorStateListItem_lStar = 3;", "ColorStateListItem_lStar = 4;")
                     .replace("ColorStateListItem_android_alpha = 1;",
                              "ColorStateListItem_android_alpha = 1;\n        public static final int ColorStateListItem_android_lStar = 2;");
                Files.writeString(p, s, StandardCharsets.UTF_8);
            }
        }
    }
}
