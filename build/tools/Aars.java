import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.zip.*;

/**
 * Unpacks each AAR of a folder into a folder of its own, and merges the classes of all of them
 * (classes.jar and libs/*.jar) into one class folder, so that Maven can put them on a class path.
 * Usage: java Aars.java AAR_DIR UNPACK_DIR CLASSES_DIR
 */
public class Aars {
    /** aapt links against the API 29 framework: resources of newer API levels are left out. */
    private static final Pattern NEWER_API = Pattern.compile("res/[^/]*-v(3\\d)/.*");

    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), unpack = Paths.get(args[1]), classes = Paths.get(args[2]);
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            ds.forEach(files::add);
        }
        Collections.sort(files);
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpack.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory() || NEWER_API.matcher(e.getName()).matches()) continue;
                    Path out = dir.resolve(e.getName()).normalize();
                    if (!out.startsWith(dir)) continue;
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        mergeJar(out, classes);
                    }
                }
            }
        }
        System.out.println("Unpacked " + files.size() + " AARs into " + unpack);
    }

    private static void mergeJar(Path jar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                        || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
                Path out = classes.resolve(n).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
