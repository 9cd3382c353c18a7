// The project's build helper, run by Maven (exec-maven-plugin) in generate-sources as
// `java build/AndroidBuild.java key=value ...`. It does what the Android Gradle plugin would:
//  - copies src/main/java, less the files that build/out-of-build.txt names, to the folder both
//    compilers read;
//  - unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
//    target/test-classes), since Maven puts no AAR on a class path;
//  - merges the AARs' permissions into src/main/AndroidManifest.xml (not their components: the
//    app's manifest declares each component that it starts, the library providers that start the
//    Facebook SDK and lifecycle dispatch, and the Firebase registrars it uses);
//  - runs Debian's aapt on src/main/res plus every AAR's res/, making R for the app and for each
//    library package, and the resource apk;
//  - writes BuildConfig for the "external" flavour's release build (module app_externalRelease);
//  - writes com/android/tools/test_config.properties, where Robolectric finds that output.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidBuild {
    static final String PACKAGE = "com.zentania.app";

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        // Each argument is split at its first '=', so "r=target/gen" gives key "r" and value
        // "target/gen", and "x=a=b" keeps "a=b" as the value. An argument without '=' makes
        // indexOf return -1, and substring then throws. A required key that is missing (base,
        // target, sources, mainClasspath, classpath, r, framework) fails when its null value
        // reaches Paths.get.
        for (String a : args) opt.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        Path base = Paths.get(opt.get("base")), target = Paths.get(opt.get("target"));
        Path android = target.resolve("android");
        // target/android is cleared first, so unpacked AARs, R.txt and the resource apk of an
        // earlier run never mix with this one.
        deleteTree(android);
        Files.createDirectories(android);

        copySources(base.resolve("src/main/java"), Paths.get(opt.get("sources")), base.resolve("build/out-of-build.txt"));

        // Only AARs listed in the main class path go to target/classes and give permissions,
        // library packages and res folders; the rest are treated as test-only.
        Set<String> mainJars = new HashSet<>(split(read(Paths.get(opt.get("mainClasspath")))));
        List<Path> resDirs = new ArrayList<>();
        if (Files.isDirectory(base.resolve("src/main/res"))) resDirs.add(base.resolve("src/main/res"));
        Set<String> libraryPackages = new LinkedHashSet<>();
        StringBuilder permissions = new StringBuilder();
        Set<String> seenPermissions = new HashSet<>();
        // Only .aar entries are handled here; every other class path entry is skipped.
        for (String entry : split(read(Paths.get(opt.get("classpath"))))) {
            if (!entry.endsWith(".aar")) continue;
            Path aar = Paths.get(entry);
            // Each AAR unpacks into a folder named after its file, so foo-1.0.aar goes to
            // target/android/aar/foo-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path classes = target.resolve(mainJars.contains(entry) ? "classes" : "test-classes");
            Path unpacked = android.resolve("aar").resolve(name);
            unzip(aar, unpacked);
            for (Path jar : jarsOf(unpacked)) unzip(jar, classes);
            Path manifest = unpacked.resolve("AndroidManifest.xml");
            // Test-only AARs, and AARs without a manifest, stop here: they add no permissions,
            // package or resources.
            if (!mainJars.contains(entry) || !Files.exists(manifest)) continue;
            // The placeholder is replaced first, so a permission named after ${applicationId} ends
            // up with the app's package.
            String text = read(manifest).replace("${applicationId}", PACKAGE);
            Matcher pkg = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(text);
            // Only the first package attribute counts. The app's own package is left out so that
            // aapt doesn't make its R twice, and the LinkedHashSet keeps class path order without
            // repeats.
            if (pkg.find() && !pkg.group(1).equals(PACKAGE)) libraryPackages.add(pkg.group(1));
            // Only self-closing uses-permission elements match, and DOTALL lets one span lines.
            // Each is compared after runs of whitespace are collapsed, so the same element written
            // on one line by one AAR and on two by another is added once.
            Matcher perm = Pattern.compile("<uses-permission\\b[^>]*?/>", Pattern.DOTALL).matcher(text);
            while (perm.find()) if (seenPermissions.add(perm.group().replaceAll("\\s+", " "))) permissions.append("    ").append(perm.group()).append('\n');
            // AndroidX repeats the support library's resources in other formats: its R is made from those.
            if (Files.isDirectory(unpacked.resolve("res")) && !entry.contains("/androidx/")) resDirs.add(unpacked.resolve("res"));
        }

        String manifest = read(base.resolve("src/main/AndroidManifest.xml"));
        // The collected permissions go just before the first <application tag, and $1 writes the
        // tag back. quoteReplacement keeps a '$' or '\' in the permission text from being read as
        // a group reference. A manifest without <application is written unchanged.
        manifest = manifest.replaceFirst("(<application\\b)", Matcher.quoteReplacement(permissions.toString()) + "\n    $1");
        Path merged = android.resolve("AndroidManifest.xml");
        Files.write(merged, manifest.getBytes("UTF-8"));

        Path rDir = Paths.get(opt.get("r"));
        // The R folder is emptied so that R classes of libraries no longer on the class path
        // disappear.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = android.resolve("resources.ap_");
        // -m makes aapt write R.java under package folders inside -J. --auto-add-overlay lets a
        // later -S folder add resources the earlier ones lack instead of failing.
        // --output-text-symbols writes R.txt into target/android.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", merged.toString(), "-I", opt.get("framework"), "-J", rDir.toString(), "-F", apk.toString(),
                "--output-text-symbols", android.toString()));
        // The app's res comes first in resDirs, and aapt gives the leftmost -S folder precedence,
        // so the app's resources win over a library's resource of the same name.
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        // The library packages are joined with ':', as in "a.b:c.d", and aapt makes an R class in
        // each with the app's resource ids.
        if (!libraryPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libraryPackages)); }
        // aapt's output goes to the Maven log. A non-zero exit throws, so the build stops before a
        // stale R or apk is used.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Files.write creates no folders. The com/zentania/app folder under rDir exists only
        // because aapt -m has just written R.java there, so this step must follow aapt.
        Path buildConfig = rDir.resolve(PACKAGE.replace('.', '/')).resolve("BuildConfig.java");
        Files.write(buildConfig, ("package " + PACKAGE + ";\n\npublic final class BuildConfig {\n"
                + "  public static final String BUILD_TYPE = \"release\";\n"
                + "  public static final String FLAVOR = \"external\";\n}\n").getBytes("UTF-8"));

        // Under test-classes the file is on the test class path, which is where Robolectric reads
        // the manifest, apk and package from.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + merged + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + PACKAGE + "\n").getBytes("UTF-8"));
    }

    /** Copies the source tree less the out-of-build list (glob patterns relative to src/main/java, # for comments). */
    static void copySources(Path from, Path to, Path listFile) throws IOException {
        List<PathMatcher> out = new ArrayList<>();
        if (Files.exists(listFile)) for (String line : Files.readAllLines(listFile)) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) out.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
        }
        // The output folder is emptied first, so a file that has since been deleted or added to
        // the list doesn't survive from an earlier copy.
        deleteTree(to);
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = from.relativize(file);
                // A file that matches any pattern is left out of the copy.
                if (out.stream().anyMatch(m -> m.matches(rel))) continue;
                Files.createDirectories(to.resolve(rel.toString()).getParent());
                Files.copy(file, to.resolve(rel.toString()));
            }
        }
    }

    /**
     * Lists classes.jar, if present, followed by the *.jar files directly in libs/ (no
     * subfolders). An AAR with neither gives an empty list.
     */
    static List<Path> jarsOf(Path unpacked) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(unpacked.resolve("classes.jar"))) jars.add(unpacked.resolve("classes.jar"));
        Path libs = unpacked.resolve("libs");
        if (Files.isDirectory(libs)) try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) { for (Path p : s) jars.add(p); }
        return jars;
    }

    /**
     * Unpacks every entry except those under META-INF/, so the manifests and signature files of
     * many jars are not copied into the shared class folder. Existing files are replaced.
     */
    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // The name is resolved and normalized, so an entry named "../a.txt" lands outside
                // `to`; the next line skips any such entry.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Splits at the platform's path separator after trimming and drops empty parts. On Unix,
     * "a.aar::b.jar\n" gives [a.aar, b.jar].
     */
    static List<String> split(String classpath) {
        List<String> parts = new ArrayList<>();
        for (String p : classpath.trim().split(File.pathSeparator)) if (!p.isEmpty()) parts.add(p);
        return parts;
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), "UTF-8"); }

    /**
     * Reverse order puts each path after everything inside it, so every folder is already empty
     * when it is deleted. A path that doesn't exist is left alone.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(p)) {
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
