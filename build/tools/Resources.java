/*
 * Prepares the app's resources between unpacking the libraries and compiling the code. main merges
 * the manifests, copies the app's res tree and each library's res tree under target with rewrites,
 * runs aapt once over all of them and then patches what it linked. The anim/attr exchange of type
 * ids is done twice in opposite directions: swapIds on public.xml before linking, then swapInApk
 * on the binary chunks and swapIds on the text outputs afterwards. readSymbols and writeR read the
 * R.txt that has already been exchanged back, so they have to run after that step. The manifest
 * work is done on a DOM, with namespace-aware lookups by android:name.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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

/**
 * The app's resource step, in place of the Android Gradle plugin:
 * 1. merges the libraries' manifests into the app's (components, meta-data, permissions);
 * 2. links the app's and the libraries' resources with Debian's aapt against the API 29 framework,
 *    into target/resources.ap_ and R.java for the app's packages; the libraries' resources are first
 *    copied in the form that aapt reads (no &lt;id&gt; tags, macros written out, no repeated styleable attrs,
 *    no formats on android: attrs, no android: attrs newer than the framework, fractions as fraction items, ids that layouts name created where they are named);
 * 3. writes R.java for each library package, with its own names (R.txt) and the linked ids;
 * 4. writes Robolectric's com/android/tools/test_config.properties.
 * The code writes anim ids as 0x7f01xxxx and attr ids as 0x7f04xxxx, but aapt 1 gives attr the first
 * type id: the app's res/values/public.xml is linked with the two type ids exchanged, and they are
 * exchanged back in the linked table, the compiled XML files, R.txt and R.java.
 * Usage: java Resources.java SRC_MAIN UNPACKED_AARS TARGET
 */
