/*
 * Gathers every declared resource as a "type/name" key from values.xml and the resource folders,
 * then requires each field of R's nested classes to match one.
 */
package com.obtanex.ng;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesAResource() throws Exception {
        Set<String> names = new HashSet<>();
        Matcher m = Pattern.compile("<(\\w+) name=\"([^\"]+)\"")
                .matcher(Files.readString(Path.of("src/main/res/values/values.xml")));
        while (m.find()) {
            // The element tag is the type and dots become underscores, so <string name="a.b">
            // yields string/a_b.
            names.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
        }
        for (File dir : new File("src/main/res").listFiles()) {
            for (String file : dir.list()) {
                // Everything from the first dot is cut, so layout/main.xml yields layout/main.
                names.add(dir.getName() + "/" + file.replaceFirst("\\..*", ""));
            }
        }
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // A failure reports the field's key that no resource supplied.
                assertTrue(name, names.contains(name));
            }
        }
    }
}
