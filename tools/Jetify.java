// Jetifies, in place, the AARs in IN_DIR that still name android.support.* (classes.jar, libs/*.jar, res, manifest),
// with Google's Jetifier and its built-in config, as the Android Gradle plugin does with enableJetifier.
// AARs that don't name android.support, or already name androidx (AndroidX's own android.support.v4.media etc.), stay untouched.
// usage: java -cp <jetifier-processor + its deps> tools/Jetify.java IN_DIR
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Jetify {
    static final byte[][] OLD = {"android/support/".getBytes(StandardCharsets.US_ASCII), "android.support.".getBytes(StandardCharsets.US_ASCII)};

    public static void main(String[] args) throws Exception {
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());   // as AGP's JetifyTransform: no ambiguous packages, strip signatures
        int n = 0;
        for (File aar : aars) {
            if (aar.getName().startsWith("androidx.") || aar.getName().startsWith("com.google.android.material.")
                    || !namesOld(new ZipInputStream(new FileInputStream(aar)))) continue;
            File out = new File(aar.getPath() + ".jetified");
            out.delete();
            processor.transform2(Set.of(new FileMapping(aar, out)), false, true);
            if (!out.isFile()) continue;   // nothing to map, or an AndroidX library
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetify: " + aar.getName());
            n++;
        }
        System.out.println("jetify: " + n + " AARs rewritten in " + args[0]);
    }

    // true if any entry (or an entry of a nested jar) holds android/support/ or android.support.
    static boolean namesOld(ZipInputStream zip) throws IOException {
        try (zip) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                byte[] b = zip.readAllBytes();
                if (e.getName().endsWith(".jar") ? namesOld(new ZipInputStream(new ByteArrayInputStream(b))) : contains(b)) return true;
            }
        }
        return false;
    }

    static boolean contains(byte[] b) {
        for (byte[] p : OLD)
            outer:
            for (int i = 0; i + p.length <= b.length; i++) {
                for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
                return true;
            }
        return false;
    }
}