public class Resources {
    /**
     * Both URIs are compared through getAttributeNS or getNamespaceURI, so it does not matter
     * which prefix a manifest binds to them.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    /**
     * Passed to aapt with -I, and dumped by frameworkAttrs to find the attrs that the framework
     * has.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Packages besides the manifest's own that the code imports R from. */
    static final List<String> APP_R_PACKAGES = List.of("app", "app.ui.util", "com.evvolio.android.remoteconfig",
            "app.auth.signin", "app.checkout4", "app.debug", "app.section", "app.ui.product", "com.evvolio.android.app");
    /** The type ids that aapt 1 gives attr and that the code gives attr (and aapt 1 anim). */
    static final int AAPT_ATTR = 0x01, CODE_ATTR = 0x04;
    /**
     * The first match anywhere in the file's text is taken.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        // toRealPath requires both input folders to exist, while target is only normalized because
        // it may not exist yet.
        Path src = Paths.get(args[0]).toRealPath(), aars = Paths.get(args[1]).toRealPath();
        Path target = Paths.get(args[2]).toAbsolutePath().normalize();
        Path genR = target.resolve("generated-sources/r"), txt = target.resolve("r-txt");
        Path merged = target.resolve("merged");
        // The R sources are deleted on each run, so the R.java of a library that is no longer
        // there does not stay behind. The other output folders are only created.
        deleteTree(genR);
        Files.createDirectories(genR);
        Files.createDirectories(txt);
        Files.createDirectories(merged);

        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting makes the libraries merge, and reach aapt, in a stable order.
            libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        String appPackage = packageOf(src.resolve("AndroidManifest.xml"));
        Path manifest = merged.resolve("AndroidManifest.xml");
        mergeManifests(src.resolve("AndroidManifest.xml"), libs, appPackage, manifest);

        // -m writes R.java under package folders in genR. --extra-packages writes the same R for
        // each listed package. --auto-add-overlay lets later -S folders add new resources instead
        // of only overriding existing ones.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", genR.toString(),
                "--output-text-symbols", txt.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", APP_R_PACKAGES)));
        Path appRes = target.resolve("app-res");
        deleteTree(appRes);
        // The app's res is linked from a copy, so rewriting public.xml never touches src.
        copyTree(src.resolve("res"), appRes);
        Path publicXml = appRes.resolve("values/public.xml");
        // For example, an anim pinned at 0x7f010005 is written as 0x7f040005, the type id that
        // aapt 1 gives anim, and it becomes 0x7f010005 again after linking.
        if (Files.exists(publicXml)) Files.writeString(publicXml, swapIds(Files.readString(publicXml)));
        // The app's folder is given ahead of every library folder.
        cmd.addAll(List.of("-S", appRes.toString()));
        Path libRes = target.resolve("lib-res");
        deleteTree(libRes);
        for (Path lib : libs) {
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            // Each library gets a folder named after its unpacked folder, so files from different
            // libraries cannot overwrite each other.
            Path res = libRes.resolve(lib.getFileName()).resolve("res");
            copyForAapt(lib.resolve("res"), res);
            cmd.addAll(List.of("-S", res.toString()));
        }
        Path assets = src.resolve("assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // aapt's output goes to this process's console. A nonzero exit stops the step before any
        // patching.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The binary tables are exchanged first, and then the text symbols and sources that aapt
        // wrote next to them.
        swapInApk(target.resolve("resources.ap_"));
        Files.writeString(txt.resolve("R.txt"), swapIds(Files.readString(txt.resolve("R.txt"))));
        // Only the R files that aapt wrote are exchanged here; the library R files are written
        // later from the R.txt that has already been exchanged.
        for (String pkg : concat(appPackage, APP_R_PACKAGES)) {
            Path r = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.writeString(r, swapIds(Files.readString(r)));
        }

        // Keys look like "attr colorPrimary", and each maps to the whole R.txt line with its
        // linked value.
        Map<String, String> linked = readSymbols(txt.resolve("R.txt"));
        Map<String, Set<String>> libraryNames = new TreeMap<>();
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            if (!Files.exists(rTxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
            // aapt already wrote R for these packages. Several AARs that declare one package have
            // their names merged into a single set.
            if (pkg.equals(appPackage) || APP_R_PACKAGES.contains(pkg)) continue;
            // Only names come from the library's own R.txt; the values are taken from the linked
            // symbols.
            libraryNames.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(readSymbols(rTxt).keySet());
        }
        for (Map.Entry<String, Set<String>> e : libraryNames.entrySet()) {
            writeR(genR, e.getKey(), e.getValue(), linked);
        }

        // The final empty string ends the file with a newline. The merged resources entry names
        // the source res folder, not the rewritten copy.
        Path config = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, String.join("\n",
                "android_merged_manifest=" + manifest,
                "android_merged_resources=" + src.resolve("res"),
                "android_merged_assets=" + assets,
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_custom_package=" + appPackage, ""));
        System.out.println("Linked resources of the app and " + libraryNames.size() + " library packages");
    }

    /**
     * Matches only the self-closing form with no other attributes.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    /**
     * The leading whitespace is part of the match, so removing a macro also removes its
     * indentation.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * The lazy DOTALL body stops each styleable at its own closing tag.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    /**
     * An attr is either self-closing or runs to its first </attr>. Group 1, the name, is what the
     * duplicate check compares.
     */
    static final Pattern ATTR = Pattern.compile("\\s*<attr[^>]*name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /**
     * Matches lines of aapt's dump for ids 0x0101xxxx, the framework's attr type. Group 1 is the
     * bare attr name.
     */
    static final Pattern FRAMEWORK_ATTR = Pattern.compile("spec resource 0x0101\\w+ android:attr/(\\w+):");
    /**
     * The first form is a styleable's reference to a framework attr and the second a style item
     * that sets one. Whichever group matched holds the name.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>|\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
    /**
     * Static cache: the dump is run once and reused for every library.
     */
    static Set<String> frameworkAttrs;

    /** The attrs of the API 29 framework that aapt links against. */
    static Set<String> frameworkAttrs() throws IOException, InterruptedException {
        if (frameworkAttrs == null) {
            // The exit code is not checked. If the dump finds no attrs, the set is empty and every
            // android: attr and item of the pattern above is removed.
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            String dump = new String(p.getInputStream().readAllBytes());
            p.waitFor();
            frameworkAttrs = new HashSet<>();
            Matcher m = FRAMEWORK_ATTR.matcher(dump);
            while (m.find()) frameworkAttrs.add(m.group(1));
        }
        return frameworkAttrs;
    }

    /** Copies a library's res folder, rewriting what only aapt2 reads. */
    static void copyForAapt(Path from, Path to) throws IOException, InterruptedException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Every macro of the library is gathered first, so a reference in one file can resolve to
        // a macro declared in another. A later name that repeats an earlier one overwrites it.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path out = to.resolve(from.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Files that are not XML, such as images and fonts, are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            // Only applies when format is written before name, in exactly this form.
            text = text.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            // In layout folders only, each "@id/ becomes "@+id/, so an id that a layout refers to
            // without declaring it is created there, e.g. "@id/title" becomes "@+id/title".
            if (out.getParent().getFileName().toString().startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
            // For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
            // format="fraction">50%</item>.
            text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // For example, <id name="x"/> becomes <item name="x" type="id"/>.
            text = ID_TAG.matcher(text).replaceAll("<item name=\"$1\" type=\"id\"/>");
            // The declarations are only removed after all of them have been gathered above.
            text = MACRO.matcher(text).replaceAll("");
            // A reference is replaced only when a quote or a "<" comes right after its name, that
            // is as a whole attribute value or whole element text. So macro "a" never matches
            // "@macro/ab".
            for (Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            }
            // Rebuilds the text match by match, keeping each android: attr or item only if the
            // framework has it.
            Matcher newer = ANDROID_ATTR.matcher(text);
            StringBuilder known = new StringBuilder();
            while (newer.find()) {
                String attr = newer.group(1) != null ? newer.group(1) : newer.group(2);
                // quoteReplacement keeps any $ or \ in the kept text from being read as group
                // references.
                newer.appendReplacement(known, frameworkAttrs().contains(attr) ? Matcher.quoteReplacement(newer.group()) : "");
            }
            newer.appendTail(known);
            text = known.toString();
            Matcher styleable = STYLEABLE.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (styleable.find()) {
                // The set is new for each styleable, so the same attr may appear in several
                // styleables. Within one styleable, the second and later declarations of a name
                // are removed.
                Set<String> seen = new HashSet<>();
                Matcher attr = ATTR.matcher(styleable.group(2));
                StringBuilder body = new StringBuilder();
                while (attr.find()) attr.appendReplacement(body, seen.add(attr.group(1)) ? Matcher.quoteReplacement(attr.group()) : "");
                attr.appendTail(body);
                // Groups 1 and 3 put back the opening and closing tags around the filtered body.
                styleable.appendReplacement(sb, Matcher.quoteReplacement(styleable.group(1) + body + styleable.group(3)));
            }
            styleable.appendTail(sb);
            // appendTail keeps the text after the last styleable, so a file without styleables is
            // written with only the earlier rewrites.
            Files.writeString(out, sb.toString());
        }
    }

