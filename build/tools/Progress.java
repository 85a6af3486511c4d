/*
 * Counts how many files of the repository's first commit the build includes, then compiles every
 * source with kotlinc and with javac and tallies their errors. main asks git for the root commit
 * and for the renames since it, and takes away the entries of build/not-building.txt. It then
 * gathers the sources, writes one quoted argument file per compiler, runs each compiler as a child
 * process and keeps its log. count reads both logs, with one pattern per compiler, into per-file
 * and per-kind maps that both calls share, and write saves those maps sorted by count. resolve
 * walks the poms of the local Maven repository to build kotlinc's own class path, so it has to
 * finish before kotlinc is started.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Reports how far the first commit is in the build: how many of its files the build compiles (all but
 * those of build/not-building.txt), and the errors of a compile of all of src/main/java, per error kind
 * and per file. Kotlin: every .kt and .java file of src/main/java and stubs/ goes to kotlinc together.
 * Java: javac compiles every .java file against the class path and the classes that the build made.
 * Run from the repository's root after a build (it reads build/app/target/classpath.txt and the R sources):
 *   java build/tools/Progress.java
 * Writes target/progress/{kotlinc.log,javac.log,errors-per-file.tsv,errors-per-kind.tsv}.
 */
public class Progress {
    /**
     * Relative paths resolve against the working directory, so the tool only finds its inputs when
     * it is started from the repository's root.
     */
    static final Path APP_TARGET = Paths.get("build/app/target");
    static final Path OUT = Paths.get("target/progress");
    /**
     * Every jar and pom is looked up here as group-with-slashes/artifact/version/artifact-version
     * plus the extension.
     */
    static final Path M2 = Paths.get(System.getProperty("user.home"), ".m2/repository");
    /**
     * One version serves the two compiler plugins and kotlin-compiler-embeddable, so the plugins
     * that are loaded come from the same release as the compiler.
     */
    static final String KOTLIN = "2.2.21";
    /**
     * Group 1 is the file, group 2 the optional bracketed diagnostic name that
     * -Xrender-internal-diagnostic-names asks for, and group 3 the message. For example,
     * "src/main/java/a/B.kt:12:5: error: [UNRESOLVED_REFERENCE] ..." counts for
     * src/main/java/a/B.kt under the kind "kotlin UNRESOLVED_REFERENCE".
     */
    static final Pattern KOTLIN_ERROR = Pattern.compile("^(.+?\\.(?:kt|java)):\\d+:\\d+: error: (?:\\[(\\w+)\\] )?(.*)$");
    /**
     * Group 2 is the message up to its first ": ", so "A.java:3: error: incompatible types: int
     * cannot be converted to String" gives the kind "java incompatible types".
     */
    static final Pattern JAVA_ERROR = Pattern.compile("^(.+?\\.java):\\d+: error: ([^:]+?)(?:: .*)?$");

    public static void main(String[] args) throws Exception {
        Files.createDirectories(OUT);
        // If there are several root commits, only the first one listed is used.
        String first = run(List.of("git", "rev-list", "--max-parents=0", "HEAD")).trim().split("\n")[0];
        // A first-commit file moved to the folder of its package counts under its new path.
        Map<String, String> moved = new HashMap<>();
        // With -M and --diff-filter=R, each row reads "R<score>\told\tnew", so cols[1] is the path
        // in the first commit and cols[2] is the current path.
        for (String row : lines(run(List.of("git", "diff", "-M", "--diff-filter=R", "--name-status", first, "HEAD", "--", "src/main/java")))) {
            String[] cols = row.split("\t");
            moved.put(cols[1], cols[2]);
        }
        // Renamed files are mapped to their current paths so that they can match the entries of
        // not-building.txt, which name current paths.
        List<String> firstFiles = lines(run(List.of("git", "ls-tree", "-r", "--name-only", first, "src/main/java")))
                .stream().map(f -> moved.getOrDefault(f, f)).collect(Collectors.toList());
        Set<String> notBuilding = new HashSet<>(Files.readAllLines(Paths.get("build/not-building.txt")));
        // A blank line of the list would come back as an empty string, so it is dropped.
        notBuilding.remove("");
        // The printed "lists" figure is the difference firstFiles.size() - inBuild, so it only
        // counts listed paths that are also first-commit files.
        long inBuild = firstFiles.stream().filter(f -> !notBuilding.contains(f)).count();

        List<String> sources = new ArrayList<>();
        // The generated R sources are part of the list, so a build must have run first. A folder
        // that is missing is skipped instead of failing.
        for (String dir : List.of("src/main/java", "stubs", APP_TARGET.resolve("generated-sources/r").toString())) {
            if (!Files.isDirectory(Paths.get(dir))) continue;
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                // Sorting within each folder keeps the argument order, and with it the logs, the
                // same from run to run.
                s.map(Path::toString).filter(f -> f.endsWith(".kt") || f.endsWith(".java")).sorted().forEach(sources::add);
            }
        }
        // The trim drops the newline at the end of the file, which would otherwise become part of
        // the last class path entry.
        String classpath = Files.readString(APP_TARGET.resolve("classpath.txt")).trim();

