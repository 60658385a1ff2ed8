// Build step: makes the merged Android resources with Debian's aapt (v1).
// The AARs' res/ are copied to out/aar-res/<aar> with the syntax that only aapt2 reads rewritten,
// the framework attributes newer than framework-res.apk come from a stub package built from
// android-all's android.R$attr, and aapt then writes R.java for the app and every library
// package, and the resources.ap_ that Robolectric reads.
// Usage: java tools/AndroidRes.java <unpacked aars dir> <out dir> <android-all.jar> <manifest> <app res> <assets>
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AndroidRes {
    static final Pattern V = Pattern.compile("-v(\\d+)(?=-|$)");
    static final Pattern ID_USE = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    static final Pattern NAME = Pattern.compile("name=\"([^\"]+)\"");

    public static void main(String[] a) throws Exception {
        Path aars = Paths.get(a[0]), out = Paths.get(a[1]);
        Path manifest = Paths.get(a[3]), appRes = Paths.get(a[4]), assets = Paths.get(a[5]);
        // Only aar-res is cleared, so files from AARs dropped since the last run are not left
        // behind.
        deleteTree(out.resolve("aar-res"));
        Files.createDirectories(out);
        Set<String> ids = new TreeSet<>();
        Map<String, String> macros = new HashMap<>();
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<Path> libs;
        // Sorting keeps the macro precedence and the -S order the same on every run.
        try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        // Macros from every library, the skipped support ones included, are gathered before any
        // file is rewritten, so a library can use a macro that another defines. A later library
        // overwrites an earlier macro of the same name.
        for (Path lib : libs) {
            Path m = lib.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(read(m));
                if (pm.find()) packages.add(pm.group(1));
            }
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher mm = MACRO.matcher(read(f));
                    while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                }
            }
        }
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            // The old support library's resources clash with AndroidX's; the app uses AndroidX.
            if (!Files.isDirectory(res) || isEmpty(res) || lib.getFileName().toString().startsWith("com.android.support.")) continue;
            Path dest = out.resolve("aar-res").resolve(lib.getFileName());
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String folder = f.getParent().getFileName().toString();
                    Matcher vm = V.matcher(folder);
                    // A -vN qualifier above 29 drops the file, so values-v31/ is skipped and
                    // values-v21/ is kept. The lookahead stops -v3 from matching inside -v30.
                    if (vm.find() && Integer.parseInt(vm.group(1)) > 29) continue;
                    Path to = dest.resolve(res.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING); continue; }
                    String x = read(f);
                    Matcher im = ID_USE.matcher(x);
                    while (im.find()) ids.add(im.group(1));
                    x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                    x = MACRO.matcher(x).replaceAll("");
                    // Only macro references that fill a whole attribute value or a whole element
                    // body are inlined.
                    for (Map.Entry<String, String> e : macros.entrySet())
                        x = x.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                    // A percentage such as 50% becomes a fraction item. The next line turns a
                    // unitless number such as 0.5 into a float item, and values with units such as
                    // 16dp stay as they are.
                    x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
                    x = fixStyleables(x);
                    Files.write(to, x.getBytes(StandardCharsets.UTF_8));
                }
            }
            // dest exists only if some file was copied, so a library whose files were all filtered
            // out adds no -S.
            if (Files.isDirectory(dest)) resDirs.add(dest);
        }
        Path idRes = out.resolve("aar-res/_ids/values");
        Files.createDirectories(idRes);
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.write(idRes.resolve("ids.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
        Path stubApk = androidStub(out, Paths.get(a[2]));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-S", out.resolve("aar-res/_ids").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", stubApk.toString(),
                "-J", out.resolve("generated-sources/r").toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString()));
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The libraries' own assets too (e.g. the phone-number metadata the country picker reads).
        for (Path lib : libs) { Path la = lib.resolve("assets"); if (Files.isDirectory(la)) { cmd.add("-A"); cmd.add(la.toString()); } }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Files.createDirectories(out.resolve("generated-sources/r"));
        run(cmd);
    }

    /**
     * Within each declare-styleable, only the first attr of each name survives. An android: attr
     * is cut to a bare reference, dropping any format or enum body. Nameless attrs share the name
     * "" and so all but the first are removed.
     */
    static String fixStyleables(String x) {
        Matcher sm = STYLEABLE.matcher(x);
        StringBuffer sb = new StringBuffer();
        while (sm.find()) {
            Set<String> seen = new HashSet<>();
            Matcher am = ATTR.matcher(sm.group(2));
            StringBuffer body = new StringBuffer();
            while (am.find()) {
                Matcher nm = NAME.matcher(am.group(1));
                String name = nm.find() ? nm.group(1) : "";
                String rep = !seen.add(name) ? "" : name.startsWith("android:") ? "<attr name=\"" + name + "\"/>" : am.group(0);
                am.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            am.appendTail(body);
            sm.appendReplacement(sb, Matcher.quoteReplacement(sm.group(1) + body + sm.group(3)));
        }
        sm.appendTail(sb);
        return sb.toString();
    }

    /** Framework attributes after API 29, as a package-0x01 table aapt merges with framework-res.apk. */
    static Path androidStub(Path out, Path androidAll) throws Exception {
        Path stub = out.resolve("android-stub");
        Files.createDirectories(stub.resolve("res/values"));
        StringBuilder sb = new StringBuilder("<resources>\n");
        // A null parent makes android.R$attr load from android-all alone, not from this tool's
        // classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : cl.loadClass("android.R$attr").getFields()) {
                int id = f.getInt(null);
                // Keeps only ids in package 0x01 with type byte 0x01 (attributes) that lie above
                // 0x01010606; 0x01010607 is kept, while 0x01020001 (another type) and 0x01010606
                // itself are dropped.
                if (id > 0x01010606 && (id & 0xffff0000) == 0x01010000)
                    sb.append("<attr name=\"").append(f.getName()).append("\"/><public type=\"attr\" name=\"")
                            .append(f.getName()).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
            }
        }
        Files.write(stub.resolve("res/values/attrs.xml"), sb.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
        Files.write(stub.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
        Path apk = out.resolve("android-stub.apk");
        // -x, with package="android", keeps the stub's ids in package 0x01 beside
        // framework-res.apk.
        run(List.of("aapt", "package", "-f", "-x", "-M", stub.resolve("AndroidManifest.xml").toString(), "-S", stub.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        // Merging stderr into stdout lets one reader drain the output, so aapt cannot block on a
        // full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            // aapt warns at length about the API 35 attributes that the stub adds; those lines are dropped.
            for (String line; (line = r.readLine()) != null; ) if (!line.contains("ResourceType W")) System.out.println(line);
        }
        // The message names only the first three arguments.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 3)));
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.noneMatch(Files::isRegularFile); }
    }

    static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their directories.
        try (Stream<Path> s = Files.walk(p)) { for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f); }
    }
}
