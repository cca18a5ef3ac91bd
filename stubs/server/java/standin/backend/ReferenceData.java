package standin.backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in backend: the registry's small reference data (offices, zones, books, document types,
 * registry areas ...), read from the one file backend-data.json (stubs/server/resources): an object
 * whose sections are lists of objects under the field names the backend answers with.
 */
public final class ReferenceData {
    public static final String FILE = "backend-data.json";
    private final Map<String, List<Map<String, Object>>> sections;

    private ReferenceData(Map<String, List<Map<String, Object>>> sections) {
        this.sections = sections;
    }

    static ReferenceData load() {
        try (InputStream in = ReferenceData.class.getClassLoader().getResourceAsStream(FILE)) {
            if (in == null) {
                throw new IllegalStateException(FILE + " is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new ReferenceData(Backend.GSON.fromJson(reader,
                        new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType()));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** All entries of a section (empty when the file has none). */
    public List<Map<String, Object>> list(String section) {
        List<Map<String, Object>> entries = sections.get(section);
        return entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries);
    }

    /** The entries of a section whose field equals value (compared as text). */
    public List<Map<String, Object>> where(String section, String field, Object value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> entry : list(section)) {
            if (Objects.equals(String.valueOf(entry.get(field)), String.valueOf(value))) {
                found.add(entry);
            }
        }
        return found;
    }

    /** The first entry of a section whose field equals value, or null. */
    public Map<String, Object> find(String section, String field, Object value) {
        List<Map<String, Object>> found = where(section, field, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
