// Stand-in for Forge, not the real one.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * The mods on the classpath: each root (folder or jar) that holds a META-INF/mods.toml, its mod
 * ids, and the files under it.
 */
public class ModResources {
	private static final String MODS_TOML = "META-INF/mods.toml";
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static List<Path> roots;
	private static final List<String> modIds = new ArrayList<>();

	private static synchronized List<Path> roots() {
		if (roots == null) {
			roots = new ArrayList<>();
			try {
				Enumeration<URL> urls = ModResources.class.getClassLoader().getResources(MODS_TOML);
				while (urls.hasMoreElements()) {
					URI uri = urls.nextElement().toURI();
					Path toml;
					if (uri.getScheme().equals("jar")) {
						try {
							FileSystems.newFileSystem(uri, Map.of());
						} catch (FileSystemAlreadyExistsException ignored) {
						}
						toml = Paths.get(uri);
					} else {
						toml = Paths.get(uri);
					}
					roots.add(toml.getParent().getParent());
					String section = "";
					for (String line : Files.readAllLines(toml)) {
						if (line.trim().startsWith("["))
							section = line.trim();
						Matcher m = MOD_ID.matcher(line);
						if (section.equals("[[mods]]") && m.find())
							modIds.add(m.group(1));
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read the mods on the classpath", e);
			}
		}
		return roots;
	}

	public static List<Path> modRoots() {
		return Collections.unmodifiableList(roots());
	}

	public static List<String> modIds() {
		roots();
		return modIds;
	}

	/**
	 * Every file under the mod roots whose path starts with prefix and contains part, sorted.
	 */
	public static List<String> list(String prefix, String part) {
		List<String> found = new ArrayList<>();
		for (Path root : roots()) {
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).filter(p -> p.startsWith(prefix) && p.contains(part)).forEach(found::add);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		Collections.sort(found);
		return found;
	}

	/**
	 * "data/ns/kind/name.json" with marker "/kind/" gives ns:name.
	 */
	public static ResourceLocation idOf(String path, String marker) {
		String namespace = path.split("/")[1];
		String name = path.substring(path.indexOf(marker) + marker.length());
		return new ResourceLocation(namespace, name.substring(0, name.length() - ".json".length()));
	}

	public static boolean exists(String path) {
		return ModResources.class.getClassLoader().getResource(path) != null;
	}

	public static JsonObject json(String path) {
		try (InputStream in = ModResources.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalArgumentException("Missing resource " + path);
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
