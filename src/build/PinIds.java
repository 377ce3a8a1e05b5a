/*
 * Reads integer id literals from a fixed list of holder sources, grouped by resource type, and
 * adds attr ids taken from the styleable arrays. It then scans the res folder to learn which names
 * exist and writes two values files. main sets the order: it reads the holders first,
 * styleableAttrs fills the attr map in place, and scanRes fills the existing-name sets and the set
 * of ids already declared in values. The output loop then joins them through resourceName.
 * TreeMaps and TreeSets keep both outputs sorted by type and then by name, so the same inputs
 * always give the same files.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Pins the resource ids that the Java code holds as int literals (the holder classes that stand
 * for R) to the resources of the same name in the app's res, so aapt gives each one its number.
 *
 * Reads the holder classes under the Java source root, looks up which of their names exist in the
 * res folder (files, values entries, ids named in layouts and menus, attrs), and writes
 * values/pinned_public.xml (one public entry each) and values/pinned_ids.xml (the pinned ids that
 * only layouts name: aapt v1 wants them declared in values). Names that the res doesn't hold are
 * left out. StyleableIds gives attr ids through its arrays: Group[Group_attr] is attr's id.
 *
 * usage: java PinIds.java <java source root> <res folder to write into>
 */
public class PinIds {
    /**
     * The trailing slash lets holder file names be appended directly; two holders sit outside this
     * path, under app/res/.
     */
    static final String PKG = "com/velnelin/girlsphotosuiteditor/women/traditional/sarees/dresses/girls/photo/suit/editor/";
    /**
     * Only literals of 9 or 10 digits count, which keeps small constants out: "x = 2131230720;"
     * matches with group 1 x, while "count = 3;" does not. The word boundary lets modifiers and a
     * type come before the name.
     */
    static final Pattern FIELD = Pattern.compile("\\b(\\w+)\\s*=\\s*(\\d{9,10})\\s*;");

