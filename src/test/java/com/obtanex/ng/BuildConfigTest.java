/*
 * Checks that the generated build constants match the package and version attributes read as raw
 * text from the Android manifest.
 */
package com.obtanex.ng;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class BuildConfigTest {
    static String attribute(String xml, String name) {
        // Whitespace must precede the name, and the first match anywhere wins; an absent attribute
        // yields null.
        Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void matchesManifest() throws Exception {
        String xml = Files.readString(Path.of("src/main/AndroidManifest.xml"));
        assertEquals(attribute(xml, "package"), BuildConfig.APPLICATION_ID);
        // The int constant becomes a string so it compares with the attribute text.
        assertEquals(attribute(xml, "android:versionCode"), "" + BuildConfig.VERSION_CODE);
        assertEquals(attribute(xml, "android:versionName"), BuildConfig.VERSION_NAME);
    }
}
