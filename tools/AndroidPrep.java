// AndroidPrep.java - prepares Android library archives (AARs) for a plain-Maven build of an Android
// app that runs under Robolectric, and compiles the resources with Debian's aapt2.
// Needs only a JDK 11+ and Debian's packages aapt (brings aapt2, "Android 10") and android-framework-res.
//
// Run by the pom (exec-maven-plugin, phase generate-sources) as a single-file Java program:
//   java tools/AndroidPrep.java key=value ...
// Keys:
//   aars=FILE        class-path-style list (':'-separated) of the main AARs, in Maven's order
//                    (the most dependent first, e.g. material before appcompat before core)
//   testAars=FILE    same for test-only AARs (androidx.test:monitor ...)
//   manifest=FILE    the app's AndroidManifest.xml
//   res=DIR          the app's res/ (may be missing)
//   assets=DIR       the app's assets/ (may be missing)
//   stableIds=FILE   "pkg:type/name = 0x7f......" lines that pin resource ids (may be missing)
//   work=DIR         scratch folder (unpacked AARs, res copies, flat files, R.txt, merged manifest)
//   classes=DIR      where the classes of main AARs go (target/classes)
//   testClasses=DIR  where the classes of test AARs and com/android/tools/test_config.properties go
//   gen=DIR          where R.java of the app and of each main library package go (a source root)
//   testGen=DIR      where R.java of test library packages go (a test source root; default: gen)
//   apk=FILE         the resources .ap_ that aapt2 writes (Robolectric's binary resources)
//   aapt2=PATH       the binary (default: found on PATH)
//   framework=FILE   android.jar-like APK to link against (default: Debian's framework-res.apk, API 29)
//   maxApi=N         drop resource folders qualified -vN with N > maxApi (default 29, framework-res)
//   flavor=NAME      BuildConfig.FLAVOR (default prod); buildType=NAME BuildConfig.BUILD_TYPE (default debug)
//                    BuildConfig (package of the manifest) also gets the manifest's version name and code
//
// The framework-res.apk of Debian is API 29, so library res must not need newer android: attributes;
// what does (folders -v30 and up, android:X attributes unknown to it, e.g. android:lStar) is dropped and
// listed in work/prep.log.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