    static List<String> concat(String first, List<String> rest) {
        // List.of rejects null, but packageOf returns "" rather than null.
        List<String> all = new ArrayList<>(List.of(first));
        all.addAll(rest);
        return all;
    }

    /**
     * Files.walk gives each folder before its contents, so every folder exists before files are
     * copied into it.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Only package 0x7f ids whose type digit is 1 or 4 match; the four digits after it are the
     * entry.
     */
    static final Pattern SWAPPED_ID = Pattern.compile("(0x7f0)([14])([0-9a-fA-F]{4})");

    /** Exchanges the two type ids in the ids written as text. */
    static String swapIds(String text) {
        return SWAPPED_ID.matcher(text).replaceAll(m -> m.group(1) + (m.group(2).equals("1") ? "4" : "1") + m.group(3));
    }

    static int swapType(int type) {
        return type == AAPT_ATTR ? CODE_ATTR : type == CODE_ATTR ? AAPT_ATTR : type;
    }

    static int swapId(int id) {
        // & binds tighter than |, so only bits 16 to 23 are replaced. For example, 0x7f040012
        // becomes 0x7f010012, while the framework id 0x01010000 is returned unchanged.
        return id >>> 24 == 0x7f ? id & 0xff00ffff | swapType(id >> 16 & 0xff) << 16 : id;
    }