        Path kotlinArgs = OUT.resolve("kotlinc.args");
        Path kotlinOut = Files.createTempDirectory("progress-kotlin");
        // With -no-stdlib and -no-reflect, kotlinc adds no standard library of its own, so the
        // Kotlin runtime has to come from classpath.txt.
        List<String> kargs = new ArrayList<>(List.of("-no-stdlib", "-no-reflect", "-jvm-target", "17",
                "-Xallow-kotlin-package", "-Xrender-internal-diagnostic-names",
                "-Xplugin=" + artifact("org.jetbrains.kotlin", "kotlin-compose-compiler-plugin-embeddable", KOTLIN),
                "-Xplugin=" + artifact("org.jetbrains.kotlin", "kotlin-parcelize-compiler", KOTLIN),
                "-classpath", classpath, "-d", kotlinOut.toString()));
        // The .java files go to kotlinc as well, so that Kotlin code can resolve the declarations
        // written in Java.
        kargs.addAll(sources);
        // The arguments go into an @file, one quoted argument per line, which keeps the command
        // line short however many sources there are.
        Files.write(kotlinArgs, kargs.stream().map(Progress::quote).collect(Collectors.toList()));
        List<String> compilerClasspath = new ArrayList<>();
        // The empty seen set makes the whole dependency tree of the compiler walk start fresh.
        resolve("org.jetbrains.kotlin", "kotlin-compiler-embeddable", KOTLIN, compilerClasspath, new HashSet<>());
        System.out.println("Compiling " + sources.size() + " files with kotlinc...");
        // The compiler runs in a JVM of its own with a larger heap and thread stack. Its exit code
        // is not checked, so a failed compile still leaves its errors in the log.
        String kotlinLog = run(List.of("java", "-Xmx3g", "-Xss8m", "-cp", String.join(File.pathSeparator, compilerClasspath),
                "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + kotlinArgs));
        Files.writeString(OUT.resolve("kotlinc.log"), kotlinLog);

        List<String> javaSources = sources.stream().filter(f -> f.endsWith(".java")).collect(Collectors.toList());
        Path javaArgs = OUT.resolve("javac.args");
        Path javaOut = Files.createTempDirectory("progress-java");
        // -Xmaxerrs lifts javac's usual limit of 100 reported errors. The build's class folder
        // goes ahead of the library class path, so javac looks there first.
        List<String> jargs = new ArrayList<>(List.of("-proc:none", "-Xmaxerrs", "1000000",
                "-implicit:none", "-encoding", "UTF-8", "-d", javaOut.toString(),
                "-classpath", APP_TARGET.resolve("classes") + File.pathSeparator + classpath));
        jargs.addAll(javaSources);
        Files.write(javaArgs, jargs.stream().map(Progress::quote).collect(Collectors.toList()));
        System.out.println("Compiling " + javaSources.size() + " files with javac...");
        // -J hands the heap option to the JVM that runs javac.
        String javaLog = run(List.of("javac", "-J-Xmx4g", "@" + javaArgs));
        Files.writeString(OUT.resolve("javac.log"), javaLog);

        // Both compilers add to the same maps: a file with errors from both compilers gets their
        // sum, while the "kotlin " and "java " prefixes keep the kinds apart.
        Map<String, Integer> perFile = new TreeMap<>(), perKind = new TreeMap<>();
        int kotlinErrors = count(kotlinLog, KOTLIN_ERROR, "kotlin ", perFile, perKind);
        int javaErrors = count(javaLog, JAVA_ERROR, "java ", perFile, perKind);
        write(OUT.resolve("errors-per-file.tsv"), perFile);
        write(OUT.resolve("errors-per-kind.tsv"), perKind);

        System.out.println();
        System.out.println("First-commit files in the build: " + inBuild + " of " + firstFiles.size()
                + " (build/not-building.txt lists " + (firstFiles.size() - inBuild) + ")");
        System.out.println("Errors of a compile of all files: " + kotlinErrors + " from kotlinc, " + javaErrors
                + " from javac, in " + perFile.size() + " files");
        System.out.println("Most frequent kinds:");
        // Highest counts come first. The sort is stable on the ordered stream, so kinds with equal
        // counts stay in the TreeMap's alphabetical order.
        perKind.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(15)
                .forEach(e -> System.out.printf("  %7d  %s%n", e.getValue(), e.getKey()));
        System.out.println("Per file: " + OUT.resolve("errors-per-file.tsv") + "; logs: " + OUT);
    }

    static int count(String log, Pattern p, String prefix, Map<String, Integer> perFile, Map<String, Integer> perKind) {
        int n = 0;
        Path root = Paths.get("").toAbsolutePath();
        for (String line : lines(log)) {
            Matcher m = p.matcher(line);
            if (!m.matches()) continue;
            n++;
            String file = m.group(1);
            // The sources were passed with relative paths, so an absolute path in a log is made
            // relative to the working directory, and a file then keeps one key in perFile.
            if (Paths.get(file).isAbsolute()) file = root.relativize(Paths.get(file)).toString();
            perFile.merge(file, 1, Integer::sum);
            // A kotlinc error without a bracketed name is counted as OTHER, while javac's pattern
            // always captures group 2.
            perKind.merge(prefix + (m.group(2) != null ? m.group(2) : "OTHER"), 1, Integer::sum);
        }
        return n;
    }

    static void write(Path file, Map<String, Integer> counts) throws IOException {
        // Each row reads "count<TAB>key", with the highest count first.
        List<String> out = counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .map(e -> e.getValue() + "\t" + e.getKey()).collect(Collectors.toList());
        Files.write(file, out);
    }

    /** The jar of an artifact and of its compile and runtime dependencies, from the local Maven repository
     *  (the nearest version wins, as in Maven). */
    static void resolve(String group, String artifact, String version, List<String> out, Set<String> seen) throws IOException {
        // A dependency whose pom is not in the local repository is left out, together with all of
        // its own dependencies.
        Path pom = M2.resolve(group.replace('.', '/')).resolve(artifact).resolve(version).resolve(artifact + "-" + version + ".pom");
        // Maven took another version of a dependency that is already on the list
        if (!Files.exists(pom) || !seen.add(group + ":" + artifact)) return;
        // The artifact is added before its dependencies, so the list comes out in depth-first
        // order starting at the compiler.
        out.add(artifact(group, artifact, version).toString());
        String text = Files.readString(pom);
        // The pom is scanned with a pattern, not parsed as XML. A dependency without a scope tag
        // reads as an empty string, so it counts as a compile dependency.
        Matcher m = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL).matcher(text);
        while (m.find()) {
            String d = m.group(1);
            String scope = tag(d, "scope");
            if (scope.equals("test") || scope.equals("provided") || tag(d, "optional").equals("true")) continue;
            // The seen set, filled before this recursion, keeps cycles and repeated artifacts from
            // being visited twice.
            resolve(tag(d, "groupId"), tag(d, "artifactId"), tag(d, "version"), out, seen);
        }
    }

    static Path artifact(String group, String artifact, String version) {
        // Only builds the path; nothing checks that the jar exists.
        return M2.resolve(group.replace('.', '/')).resolve(artifact).resolve(version).resolve(artifact + "-" + version + ".jar");
    }

    static String tag(String xml, String tag) {
        // Takes the first occurrence in the given text and trims the spaces around it, so
        // "<version> 1.0 </version>" gives "1.0". When the tag is missing it returns "".
        Matcher m = Pattern.compile("<" + tag + ">\\s*([^<]*?)\\s*</" + tag + ">").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    static String quote(String arg) {
        // Backslashes and double quotes are escaped inside the quotes, so a path with spaces stays
        // one argument. For example, C:\a b becomes "C:\\a b".
        return "\"" + arg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static List<String> lines(String text) {
        // Empty lines are dropped, so empty output gives an empty list.
        return Arrays.stream(text.split("\n")).filter(l -> !l.isEmpty()).collect(Collectors.toList());
    }

    static String run(List<String> cmd) throws IOException, InterruptedException {
        // Merging stderr into stdout lets one read take in all the output. Reading it before
        // waitFor keeps the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        p.waitFor();
        return new String(out);
    }
}
