/*
 * Parses XML from a string and checks how attribute values are resolved. In "$dir/?_LOD.obj", the
 * var element supplies $dir and the node's name replaces "?", giving "models/car_LOD.obj". addVar
 * then replaces LOD with "hi", and removeVar brings the literal back. A value that is only "?"
 * comes back unchanged.
 */
package com.belletra.f3d.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.NamedNodeMap;

@RunWith(RobolectricTestRunner.class)
public class XmlParserTest {
    private static XmlParser parse(String xml) {
        return new XmlParser(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void resolvesNameThenVariablesThenAddedVariable() {
        XmlParser parser = parse("<root><var dir=\"models\"/><model name=\"car\" file=\"$dir/?_LOD.obj\" tex=\"?\"/></root>");
        NamedNodeMap model = parser.getNodes("model").item(0).getAttributes();
        assertEquals("models/car_LOD.obj", parser.getAttributeValue(model, "file", true));
        assertEquals("?", parser.getAttributeValue(model, "tex", true));
        parser.addVar("LOD", "hi");
        assertEquals("models/car_hi.obj", parser.getAttributeValue(model, "file", true));
        parser.removeVar("LOD");
        assertEquals("models/car_LOD.obj", parser.getAttributeValue(model, "file", true));
        // A missing attribute gives null when it is not required; when it is required, a
        // RuntimeException is thrown, as the next test checks.
        assertNull(parser.getAttributeValue(model, "missing", false));
    }

    @Test(expected = RuntimeException.class)
    public void missingRequiredAttributeThrows() {
        XmlParser parser = parse("<root><model name=\"car\"/></root>");
        parser.getAttributeValue(parser.getNodes("model").item(0).getAttributes(), "file", true);
    }
}
