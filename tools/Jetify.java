// Build tool: rewrites a pre-AndroidX library (android.support.*) to AndroidX names with the
// jetifier processor, as the Android Gradle plugin does with android.enableJetifier.
// Usage: java -cp <jetifier-processor class path> tools/Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    /**
     * args[0] is the input library and args[1] the output; with fewer than two arguments, indexing
     * args throws ArrayIndexOutOfBoundsException before any transform runs.
     */
    public static void main(String[] args) {
        // The default jetifier config supplies the support-to-AndroidX name mappings used for the
        // rewrite.
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, null, null);
        // The whole library is rewritten in this one call, from the input file to the output file.
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
