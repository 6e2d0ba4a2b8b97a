/*
 * Rebuilds the linked resource table only when it is older than its inputs; otherwise it clears
 * the work folder, unpacks every AAR, builds an extra android package for framework attributes
 * that framework-res.apk lacks, and runs one aapt2 link. Library res folders flow through
 * libraryRes, keyed by manifest package, into both the compile overlays and the --extra-packages
 * list. Compiling, linking and dumping all go through one process helper that throws with aapt2's
 * output on a non-zero exit. The properties file is written last.
 */
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven at generate-sources: unpacks the AARs that maven-dependency-plugin copied
 * into target/aars (their classes into target/classes or target/test-classes), compiles the app's
 * resources and theirs with Debian's aapt2 and links them into target/resources.ap_, writes R.java
 * for the app and for every library package, and tells Robolectric where the resource table is.
 * The ids that res/values/public.xml pins keep their numbers.
 * Arguments: the project folder, the android-all jar, Debian's framework-res.apk.
 */
public class AndroidResources {
    /**
     * Finds an API-level qualifier in a res folder name. For example, values-night-v31 gives 31,
     * while drawable-vector does not match because digits must follow -v.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Takes the first package attribute in the manifest text, which works on the plain-text XML
     * manifest that an AAR carries.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // args[0] is the project folder, and every output lives under its target folder.
        Path base = Path.of(args[0]), target = base.resolve("target");
        Path work = target.resolve("aar-res"), gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_"), manifest = base.resolve("src/main/AndroidManifest.xml");
        // Up-to-date check: the work is skipped when resources.ap_ is newer than every file and
        // folder under the res, assets, AAR and build-script trees and the manifest. A missing
        // input adds nothing.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newest(base.resolve("src/main/res"),
                manifest, base.resolve("src/main/assets"), target.resolve("aars"), base.resolve("src/build"))) {
            return;
        }
        // Clearing aar-res first keeps res files of AARs that are no longer copied from being
        // compiled again.
        deleteTree(work);
        Map<String, Path> libraryRes = new LinkedHashMap<>();
        // Both main and test AARs give their classes, but only main AARs pass libraryRes, so test
        // AARs add no resources.
        for (String kind : List.of("main", "test")) {
            Path classes = target.resolve(kind.equals("main") ? "classes" : "test-classes");
            try (Stream<Path> aars = Files.list(target.resolve("aars").resolve(kind))) {
                // Sorting the listing fixes the unpack order. When two AARs name the same manifest
                // package, the later one's res folder replaces the earlier one in libraryRes.
                for (Path aar : aars.sorted().toList()) {
                    unpack(aar, classes, work.resolve(aar.getFileName().toString()), kind.equals("main") ? libraryRes : null);
                }
            }
        }
        // args[1] is the android-all jar and args[2] framework-res.apk. Both that apk and the
        // generated attribute apk are passed with -I, so references resolve against them without
        // their resources being linked into the output.
        Path attrs = androidAttrs(target, args[1], args[2]);
        Files.createDirectories(gen);
        List<String> command = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay",
                "--manifest", manifest.toString(), "-I", args[2], "-I", attrs.toString(), "--java", gen.toString(),
                "-o", apk.toString()));
        // --extra-packages makes aapt2 write an R.java under each library package as well as the
        // app's. The TreeSet sorts the names, e.g. androidx.appcompat:com.google.android.material.
        if (!libraryRes.isEmpty()) {
            command.add("--extra-packages");
            command.add(String.join(":", new TreeSet<>(libraryRes.keySet())));
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            command.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        }
        // The app's res is compiled first so that, after the reverse, it is the last -R overlay.
        List<Path> overlays = new ArrayList<>(List.of(compile(base.resolve("src/main/res"), work.resolve("app.zip"))));
        List<String> order = new ArrayList<>(libraryRes.keySet());
        // List.sort is stable, so libraries of equal rank keep their unpack order.
        order.sort((a, b) -> rank(a) - rank(b));
        for (String pkg : order) {
            overlays.add(compile(libraryRes.get(pkg), libraryRes.get(pkg).resolveSibling("res.zip")));
        }
        // Worked case: app, material, appcompat, lifecycle becomes lifecycle, appcompat, material,
        // app. On a clash the app beats Material, which beats AppCompat, which beats the rest.
        Collections.reverse(overlays);
        for (Path overlay : overlays) {
            command.addAll(List.of("-R", overlay.toString()));
        }
        // run throws if aapt2 link fails, so the properties below are written only after a
        // successful link.
        run(command);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Gives Robolectric the manifest path, the linked apk and the package under which the R
        // class was generated.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.pelbenix.cutclick\n");
    }

    /** Material first, then AppCompat, after the app's own; -R takes them reversed, as the last wins a clash. */
    static int rank(String pkg) {
        return pkg.startsWith("com.google.android.material") ? 0 : pkg.startsWith("androidx.appcompat") ? 1 : 2;
    }