public class AndroidPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static Map<String, String> opt = new HashMap<>();
    static int maxApi;
    static Set<String> frameworkAttrs;  // public android: attribute names of the framework (null: unknown)
    static List<String> log = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        long t0 = System.currentTimeMillis();
        maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
        Path work = Paths.get(opt.get("work"));
        Path classes = Paths.get(opt.get("classes"));
        Path testClasses = Paths.get(opt.get("testClasses"));
        Path gen = Paths.get(opt.get("gen"));
        Path testGen = Paths.get(opt.getOrDefault("testGen", opt.get("gen")));
        Path apk = Paths.get(opt.get("apk")).toAbsolutePath();
        Path manifest = Paths.get(opt.get("manifest"));
        String aapt2 = opt.getOrDefault("aapt2", "aapt2");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String assets = opt.get("assets");
        boolean hasAssets = assets != null && Files.isDirectory(Paths.get(assets));
        frameworkAttrs = readFrameworkAttrs(aapt2, framework);

        for (String d : List.of("aar", "res", "flat", "aapt-java")) deleteTree(work.resolve(d));
        deleteTree(gen); deleteTree(testGen);
        for (Path d : List.of(gen, testGen, classes, testClasses, work.resolve("flat"), work.resolve("aapt-java"), apk.getParent()))
            Files.createDirectories(d);

        String appPackage = parse(manifest.toFile()).getDocumentElement().getAttribute("package");
        List<String> resDirs = new ArrayList<>();          // app first, then libraries, most dependent first
        LinkedHashMap<String, Path> libRtxt = new LinkedHashMap<>(), testLibRtxt = new LinkedHashMap<>();
        List<Path> libManifests = new ArrayList<>();

        String appRes = opt.get("res");
        if (appRes != null && Files.isDirectory(Paths.get(appRes))) {
            Path out = work.resolve("res").resolve("app");
            sanitize(Paths.get(appRes), out, "app");
            resDirs.add(out.toString());
        }
        for (String set : List.of("aars", "testAars")) {
            String listFile = opt.get(set);
            if (listFile == null || !Files.exists(Paths.get(listFile))) continue;
            String list = Files.readString(Paths.get(listFile)).trim();
            if (list.isEmpty()) continue;
            boolean test = set.equals("testAars");
            for (String aarPath : list.split(File.pathSeparator)) {
                Path aar = Paths.get(aarPath.trim());
                // .../androidx/core/core/1.6.0/core-1.6.0.aar -> core.core-1.6.0
                Path groupDir = aar.getParent() != null && aar.getParent().getParent() != null ? aar.getParent().getParent().getParent() : null;
                String name = (groupDir != null && groupDir.getFileName() != null ? groupDir.getFileName() + "." : "")
                        + aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = work.resolve("aar").resolve(name);
                unzip(aar, dir, null);
                // classes.jar and libs/*.jar -> the class folder (Maven puts no AAR on a class path)
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
                for (Path j : jars)
                    unzip(j, test ? testClasses : classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
                String pkg = parse(dir.resolve("AndroidManifest.xml").toFile()).getDocumentElement().getAttribute("package");
                Path rtxt = dir.resolve("R.txt");
                if (Files.exists(rtxt) && Files.size(rtxt) > 0 && !pkg.equals(appPackage)) (test ? testLibRtxt : libRtxt).putIfAbsent(pkg, rtxt);
                if (!test) libManifests.add(dir.resolve("AndroidManifest.xml"));
                Path res = dir.resolve("res");
                if (Files.isDirectory(res) && hasFiles(res)) {
                    Path out = work.resolve("res").resolve(name);
                    sanitize(res, out, name);
                    resDirs.add(out.toString());
                }
            }
        }

        // manifest: the app's plus the libraries' components (providers ...), ${applicationId} filled in
        Path merged = work.resolve("AndroidManifest.xml");
        mergeManifests(manifest, libManifests, merged, appPackage);

        Path rtxtOut = work.resolve("R.txt");
        Files.deleteIfExists(rtxtOut);
        // aapt2: compile each res folder to flat files, then link; later -R overlays win, so the
        // libraries go least dependent first and the app last
        List<String> flats = new ArrayList<>();
        for (String r : resDirs) {
            Path flat = work.resolve("flat").resolve(Paths.get(r).getFileName() + ".zip");
            run(List.of(aapt2, "compile", "--dir", r, "-o", flat.toString()), work, "aapt2-compile.txt");
            flats.add(flat.toString());
        }
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", apk.toString(), "-I", framework,
                "--manifest", merged.toString(), "--java", work.resolve("aapt-java").toString(),
                "--output-text-symbols", rtxtOut.toString(), "--auto-add-overlay", "--no-version-vectors"));
        String stable = opt.get("stableIds");
        if (stable != null && Files.exists(Paths.get(stable))) { link.add("--stable-ids"); link.add(stable); }
        if (hasAssets) { link.add("-A"); link.add(assets); }
        for (int i = flats.size() - 1; i >= 0; i--) { link.add("-R"); link.add(flats.get(i)); }
        run(link, work, "aapt-command.txt");

        // R classes: the app's with every symbol; each library's with the symbols of its own R.txt
        // (as the Android Gradle plugin does), all with the values aapt gave in the app's R.txt
        Map<String, String> values = new LinkedHashMap<>();
        for (String l : Files.readAllLines(rtxtOut)) { String[] k = rKey(l); if (k != null) values.put(k[0], k[1]); }
        writeR(gen, appPackage, new ArrayList<>(values.keySet()), values);
        for (int pass = 0; pass < 2; pass++) {
            for (Map.Entry<String, Path> e : (pass == 0 ? libRtxt : testLibRtxt).entrySet()) {
                LinkedHashSet<String> keys = new LinkedHashSet<>();
                for (String l : Files.readAllLines(e.getValue())) { String[] k = rKey(l); if (k != null) keys.add(k[0]); }
                for (String k : keys) if (!values.containsKey(k)) log.add(e.getKey() + ": R." + k.replace(' ', '.') + " has no value in the app (left 0 / empty)");
                writeR(pass == 0 ? gen : testGen, e.getKey(), new ArrayList<>(keys), values);
            }
        }

        writeBuildConfig(gen, manifest, appPackage);

        // Robolectric (binary resources) finds the app through this file on the test class path
        Path props = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Properties pr = new Properties();
        pr.setProperty("android_merged_manifest", merged.toAbsolutePath().toString());
        pr.setProperty("android_resource_apk", apk.toString());
        pr.setProperty("android_custom_package", appPackage);
        if (hasAssets) pr.setProperty("android_merged_assets", Paths.get(assets).toAbsolutePath().toString());
        try (Writer w = Files.newBufferedWriter(props)) { pr.store(w, "written by tools/AndroidPrep.java"); }
        Files.write(work.resolve("prep.log"), log);
        long dropped = log.stream().filter(l -> l.contains(": dropped ")).count();
        if (dropped > 0) System.out.println("AndroidPrep: WARNING: " + dropped + " resource items need a newer framework than "
                + framework + " and were dropped (see prep.log); take older libraries or a newer framework (-Dframework.res, -Dandroid.maxApi)");
        System.out.println("AndroidPrep (aapt2): " + resDirs.size() + " res folders, "
                + (libRtxt.size() + testLibRtxt.size()) + " library R classes, " + log.size()
                + " notes in " + work.resolve("prep.log") + ", " + (System.currentTimeMillis() - t0) + " ms");
    }

    static void writeBuildConfig(Path gen, Path manifest, String pkg) throws Exception {
        Element m = parse(manifest.toFile()).getDocumentElement();
        String buildType = opt.getOrDefault("buildType", "debug");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "package " + pkg + ";\n\n/** Written by tools/AndroidPrep.java. */\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = " + buildType.equals("debug") + ";\n"
                + "  public static final String APPLICATION_ID = \"" + pkg + "\";\n"
                + "  public static final String BUILD_TYPE = \"" + buildType + "\";\n"
                + "  public static final String FLAVOR = \"" + opt.getOrDefault("flavor", "prod") + "\";\n"
                + "  public static final int VERSION_CODE = " + m.getAttributeNS(ANDROID_NS, "versionCode") + ";\n"
                + "  public static final String VERSION_NAME = \"" + m.getAttributeNS(ANDROID_NS, "versionName") + "\";\n}\n");
    }

    static void run(List<String> cmd, Path work, String record) throws Exception {
        Files.writeString(work.resolve(record), String.join(" ", cmd) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!out.isBlank()) System.out.print(out);
        if (rc != 0) { System.err.println("failed (" + rc + "): " + String.join(" ", cmd)); System.exit(1); }
    }

    // ---------------------------------------------------------------- resources
    static void sanitize(Path res, Path out, String lib) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = res.relativize(f);
            String folder = rel.getName(0).toString();
            if (apiOf(folder) > maxApi) { log.add(lib + ": dropped " + rel + " (API " + apiOf(folder) + ")"); continue; }
            Path dst = out.resolve(rel);
            Files.createDirectories(dst.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING); continue; }
            Document d = parse(f.toFile());
            boolean changed = folder.startsWith("values") ? fixValues(d, lib + "/" + rel) : false;
            changed |= dropUnknownAndroidAttrs(d.getDocumentElement(), lib + "/" + rel);
            if (changed) write(d, dst); else Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static int apiOf(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static boolean fixValues(Document d, String where) {
        boolean changed = false;
        Element root = d.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("declare-styleable")) {
                for (Element a : children(e)) {
                    if (!a.getTagName().equals("attr")) continue;
                    String n = a.getAttribute("name");
                    if (n.startsWith("android:") && frameworkAttrs != null && !frameworkAttrs.contains(n.substring(8))) {
                        e.removeChild(a); changed = true; log.add(where + ": dropped styleable attr " + n + " (not in framework-res)");
                    }
                }
            } else if (tag.equals("style")) {
                for (Element it : children(e)) {
                    String n = it.getAttribute("name");
                    if (n.startsWith("android:") && frameworkAttrs != null && !frameworkAttrs.contains(n.substring(8))) {
                        e.removeChild(it); changed = true; log.add(where + ": dropped style item " + n + " (not in framework-res)");
                    }
                }
            }
        }
        return changed;
    }

    static boolean dropUnknownAndroidAttrs(Element e, String where) {
        if (frameworkAttrs == null) return false;
        boolean changed = false;
        NamedNodeMap as = e.getAttributes();
        for (int i = as.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) as.item(i);
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) {
                e.removeAttributeNode(a); changed = true; log.add(where + ": dropped attribute android:" + a.getLocalName());
            }
        }
        for (Element c : children(e)) changed |= dropUnknownAndroidAttrs(c, where);
        return changed;
    }

    // public attribute names of the framework (R.attr of package android), from the tool's own dump
    static Set<String> readFrameworkAttrs(String tool, String framework) {
        try {
            Process p = new ProcessBuilder(tool, "dump", "resources", framework).redirectErrorStream(true).start();
            Set<String> s = new HashSet<>();
            Pattern pat = Pattern.compile("resource 0x0101[0-9a-f]{4} attr/(\\w+) PUBLIC");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) s.add(m.group(1)); }
            }
            p.waitFor();
            return s.isEmpty() ? null : s;
        } catch (Exception e) { return null; }
    }

    // "int[] styleable Foo { 0x7f01, ... }" / "int attr bar 0x7f010001" -> {"styleable Foo", "{ ... }"} / {"attr bar", "0x7f010001"}
    static String[] rKey(String l) {
        l = l.trim();
        if (l.startsWith("int[] ")) { int b = l.indexOf('{'); String[] h = l.substring(6, b).trim().split(" "); return new String[] {h[0] + " " + h[1], l.substring(b)}; }
        if (l.startsWith("int ")) { String[] h = l.split(" "); return h.length == 4 ? new String[] {h[1] + " " + h[2], h[3]} : null; }
        return null;
    }

    static void writeR(Path gen, String pkg, List<String> keys, Map<String, String> values) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String k : keys) byType.computeIfAbsent(k.substring(0, k.indexOf(' ')), x -> new ArrayList<>()).add(k);
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from aapt's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String k : t.getValue()) {
                String name = k.substring(k.indexOf(' ') + 1), v = values.get(k);
                boolean array = t.getKey().equals("styleable") && (v != null ? v.startsWith("{") : !name.contains("_"));
                if (v == null) v = array ? "{ }" : "0";
                sb.append("    public static final ").append(array ? "int[] " : "int ").append(name).append(" = ").append(v).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    // A small manifest merger: the <application> components (activity, service, receiver, provider,
    // meta-data ...) and the <uses-permission>/<permission> elements of the libraries' manifests are added
    // to the app's (an app element with the same android:name wins), ${applicationId} becomes the app
    // package, relative class names get the library's package, tools: attributes are dropped.
    static void mergeManifests(Path app, List<Path> libs, Path out, String appPackage) throws Exception {
        Document d = parse(app.toFile());
        Element root = d.getDocumentElement();
        Element application = null;
        for (Element c : children(root)) if (c.getTagName().equals("application")) application = c;
        if (application == null) { application = d.createElement("application"); root.appendChild(application); }
        Set<String> have = new HashSet<>();
        for (Element c : children(application)) have.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name"));
        for (Element c : children(root)) if (isPermission(c)) have.add(c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", appPackage));
        for (Path lib : libs) {
            Document ld = parse(lib.toFile());
            Element lr = ld.getDocumentElement();
            String libPackage = lr.getAttribute("package");
            for (Element c : children(lr)) {
                if (isPermission(c)) {
                    String key = c.getTagName() + ":" + c.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", appPackage);
                    if (!have.add(key)) continue;
                    Element imp = (Element) d.importNode(c, true);
                    replacePlaceholders(imp, appPackage);
                    stripToolsAttrs(imp);
                    root.insertBefore(imp, application);
                    log.add("manifest: + " + key + " from " + libPackage);
                } else if (c.getTagName().equals("application")) {
                    for (Element comp : children(c)) {
                        String n = comp.getAttributeNS(ANDROID_NS, "name");
                        if (n.startsWith(".")) n = libPackage + n;
                        String key = comp.getTagName() + ":" + n;
                        if (!have.add(key)) continue;
                        Element imp = (Element) d.importNode(comp, true);
                        if (!n.isEmpty()) imp.setAttributeNS(ANDROID_NS, "android:name", n);
                        replacePlaceholders(imp, appPackage);
                        stripToolsAttrs(imp);
                        application.appendChild(imp);
                        log.add("manifest: + " + key + " from " + libPackage);
                    }
                }
            }
        }
        write(d, out);
    }

    static boolean isPermission(Element e) {
        return e.getTagName().startsWith("uses-permission") || e.getTagName().equals("permission");
    }

    static void replacePlaceholders(Element e, String appPackage) {
        NamedNodeMap as = e.getAttributes();
        for (int i = 0; i < as.getLength(); i++) {
            Attr a = (Attr) as.item(i);
            if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", appPackage));
        }
        for (Element c : children(e)) replacePlaceholders(c, appPackage);
    }

    static void stripToolsAttrs(Element e) {
        NamedNodeMap as = e.getAttributes();
        for (int i = as.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) as.item(i);
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())) e.removeAttributeNode(a);
        }
        for (Element c : children(e)) stripToolsAttrs(c);
    }

    // ---------------------------------------------------------------- helpers
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    static Document parse(File f) throws Exception {
        DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
        f2.setNamespaceAware(true);
        return f2.newDocumentBuilder().parse(f);
    }

    static void write(Document d, Path p) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream o = Files.newOutputStream(p)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    interface NameFilter { boolean accept(String n); }

    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