    /** A Res_value at pos: references and attribute references get the exchanged type ids. */
    static void swapValue(ByteBuffer b, int pos) {
        // A Res_value is size (2 bytes), res0 (1), dataType (1) and data (4). Types 1, 2, 7 and 8
        // are the reference, attribute and dynamic reference and attribute types, whose data is a
        // resource id.
        int dataType = b.get(pos + 3);
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) b.putInt(pos + 4, swapId(b.getInt(pos + 4)));
    }

    /** Rewrites resources.arsc and every compiled XML file of the linked apk. */
    static void swapInApk(Path apk) throws IOException {
        // The output goes to a sibling file that is then moved over the apk, so an error while
        // writing leaves the linked apk untouched.
        Path out = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
             java.util.zip.ZipOutputStream zos = new java.util.zip.ZipOutputStream(Files.newOutputStream(out))) {
            for (java.util.zip.ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapInTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapInXml(b);
                // A new entry lets the stream compute sizes and CRC for deflated data.
                // ZipOutputStream requires them to be set before writing a STORED entry, so they
                // are filled in here.
                java.util.zip.ZipEntry copy = new java.util.zip.ZipEntry(e.getName());
                copy.setMethod(e.getMethod());
                if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                    crc.update(data);
                    copy.setSize(data.length);
                    copy.setCompressedSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                zos.putNextEntry(copy);
                zos.write(data);
                zos.closeEntry();
            }
        }
        Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapInTable(ByteBuffer b) {
        // A ResTable has its header size at +2 and its total size at +4. Each chunk is skipped by
        // the size it holds at +4, and only the package chunk with id 0x7f is patched.
        for (int pos = b.getShort(2) & 0xffff; pos < b.getInt(4); pos += b.getInt(pos + 4)) {
            if (b.getShort(pos) == 0x0200 && b.getInt(pos + 8) == 0x7f) swapInPackage(b, pos);
        }
    }

    static void swapInPackage(ByteBuffer b, int start) {
        // the type names: offsets[id - 1] of the type string pool
        int typeStrings = start + b.getInt(start + 268);
        // The string pool's index array starts right after its header, with one 4-byte offset per
        // string.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Exchanging the strings of types 1 and 4 keeps each type's name with its id once the
        // chunks below are renumbered.
        int first = b.getInt(offsets + 4 * (AAPT_ATTR - 1));
        b.putInt(offsets + 4 * (AAPT_ATTR - 1), b.getInt(offsets + 4 * (CODE_ATTR - 1)));
        b.putInt(offsets + 4 * (CODE_ATTR - 1), first);
        int end = start + b.getInt(start + 4);
        // 0x0201 is a type chunk and 0x0202 a type spec chunk; both hold the type id as a byte at
        // +8.
        for (int pos = start + (b.getShort(start + 2) & 0xffff); pos < end; pos += b.getInt(pos + 4)) {
            int chunk = b.getShort(pos);
            if (chunk != 0x0201 && chunk != 0x0202) continue;
            b.put(pos + 8, (byte) swapType(b.get(pos + 8)));
            // Spec chunks hold only per-entry flags, so renumbering the type is all they need.
            if (chunk == 0x0202) continue;
            // ResTable_type holds the entry count at +12 and the start of the entries at +16, and
            // its offset array follows the header.
            int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16), index = pos + (b.getShort(pos + 2) & 0xffff);
            for (int i = 0; i < count; i++) {
                int offset = b.getInt(index + 4 * i);
                // -1 marks an entry that is absent in this configuration.
                if (offset == -1) continue;
                // ResTable_entry holds size (2 bytes), flags (2) and key (4).
                int entry = entries + offset, size = b.getShort(entry) & 0xffff;
                // Without bit 1, the complex flag, the entry is simple and its Res_value follows
                // the entry header.
                if ((b.getShort(entry + 2) & 1) == 0) {
                    swapValue(b, entry + size);
                    continue;
                }
                // A map entry holds its parent at +8 and its count at +12. Each 12-byte map item
                // is an attr id followed by a Res_value, and both can name anim or attr.
                b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                for (int m = 0, map = entry + size; m < b.getInt(entry + 12); m++, map += 12) {
                    b.putInt(map, swapId(b.getInt(map)));
                    swapValue(b, map + 4);
                }
            }
        }
    }

    static void swapInXml(ByteBuffer b) {
        // Walks the top-level chunks of a compiled XML file the same way as the table.
        for (int pos = b.getShort(2) & 0xffff; pos < b.getInt(4); pos += b.getInt(pos + 4)) {
            int chunk = b.getShort(pos), body = pos + (b.getShort(pos + 2) & 0xffff);
            // 0x0180 is the resource map, an array of attr ids for the attribute names. 0x0102
            // starts an element, whose attribute start, size and count sit at +8, +10 and +12 of
            // its body, with each attribute's Res_value at +12. 0x0104 is CDATA, whose typed value
            // is at +4.
            if (chunk == 0x0180) {
                for (int i = body; i < pos + b.getInt(pos + 4); i += 4) b.putInt(i, swapId(b.getInt(i)));
            } else if (chunk == 0x0102) {
                int attrs = body + (b.getShort(body + 8) & 0xffff), size = b.getShort(body + 10) & 0xffff;
                for (int k = 0; k < (b.getShort(body + 12) & 0xffff); k++) swapValue(b, attrs + k * size + 12);
            } else if (chunk == 0x0104) {
                swapValue(b, body + 4);
            }
        }
    }

    static String packageOf(Path manifest) throws IOException {
        // A manifest without a package attribute gives "".
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /** R.txt lines by "type name"; each line is "int type name value" or "int[] styleable name { ... }". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // With a limit of 4, the brace list of a styleable stays one field. For example, "int
            // attr colorPrimary 0x7f040012" gives the key "attr colorPrimary", and lines with
            // fewer fields are skipped.
            String[] f = line.split(" ", 4);
            if (f.length == 4) out.put(f[1] + " " + f[2], line);
        }
        return out;
    }

    static void writeR(Path genR, String pkg, Set<String> names, Map<String, String> linked) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        for (String name : names) {
            String line = linked.get(name);
            // A library name that was not linked is left out of its R.
            if (line == null) continue;
            String[] f = line.split(" ", 4);
            String value = f[0].equals("int[]") ? f[3].replace("{", "{ ").trim() : f[3];
            byType.computeIfAbsent(f[1], k -> new ArrayList<>())
                    .add("    public static " + (f[0].equals("int[]") ? "int[] " : "int ") + f[2] + " = " + value + ";");
        }
        StringBuilder sb = new StringBuilder("/* Made by build/tools/Resources.java from the library's R.txt and the linked ids. */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        // The TreeMap orders the nested classes by type name, and the sorted name set orders the
        // fields within each class.
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            e.getValue().forEach(l -> sb.append("  ").append(l).append('\n'));
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path out = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
    }

    /** Adds the libraries' permissions and application components to the app's manifest. */
    static void mergeManifests(Path app, List<Path> libs, String appPackage, Path out) throws Exception {
        // Namespace awareness is what makes getAttributeNS work with the android and tools URIs.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        DocumentBuilder b = f.newDocumentBuilder();
        Document doc = b.parse(app.toFile());
        Element root = doc.getDocumentElement();
        // When the app has no application element, the library components are skipped, and
        // insertBefore with null adds permissions at the end of the root.
        Element application = first(root, "application");
        for (Path lib : libs) {
            Path m = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Document libDoc = b.parse(m.toFile());
            for (Element e : children(libDoc.getDocumentElement())) {
                // A permission whose android:name the app already has is not added again.
                if (e.getTagName().equals("uses-permission") && find(root, "uses-permission", name(e)) == null) {
                    root.insertBefore(importClean(doc, e, appPackage), application);
                } else if (e.getTagName().equals("application") && application != null) {
                    mergeChildren(doc, application, e, appPackage);
                }
            }
        }
        // Removal of tools attributes and of tools:node="remove" elements happens after merging,
        // so it also covers the app's own markers. It also drops the xmlns:tools declaration,
        // whose value is the tools URI.
        stripTools(root);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
    }

    static void mergeChildren(Document doc, Element into, Element from, String appPackage) {
        for (Element e : children(from)) {
            // A library element marked for removal is not merged.
            if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) continue;
            Element existing = find(into, e.getTagName(), name(e));
            // Elements without android:name, such as intent filters, are always appended. A named
            // element that matches an existing tag and name has only its children merged, and its
            // own attributes are not merged.
            if (existing == null || name(e).isEmpty()) {
                into.appendChild(importClean(doc, e, appPackage));
            } else {
                mergeChildren(doc, existing, e, appPackage);
            }
        }
    }

    static Node importClean(Document doc, Element e, String appPackage) {
        // A deep import, so the copy belongs to the app's document and can be inserted there.
        Element copy = (Element) doc.importNode(e, true);
        replacePlaceholders(copy, appPackage);
        return copy;
    }

    static void replacePlaceholders(Element e, String appPackage) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // For example, "${applicationId}.provider" becomes the app package followed by
            // ".provider". Only attributes are rewritten, not text content.
            a.setValue(a.getValue().replace("${applicationId}", appPackage));
        }
        for (Element c : children(e)) replacePlaceholders(c, appPackage);
    }

    static void stripTools(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        // Going backwards keeps the indexes valid while attributes are removed from the live map.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            if (TOOLS.equals(a.getNamespaceURI()) || TOOLS.equals(a.getValue())) e.removeAttributeNode(a);
        }
        // children returns a separate list, so removing a child does not disturb this loop.
        for (Element c : children(e)) {
            if ("remove".equals(c.getAttributeNS(TOOLS, "node"))) e.removeChild(c);
            else stripTools(c);
        }
    }

    static String name(Element e) {
        // Returns "" when the attribute is absent, which callers treat as having no name.
        return e.getAttributeNS(ANDROID, "name");
    }

    static Element first(Element parent, String tag) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
        return null;
    }

    static Element find(Element parent, String tag, String name) {
        for (Element c : children(parent)) if (c.getTagName().equals(tag) && name(c).equals(name)) return c;
        return null;
    }

    static List<Element> children(Element parent) {
        List<Element> out = new ArrayList<>();
        // Only element nodes are kept; text and comments are skipped.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) out.add((Element) n);
        }
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path's contents before the path itself, so every folder is
            // already empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