    /**
     * Reads the AAR as one zip stream, and each readAllBytes consumes only the current entry. With
     * libraryRes null (test AARs), only jars are extracted.
     */
    static void unpack(Path aar, Path classes, Path out, Map<String, Path> libraryRes) throws IOException {
        String pkg = null;
        boolean hasRes = false;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // classes.jar and every jar under libs/ are merged into the same classes folder,
                // so a later jar overwrites a same-named class.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unjar(zip.readAllBytes(), classes);
                } else if (name.equals("AndroidManifest.xml")) {
                    Matcher m = PACKAGE.matcher(new String(zip.readAllBytes(), StandardCharsets.UTF_8));
                    pkg = m.find() ? m.group(1) : null;
                } else if (libraryRes != null && name.startsWith("res/")) {
                    String dir = name.split("/")[1];
                    Matcher v = VERSION_QUALIFIER.matcher(dir);
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) {
                        continue;
                    }
                    // Files keep their res/... path under out, so out/res mirrors the AAR's res
                    // tree.
                    Path file = out.resolve(name);
                    Files.createDirectories(file.getParent());
                    Files.write(file, zip.readAllBytes());
                    hasRes = true;
                }
            }
        }
        // A library is registered only if it had resource files and a readable package. Otherwise
        // its unpacked files are never compiled or linked.
        if (hasRes && pkg != null) {
            // Macros are expanded in place before the folder reaches aapt2 compile.
            expandMacros(out.resolve("res"));
            libraryRes.put(pkg, out.resolve("res"));
        }
    }

    /**
     * Copies every entry of an in-memory jar into classes, skipping folders, the jar manifest and
     * module-info.class files, so no jar writes its own manifest or module descriptor into the
     * shared folder.
     */
    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")) {
                    continue;
                }
                Path file = classes.resolve(name);
                Files.createDirectories(file.getParent());
                Files.write(file, zip.readAllBytes());
            }
        }
    }

    /** Compiles a res folder with aapt2 into a zip of compiled files for aapt2 link. */
    static Path compile(Path res, Path zip) throws Exception {
        // --dir compiles the whole folder into one zip, and run throws on aapt2 errors, so one bad
        // resource stops the build.
        Files.createDirectories(zip.getParent());
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
        return zip;
    }

    /** Expands the macros of today's AARs, which this aapt2 does not know. */
    static void expandMacros(Path res) throws IOException {
        // Two passes over all XML files: first gather every macro definition, then rewrite, since
        // a macro may be used in a file other than the one that defines it. A repeated name keeps
        // the last value read.
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> xmls;
        try (Stream<Path> files = Files.walk(res)) {
            xmls = files.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        // Only bodies without '<' are matched, and each body is trimmed before use.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            String text = Files.readString(p);
            Matcher m = macro.matcher(text);
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path p : xmls) {
            String text = Files.readString(p), before = text;
            // Definitions are stripped from every file, as references are replaced by their
            // values.
            text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // A reference is replaced only when followed by a quote or '<', so @macro/foo does
                // not rewrite part of @macro/foo_bar. With <macro name="m">@string/x</macro>,
                // text="@macro/m" becomes text="@string/x".
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            // Files with nothing to change are left untouched.
            if (!text.equals(before)) {
                Files.writeString(p, text);
            }
        }
    }

    /**
     * A package named android that declares the public framework attributes newer than the
     * framework-res.apk that aapt2 reads, with their ids from android-all's android.R$attr.
     */
    static Path androidAttrs(Path target, String androidAll, String frameworkRes) throws Exception {
        // Collects every attribute name framework-res.apk already defines, taken from dump lines
        // that contain " attr/name ".
        Set<String> known = new TreeSet<>();
        Matcher m = Pattern.compile(" attr/([A-Za-z0-9_]+) ").matcher(output(List.of("aapt2", "dump", "resources", frameworkRes)));
        while (m.find()) {
            known.add(m.group(1));
        }
        Path dir = target.resolve("android-attrs");
        // The folder is rebuilt from scratch on each run.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder attrs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // The null parent limits lookups to the android-all jar and the boot classes, so
        // android.R$attr comes from that jar rather than this tool's classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {Path.of(androidAll).toUri().toURL()}, null)) {
            for (Field f : loader.loadClass("android.R$attr").getFields()) {
                // Keeps only static int fields missing from framework-res whose top 16 bits are
                // 0x0101. For example, 0x0101abcd >>> 16 is 0x0101 and passes, while 0x7f01abcd
                // >>> 16 is 0x7f01 and fails.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && !known.contains(f.getName())
                        && f.getInt(null) >>> 16 == 0x0101) {
                    // The format lists every basic kind, so a value of any of these types set on
                    // the new attribute compiles.
                    attrs.append("<attr name=\"").append(f.getName())
                            .append("\" format=\"reference|color|boolean|integer|float|dimension|fraction|string\"/>\n");
                    // public.xml pins each attribute to its android-all id, so compiled references
                    // carry those ids.
                    pub.append("<public type=\"attr\" name=\"").append(f.getName()).append("\" id=\"0x")
                            .append(Integer.toHexString(f.getInt(null))).append("\"/>\n");
                }
            }
        }
        Files.writeString(dir.resolve("res/values/attrs.xml"), attrs.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        Path apk = target.resolve("android-attrs.apk");
        // The attributes are compiled and linked into a small apk that main passes with -I, and -x
        // links it as the framework package.
        run(List.of("aapt2", "link", "-x", "--manifest", dir.resolve("AndroidManifest.xml").toString(),
                "-o", apk.toString(), compile(dir.resolve("res"), dir.resolve("res.zip")).toString()));
        return apk;
    }

    /**
     * Returns the latest modification time in milliseconds among all files and folders under the
     * given paths, or 0 when none exists. A plain file path counts only itself.
     */
    static long newest(Path... paths) throws IOException {
        long newest = 0;
        for (Path path : paths) {
            if (Files.exists(path)) {
                try (Stream<Path> files = Files.walk(path)) {
                    for (Path p : files.toList()) {
                        newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
                    }
                }
            }
        }
        return newest;
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Reverse order puts each child before its parent, so every folder is already
                // empty when it is deleted.
                for (Path p : files.sorted((a, b) -> b.compareTo(a)).toList()) {
                    Files.delete(p);
                }
            }
        }
    }

    static String output(List<String> command) throws Exception {
        // stderr is merged into stdout, so one stream holds all the output. It is read fully
        // before waitFor, which keeps the process from stalling on a full pipe.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out;
        try (InputStream in = p.getInputStream()) {
            out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // A non-zero exit throws with the command line and the collected output.
        if (p.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + " failed:\n" + out);
        }
        return out;
    }

    static void run(List<String> command) throws Exception {
        // The tool's output is echoed into the build log.
        System.out.print(output(command));
    }
}
