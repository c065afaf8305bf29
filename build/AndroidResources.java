// Single-file Java program (run with `java AndroidResources.java ...`, JDK 11+; no compilation step).
//
// Compiles the app's res/ + AndroidManifest.xml together with the res/ of every unpacked AAR using
// Debian's aapt v1 against framework-res.apk (API 29), then writes:
//   * <gen>/<app package>/R.java                (aapt -J, final ids)
//   * <gen>/<library package>/R.java            (one per AAR with a non-empty R.txt, same ids as the app R)
//   * <work>/resources.ap_                      (binary resources for Robolectric)
//   * <test-config>/com/android/tools/test_config.properties
//
// AAR resources are written for aapt2; before aapt v1 sees them they are rewritten:
//   * <macro name="m">v</macro> is removed and every @macro/m is replaced by v (aapt2-only feature)
//   * <id name="x"/> becomes <item type="id" name="x"/>
//   * <dimen name="x">30%</dimen> becomes <item type="dimen" format="fraction" ...> (v1: "Fraction types not allowed")
//   * inside <declare-styleable>, <attr name="android:x" format=".."> loses its format/children
//     (aapt v1 reads a format there as a redefinition of the framework attribute)
//   * "@id/x" in layouts etc. becomes "@+id/x" (aapt v1 cannot resolve an id defined later)
//   * references to framework colors newer than framework-res (e.g. @android:color/system_neutral1_600,
//     API 31, used by material's values-v31/color-v31 dynamic colors) become #FF808080
//   * framework attributes newer than the framework-res given (e.g. android:lStar, API 31):
//       - in <declare-styleable> they are renamed to a local attr "android_x", so the generated
//         field keeps its name (Styleable_android_x) and library code still links; the value is
//         simply never set;
//       - <item name="android:x"> in styles and android:x="..." attributes in XML files are dropped.
//
// Also extracts classes.jar (+ libs/*.jar) of every AAR into --classes-out (target/classes), because Maven
// cannot put files created during the build on the classpath any other way (system scope is resolved before
// the first plugin runs).
//
// Usage: java AndroidResources.java --aars DIR_WITH_AAR_FILES [--classes-out DIR]
//          [--test-aars DIR_WITH_AAR_FILES --test-classes-out DIR] --work DIR --gen DIR --test-config DIR
//          --manifest FILE --res DIR [--assets DIR] [--aapt aapt] [--framework APK]
//          [--exclude-res aarDir1,aarDir2] [--full-r pkg1,pkg2]
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
  static Set<String> fwAttrs;
  static int maxApi = 99; // res dirs with a higher -vNN qualifier are left out (option --max-api)
  static Set<String> fwPublic = new HashSet<>(); // "type/name" of every public framework resource
  static Map<String, String> macros = new HashMap<>();
  static Set<String> renamedAttrs = new TreeSet<>();
  static Map<String, Integer> dropped = new TreeMap<>();

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    Map<String, String> o = new HashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path aarsDir = Paths.get(o.get("aars")), work = Paths.get(o.get("work")), gen = Paths.get(o.get("gen"));
    Path testCfg = Paths.get(o.get("test-config")), manifest = Paths.get(o.get("manifest")).toAbsolutePath();
    Path appRes = Paths.get(o.get("res")), assets = o.containsKey("assets") ? Paths.get(o.get("assets")) : null;
    String aapt = o.getOrDefault("aapt", "aapt");
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    Set<String> excludeRes = new HashSet<>(Arrays.asList(o.getOrDefault("exclude-res", "").split("[,\\s]+")));

    fwAttrs = publicFrameworkAttrs(aapt, framework);
    maxApi = Integer.parseInt(o.getOrDefault("max-api", "99"));
    Path classesOut = o.containsKey("classes-out") ? Paths.get(o.get("classes-out")) : null;
    // unzip every *.aar of --aars into <work>/aars/<file name without .aar>/
    List<Path> aars = new ArrayList<>();
    Set<Path> fresh = new HashSet<>();
    List<Path> aarFiles;
    try (Stream<Path> s = Files.list(aarsDir)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path f : aarFiles) {
      Path dir = work.resolve("aars").resolve(f.getFileName().toString().replaceFirst("\\.aar$", ""));
      Path stamp = dir.resolve(".unzipped");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(f)) < 0) {
        deleteTree(dir);
        unzip(f, dir);
        Files.writeString(stamp, f.toString());
        fresh.add(dir);
      }
      aars.add(dir);
    }
    // classes.jar (+ libs/*.jar) of every AAR -> classesOut (target/classes: javac and tests see it there)
    int extracted = 0;
    if (classesOut != null) {
      Path marker = classesOut.resolve("META-INF/android-aar-classes.extracted");
      boolean all = !Files.exists(marker); // target/classes cleaned (or first build): extract everything
      for (Path aar : aars) {
        if (!all && !fresh.contains(aar)) continue;
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs"))) try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) extracted += unzip(jar, classesOut);
      }
      Files.createDirectories(marker.getParent());
      Files.writeString(marker, "");
    }
    // test-only AARs (androidx.test:monitor for Robolectric): classes only
    if (o.containsKey("test-aars") && Files.isDirectory(Paths.get(o.get("test-aars")))) {
      try (Stream<Path> s = Files.list(Paths.get(o.get("test-aars")))) {
        for (Path f : s.filter(x -> x.toString().endsWith(".aar")).collect(Collectors.toList())) {
          Path dir = work.resolve("test-aars").resolve(f.getFileName().toString().replaceFirst("\\.aar$", ""));
          deleteTree(dir);
          unzip(f, dir);
          if (Files.isRegularFile(dir.resolve("classes.jar"))) extracted += unzip(dir.resolve("classes.jar"), Paths.get(o.get("test-classes-out")));
        }
      }
    }
    // macros are global across all libraries
    for (Path aar : aars) {
      Path res = aar.resolve("res");
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String txt = Files.readString(f);
          if (!txt.contains("<macro")) continue;
          Document d = parse(f);
          NodeList nl = d.getElementsByTagName("macro");
          for (int i = 0; i < nl.getLength(); i++) macros.put(((Element) nl.item(i)).getAttribute("name"), nl.item(i).getTextContent().trim());
        }
      }
    }
    Path resOut = work.resolve("res");
    deleteTree(resOut);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    List<String[]> libs = new ArrayList<>(); // {dirName, package}
    for (Path aar : aars) {
      String name = aar.getFileName().toString();
      libs.add(new String[] {name, manifestPackage(aar.resolve("AndroidManifest.xml"))});
      Path res = aar.resolve("res");
      if (!Files.isDirectory(res) || excludeRes.contains(name) || isEmptyDir(res)) continue;
      Path out = resOut.resolve(name);
      copyTransform(res, out);
      cmd.add("-S"); cmd.add(out.toString());
    }
    // local stand-ins for framework attrs that framework-res (API 29) does not have
    Path compat = resOut.resolve("_compat/values/values.xml");
    Files.createDirectories(compat.getParent());
    StringBuilder cv = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String a : renamedAttrs)
      cv.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>\n");
    Files.writeString(compat, cv.append("</resources>\n"));
    cmd.add("-S"); cmd.add(resOut.resolve("_compat").toString());
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Path rAppDir = work.resolve("r-app");
    deleteTree(rAppDir);
    Files.createDirectories(rAppDir);
    Path apk = work.resolve("resources.ap_").toAbsolutePath();
    cmd.addAll(List.of("-J", rAppDir.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new RuntimeException("aapt failed (command in " + work.resolve("aapt-command.txt") + ")");
    // aapt v1 wants type 0x01 to be attr or empty: a type pinned elsewhere (public.xml) is moved there afterwards
    int[] retype = null;
    if (o.containsKey("retype")) {
      String[] ft = o.get("retype").split(":");
      retype = new int[] {Integer.decode(ft[0]), Integer.decode(ft[1])};
      retypeApk(apk, retype[0], retype[1]);
      for (Path f : List.of(work.resolve("R.txt"))) Files.writeString(f, retypeText(Files.readString(f), retype));
      try (Stream<Path> s = Files.walk(rAppDir)) {
        for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList())) Files.writeString(f, retypeText(Files.readString(f), retype));
      }
    }

    // R classes
    String appPkg = manifestPackage(manifest);
    Set<Path> written = new HashSet<>();
    try (Stream<Path> s = Files.walk(rAppDir)) { // Debian's aapt writes -J DIR/R.java (no package folders)
      for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
        writeIfChanged(gen.resolve(appPkg.replace('.', '/')).resolve("R.java"), Files.readString(f), written);
    }
    Map<String, String[]> merged = readRTxt(work.resolve("R.txt"));
    int libR = 0, missing = 0;
    StringBuilder missingLog = new StringBuilder();
    Set<String> done = new HashSet<>(Set.of(appPkg));
    // the app's other code packages get an R with every symbol of the merged table (as the manifest package's R)
    for (String pkg : o.getOrDefault("full-r", "").split(",")) {
      if (pkg.isBlank() || !done.add(pkg)) continue;
      Map<String, List<String>> byType = new TreeMap<>();
      for (Map.Entry<String, String[]> e : merged.entrySet()) {
        String[] k = e.getKey().split(" "), m = e.getValue();
        byType.computeIfAbsent(k[0], t -> new ArrayList<>()).add(m[0].equals("int[]") ? "public static final int[] " + k[1] + " = " + m[1] + ";" : "public static final int " + k[1] + " = " + m[1] + ";");
      }
      StringBuilder sb = new StringBuilder("/* Generated by AndroidResources.java from the merged R.txt. Do not edit. */\npackage " + pkg + ";\n\npublic final class R {\n");
      for (Map.Entry<String, List<String>> e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
        sb.append("  }\n");
      }
      writeIfChanged(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.append("}\n").toString(), written);
    }
    for (String[] lib : libs) {
      Path rtxt = work.resolve("aars").resolve(lib[0]).resolve("R.txt");
      if (!Files.isRegularFile(rtxt) || Files.size(rtxt) == 0 || !done.add(lib[1])) continue;
      Map<String, String[]> want = readRTxt(rtxt);
      Map<String, List<String>> byType = new TreeMap<>();
      for (String key : want.keySet()) {
        String[] m = merged.get(key);
        if (m == null) { // symbol of a resource left out (or stale in the library's R.txt): placeholder so code still links
          missing++;
          missingLog.append(lib[1]).append(": ").append(key).append('\n');
          m = want.get(key)[0].equals("int[]") ? new String[] {"int[]", "{}"} : new String[] {"int", "0"};
        }
        String[] k = key.split(" ");
        String decl = m[0].equals("int[]") ? "public static final int[] " + k[1] + " = " + m[1].replace("{", "{ ").replace("}", " }") + ";"
                                           : "public static final int " + k[1] + " = " + m[1] + ";";
        byType.computeIfAbsent(k[0], t -> new ArrayList<>()).add(decl);
      }
      StringBuilder sb = new StringBuilder("/* Generated by AndroidResources.java from " + lib[0] + "/R.txt. Do not edit. */\npackage " + lib[1] + ";\n\npublic final class R {\n");
      for (Map.Entry<String, List<String>> e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
        sb.append("  }\n");
      }
      writeIfChanged(gen.resolve(lib[1].replace('.', '/')).resolve("R.java"), sb.append("}\n").toString(), written);
      libR++;
    }
    try (Stream<Path> s = Files.walk(gen)) { // R.java of packages that are gone
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!written.contains(f)) Files.delete(f);
    }
    Files.writeString(work.resolve("missing-symbols.txt"), missingLog);
    // Robolectric: com/android/tools/test_config.properties (read by DefaultManifestFactory)
    Path cfg = testCfg.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPkg);
    if (assets != null) props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by AndroidResources.java"); }
    System.out.printf("[android-res] extracted %d class files from AARs into %s%n", extracted, classesOut);
    System.out.printf("[android-res] %d AARs, %d macros expanded, framework attrs stubbed: %s, dropped: %s%n",
        aars.size(), macros.size(), renamedAttrs, dropped);
    System.out.printf("[android-res] %s + R for %s and %d library packages (%d R.txt symbols not in the merged resources -> id 0, see missing-symbols.txt) in %d ms%n",
        apk.getFileName(), appPkg, libR, missing, System.currentTimeMillis() - t0);
  }

  // 0x7fFFxxxx -> 0x7fTTxxxx in R.txt / R.java text
  static String retypeText(String txt, int[] ft) {
    return txt.replaceAll(String.format("0x7f%02x([0-9a-f]{4})", ft[0]), String.format("0x7f%02x", ft[1]) + "$1");
  }

  // Moves resource type id `from` to the empty id `to` in resources.arsc and in every compiled XML of the APK:
  // the type chunks' ids, the type string pool's order, and every reference value 0x7f<from>xxxx.
  static void retypeApk(Path apk, int from, int to) throws IOException {
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (java.util.zip.ZipFile zin = new java.util.zip.ZipFile(apk.toFile());
         java.util.zip.ZipOutputStream zout = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
      for (java.util.zip.ZipEntry e : Collections.list(zin.entries())) {
        byte[] d;
        try (InputStream in = zin.getInputStream(e)) { d = in.readAllBytes(); }
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) retypeTable(b, from, to);
        else if (e.getName().endsWith(".xml") && d.length > 8 && b.getShort(0) == 0x0003) retypeXml(b, 0, d.length, from, to);
        java.util.zip.ZipEntry n = new java.util.zip.ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
          java.util.zip.CRC32 crc = new java.util.zip.CRC32();
          crc.update(d);
          n.setSize(d.length); n.setCompressedSize(d.length); n.setCrc(crc.getValue());
        }
        zout.putNextEntry(n);
        zout.write(d);
        zout.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static void retypeValue(java.nio.ByteBuffer b, int at, int from, int to) { // Res_value at `at`
    int type = b.get(at + 3) & 0xff, data = b.getInt(at + 4);
    if ((type == 0x01 || type == 0x07) && (data >>> 16) == (0x7f00 | from)) b.putInt(at + 4, (data & 0xffff) | ((0x7f00 | to) << 16));
  }

  static void retypeTable(java.nio.ByteBuffer b, int from, int to) {
    int pos = b.getShort(2) & 0xffff; // after ResTable_header
    while (pos < b.limit()) {
      int type = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0200) { // package
        int typeStrings = pos + b.getInt(pos + 12 + 256);
        int offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff); // string offsets of the type names
        int a = b.getInt(offs + 4 * (from - 1)), c = b.getInt(offs + 4 * (to - 1));
        b.putInt(offs + 4 * (from - 1), c);
        b.putInt(offs + 4 * (to - 1), a);
        int q = pos + hsize;
        while (q < pos + size) {
          int t = b.getShort(q) & 0xffff, hs = b.getShort(q + 2) & 0xffff, sz = b.getInt(q + 4);
          if ((t == 0x0201 || t == 0x0202) && (b.get(q + 8) & 0xff) == from) b.put(q + 8, (byte) to);
          if (t == 0x0201) { // ResTable_type: entries
            int count = b.getInt(q + 12), entries = q + b.getInt(q + 16);
            for (int i = 0; i < count; i++) {
              int off = b.getInt(q + hs + 4 * i);
              if (off == -1) continue;
              int e = entries + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
              if ((flags & 0x0001) == 0) { retypeValue(b, e + esize, from, to); continue; }
              int n = b.getInt(e + 12);
              for (int m = 0, map = e + esize; m < n; m++, map += 12) retypeValue(b, map + 4, from, to);
            }
          }
          q += sz;
        }
      }
      pos += size;
    }
  }

  static void retypeXml(java.nio.ByteBuffer b, int start, int end, int from, int to) {
    int pos = start + (b.getShort(start + 2) & 0xffff);
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0102) { // start element: attributes
        int ext = pos + hsize, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < n; i++) retypeValue(b, ext + attrStart + i * attrSize + 12, from, to);
      } else if (type == 0x0104) retypeValue(b, pos + hsize + 4, from, to); // cdata
      pos += size;
    }
  }

  static void writeIfChanged(Path f, String content, Set<Path> written) throws IOException {
    written.add(f);
    if (Files.isRegularFile(f) && Files.readString(f).equals(content)) return;
    Files.createDirectories(f.getParent());
    Files.writeString(f, content);
  }

  static int unzip(Path jar, Path dest) throws IOException {
    int n = 0;
    try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(Files.newInputStream(jar))) {
      for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest.normalize())) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        if (e.getName().endsWith(".class")) n++;
      }
    }
    return n;
  }

  static Set<String> publicFrameworkAttrs(String aapt, String framework) throws Exception {
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern pat = Pattern.compile("spec resource 0x01\\w+ android:(\\w+)/(\\w+): flags=0x40000000");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = pat.matcher(line);
        if (!m.find()) continue;
        fwPublic.add(m.group(1) + "/" + m.group(2));
        if (m.group(1).equals("attr")) s.add(m.group(2));
      }
    }
    if (p.waitFor() != 0 || s.isEmpty()) throw new RuntimeException("cannot list attrs of " + framework);
    return s;
  }

  static void copyTransform(Path src, Path dst) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      String dirName = f.getParent().getFileName().toString();
      Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dirName);
      if (v.find() && Integer.parseInt(v.group(1)) > maxApi) { dropped.merge(dirName + "/", 1, Integer::sum); continue; }
      Path out = dst.resolve(src.relativize(f).toString());
      Files.createDirectories(out.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
      String txt = Files.readString(f);
      txt = replaceUnknownFwRefs(expandMacros(txt));
      if (f.getParent().getFileName().toString().startsWith("values")) txt = fixValues(txt, f);
      else txt = dropUnknownAttrs(txt).replace("\"@id/", "\"@+id/"); // aapt v1: no forward @id references
      Files.writeString(out, txt);
    }
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");
  static String expandMacros(String txt) {
    for (int i = 0; i < 10 && txt.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(txt);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new RuntimeException("unknown macro " + m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(v.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")));
      }
      m.appendTail(sb);
      txt = sb.toString();
    }
    return txt;
  }

  static final Pattern FW_REF = Pattern.compile("@android:(\\w+)/(\\w+)");
  static String replaceUnknownFwRefs(String txt) {
    Matcher m = FW_REF.matcher(txt);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      boolean unknown = m.group(1).equals("color") && !fwPublic.contains("color/" + m.group(2));
      if (unknown) dropped.merge("@android:color/* (-> #FF808080)", 1, Integer::sum);
      m.appendReplacement(sb, unknown ? "#FF808080" : Matcher.quoteReplacement(m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
  static String dropUnknownAttrs(String txt) {
    Matcher m = ANDROID_ATTR.matcher(txt);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      boolean known = fwAttrs.contains(m.group(1));
      if (!known) dropped.merge("android:" + m.group(1), 1, Integer::sum);
      m.appendReplacement(sb, known ? Matcher.quoteReplacement(m.group()) : "");
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String fixValues(String txt, Path f) throws Exception {
    if (!txt.contains("<macro") && !txt.contains("<id ") && !txt.contains("android:") && !txt.contains("%</dimen>")) return txt;
    Document d = parse(new ByteArrayInputStream(txt.getBytes(StandardCharsets.UTF_8)), f);
    Element root = d.getDocumentElement();
    for (Element e : children(root)) {
      switch (e.getTagName()) {
        case "macro": root.removeChild(e); break;
        case "dimen": // aapt v1: "Fraction types not allowed" in <dimen>
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = d.createElement("item");
            item.setAttribute("name", e.getAttribute("name")); item.setAttribute("type", "dimen"); item.setAttribute("format", "fraction");
            item.setTextContent(e.getTextContent().trim());
            root.replaceChild(item, e);
          }
          break;
        case "id": { Element item = d.createElement("item"); item.setAttribute("type", "id"); item.setAttribute("name", e.getAttribute("name")); root.replaceChild(item, e); break; }
        case "declare-styleable":
          for (Element a : children(e)) {
            String n = a.getAttribute("name");
            if (!a.getTagName().equals("attr") || !n.startsWith("android:")) continue;
            a.removeAttribute("format");
            while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
            String attr = n.substring("android:".length());
            if (!fwAttrs.contains(attr)) { renamedAttrs.add(attr); a.setAttribute("name", "android_" + attr); }
          }
          break;
        case "style":
          for (Element it : children(e)) {
            String n = it.getAttribute("name");
            if (n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) { e.removeChild(it); dropped.merge(n, 1, Integer::sum); }
          }
          break;
        default:
      }
    }
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static Document parse(Path f) throws Exception { try (InputStream in = Files.newInputStream(f)) { return parse(in, f); } }
  static Document parse(InputStream in, Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(false);
    dbf.setCoalescing(false);
    return dbf.newDocumentBuilder().parse(in, f.toUri().toString());
  }

  static String manifestPackage(Path manifest) throws Exception {
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new RuntimeException("no package in " + manifest);
    return m.group(1);
  }

  // "type name" -> {"int" | "int[]", value}
  static Map<String, String[]> readRTxt(Path f) throws IOException {
    Map<String, String[]> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(f)) {
      String[] p = line.trim().split(" ", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], new String[] {p[0], p[3]});
    }
    return m;
  }

  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
