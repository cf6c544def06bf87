/*
 * Converts each library file named on the command line from the old support library to AndroidX,
 * in place. One processor is built from the default configuration, and every input is paired with
 * a sibling file carrying a ".jetified" suffix. All pairs are transformed in a single call, and
 * then each output is renamed over its input.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites, in place, each library named on the command line from the old support library to
 * AndroidX: its classes, layouts and manifest. Run by build/android-resources.sh.
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        Set<FileMapping> files = new HashSet<>();
        for (String library : args) {
            files.add(new FileMapping(new File(library), new File(library + ".jetified")));
        }
        processor.transform2(files, true, false);
        for (String library : args) {
            // When a rename fails, the run stops with the library's name, so any libraries after
            // it keep their ".jetified" copies.
            if (!new File(library + ".jetified").renameTo(new File(library))) {
                throw new IllegalStateException("Cannot replace " + library);
            }
        }
    }
}
