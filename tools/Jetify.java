import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Rewrites the libraries that still name the old support library (android.support.*) to androidx,
 * as the Android Gradle Plugin's jetifier does. exec-maven-plugin runs it in generate-sources with
 * jetifier-processor on the class path:  java -cp ... tools/Jetify.java <in dir> <out dir>
 * Every .jar and .aar of <in dir> is written, rewritten, to <out dir>; AarBuild unpacks them there.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> mappings = new LinkedHashSet<>();
        File[] files = in.listFiles();
        if (files == null) return;
        for (File f : files) {
            File to = new File(out, f.getName());
            if (to.exists() && to.lastModified() >= f.lastModified()) continue;
            if (f.getName().endsWith(".jar") || f.getName().endsWith(".aar")) mappings.add(new FileMapping(f, to));
        }
        if (mappings.isEmpty()) return;
        Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        p.transform2(mappings, true, false);
        System.out.println("[Jetify] " + mappings.size() + " libraries rewritten to androidx in " + out);
    }
}