    /**
     * Both arguments must be given, every listed holder file must exist, and res must already hold
     * a values folder to write into; otherwise the read or write throws IOException.
     */
    public static void main(String[] args) throws IOException {
        Path src = Path.of(args[0]);
        Path res = Path.of(args[1]);
        // The LinkedHashMap keeps the listed order. That order matters because both drawable
        // holders feed one inner map, so a field name in the later holder overwrites the same name
        // from the earlier one.
        Map<String, String> holders = new LinkedHashMap<>();
        holders.put(PKG + "EditorViewIds.java", "id");
        holders.put(PKG + "LayoutIds.java", "layout");
        holders.put(PKG + "StringIds.java", "string");
        holders.put(PKG + "DrawableRes.java", "drawable");
        holders.put("app/res/DrawableResources.java", "drawable");
        holders.put(PKG + "DrawableIds.java", "mipmap");
        holders.put(PKG + "AnimResources.java", "anim");
        holders.put("app/res/AnimationResources.java", "animator");
        holders.put(PKG + "ColorResources.java", "color");
        holders.put(PKG + "StyleIds.java", "style");
        holders.put(PKG + "RawIds.java", "raw");
        holders.put(PKG + "LayoutResources.java", "array");
        holders.put(PKG + "DimenResources.java", "dimen");
        holders.put(PKG + "AttrResources.java", "attr");

        Map<String, Map<String, Integer>> ids = new TreeMap<>();
        for (Map.Entry<String, String> h : holders.entrySet()) {
            Matcher m = FIELD.matcher(Files.readString(src.resolve(h.getKey())));
            // The outer key is the resource type written into the public entries; the inner map
            // goes from field name to id.
            Map<String, Integer> byName = ids.computeIfAbsent(h.getValue(), k -> new TreeMap<>());
            while (m.find()) {
                byName.put(m.group(1), Integer.parseInt(m.group(2)));
            }
        }
        // This must run after the loop, because ids.get("attr") is only non-null once
        // AttrResources.java has been read. Ids derived from styleables replace any attr field of
        // the same name.
        styleableAttrs(Files.readString(src.resolve(PKG + "StyleableIds.java")), ids.get("attr"));

        Map<String, Set<String>> existing = new TreeMap<>();
        Set<String> valueIds = new TreeSet<>();
        scanRes(res, existing, valueIds);

        StringBuilder pub = new StringBuilder();
        StringBuilder idx = new StringBuilder();
        for (Map.Entry<String, Map<String, Integer>> t : ids.entrySet()) {
            // A type with no resources found gets an empty set, so resourceName drops every one of
            // its fields.
            Set<String> have = existing.getOrDefault(t.getKey(), Set.of());
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                String name = resourceName(t.getKey(), e.getKey(), have);
                if (name == null) {
                    continue;
                }
                // The id is written as eight hex digits: 2131230720 becomes 0x7f080000.
                pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", t.getKey(), name, e.getValue()));
                // An id gets an item entry only when no values file already declares it as item
                // type="id", so each name is declared in values once.
                if (t.getKey().equals("id") && !valueIds.contains(name)) {
                    idx.append(String.format("    <item type=\"id\" name=\"%s\" />%n", name));
                }
            }
        }
        write(res.resolve("values/pinned_public.xml"), pub);
        write(res.resolve("values/pinned_ids.xml"), idx);
    }

    /** The holders write a style's dots as underscores. */
    static String resourceName(String type, String field, Set<String> have) {
        // An exact name match is tried first. For styles, have is then searched for a name whose
        // dots become underscores: field Theme_App gives the res name Theme.App. A null result
        // makes main skip the field.
        if (have.contains(field)) {
            return field;
        }
        if (type.equals("style")) {
            // have is a sorted TreeSet filled by scanRes, so if two res names reduce to the same
            // field, the one that sorts first is used.
            for (String name : have) {
                if (name.replace('.', '_').equals(field)) {
                    return name;
                }
            }
        }
        return null;
    }

    /**
     * Each "int[] name = new int[]{...}" array is parsed into numbers. Then, for each "int field =
     * n;", the longest array name that prefixes the field followed by an underscore is chosen, and
     * element n of that array becomes the attr's id. With arrays View and View_Sub, the field
     * View_Sub_tint = 1 picks View_Sub and gives attr tint the value at index 1. Fields with no
     * such group, or whose remainder starts with android_, are skipped.
     */
    static void styleableAttrs(String text, Map<String, Integer> attrs) {
        Map<String, int[]> arrays = new TreeMap<>();
        Matcher a = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*new int\\[\\]\\s*\\{([^}]*)\\}").matcher(text);
        while (a.find()) {
            // Blank pieces are filtered out, so an empty array or a trailing comma still parses.
            arrays.put(a.group(1), Stream.of(a.group(2).split(",")).map(String::trim)
                    .filter(s -> !s.isEmpty()).mapToInt(Integer::parseInt).toArray());
        }
        Matcher i = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;").matcher(text);
        while (i.find()) {
            String group = null;
            for (String name : arrays.keySet()) {
                if (i.group(1).startsWith(name + "_") && (group == null || name.length() > group.length())) {
                    group = name;
                }
            }
            // The attr name is whatever follows the group name and its underscore.
            String attr = group == null ? null : i.group(1).substring(group.length() + 1);
            if (attr != null && !attr.startsWith("android_")) {
                attrs.put(attr, arrays.get(group)[Integer.parseInt(i.group(2))]);
            }
        }
    }

    static void scanRes(Path res, Map<String, Set<String>> existing, Set<String> valueIds) throws IOException {
        Pattern value = Pattern.compile("<(string|color|dimen|style|array|integer-array|string-array|item type=\"id\"|attr)\\s+name=\"([^\"]+)\"");
        Pattern idRef = Pattern.compile("@\\+?id/(\\w+)");
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                String type = dir.getFileName().toString().replaceAll("-.*", "");
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        String file = f.getFileName().toString();
                        // Skipping pinned_ files keeps one run's output from counting as existing
                        // resources in the next run.
                        if (file.startsWith("pinned_")) {
                            continue;
                        }
                        // Non-XML files such as images get empty text, so they add only their file
                        // name and no id references.
                        String text = file.endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
                        if (type.equals("values")) {
                            Matcher m = value.matcher(text);
                            while (m.find()) {
                                String t = m.group(1).startsWith("item") ? "id" : m.group(1).endsWith("array") ? "array" : m.group(1);
                                existing.computeIfAbsent(t, k -> new TreeSet<>()).add(m.group(2));
                                if (t.equals("id")) {
                                    valueIds.add(m.group(2));
                                }
                            }
                        } else {
                            // Everything from the first dot on is removed, so photo.9.png gives
                            // photo.
                            existing.computeIfAbsent(type, k -> new TreeSet<>()).add(file.replaceAll("\\..*", ""));
                        }
                        Matcher m = idRef.matcher(text);
                        while (m.find()) {
                            existing.computeIfAbsent("id", k -> new TreeSet<>()).add(m.group(1));
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty body still gives a valid resources file, so a run that pins no ids still overwrites
     * pinned_ids.xml.
     */
    static void write(Path file, StringBuilder body) throws IOException {
        Files.writeString(file, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- written by src/build/PinIds.java -->\n<resources>\n" + body + "</resources>\n");
    }
}
